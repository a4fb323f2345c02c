package world

import boilerplate.codec.ASCII

/** A BCP 47 region subtag: either a territory or a UN M.49 grouping. */
type Region <: Int

/** Regions: lookup by UN M.49 code, subtags, and their territory. */
object Region extends Regions:
  given CanEqual[Region, Region] = CanEqual.derived
  /**
   * Ordering is by table index, not by M.49 code or subtag.
   */
  given Ordering[Region] = Ordering.Int.on(identity)

  case class Unknown(code: Int) extends WorldError("unknown region") derives CanEqual

  /** the region for a UN M.49 code, if valid. */
  def from(m49: Int): Either[Unknown, Region] =
    val index =
      // Numeric codes are stored plus one so that a stored 0 marks "no code". The search therefore
      // uses m49 + 1, and non-positive input is rejected before it could match an absent entry.
      if m49 > 0 then packed.indexOf(tables.regionNumeric, tables.regions, m49 + 1)
      else -1

    if index >= 0 then Right(index.asInstanceOf[Region]) else Left(Unknown(m49))

  private[world] inline def fromIndex(i: Int): Region = i.asInstanceOf[Region]

  extension (r: Region)
    /** the subtag code: the alpha code for a territory, else the
      * three-digit numeric. */
    def subtag: String =
      // Indices below tables.territories are territories. Those use the alpha-2 code, and
      // groupings use the zero-padded numeric, e.g. stored 6 gives "005".
      if r < tables.territories then packed.code(tables.alpha2, 2, r)
      else "%03d".format(tables.regionNumeric.charAt(r) - 1)

    /** the UN M.49 code, if any. */
    def m49: Option[Int] =
      val stored: Int = tables.regionNumeric.charAt(r)

      // The stored value is the code plus one, so stored 0 means no code.
      if stored == 0 then None else Some(stored - 1)

    /** whether this is a territory (ISO 3166 country or dependency),
      * as opposed to a UN M.49 grouping. */
    def territory: Option[Territory] =
      // The cast holds because territories occupy the lowest indices.
      if r < tables.territories then Some(r.asInstanceOf[Territory]) else None

    private[world] inline def index: Int = r

/** The subset of [[world.Region]]s that denote a territory: an ISO 3166-1
  * country or dependency. */
type Territory <: Region

/** Territories: parsing codes and reading per-territory attributes. */
object Territory extends Territories:
  import tables.{territories, territoryNumeric}

  given CanEqual[Territory, Territory] = CanEqual.derived
  given Ordering[Territory] = Ordering.Int.on(identity)

  /** ISO 3166-1 assignment status. */
  enum Status derives CanEqual:
    /** formally assigned to the territory. */
    case Assigned

    /** formally reserved, but unassigned. */
    case Reserved

    /** reserved for private use. */
    case Private

  case class Unknown(code: String) extends WorldError("unknown territory") derives CanEqual

  /** every territory: all [[world.Region]]s below `tables.territories` are
    * territories. */
  val all: Vector[Territory] = (0 until territories).toVector.asInstanceOf[Vector[Territory]]

  /** the territory for an ISO 3166-1 alpha-2 or alpha-3 code, if it is a
    * territory code (the UN M.49 groupings have no alphabetic code). */
  def from(code: String): Either[Unknown, Territory] =
    // Uppercasing makes lookup case-insensitive, while Unknown keeps the caller's original
    // spelling.
    val c = ASCII.upper(code)

    val index =
      if c.length == 2 then packed.indexOf(tables.alpha2, 2, territories, c)
      else if c.length == 3 then packed.indexOf(tables.alpha3, 3, territories, c)
      else -1

    if index >= 0 then Right(index.asInstanceOf[Territory]) else Left(Unknown(code))

  /** the territory for an ISO 3166-1 numeric code, if it is a territory code. */
  def from(numeric: Int): Either[Unknown, Territory] =
    val index =
      // This uses the same plus-one encoding as Region.from, so a non-positive input never reaches
      // the search.
      if numeric > 0 then packed.indexOf(territoryNumeric, territories, numeric + 1)
      else -1

    // The numeric code is reported as text, e.g. 999 gives Unknown("999").
    if index >= 0 then Right(index.asInstanceOf[Territory]) else Left(Unknown(numeric.toString))

  private[world] inline def fromIndex(i: Int): Territory = i.asInstanceOf[Territory]

  extension (t: Territory)
    /** the ISO 3166-1 alpha-2 code. */
    def alpha2: String = packed.code(tables.alpha2, 2, t)

    /** the ISO 3166-1 alpha-3 code, if assigned. */
    def alpha3: Option[String] =
      val c = packed.code(tables.alpha3, 3, t)
      // An empty packed code means no alpha-3 is assigned.
      if c.isEmpty then None else Some(c)

    /** the ISO 3166-1 numeric code; `None` if unassigned. */
    def numeric: Option[Int] =
      val stored: Int = territoryNumeric.charAt(t)
      if stored == 0 then None else Some(stored - 1)

    /** the ISO 3166-1 assignment status. */
    def status: Status = Status.fromOrdinal(tables.status.charAt(t))

    /** the territory's week conventions: first day, minimal days in the
      * first week, and the weekend's start and end days. */
    def week: Week = Week(
      Weekday.fromOrdinal(tables.weekFirst.charAt(t)),
      tables.weekMinimal.charAt(t),
      Weekday.fromOrdinal(tables.weekendStart.charAt(t)),
      Weekday.fromOrdinal(tables.weekendEnd.charAt(t))
    )

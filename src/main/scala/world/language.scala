package world

import boilerplate.codec.ASCII

opaque type Script = Int

@annotation.implicitNotFound("No script was found. Script literals must be valid scripts.")
object Script extends Scripts {
  private[world] val all: Vector[Script] = (0 until tables.scripts).toVector
  def index(s: Script): Int = s

  /** Creates a new script value from the given 4-letter ISO 15924 code.
    *  Returns the new script or an error if the code was not recognized as a valid
    *  script code.
    */
  def from(code: String): Either[Unknown, Script] = {
    // Codes are matched in title case, so "latn" and "LATN" both become "Latn". The empty check is
    // needed because substring(0, 1) would throw on an empty string.
    val c: String = if(code.isEmpty) code else ASCII.upper(code.substring(0, 1))+ASCII.lower(code.substring(1))
    val i = packed.indexOf(tables.scriptCode, 4, tables.scripts, c)
    if(i >= 0) Right(i)
    else Left(Script.Unknown(code))
  }

  // Unsafe conversions
  private[world] def fromIndex(i: Int): world.Script = i

  extension (s: Script)
    /** The 4-letter code for `this` script. */
    def code: String = packed.code(tables.scriptCode, 4, s)

    /** The number of this script (if >0), representing its position in the ISO 15924 standard. */
    def numeric: Int = tables.scriptNumeric.charAt(s) - 1

    /** The writing direction of `this` script. */
    def direction: Direction = Direction.fromOrdinal(tables.scriptDirection.charAt(s))

  given CanEqual[Script, Script] = CanEqual.derived
  /**
   * Scripts sort by table position, not alphabetically by code.
   */
  given Ordering[Script] = Ordering.Int.on[Script](identity)

  /** Indicates that a script was not found. */
  final case class Unknown(code: String) extends WorldError("unknown script") derives CanEqual
}

opaque type Language = Int

@annotation.implicitNotFound("No language was found. Language literals must be valid ISO 639 codes.")
object Language extends Languages {
  private[world] val all: Vector[Language] = (0 until tables.languages).toVector
  def index(l: Language): Int = l

  /** Creates a new language value from the given 2- or 3-letter ISO 639 code.
    * Macro-languages can only be retrieved through their 3-letter code.
    * Both 2- and 3-letter codes are case-insensitive.
    * Returns the new language or an error if the code was not recognized as a valid
    * macro-language code.
    */
  def from(code: String): Either[Unknown, Language] = {
    val c = ASCII.lower(code)
    val i =
      // Only a length of exactly 2 uses the 2-letter table. Every other length, including empty,
      // is looked up among 3-letter codes.
      if(c.length == 2) packed.indexOf(tables.languageCode, 3, tables.languages, c)
      else              packed.indexOf(tables.languageAlpha3, 3, tables.languages, c)
    if(i >= 0) Right(i) else Left(Language.Unknown(code))
  }

  // Unsafe conversions
  private[world] def fromIndex(i: Int): world.Language = i

  extension (l: Language) {
    /** The 2-letter code for this language, if it exists, or its 3-letter code otherwise. */
    def code: String = packed.code(tables.languageCode, 3, l)

    /** The 3-letter code for this language. In the case of macro-languages, this returns
      * the 3-letter code for its dominant language. */
    def alpha3: String = packed.code(tables.languageAlpha3, 3, l)

    /** The scripts in which this language can be written. */
    def scripts: Vector[Script] =
      // Script entries are stored one above their script index, so each is shifted down by 1 here.
      packed.slice(tables.languageScripts, tables.languageScriptOffsets, l).map(ch => Script.fromIndex(ch-1)).toVector
  }

  given CanEqual[Language, Language] = CanEqual.derived
  /**
   * Languages sort by table position, not alphabetically by code.
   */
  given Ordering[Language] = Ordering.Int.on[Language](identity)

  /** This class indicates that a language code was not recognized. */
  final case class Unknown(code: String) extends WorldError("unknown language") derives CanEqual
}

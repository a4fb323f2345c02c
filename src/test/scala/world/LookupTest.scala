/*
 * Checks that each lookup finds its entry by every code form it accepts, in any letter case. Bad
 * input must come back as a `Left` holding an `Unknown` built from that input.
 */
package world

class LookupTest extends munit.FunSuite:
  test("a script by its code, in any case"):
    // `toOption.get` throws on a `Left`, so a failed lookup fails the test here.
    val script = Script.from("latn").toOption.get
    assertEquals((script.code, script.numeric, script.direction), ("Latn", 215, Direction.LeftToRight))
    assertEquals(Script.from("LATN"), Right(script))

  test("a language by its 2- or 3-letter code, with its scripts"):
    val language = Language.from("EN").toOption.get
    assertEquals((language.code, language.alpha3), ("en", "eng"))
    assertEquals(language.scripts.head, Script.Latn)
    assertEquals(Language.from("eng"), Right(language))
    // A language with no scripts gives an empty `Vector`, not an error.
    assertEquals(Language.from("aaa").map(_.scripts), Right(Vector.empty))

  test("a territory by alpha-2, alpha-3 and numeric code, with its status"):
    val us = Territory.from("us").toOption.get
    assertEquals(Territory.from("USA"), Right(us))
    assertEquals(Territory.from(840), Right(us))
    assertEquals((us.alpha2, us.alpha3, us.numeric, us.status), ("US", Some("USA"), Some(840), Territory.Status.Assigned))
    // A reserved code such as EA has neither an alpha-3 nor a numeric code.
    assertEquals((Territory.EA.alpha3, Territory.EA.numeric, Territory.EA.status), (None, None, Territory.Status.Reserved))
    assertEquals(Territory.XK.status, Territory.Status.Private)
    assertEquals(Territory.all.size, 257)

  test("a territory's week"):
    assertEquals(Territory.from(840).map(_.week), Right(Week(Weekday.Sunday, 1, Weekday.Saturday, Weekday.Sunday)))

  test("a region by M.49 code, with its subtag and territory"):
    val latinAmerica = Region.from(419).toOption.get
    // Region 419 has no territory, and its subtag is its M.49 digits.
    assertEquals((latinAmerica.subtag, latinAmerica.m49, latinAmerica.territory), ("419", Some(419), None))
    // 840 as a region resolves to territory US, with the alpha-2 code as its subtag.
    assertEquals(Region.from(840).map(r => (r.subtag, r.territory)), Right(("US", Some(Territory.US))))

  test("an unknown, empty, wrong-length or non-positive code is an error carrying the caller's input"):
    assertEquals(Script.from("Zzzx"), Left(Script.Unknown("Zzzx")))
    assertEquals(Script.from(""), Left(Script.Unknown("")))
    assertEquals(Language.from("QQ"), Left(Language.Unknown("QQ")))
    assertEquals(Language.from(""), Left(Language.Unknown("")))
    assertEquals(Language.from("engl"), Left(Language.Unknown("engl")))
    assertEquals(Territory.from("Q"), Left(Territory.Unknown("Q")))
    assertEquals(Territory.from("QQQ"), Left(Territory.Unknown("QQQ")))
    // A numeric input's error carries its decimal text, while `Region.Unknown` keeps the Int.
    assertEquals(Territory.from(0), Left(Territory.Unknown("0")))
    assertEquals(Territory.from(999), Left(Territory.Unknown("999")))
    // 419 is a region but not a territory, so `Territory.from` rejects it.
    assertEquals(Territory.from(419), Left(Territory.Unknown("419")))
    assertEquals(Region.from(-1), Left(Region.Unknown(-1)))
    assertEquals(Region.from(998), Left(Region.Unknown(998)))

/*
 * Checks the named constants against their tables: each name must match the code at its index, the
 * counts must add up, accessors must work on constants, and constants must sort by position.
 */
package world

class ConstantsTest extends munit.FunSuite:
  /** Each named constant that `names` declares, with the code of the entry that it stands for. */
  private def codes(names: Class[?], companion: AnyRef, code: Int => String): Seq[(String, String)] =
    // Each zero-parameter method declared on `names` is taken as a constant's accessor and invoked
    // on `companion`. The result is cast to the Int index that `code` turns back into a code.
    names.getDeclaredMethods.toSeq.filter(_.getParameterCount == 0)
      .map(m => m.getName -> code(m.invoke(companion).asInstanceOf[Int]))

  test("every named script, language and territory stands for the entry of its own code"):
    val all = codes(classOf[Scripts], Script, i => Script.fromIndex(i).code)
      ++ codes(classOf[Languages], Language, i => Language.fromIndex(i).code)
      ++ codes(classOf[Territories], Territory, i => Territory.fromIndex(i).alpha2)
    assertEquals(all.size, 226 + 184 + 257)
    // `_ != _` keeps each pair whose name differs from its code, so an empty result means every
    // name matches.
    assertEquals(all.filter(_ != _), Seq.empty)

  test("the named regions run from World to LatinAmerica"):
    assertEquals((Region.World.subtag, Region.LatinAmerica.subtag), ("001", "419"))

  test("accessors called straight on named constants"):
    assertEquals(Script.Arab.direction, Direction.RightToLeft)
    assertEquals(Language.zu.code, "zu")
    assertEquals(Territory.AF.week, Week(Weekday.Saturday, 1, Weekday.Thursday, Weekday.Friday))

  test("scripts sort by table position"):
    // Zyyy sorts last, so order follows index, not code text.
    assertEquals(List(Script.Zyyy, Script.Adlm, Script.Latn).sorted, List(Script.Adlm, Script.Latn, Script.Zyyy))

  test("different currencies differ"):
    assert(Currency.EUR != Currency.USD)

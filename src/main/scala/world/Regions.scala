/*
 * Named world regions, each looked up once by passing a fixed index to fromIndex, which the Region
 * companion supplies through the self-type.
 */
package world

trait Regions:
  // The self-type makes fromIndex callable unqualified and lets only Region's companion mix in
  // this trait.
  this: Region.type =>

  /**
   * Each val is strict, so fromIndex runs once per constant while the companion initialises;
   * indices run consecutively from 257 to 287.
   */
  val World = fromIndex(257)
  val Africa = fromIndex(258)
  val NorthAmerica = fromIndex(259)
  val SouthAmerica = fromIndex(260)
  val Oceania = fromIndex(261)
  val WesternAfrica = fromIndex(262)
  val CentralAmerica = fromIndex(263)
  val EasternAfrica = fromIndex(264)
  val NorthernAfrica = fromIndex(265)
  val MiddleAfrica = fromIndex(266)
  val SouthernAfrica = fromIndex(267)
  val Americas = fromIndex(268)
  val NorthernAmerica = fromIndex(269)
  val Caribbean = fromIndex(270)
  val EasternAsia = fromIndex(271)
  val SouthernAsia = fromIndex(272)
  val SoutheastAsia = fromIndex(273)
  val SouthernEurope = fromIndex(274)
  val Australasia = fromIndex(275)
  val Melanesia = fromIndex(276)
  val MicronesianRegion = fromIndex(277)
  val Polynesia = fromIndex(278)
  val Asia = fromIndex(279)
  val CentralAsia = fromIndex(280)
  val WesternAsia = fromIndex(281)
  val Europe = fromIndex(282)
  val EasternEurope = fromIndex(283)
  val NorthernEurope = fromIndex(284)
  val WesternEurope = fromIndex(285)
  val SubSaharanAfrica = fromIndex(286)
  val LatinAmerica = fromIndex(287)

package world

/** A day of the week. */
enum Weekday derives CanEqual:
  case Monday, Tuesday, Wednesday, Thursday, Friday, Saturday, Sunday

/** A territory's week conventions: the first day of the week, the minimal number of days in the
  * first week of a year, and the weekend's first and last days. */
case class Week(firstDay: Weekday, minimalDays: Int, weekendStart: Weekday, weekendEnd: Weekday) derives CanEqual

package world

/** The writing direction of a script. */
enum Direction derives CanEqual:
  case LeftToRight, RightToLeft

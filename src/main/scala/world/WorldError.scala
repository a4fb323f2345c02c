package world

/** The base of the errors that the lookups return in a `Left`. */
abstract class WorldError(val message: String)

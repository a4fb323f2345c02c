package world

opaque type Currency = Int

/** ISO 4217 currencies, each an index. */
object Currency extends Currencies:
  // Unsafe conversions
  private[world] def fromIndex(i: Int): Currency = i

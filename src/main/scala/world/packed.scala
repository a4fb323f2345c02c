package world

/** Reads the packed code tables: strings of fixed-width codes, and strings of a char an entry. */
private[world] object packed:
  /** entry `index` of a table of `width`-wide codes, without its padding; "" for a blank entry. */
  def code(table: String, width: Int, index: Int): String =
    table.substring(index*width, (index + 1)*width).trim

  /** the first index below `count` whose code equals `code`, else -1. */
  def indexOf(table: String, width: Int, count: Int, code: String): Int =
    (0 until count).indexWhere(i => this.code(table, width, i) == code)

  /** the first index below `count` whose char equals `value`, else -1. */
  def indexOf(table: String, count: Int, value: Int): Int =
    (0 until count).indexWhere(i => table.charAt(i) == value)

  /** the chars of entry `index`, which runs from its offset to the next entry's. */
  def slice(data: String, offsets: String, index: Int): String =
    data.substring(offsets.charAt(index), offsets.charAt(index + 1))

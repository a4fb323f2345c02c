// A stand-in for the boilerplate library's ASCII codec, which no package registry serves: only the members that world calls.
package boilerplate.codec

/** Case changes that touch only the ASCII letters and leave every other char as it is. */
object ASCII:
  def upper(s: String): String = s.map(c => if c >= 'a' && c <= 'z' then (c - 32).toChar else c)
  def lower(s: String): String = s.map(c => if c >= 'A' && c <= 'Z' then (c + 32).toChar else c)

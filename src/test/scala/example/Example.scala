/*
 * Prints one lookup of each kind: a script, a language, a territory and a region. Each `for` runs
 * over an `Either`, so it prints only when the lookup succeeds, and a `Left` prints nothing.
 */
package example

import world.*

/** Looks up one of each kind and prints what comes back. */
@main def worldExample(): Unit =
  for script <- Script.from("latn") do
    println(s"script ${script.code}: numeric ${script.numeric}, ${script.direction}")

  for language <- Language.from("EN") do
    println(s"language ${language.code} (${language.alpha3}), scripts ${language.scripts.map(_.code).mkString(" ")}")

  for territory <- Territory.from(840) do
    println(s"territory ${territory.alpha2} (${territory.alpha3.getOrElse("-")}), ${territory.status}, ${territory.week}")

  for region <- Region.from(419) do
    println(s"region ${region.subtag}: M.49 ${region.m49.getOrElse("-")}, territory ${region.territory.map(_.alpha2).getOrElse("none")}")

  // This lookup is matched instead of looped over, so a failed lookup still prints its message.
  Territory.from("ZZZ") match
    case Left(error)      => println(s"ZZZ: ${error.message} (${error})")
    case Right(territory) => println(s"ZZZ: ${territory.alpha2}")

package daldatix.collector.helpers

import daldatix.collector.GenericFailure
import org.apache.commons.lang.text.{StrLookup, StrSubstitutor}

import scala.collection.JavaConversions._
import scala.util.Try

object StringHelper {

	private val FORMAT_PREFIX = "${"
	private val FORMAT_SUFFIX = "}"
	/**
	 * "$${x}" yields a literal "${x}".
	 */
	private val FORMAT_ESCAPE = '$'

	/**
	 * Formats a string containing "${variable}" with the given variables
	 *
	 * @param string The string to format
	 * @param vars Map of key value pairs to use for formatting
	 */
	def format(string: String, vars: Map[String, String]): Try[String] = {
	  case class VariableDoesntExistException(variable: String) extends Exception

	  val sub = new StrSubstitutor(new StrLookup() {
			override def lookup(key: String): String = {
			  // Throwing here aborts replace at the first unknown key, so unlike formatUnchecked
			  // nothing is left unresolved.
			  vars.getOrElse(key, throw VariableDoesntExistException(key))
			}
		}, FORMAT_PREFIX, FORMAT_SUFFIX, FORMAT_ESCAPE)

		// The recover turns that abort into a GenericFailure naming the missing variable and the
		// template.
		Try(sub.replace(string)).recover({
	    case VariableDoesntExistException(variable) => throw GenericFailure(s"No such variable '$variable' in '$string'")
	  })
	}

	/**
	 * Formats a string containing "${variable}" with the given variables.
	 *
	 * @param string The string to format
	 * @param vars Map of key value pairs to use for formatting
	 */
	def formatUnchecked(string: String, vars: Map[String, String]): String = {

		// Unknown variables stay as written; JavaConversions adapts vars.
		val sub = new StrSubstitutor(vars, FORMAT_PREFIX, FORMAT_SUFFIX, FORMAT_ESCAPE)
		sub.replace(string)
	}
}

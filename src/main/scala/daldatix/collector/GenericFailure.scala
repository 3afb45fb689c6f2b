/*
 * Message-only exception whose instances compare equal when their messages match.
 */
package daldatix.collector

case class GenericFailure(message: String) extends Exception(message)

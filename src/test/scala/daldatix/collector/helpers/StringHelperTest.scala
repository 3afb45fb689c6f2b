/*
 * JUnit tests for StringHelper's ${name} substitution: format returns a Try, while formatUnchecked
 * returns a plain String.
 */
package daldatix.collector.helpers

import daldatix.collector.GenericFailure
import org.junit.Assert.assertEquals
import org.junit.Test

import scala.util.{Failure, Success}

class StringHelperTest {

	@Test
	def formatFillsVariables(): Unit = {
		// Doubling the dollar sign escapes a placeholder, leaving literal ${x}.
		assertEquals(Success("a 1 b 2 ${x}"), StringHelper.format("a ${x} b ${y} $${x}", Map("x" -> "1", "y" -> "2")))
	}

	@Test
	def formatFailsOnUnknownVariable(): Unit = {
		// This Failure comparison relies on GenericFailure being a case class.
		assertEquals(Failure(GenericFailure("No such variable 'y' in 'a ${y}'")), StringHelper.format("a ${y}", Map("x" -> "1")))
	}

	@Test
	def formatUncheckedKeepsUnknownVariable(): Unit = {
		assertEquals("1 ${y}", StringHelper.formatUnchecked("${x} ${y}", Map("x" -> "1")))
	}
}

/*
 * Checks Home's console and integer helpers; the console tests swap System.out or System.in for
 * in-memory streams and restore them in finally, so later tests keep the real streams.
 */
package home

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class HomeTest {
    @Test fun oopsThrowsItsMessage() {
        assertEquals("bad", assertFailsWith<Exception> { Home.oops("bad") }.message)
    }

    @Test fun printWritesALine() {
        val out = System.out
        val buffer = ByteArrayOutputStream()
        System.setOut(PrintStream(buffer))
        try { Home.print("hi") } finally { System.setOut(out) }
        assertEquals("hi" + System.lineSeparator(), buffer.toString())
    }

    @Test fun readsLinesThenEmptyAtEnd() {
        val input = System.`in`
        System.setIn(ByteArrayInputStream("one\ntwo\n".toByteArray()))
        try {
            assertEquals("one", Home.readLine())
            assertEquals("two", Home.readKey())
            // Once input is used up, readKey yields "" rather than null.
            assertEquals("", Home.readKey())
        } finally { System.setIn(input) }
    }

    @Test fun arithmetic() {
        assertEquals(5, Home.add(2, 3))
        assertEquals(-1, Home.subtract(2, 3))
        assertEquals(6, Home.multiply(2, 3))
        // Division truncates toward zero: -7 / 2 is -3, and -7 % 2 keeps the dividend's sign,
        // giving -1.
        assertEquals(-3, Home.divide(-7, 2))
        assertEquals(-1, Home.modulus(-7, 2))
        assertEquals(1024, Home.power(2, 10))
        assertEquals(3, Home.squareRoot(10))
    }

    @Test fun divideByZeroThrows() {
        assertFailsWith<ArithmeticException> { Home.divide(1, 0) }
    }

    @Test fun powerTruncatesAndClamps() {
        assertEquals(0, Home.power(2, -1))
        // 2^40 exceeds Int range, so power returns Int.MAX_VALUE; a negative exponent gives 0.
        assertEquals(Int.MAX_VALUE, Home.power(2, 40))
    }
}

/*
 * Static console input and output, exception and integer arithmetic helpers, called on the
 * companion object without an instance.
 */
package home

class Home {
    companion object {

        @Throws(Exception::class)
        fun oops(e: String) {
            throw Exception(e)
        }

        fun print(text: String) {
            println(text)
        }


        fun readLine(): String? = kotlin.io.readLine()

        fun readKey(): String {
            // At end of input readLine yields null, which becomes an empty string.
            return readLine() ?: ""
        }

        fun add(i: Int, v: Int): Int = i + v

        fun subtract(i: Int, v: Int): Int = i - v

        fun multiply(i: Int, v: Int): Int = i * v

        fun divide(i: Int, v: Int): Int = i / v

        fun modulus(i: Int, v: Int): Int = i % v

        /**
         * Computes in doubles and truncates toward zero, so power(2, -1) gives 0.
         */
        fun power(i: Int, v: Int): Int = Math.pow(i.toDouble(), v.toDouble()).toInt()

        fun squareRoot(i: Int): Int = Math.sqrt(i.toDouble()).toInt()


    }

}

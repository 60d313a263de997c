package app.util

import org.json.JSONArray

object JsonArrays {
    /** A new array holding the first [count] items of [array]. */
    fun copy(array: JSONArray, count: Int): JSONArray {
        val result = JSONArray()
        // A count above the length stops at the end of the array; zero or a negative count gives
        // an empty array.
        for (i in 0 until minOf(count, array.length())) result.put(array.get(i))
        return result
    }
}

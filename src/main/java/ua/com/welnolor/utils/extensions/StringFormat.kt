/*
 * Enum of character masks; PHONE groups 13 slots as 4-2-3-2-2.
 */
package ua.com.welnolor.utils.extensions

enum class StringFormat(private val raw: String) {
    PHONE("xxxx xx xxx xx xx");

    fun getRaw(): String {
        return raw
    }
}

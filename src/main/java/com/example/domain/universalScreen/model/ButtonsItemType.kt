/*
 * Maps a raw button status string to an enum constant and back.
 */
package com.example.domain.universalScreen.model

enum class ButtonsItemType(private val type: String) {
    SUCCESS("SUCCESS"),
    REJECTED("REJECTED"),
    ERROR("ERROR"),
    TIMEOUT("TIMEOUT"),
    EMPTY("");

    operator fun invoke(): String {
        return type
    }

    companion object {
        /**
         * Returns the first constant whose string matches exactly and case-sensitively; null or
         * unknown input, such as "success", yields EMPTY.
         */
        fun get(type: String?): ButtonsItemType {
            ButtonsItemType.values().forEach {
                if (it.invoke() == type) {
                    return it
                }
            }
            return EMPTY
        }
    }
}

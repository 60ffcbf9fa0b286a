/*
 * Header element sizes, whose string form is the lowercased constant name.
 */
package com.example.domain.universalScreen.model

enum class HeaderElementSize {
    SMALL, MEDIUM, LARGE;

    operator fun invoke(): String {
        return this.name.lowercase()
    }

    companion object {
        /**
         * Compares against the lowercase names, so "medium" gives MEDIUM, while "MEDIUM" or null
         * gives null.
         */
        fun get(type: String?): HeaderElementSize? {
            HeaderElementSize.values().forEach {
                if (it.invoke() == type) {
                    return it
                }
            }
            return null
        }
    }
}

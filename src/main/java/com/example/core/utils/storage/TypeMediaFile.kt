/*
 * Pairs each media kind with its string value and resolves a string back to a kind.
 */
package com.example.core.utils.storage

enum class TypeMediaFile(val value: String) {
    IMAGE("image"),
    VIDEO("video"),
    AUDIO("audio"),
    UNKNOWN("UNKNOWN");

    companion object {

        /**
         * Matching is exact and case-sensitive; null or unmatched input yields UNKNOWN.
         */
        fun byValue(value: String?): TypeMediaFile {
            return TypeMediaFile.values().find {
                value == it.value
            } ?: UNKNOWN
        }
    }
}

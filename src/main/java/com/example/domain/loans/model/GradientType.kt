/*
 * Maps gradient name strings to constants; invoke() returns a constant's string.
 */
package com.example.domain.loans.model

enum class GradientType(private val type: String) {
    BLACK_ORANGE("black-orange"), BLUE_YELLOW("blue-yellow"), EMPTY("");

    operator fun invoke() = this.type

    companion object {
        /**
         * Null or unmatched input yields EMPTY; "blue-yellow" yields BLUE_YELLOW.
         */
        fun getType(type: String?) = GradientType.values()
            .find { type == it.invoke() }
            ?: EMPTY
    }
}

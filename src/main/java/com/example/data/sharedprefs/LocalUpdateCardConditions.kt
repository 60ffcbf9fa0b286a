/*
 * Card-update conditions stored by name: invoke() returns the name, and getByName maps a name
 * back.
 */
package com.example.data.sharedprefs

enum class LocalUpdateCardConditions {
    UPDATE_BY_INDEX,
    GO_TO_ADDED_CAR_CARD,
    NOTHING;

    operator fun invoke(): String = name

    companion object {
        /**
         * Matching is exact and case-sensitive, so null or "update_by_index" returns NOTHING.
         */
        fun getByName(name: String?): LocalUpdateCardConditions {
            entries.forEach { condition ->
                if (condition.invoke() == name) return condition
            }
            return NOTHING
        }
    }
}

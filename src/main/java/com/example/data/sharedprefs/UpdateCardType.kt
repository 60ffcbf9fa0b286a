/*
 * Card-update sources stored by name: invoke() returns the name, and getByName maps a stored name
 * back.
 */
package com.example.data.sharedprefs

enum class UpdateCardType {
    LOCAL,
    SERVER,
    SERVER_ADDITIONAL_CARDS,
    NOTHING,
    LOCAL_WITH_CONDITION;

    operator fun invoke(): String = name

    companion object {
        /**
         * An unknown, null or differently cased name falls back to NOTHING and does not throw.
         */
        fun getByName(name: String?): UpdateCardType {
            entries.forEach { type ->
                if (type.invoke() == name) return type
            }
            return NOTHING
        }
    }
}

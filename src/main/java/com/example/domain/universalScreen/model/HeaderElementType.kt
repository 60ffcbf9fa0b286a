/*
 * Maps a raw header element type string to an enum constant and back.
 */
package com.example.domain.universalScreen.model

enum class HeaderElementType(private val type: String) {
    ICON("icon"),
    IMAGE_URL("image_url"),
    IMAGE("image"),
    TEXT("text"),
    TIMER("timer"),
    EMPTY("");

    operator fun invoke(): String {
        return type
    }

    companion object {
        /**
         * Matches exactly and case-sensitively, so "image_url" gives IMAGE_URL, while null,
         * "IMAGE_URL" or any unknown string gives EMPTY.
         */
        fun get(type: String?): HeaderElementType {
            HeaderElementType.values().forEach {
                if (it.invoke() == type) {
                    return it
                }
            }
            return EMPTY
        }
    }
}

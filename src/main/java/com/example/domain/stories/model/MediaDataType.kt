/*
 * Lists the media kinds. getByType matches the lower-cased constant name exactly, so "video" gives
 * VIDEO, while "Video", null or anything unknown gives IMAGE.
 */
package com.example.domain.stories.model

enum class MediaDataType {
    VIDEO, IMAGE;

    operator fun invoke(): String {
        return name
    }

    companion object {
        fun getByType(type: String?): MediaDataType {
            return values().firstOrNull {
                it().lowercase() == type
            } ?: IMAGE
        }
    }
}

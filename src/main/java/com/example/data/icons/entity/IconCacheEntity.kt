/*
 * Room row for icon_cache keyed by url, with nullable image bytes, nullable SVG text and the
 * timestamp used for expiry.
 */
package com.example.data.icons.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "icon_cache")
data class IconCacheEntity(
    @PrimaryKey val url: String,
    val imageData: ByteArray?,
    val svgContent: String?,
    val timestamp: Long
)

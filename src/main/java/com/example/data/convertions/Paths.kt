/*
 * Holds icon URL templates; EVENT_ICON_PATH has one %s slot to fill in.
 */
package com.example.data.convertions

internal object Paths {
    const val BASE_URL = "https://assets.example/icons/"

    const val EVENT_ICON_PATH = "${BASE_URL}event_%s.png"
}

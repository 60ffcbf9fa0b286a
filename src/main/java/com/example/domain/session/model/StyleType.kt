/*
 * Display styles with wire strings; getByType matches the stored string and falls back to TOAST
 * otherwise.
 */
package com.example.domain.session.model

enum class StyleType(private val style: String) {
    TOAST("TOST"),
    SCREEN("SCREEN"),
    IGNORE("IGNORE");

    operator fun invoke() = style

    companion object {
        fun getByType(type: String?) =
            values().find { it() == type } ?: TOAST
    }
}

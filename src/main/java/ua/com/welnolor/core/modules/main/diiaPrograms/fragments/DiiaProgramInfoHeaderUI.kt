/*
 * Header data where every field defaults to null, so callers may set any subset.
 */
package ua.com.welnolor.core.modules.main.diiaPrograms.fragments

data class DiiaProgramInfoHeaderUI(
    val iconRes: Int? = null,
    val imageRes: Int? = null,
    val imageUrl: String? = null,
    val sizeRes: Int? = null,
    val text: String? = null
)

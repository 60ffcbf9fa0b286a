package ua.com.welnolor.core.modules.main.diiaPrograms.fragments

/**
 * Every field may be null, so any combination, including none, can be set.
 */
data class DiiaProgramInfoHeaderUI(
    val iconRes: Int?,
    val imageRes: Int?,
    val imageUrl: String?,
    val sizeRes: Int?,
    val text: String?
)

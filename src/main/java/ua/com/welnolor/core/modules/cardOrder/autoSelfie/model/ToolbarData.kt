/*
 * Holds a toolbar title, a back-button visibility flag, and its click callback.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.model

data class ToolbarData(
    val title: String,
    val showBackBtn: Boolean,
    val backClick: () -> Unit
)

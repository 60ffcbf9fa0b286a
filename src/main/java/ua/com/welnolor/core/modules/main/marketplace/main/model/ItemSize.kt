/*
 * A size label with a mutable flag that the size row shows as its checked state.
 */
package ua.com.welnolor.core.modules.main.marketplace.main.model

class ItemSize(
    val size: String,
    var isSelected: Boolean,
)

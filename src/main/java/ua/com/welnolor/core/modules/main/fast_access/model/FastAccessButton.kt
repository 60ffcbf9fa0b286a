/*
 * Holds one fast-access button's display data from ButtonData plus mutable selection, order,
 * animation and remove-visibility state, optionally nesting further buttons.
 */
package ua.com.welnolor.core.modules.main.fast_access.model

import android.view.animation.Animation
import ua.com.welnolor.core.models.ButtonData

data class
/**
 * Equality and hashing cover every field, vars included, so mutating isSelected or order breaks
 * hash-based lookups.
 */
FastAccessButton(
        override val title: String,
        override val image: Int,
        override val action: FastAccessButtonAction,
        override var background: Int = 0,
        override var titleColor: Int = 0,
        var isSelected: Boolean,
        var order: Int,
        var animation: Animation? = null,
        var isRemoveVisible: Boolean = false,
        var iconSubtitle: String? = null,
        val sliderButtonsList: List<FastAccessButton>? = null,
        var addedVersion: String = "",
        /** Set for the wallet's built-in business buttons that are new to the user. */
        val newLabel: Boolean = false
) : ButtonData()

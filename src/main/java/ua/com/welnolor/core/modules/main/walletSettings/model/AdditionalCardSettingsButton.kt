/*
 * Describes one card-settings button as ButtonData, pairing its text, image or icon, colors and
 * size with the AdditionalCardSettingsAction it triggers.
 */
package ua.com.welnolor.core.modules.main.walletSettings.model

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.Dp

import com.example.domain.icons.model.IconModel

import ua.com.welnolor.R
import ua.com.welnolor.core.models.ButtonData

/**
 * Several fields are var and can change in place, which also changes the data-class equality and
 * hashCode of that instance.
 */
data class AdditionalCardSettingsButton(
    override val title: String,
    override var subtitle: CharSequence,
    @DrawableRes override val image: Int,
    override val icon: IconModel?,
    override val action: AdditionalCardSettingsAction,
    override val iconSize: Dp,
    @AttrRes override var titleColor: Int,
    @AttrRes override var subtitleColor: Int = R.attr.color_text_fixed_subtitle_light,
    @AttrRes override var backgroundColor: Int?,
    var enable: Boolean,
    var alpha: Float,
    var canCardHide: Boolean
) : ButtonData()

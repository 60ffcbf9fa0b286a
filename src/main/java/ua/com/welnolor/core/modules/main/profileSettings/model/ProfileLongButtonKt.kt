/*
 * Copy helpers for security settings: cloning a card switch also clones its magnetic tape item and
 * that item's limits, so edits to the copy's nested objects leave the original's alone.
 */
@file:JvmName("ProfileLongButtonKt")

package ua.com.welnolor.core.modules.main.profileSettings.model

import com.example.domain.security.model.LimitModel
import com.example.domain.security.model.MagneticTapeItem

/**
 * card is passed as the same reference and is shared with the original.
 */
fun SecuritySettingCardSwitch.clone(): SecuritySettingCardSwitch =
    SecuritySettingCardSwitch(this.card, this.magneticTapeItem.clone(), this.canSafe)

/**
 * Null limits stay null through the safe call.
 */
fun MagneticTapeItem.clone(): MagneticTapeItem =
    MagneticTapeItem(this.mask, this.hash, this.state, this.limits?.clone())

fun LimitModel.clone(): LimitModel =
    LimitModel(this.current, this.min, this.default)

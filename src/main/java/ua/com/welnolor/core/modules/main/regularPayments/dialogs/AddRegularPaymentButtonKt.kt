/*
 * Maps each ButtonKey to the drawable id of its icon.
 */
@file:JvmName("AddRegularPaymentButtonKt")

package ua.com.welnolor.core.modules.main.regularPayments.dialogs

import androidx.annotation.DrawableRes
import ua.com.welnolor.R

/**
 * The when has no else branch, so a new ButtonKey entry won't compile until it gets an icon.
 */
@DrawableRes
fun ButtonKey.getPaymentImage(): Int = when (this) {
    ButtonKey.MOB -> R.drawable.mob_ic_btn
    ButtonKey.COMMUNAL -> R.drawable.ic_new_home
    ButtonKey.P2P -> R.drawable.ic_transf_new_green
}

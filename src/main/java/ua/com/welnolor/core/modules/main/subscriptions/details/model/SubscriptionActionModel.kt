/*
 * Parcelable record pairing an Int title and image with an action string; Parcelize generates the
 * parceling code.
 */
package ua.com.welnolor.core.modules.main.subscriptions.details.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionActionModel(
    val title: Int,
    val image: Int,
    val action: String
) : Parcelable

/*
 * Parcelable data for one chat-channel button.
 */
package com.example.domain.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelButton(
    val alias: String,
    val index: Int,
    val name: String,
    val urlStartChat: String,
) : Parcelable {

    /**
     * Appends the key after a fixed _refId_ marker, e.g. urlStartChat "x" and key "42" give
     * "x_refId_42".
     */
    fun getUpdatedUrl(key: String): String = "${urlStartChat}_refId_$key"
}

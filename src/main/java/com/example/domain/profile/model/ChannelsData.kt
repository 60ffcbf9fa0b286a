/*
 * Parcelable list of channel buttons plus a separate default ChannelButton.
 */
package com.example.domain.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelsData(
    val buttons: List<ChannelButton>,
    val defaultMessageData: ChannelButton,
) : Parcelable

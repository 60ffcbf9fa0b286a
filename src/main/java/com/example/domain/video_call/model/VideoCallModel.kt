/*
 * Immutable result of client-token registration; @Parcelize generates the Parcelable code so
 * instances can pass between Android components.
 */
package com.example.domain.video_call.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoCallModel(
    val reference: String,
    val tokenUri: String,
    val sessionId: String,
    val maxClientWaiting: Long,
    val maxClientWaitingWithoutBonus: Long,
    val channel: VideoCallChannel,
    val chimeAws: ChimeAws?
) : Parcelable

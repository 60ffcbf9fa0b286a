/*
 * Video-call button data whose action can only be a VideoCallButtonAction, usable wherever
 * ButtonData is accepted.
 */
package ua.com.welnolor.core.modules.main.vodeo_call.model

import com.example.domain.icons.model.IconModel

import ua.com.welnolor.core.models.ButtonData

data class VideoCallButton(
    override val title: String,
    override val image: Int,
    override val action: VideoCallButtonAction,
    override val icon: IconModel? = null
) : ButtonData()

/*
 * Wraps a ChannelButton as an AdditionalButtonAction, with flags for single-choice mode and
 * selection state; selection defaults to unselected.
 */
package ua.com.welnolor.core.modules.main.more.model

import com.example.domain.profile.model.ChannelButton
import ua.com.welnolor.core.models.ButtonAction

sealed class AdditionalButtonAction : ButtonAction{
    class ChannelData(val button: ChannelButton,
                      val isSingleChoice: Boolean,
                      val isSelected: Boolean = false) : AdditionalButtonAction(){

    }
}

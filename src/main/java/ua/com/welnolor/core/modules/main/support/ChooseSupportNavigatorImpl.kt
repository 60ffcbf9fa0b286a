/*
 * Implements goToMessenger by passing the button and the goToBack flag straight to the inherited
 * checkMessenger.
 */
package ua.com.welnolor.core.modules.main.support

import com.example.domain.profile.model.ChannelButton

class ChooseSupportNavigatorImpl : ChooseSupportNavigator() {

    override fun goToMessenger(
        button: ChannelButton,
        goToBack: Boolean
    ) {
        checkMessenger(button, goToBack)
    }
}

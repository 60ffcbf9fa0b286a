/*
 * Adds one navigation action to the base navigator: opening the feedback result screen with a
 * notification.
 */
package ua.com.welnolor.core.modules.main.feedback.offer

import com.example.domain.session.model.NetworkNotification
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class FeedbackOfferNavigator : BaseNavigator() {

    abstract fun goToResult(result: NetworkNotification)

}

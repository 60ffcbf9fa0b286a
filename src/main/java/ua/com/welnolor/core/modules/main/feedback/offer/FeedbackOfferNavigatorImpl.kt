/*
 * Opens FeedbackResultFragment through CoreManager.showFragment with a slide animation. The
 * NetworkNotification is put as a Parcelable under the key "result" in the bundle from initBundle.
 */
package ua.com.welnolor.core.modules.main.feedback.offer

import com.example.domain.session.model.NetworkNotification
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.feedback.result.FeedbackResultFragment

class FeedbackOfferNavigatorImpl : FeedbackOfferNavigator() {

    override fun goToResult(result: NetworkNotification) {
        val bundle = initBundle()
        bundle.putParcelable("result", result)
        // If activity.get() yields null, the call returns and nothing is shown.
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity,
            FeedbackResultFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

}

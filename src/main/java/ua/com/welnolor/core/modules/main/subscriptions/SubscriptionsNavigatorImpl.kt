/*
 * Opens the subscriptions info and details screens through CoreManager, passing the URL or the
 * chosen subscription in a bundle under the keys "url" and "subscription_item". Both calls use the
 * same slide animation and flags and differ only in the target fragment and its argument.
 */
package ua.com.welnolor.core.modules.main.subscriptions

import androidx.core.os.bundleOf
import com.example.domain.subscriptions.model.SubscriptionDataInfo
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.subscriptions.details.SubscriptionDetailsFragment
import ua.com.welnolor.core.modules.main.subscriptions.info.SubscriptionsInfoFragment

class SubscriptionsNavigatorImpl : SubscriptionsNavigator() {

    override fun goToInfo(url: String) {
        val bundle = bundleOf("url" to url)
        // If activity.get() yields null, no screen is opened and the call has no effect.
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                SubscriptionsInfoFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToSubscriptionDetails(item: SubscriptionDataInfo) {
        // bundleOf accepts only bundle-compatible values, such as Parcelable or Serializable
        // objects. If SubscriptionDataInfo is neither, this call throws.
        val bundle = bundleOf("subscription_item" to item)
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                SubscriptionDetailsFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }
}

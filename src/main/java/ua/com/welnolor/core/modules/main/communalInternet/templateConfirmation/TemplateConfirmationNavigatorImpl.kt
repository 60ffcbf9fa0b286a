/*
 * Opens the payment success screen by packing every payment detail into one argument bundle and
 * asking the core manager to show the success fragment over the current activity. The activity is
 * held by reference in the base navigator, so the call does nothing once that activity has been
 * released.
 */
package ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation

import androidx.core.os.bundleOf
import com.example.domain.communal.model.CommunalPayModel
import com.example.domain.communal.model.PushedToBucketModel
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.communalInternet.communalResult.success.communalPay.CommunalPaySuccessFragment
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment

class TemplateConfirmationNavigatorImpl : TemplateConfirmationNavigator() {
    override fun goToPaymentSuccess(
        sum: Double?,
        commission: Double?,
        cardId: String?,
        bucket: PushedToBucketModel?,
        hashPan: String?,
        prePayCardsType: PrePayInfoFragment.PrePayCardsType,
        payResult: CommunalPayModel
    ) {
        // Each value goes in under a fixed string key, so whatever reads this bundle must use the
        // same keys; null sum, commission, card id, bucket or hashPan are stored as null entries,
        // not left out.
        val bundle = bundleOf(
            "communal_pay_sum" to sum,
            "communal_pay_total_commission" to commission,
            "commission_pay_from_card_id" to cardId,
            "commission_pay_items" to bucket,
            "card_hash_pan" to hashPan,
            "pre_pay_cards_type" to prePayCardsType,
            "pay_result" to payResult,
        )
        val animType = CoreManager.TypeAnim.slide
        // Nothing to show when the hosting activity is already gone
        val fragmentActivity = activity.get() ?: return
        // The flag arguments are passed positionally, so reordering them changes how the fragment
        // is shown.
        CoreManager.showFragment(
            fragmentActivity,
            CommunalPaySuccessFragment::class.java,
            bundle,
            false,
            animType,
            true,
            true,
            false
        )
    }
}

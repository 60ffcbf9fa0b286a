/*
 * Builds a Bundle from each method's arguments and asks CoreManager to show the matching fragment
 * on the navigator's activity. Both routes build the bundle first and stop without doing anything
 * if the activity lookup returns null. The two showFragment calls differ only in their sixth
 * argument.
 */
package ua.com.welnolor.modules.communal.ukraine.prepay

import androidx.core.os.bundleOf

import com.example.domain.communal.model.CommunalPayModel
import com.example.domain.communal.model.PushedToBucketModel

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.communalInternet.communalResult.success.communalPay.CommunalPaySuccessFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning.WarningFopFragment

class PrePayInfoNavigatorImpl : PrePayInfoNavigator() {

    override fun goToPaymentError(
        title: String,
        description: String?
    ) {
        // The help-button flag is always true here. A null description is stored as a null value
        // rather than being left out.
        val args = bundleOf(
            "TITLE" to title,
            "TEXT" to description,
            "should_show_help_button" to true,
        )
        // Nothing to show when the activity is already gone
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            WarningFopFragment::class.java,
            args,
            false,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToPaymentSuccess(
        sum: Double?,
        commission: Double?,
        cardId: String?,
        bucket: PushedToBucketModel?,
        hashPan: String?,
        prePayCardsType: PrePayInfoFragment.PrePayCardsType,
        payResult: CommunalPayModel
    ) {
        // A null sum, commission, card id, bucket or hash is kept as a null entry. bundleOf throws
        // IllegalArgumentException if a value's type, such as the bucket or pay result model,
        // cannot be held by a Bundle.
        val args = bundleOf(
            "communal_pay_sum" to sum,
            "communal_pay_total_commission" to commission,
            "commission_pay_from_card_id" to cardId,
            "commission_pay_items" to bucket,
            "card_hash_pan" to hashPan,
            "pre_pay_cards_type" to prePayCardsType,
            "pay_result" to payResult
        )
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            CommunalPaySuccessFragment::class.java,
            args,
            false,
            CoreManager.TypeAnim.slide,
            true,
            true,
            false
        )
    }
}

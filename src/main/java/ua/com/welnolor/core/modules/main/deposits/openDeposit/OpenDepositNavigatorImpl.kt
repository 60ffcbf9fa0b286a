/*
 * Implements open-deposit navigation by building a Bundle of arguments and passing it with a
 * fragment class to CoreManager.showFragment. Each method first gets the host activity from
 * activity.get(). If that yields null, the method returns and no screen opens. Both success
 * methods open SuccessOpenDepositFragment under the same keys but pass different boolean flags to
 * showFragment.
 */
package ua.com.welnolor.core.modules.main.deposits.openDeposit

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.DepositGPayFrame
import com.example.domain.newDeposits.model.OpenDepositInfo
import com.example.domain.replenishment.model.ReplenishmentFrameContent

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.currency.model.Currency
import ua.com.welnolor.core.modules.main.deposits.about.AboutDepositsFragment
import ua.com.welnolor.core.modules.main.deposits.archive.DepositsArchiveFragment
import ua.com.welnolor.core.modules.main.deposits.openDeposit.confirm.ConfirmOpenDepositFragment
import ua.com.welnolor.core.modules.main.refillMyCard.frameContent.ReplenishmentFrameFragment
import ua.com.welnolor.core.modules.main.refillMyCard.model.TypePayment

class OpenDepositNavigatorImpl : OpenDepositNavigator() {
    override fun goToConfirmDeposit(amount: String, conditions: DepositConditions, currency: Currency) {
        // These keys are the contract with the opened fragment: renaming one here without changing
        // the reader breaks that argument.
        val args = bundleOf(
            "DEPOSIT_AMOUNT" to amount,
            "CONDITIONS" to conditions,
            "CURRENCY" to currency
        )
        // The bundle is built before this check, so when the activity is gone the work is simply
        // discarded.
        val fragmentActivity: FragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, ConfirmOpenDepositFragment::class.java, args, true,
            CoreManager.TypeAnim.slide, false, true, false
        )

    }

    override fun goToSuccess(data: OpenDepositInfo?, amount: String?, depositConditions: DepositConditions?) {
        // When data is null, every DEPOSIT_ key is still put into the bundle, holding a null
        // value.
        val args = bundleOf(
            "DEPOSIT_REF" to data?.depositRef,
            "DEPOSIT_MESSAGE" to data?.message,
            "DEPOSIT_SUB_MESSAGE" to data?.subMessage,
            "DEPOSIT_SHOW_ANIM" to data?.showAnimation,
            "DEPOSIT_AMOUNT" to amount,
            "CONDITIONS" to depositConditions
        )
        val fragmentActivity: FragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, SuccessOpenDepositFragment::class.java, args, false,
            CoreManager.TypeAnim.slide, true, true, false
        )
    }

    override fun goToArchiveDeposits() {
        val fragmentActivity: FragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, DepositsArchiveFragment::class.java, null, true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToAbout() {
        val fragmentActivity: FragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, AboutDepositsFragment::class.java, null, true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToDepositGPayFrame(details: DepositGPayFrame, orderId: String) {
        // Null frame fields become empty strings, so the content object is always built, even from
        // an incomplete DepositGPayFrame.
        val content = ReplenishmentFrameContent(
            details.externalRef.orEmpty(),
            details.frameUrl.orEmpty(),
            details.frameTtl.orEmpty(),
            orderId
        )

        // Starts from initBundle() instead of a new bundle, then adds the frame content and the
        // payment type under their own keys.
        val bundle = initBundle()
        bundle.putParcelable("frame_content", content)
        bundle.putParcelable("type_payment", TypePayment.AG_OPEN_DEPOSIT)
        val fragmentActivity: FragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, ReplenishmentFrameFragment::class.java, bundle, true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * Uses the same keys as goToSuccess, but depositInfo is non-null here, so the DEPOSIT_ values
     * come straight from it.
     */
    override fun goToCurrencySuccess(
        depositInfo: OpenDepositInfo,
        amount: String?,
        depositConditions: DepositConditions?
    ) {
        val args = bundleOf(
            "DEPOSIT_REF" to depositInfo.depositRef,
            "DEPOSIT_AMOUNT" to amount,
            "CONDITIONS" to depositConditions,
            "DEPOSIT_MESSAGE" to depositInfo.message,
            "DEPOSIT_SUB_MESSAGE" to depositInfo.subMessage,
            "DEPOSIT_SHOW_ANIM" to depositInfo.showAnimation
        )
        val fragmentActivity: FragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, SuccessOpenDepositFragment::class.java, args, true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }
}

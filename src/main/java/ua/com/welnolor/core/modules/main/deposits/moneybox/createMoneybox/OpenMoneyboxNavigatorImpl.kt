/*
 * Implements moneybox navigation by packing each call's arguments into a Bundle and passing it to
 * CoreManager.showFragment, together with a fragment class and fixed flags. The confirm and
 * success screens read these Bundles, so the key strings here must match the ones they look up.
 * Both screens share the CONDITIONS and MONEYBOX_DATA keys, while name and amount use different
 * keys on each screen.
 */
package ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox

import androidx.core.os.bundleOf
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.MoneyboxItem
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.confirm.ConfirmOpenMoneyboxFragment

class OpenMoneyboxNavigatorImpl : OpenMoneyboxNavigator() {

    override fun goToConfirm(
        name: String,
        amount: String,
        cardHash: String,
        items: List<MoneyboxItem>,
        conditions: DepositConditions?
    ) {
        val arg = bundleOf(
            "NAME" to name,
            "AMOUNT" to amount,
            "CARD_HASH" to cardHash,
            "MONEYBOX_DATA" to items,
            "CONDITIONS" to conditions,
        )
        // If the activity reference yields null, the method returns before showing anything, and
        // the navigation is dropped without notice.
        CoreManager.showFragment(
            activity.get() ?: return,
            ConfirmOpenMoneyboxFragment::class.java,
            arg,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToSuccess(
        name: String?,
        depositRef: String?,
        amount: String?,
        depositConditions: DepositConditions?,
        items: List<MoneyboxItem>?
    ) {
        val arg = bundleOf(
            "DEPOSIT_NAME" to name,
            "DEPOSIT_REF" to depositRef,
            "DEPOSIT_AMOUNT" to amount,
            "CONDITIONS" to depositConditions,
            "MONEYBOX_DATA" to items
        )
        // Differs from the confirm call only in the fourth and sixth flags, which are inverted.
        CoreManager.showFragment(
            activity.get() ?: return,
            SuccessOpenMoneyboxFragment::class.java,
            arg,
            false,
            CoreManager.TypeAnim.slide,
            true,
            true,
            false
        )
    }
}

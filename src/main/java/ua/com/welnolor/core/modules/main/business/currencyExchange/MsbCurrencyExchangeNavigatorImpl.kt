/*
 * Opens the currency exchange flow's next screens. Each method wraps its model in a bundle under a
 * fixed key, then asks CoreManager to show the target fragment on the current activity with a
 * slide animation. Both calls pass identical flags and differ only in fragment class, bundle key
 * and payload.
 */
package ua.com.welnolor.core.modules.main.business.currencyExchange

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

import com.example.domain.virtualCard.models.CardAndAccountModel

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.business.currencyExchange.fragments.SuccessCurrencyExchangePayFragment
import ua.com.welnolor.core.modules.main.business.currencyExchange.model.SuccessCurrencyExchangePayModel
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.ChooseNewCardFragment

class MsbCurrencyExchangeNavigatorImpl : MsbCurrencyExchangeNavigator() {

    override fun goToSuccessScreen(successModel: SuccessCurrencyExchangePayModel) {
        // SuccessCurrencyExchangePayFragment has to read the model back under "account_info", so
        // renaming the key on one side only loses the data.
        val bundle = bundleOf("account_info" to successModel)

        // The activity may already be gone; nothing to show then
        val fragmentActivity: FragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
                fragmentActivity,
                SuccessCurrencyExchangePayFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
        )
    }

    override fun goToOpenFopAccountOrCard(cardAccount: CardAndAccountModel) {
        // ChooseNewCardFragment receives the card or account under "card_account", which has to
        // match the key it reads.
        val bundle = bundleOf("card_account" to cardAccount)

        // Same early return as in goToSuccessScreen when no activity is held.
        val fragmentActivity: FragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
                fragmentActivity,
                ChooseNewCardFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
        )
    }

}

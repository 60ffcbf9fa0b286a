package ua.com.welnolor.core.modules.main.wallet.openCard.card

import androidx.core.os.bundleOf
import com.example.domain.virtualCard.models.CardAndAccountModel
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.ChooseNewCardFragment

class OpenNewCardNavigatorImpl : OpenNewCardNavigator() {

    override fun goToWallet(cardAccount: CardAndAccountModel) {
        // Returns silently if the activity is gone. The model is passed under the "card_account"
        // key to ChooseNewCardFragment.
        CoreManager.showFragment(
            activity.get() ?: return,
            ChooseNewCardFragment::class.java,
            bundleOf("card_account" to cardAccount),
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}

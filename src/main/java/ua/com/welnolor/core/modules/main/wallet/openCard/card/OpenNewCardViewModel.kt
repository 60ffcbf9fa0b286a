/*
 * Abstract view model contract exposing a card-and-account model as LiveData plus an
 * `availableCardsAndAccounts` action that implementations supply.
 */
package ua.com.welnolor.core.modules.main.wallet.openCard.card

import androidx.lifecycle.LiveData
import com.example.domain.virtualCard.models.CardAndAccountModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class OpenNewCardViewModel : BaseViewModel(){
    abstract val cardAccountLiveData: LiveData<CardAndAccountModel>

    abstract fun availableCardsAndAccounts()
}

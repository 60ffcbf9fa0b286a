/*
 * Forwards alias and card settings to P2pAliasUseCase through makeAction and turns each outcome
 * into a LiveData post. postValue is used, so results reach main-thread observers whichever thread
 * the callbacks run on. Card selection does not touch the use case: it opens a bottom sheet and
 * posts the picked card to selectedCard.
 */
package ua.com.welnolor.core.modules.main.transferToCard.alias

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.example.domain.cardList.model.Card
import com.example.domain.p2p.model.P2pAliasModel
import com.example.domain.p2p.usecase.P2pAliasUseCase
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.main.transferToCard.model.SetCardResult

class P2pAliasViewModelImpl(private val p2pAliasUseCase: P2pAliasUseCase) : P2pAliasViewModel() {
    override val setAliasLiveData = MutableLiveData<Unit>()
    override val setCardLiveData = MutableLiveData<SetCardResult>()
    override val p2pAliasLiveData = MutableLiveData<P2pAliasModel>()
    override val selectedCard = MutableLiveData<Card>()

    override fun setAlias(active: Boolean) {
        // No onError is passed, so a failed update posts nothing to setAliasLiveData.
        p2pAliasUseCase.setSettings(active).makeAction(
            onSuccess = { setAliasLiveData.postValue(Unit) },
        )
    }

    override fun setCard(hashPan: String, active: Boolean, main: Boolean) {
        // Both outcomes post a SetCardResult with the same hashPan and main flag, and the last
        // field is true on success and false on error, so the observer can match the result to the
        // card it changed.
        p2pAliasUseCase.setCard(hashPan, active, main).makeAction(
            onSuccess = { setCardLiveData.postValue(SetCardResult(hashPan, main, true)) },
            onError = { setCardLiveData.postValue(SetCardResult(hashPan, main, false)) },
        )
    }

    override fun selectCard(fragmentManager: FragmentManager, cardList: ArrayList<Card>) {
        // The lambda runs when a card is picked in the sheet and hands it to selectedCard
        // observers.
        SelectCardBottomSheet { card: Card ->
            selectedCard.postValue(card)
        }.apply {
            // "TITLE" holds a string resource id, not text; bundleOf only accepts the card list if
            // Card is Parcelable or Serializable, otherwise it throws.
            arguments = bundleOf(
                "TITLE" to R.string.p2p_card_for_enrollment,
                "ITEMS" to cardList
            )
        }.show(fragmentManager, SelectCardBottomSheet::class.java.name)
    }
}

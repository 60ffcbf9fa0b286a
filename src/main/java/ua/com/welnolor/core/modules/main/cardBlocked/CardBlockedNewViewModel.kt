/*
 * Declares the abstract view-model contract for the blocked-card screen, where each request
 * function sits beside the LiveData its implementation publishes results on. A screen calls a
 * function and observes the matching stream. Reissue checks, available cards and accounts, virtual
 * card creation, unlocking with or without OTP, and channel loading are kept as separate flows.
 */
package ua.com.welnolor.core.modules.main.cardBlocked

import androidx.lifecycle.LiveData
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.CardCreate
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.commonwallet.model.CardLockModel
import com.example.domain.commonwallet.model.CardSettingsModel
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.profile.model.ChannelsData
import com.example.domain.virtualCard.models.CardAndAccountModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class CardBlockedNewViewModel : BaseViewModel() {
    abstract fun checkCardReissue(card: Card?)
    /**
     * Card settings and the reissue check arrive together as one Pair, so observers get both in a
     * single emission.
     */
    abstract val cardReissueLiveData: LiveData<Pair<CardSettingsModel, CardReissueCheck>>

    abstract fun availableCardsAndAccounts()
    abstract val cardAccountLiveData: LiveData<CardAndAccountModel>

    abstract fun cardCreateVirtual(cardId: String, virtualCardSys: String, cardTypeMsb: String?)
    abstract val createVirtualLiveData: LiveData<List<CardCreate>>

    abstract fun unlockCard(hashPah: String)
    /**
     * Unlock variant that takes the confirmation reference alongside the same hash; its declared
     * result stream is unlockCardWithOtpLiveData.
     */
    abstract fun unlockCardWithOtp(hashPah: String, confirmRef: String)
    abstract val unlockCardLiveData: LiveData<Unit?>
    abstract val confirmLiveData: LiveData<BaseConfirm?>
    abstract val unlockCardWithOtpLiveData: LiveData<CardLockModel?>

    abstract fun getChannels()
    abstract val channelsLiveData: LiveData<ChannelsData>


}

/*
 * Sets out what the deposit termination screen needs from its view model: card selection, a
 * withdrawal request whose BaseConfirm answer starts signature confirmation, and the final
 * confirmed withdrawal. The base class supplies the confirmation use cases.
 */
package ua.com.welnolor.core.modules.main.deposits.withdrawal

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.cardList.model.Card
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.utils.SingleLiveEvent

abstract class DepositTerminationViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {

    abstract val channelsLiveData: LiveData<ChannelsData?>
    /**
     * Its confirmRef value is passed back into confirmDepositWithdrawal after the user confirms.
     */
    abstract val withdrawDepositLiveData: LiveData<BaseConfirm>
    abstract val successConfirmationLiveData: SingleLiveEvent<Unit>
    abstract val errorConfirmationLiveData: SingleLiveEvent<String>
    abstract val previousAmountLiveData: LiveData<String>
    /**
     * The fragment shows each emitted card and stores it as currentCard for the withdrawal calls.
     */
    abstract val cardForOpenMoneyboxLD: LiveData<Card>

    abstract fun getChannels()
    abstract val isConfirmedLiveData: LiveData<Unit>
    abstract fun withdrawDeposit(card: Card?, depositReference: String?, grandDocId: String?)
    abstract fun confirmDepositWithdrawal(
        card: Card?, depositReference: String, confirmRef: String?,
        grandDocId: String?
    )

    /**
     * Receives the filtered card list, which is empty when the annulment model could not be read.
     */
    abstract fun defaultCardForForNewMoneybox(cards: List<Card>)

    abstract fun selectCardForMoneybox(cards: List<Card>, fragmentManager: FragmentManager)
}

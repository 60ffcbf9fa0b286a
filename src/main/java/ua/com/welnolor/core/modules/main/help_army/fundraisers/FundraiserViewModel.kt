/*
 * Defines the abstract state and actions for the fundraiser screens. Results are exposed as
 * read-only LiveData that views observe, while the fun members start work whose outcome arrives on
 * those streams. The class extends BaseConfirmViewModel, and the confirmation outcome is reported
 * through the two SingleLiveEvent fields.
 */
package ua.com.welnolor.core.modules.main.help_army.fundraisers

import android.content.Context
import androidx.lifecycle.LiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.help_army.model.ClosePersonalFundModel
import com.example.domain.help_army.model.CreatePersonalFundWithConfirmModel
import com.example.domain.help_army.model.PersonalFundModel
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.core.modules.main.help_army.fundraisers.model.FundraiserButton
import ua.com.welnolor.utils.SingleLiveEvent

abstract class FundraiserViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager,
) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {

    abstract val fundraiserButtonsLiveData: LiveData<List<FundraiserButton>>
    abstract fun getFundraiserButtons(context: Context)

    abstract val createFundLiveData: LiveData<PersonalFundCard>
    abstract val confirmCreateFundLiveData: LiveData<CreatePersonalFundWithConfirmModel>

    /**
     * Transactions arrive as List<Any>, so one list can mix element types and observers must check
     * each item's type. The initial page and further pages come on separate streams, so a first
     * load can be told apart from an append.
     */
    abstract val initialFundTransactionsLiveData: LiveData<List<Any>>
    abstract val moreFundTransactionsLiveData: LiveData<List<Any>>
    abstract val initFirstTransactionLiveData: LiveData<Boolean>
    abstract fun getFundTransactions(pan: String?)
    abstract fun getMoreFundTransactions(pan: String?, dateTo: Long)
    abstract fun needRequestInitialTransactions(need: Boolean)

    abstract val selectedEmojiLiveData: LiveData<String>
    abstract fun selectEmoji(emoji: String)

    /**
     * An abstract function's default is inherited by every override, and overrides may not
     * redeclare it, so callers can omit confirmRef and implementations then receive null.
     */
    abstract fun createFundraiser(
        emoji: String,
        amount: String,
        name: String,
        confirmRef: String? = null
    )

    abstract val closeFundLiveData: LiveData<ClosePersonalFundModel>

    abstract fun closePersonalFund(
        amount: String,
        cardHashPanTo: String?,
        fundModel: PersonalFundModel?
    )

    abstract val errorConfirmationLiveData: SingleLiveEvent<String>
    abstract val successConfirmationLiveData: SingleLiveEvent<Unit>
}

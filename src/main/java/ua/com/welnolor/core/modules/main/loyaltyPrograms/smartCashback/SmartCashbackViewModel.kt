/*
 * Declares the state and actions behind the smart cashback screens as abstract members. Functions
 * such as getPartners, getCompanies or payoutSmartCashback sit beside LiveData fields that views
 * observe. The LiveData types line up with the SmartCashbackNavigator parameters, so an observed
 * value can be passed straight to the matching goTo method, for example withdrawalHistoryLiveData
 * to goToWithdrawalHistory.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback

import android.content.Context
import androidx.lifecycle.LiveData
import com.example.domain.loans.model.PartPaymentCompany
import com.example.domain.loans.model.PartPaymentGroup
import com.example.domain.loyaltyPrograms.model.CashbackPayoutModel
import com.example.domain.loyaltyPrograms.model.SmartCashbackMainPageModel
import com.example.domain.loyaltyPrograms.model.SmartCashbackPendingOperation
import com.example.domain.loyaltyPrograms.model.SmartCashbackWithdrawalHistory
import com.example.domain.universalScreen.model.UniversalScreenModel
import kotlin.Pair
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.credits.model.PayPartsButton
import ua.com.welnolor.core.modules.main.credits.partsPayment.ButtonChangedModel

abstract class SmartCashbackViewModel : BaseViewModel() {

    abstract val partnersLiveData: LiveData<List<PartPaymentGroup>>
    abstract fun getPartners(context: Context)

    abstract val pendingOperationLiveData: LiveData<List<SmartCashbackPendingOperation>>
    abstract fun getPendingOperation()

    abstract val withdrawalHistoryLiveData: LiveData<SmartCashbackWithdrawalHistory>
    abstract fun getWithdrawalHistory()

    abstract val payoutCashbackLiveData: LiveData<CashbackPayoutModel>
    /**
     * hashPan is nullable, so implementations must accept a call made without it.
     */
    abstract fun payoutSmartCashback(hashPan: String?)

    abstract val companiesLiveData: LiveData<List<PartPaymentCompany>>
    abstract fun getCompanies(query: String)

    /**
     * Pairs a company with its UniversalScreenModel in the same order as the arguments of
     * goToPartnerInfo.
     */
    abstract val partnerInfoLiveData: LiveData<Pair<PartPaymentCompany,UniversalScreenModel>>
    abstract fun getPartnerInfo(company: PartPaymentCompany)

    abstract val promoButtonsLiveData: LiveData<List<PayPartsButton>>
    abstract fun promoButtonAction(button: PayPartsButton)
    abstract val promoButtonPressedLiveData: LiveData<ButtonChangedModel>

    /**
     * A non-null model that is handed to goToPayout together with the dialog callbacks.
     */
    abstract val smartCashbackMainPageModel: SmartCashbackMainPageModel
    abstract fun initCashbackMainPage()
}

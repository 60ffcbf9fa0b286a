package ua.com.welnolor.core.modules.main.credits

import android.content.Context

import androidx.lifecycle.LiveData

import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.cardList.model.Card
import com.example.domain.certificates.model.ButtonModel
import com.example.domain.loans.model.ApplyLimitsModel
import com.example.domain.loans.model.ArchiveDocModel
import com.example.domain.loans.model.ArchiveLoanModel
import com.example.domain.loans.model.CreditCommissionModel
import com.example.domain.loans.model.CreditConstructorModel
import com.example.domain.loans.model.CreditPayModel
import com.example.domain.loans.model.CreditSendPayModel
import com.example.domain.loans.model.FastCashModelResponseModel
import com.example.domain.loans.model.GetCommissionLoanModel
import com.example.domain.loans.model.GetConstructorLoanModel
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.InstalmentTransactionModel
import com.example.domain.loans.model.LoanButtonsModel
import com.example.domain.loans.model.LoanModelResponseModel
import com.example.domain.loans.model.LoansLimitsModel
import com.example.domain.loans.model.LoansModelNew
import com.example.domain.loans.model.MainPagePartPaymentsModel
import com.example.domain.loans.model.SendLoanPayModel
import com.example.domain.loans.model.TransferLimitsDataModel
import com.example.domain.myAuto.model.InfoLoansOrSaleModel
import com.example.domain.quickcash.model.QuickCashLimit

import kotlin.Pair
import kotlin.Unit

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.credits.installment.PartnerType
import ua.com.welnolor.core.modules.main.credits.model.CreditButtonNew
import ua.com.welnolor.utils.SingleLiveEvent

/**
 * Most methods here return Unit. Their results reach the view only through the LiveData getters
 * declared alongside them.
 */
abstract class CreditsViewModel : BaseViewModel() {
    abstract fun getButtonsLiveData(): LiveData<List<CreditButtonNew>>
    abstract fun getButtons()
    abstract fun getRenameLoanLiveData(): LiveData<Unit>
    abstract fun getLoansNewLiveData(): LiveData<LoansModelNew>
    abstract fun getLoansArchiveLiveData(): LiveData<List<ArchiveLoanModel>>
    abstract fun initButtonsNew(buttons: List<LoanButtonsModel>, context: Context, isNeedShowNew: Boolean)
    abstract fun renameLoan(contractRef: String, newName: String)
    abstract fun loadLoansNew(showProgress: Boolean)
    abstract fun loadLoansArchive()
    /**
     * Both new limits are Int, so fractional amounts cannot be passed here.
     */
    abstract fun applyNewLimits(hashPan: String, newCardLimit: Int, newInstallmentLimit: Int)
    /**
     * This is declared as SingleLiveEvent rather than plain LiveData, so callers get that type's
     * API. getGetConstructorErrorLiveData and getGetConstructorLiveData do the same.
     */
    abstract fun getLimitsLiveData(): SingleLiveEvent<LoansLimitsModel>
    abstract fun getChangeLimitsSuccesLiveData(): LiveData<ApplyLimitsModel>
    abstract fun getLimits()
    abstract fun getTransferData()
    abstract fun getTransferDataLiveData(): LiveData<TransferLimitsDataModel>
    abstract fun getSendPayLiveData(): LiveData<CreditSendPayModel>
    abstract fun getCommission(hashPan: String, amount: String, paymentId: String)
    abstract fun getCommissionLiveData(): LiveData<CreditCommissionModel>
    abstract fun getCommissionErrorLiveData(): LiveData<String>
    /**
     * All eleven parameters are Strings, so the compiler cannot catch two swapped arguments. Named
     * arguments keep each value in its intended slot.
     */
    abstract fun getConstructor(
        hashPan: String,
        amount: String,
        currency: String,
        contractRef: String,
        contractNum: String,
        loanType: String,
        accountB: String,
        mfoB:String,
        okpoB:String,
        codeTech: String,
        contractDateStart: String)
    abstract fun getConstructorLiveData(): LiveData<CreditConstructorModel>
    abstract fun getConstructorErrorLiveData(): LiveData<Unit>

    /**
     * Unlike the loaders, this returns its answer directly as a Boolean instead of posting it to
     * LiveData.
     */
    abstract fun checkLoanAvailability(model: LoanModelResponseModel): Boolean
    abstract fun cancelPayNew(paymentId: String)
    abstract fun confirmPayNew(paymentId: String)
    abstract fun getCancelPayNewLiveData(): LiveData<Unit>
    abstract fun getConfirmPayNewLiveData(): LiveData<Unit>

    abstract fun getCancelPayLiveData(): LiveData<CreditPayModel>
    abstract fun getConfirmPayLiveData(): LiveData<CreditPayModel>
    abstract fun getGetConstructorErrorLiveData(): SingleLiveEvent<Unit>
    abstract fun getGetCommissionErrorLiveData(): LiveData<Boolean>
    abstract fun getGetConstructorLiveData(): SingleLiveEvent<GetConstructorLoanModel>
    abstract fun getGetCommissionLiveData(): LiveData<GetCommissionLoanModel>
    abstract fun getCars()
    abstract fun changeCreditLimit(newLimit: Int, card: Card)
    abstract fun getSendLoanPayLiveData(): LiveData<SendLoanPayModel>
    abstract fun sendPay(amount: String, paymentId: String)
    abstract fun getCreditArchiveDetailsLiveData(): LiveData<ButtonModel>
    abstract fun getGoToSelectCarForMoney(): LiveData<List<MyCarModel>>
    abstract fun getGoToSelectMoneyVariantForCarLiveData(): LiveData<Pair<MyCarModel,InfoLoansOrSaleModel>>
    abstract fun getQuickCashLimitLiveData(): LiveData<QuickCashLimit>
    abstract fun getDoc(contractRef: String)
    abstract fun getGetDocLiveData(): LiveData<ArchiveDocModel>
    abstract fun getMainPagePartPayment()
    abstract fun getMainPagePartPaymentsModelLiveData(): LiveData<MainPagePartPaymentsModel>
    /**
     * A call to getInstallmentLimit() with no arguments resolves to the parameterless overload
     * below, never to this one. Kotlin prefers the candidate that needs no default values. promo
     * falls back to null only when type is given.
     */
    abstract fun getInstallmentLimit(type:String, promo: PartnerType? = null)
    abstract fun getInstallmentLimit()
    abstract fun getInstallmentLimitLiveData(): LiveData<InstallmentLimitModel>
    abstract fun getInstallmentLiveData(): LiveData<InstalmentTransactionModel>
    /**
     * The same rule applies here: getLoansFastCash() binds to the no-argument overload. Reaching
     * this one with topUp = false requires passing topUp explicitly.
     */
    abstract fun getLoansFastCash(topUp: Boolean = false)
    abstract fun getLoansFastCash()
    abstract fun getGetFastCashLoansLiveData(): LiveData<FastCashModelResponseModel>

}

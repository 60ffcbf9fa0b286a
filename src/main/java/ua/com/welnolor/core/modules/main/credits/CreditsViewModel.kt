/*
 * Defines the abstract contract for the credits view model, in which most operations are Unit
 * methods whose results are published through matching LiveData properties rather than returned.
 * checkLoanAvailability is the one method that returns its answer directly. Some operations expose
 * separate success and error streams, and three streams are declared with the concrete
 * SingleLiveEvent type instead of LiveData.
 */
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

abstract class CreditsViewModel : BaseViewModel() {
    abstract val buttonsLiveData: LiveData<List<CreditButtonNew>>
    abstract fun getButtons()
    abstract val renameLoanLiveData: LiveData<Unit>
    abstract val loansNewLiveData: LiveData<LoansModelNew>
    abstract val loansArchiveLiveData: LiveData<List<ArchiveLoanModel>>
    /**
     * Receives raw LoanButtonsModel entries together with a Context and the isNeedShowNew flag,
     * which is all an implementation is given for producing the CreditButtonNew list exposed by
     * buttonsLiveData.
     */
    abstract fun initButtonsNew(buttons: List<LoanButtonsModel>, context: Context, isNeedShowNew: Boolean)
    abstract fun renameLoan(contractRef: String, newName: String)
    abstract fun loadLoansNew(showProgress: Boolean)
    abstract fun loadLoansArchive()
    /**
     * The limits are Int values, while most amounts elsewhere in this contract are Strings, so
     * callers must convert first; the result type ApplyLimitsModel matches
     * changeLimitsSuccesLiveData.
     */
    abstract fun applyNewLimits(hashPan: String, newCardLimit: Int, newInstallmentLimit: Int)
    /**
     * limitsLiveData, getConstructorErrorLiveData and getConstructorLiveData are typed as
     * SingleLiveEvent rather than LiveData, so observers of these three rely on that class's
     * delivery behaviour.
     */
    abstract val limitsLiveData: SingleLiveEvent<LoansLimitsModel>
    abstract val changeLimitsSuccesLiveData: LiveData<ApplyLimitsModel>
    abstract fun getLimits()
    abstract fun getTransferData()
    abstract val transferDataLiveData: LiveData<TransferLimitsDataModel>
    abstract val sendPayLiveData: LiveData<CreditSendPayModel>
    /**
     * Errors for this request are typed as a String on commissionErrorLiveData, separate from
     * getCommissionErrorLiveData and getCommissionLiveData below, which carry a Boolean and a
     * GetCommissionLoanModel.
     */
    abstract fun getCommission(hashPan: String, amount: String, paymentId: String)
    abstract val commissionLiveData: LiveData<CreditCommissionModel>
    abstract val commissionErrorLiveData: LiveData<String>
    /**
     * mfoB and okpoB are the only nullable parameters; every other argument, including amount and
     * contractDateStart, is a required String, so callers must supply them all.
     */
    abstract fun getConstructor(
        hashPan: String,
        amount: String,
        currency: String,
        contractRef: String,
        contractNum: String,
        loanType: String,
        accountB: String,
        mfoB:String?,
        okpoB:String?,
        codeTech: String,
        contractDateStart: String)
    abstract val constructorLiveData: LiveData<CreditConstructorModel>
    abstract val constructorErrorLiveData: LiveData<Unit>

    /**
     * The one member that returns a value directly: it answers synchronously and must accept a
     * null model.
     */
    abstract fun checkLoanAvailability(model: LoanModelResponseModel?): Boolean
    /**
     * Both take the paymentId and pair with the Unit streams cancelPayNewLiveData and
     * confirmPayNewLiveData, unlike cancelPayLiveData and confirmPayLiveData, which carry a
     * CreditPayModel.
     */
    abstract fun cancelPayNew(paymentId: String)
    abstract fun confirmPayNew(paymentId: String)
    abstract val cancelPayNewLiveData: LiveData<Unit>
    abstract val confirmPayNewLiveData: LiveData<Unit>

    abstract val cancelPayLiveData: LiveData<CreditPayModel>
    abstract val confirmPayLiveData: LiveData<CreditPayModel>
    abstract val getConstructorErrorLiveData: SingleLiveEvent<Unit>
    abstract val getCommissionErrorLiveData: LiveData<Boolean>
    abstract val getConstructorLiveData: SingleLiveEvent<GetConstructorLoanModel>
    abstract val getCommissionLiveData: LiveData<GetCommissionLoanModel>
    abstract fun getCars()
    abstract fun changeCreditLimit(newLimit: Int, card: Card)
    abstract val sendLoanPayLiveData: LiveData<SendLoanPayModel>
    abstract fun sendPay(amount: String, paymentId: String)
    abstract val creditArchiveDetailsLiveData: LiveData<ButtonModel>
    abstract val goToSelectCarForMoney: LiveData<List<MyCarModel>>
    abstract val goToSelectMoneyVariantForCarLiveData: LiveData<Pair<MyCarModel,InfoLoansOrSaleModel>>
    abstract val quickCashLimitLiveData: LiveData<QuickCashLimit>
    abstract fun getDoc(contractRef: String)
    abstract val getDocLiveData: LiveData<ArchiveDocModel>
    abstract fun getMainPagePartPayment()
    abstract val mainPagePartPaymentsModelLiveData: LiveData<MainPagePartPaymentsModel>
    /**
     * A call that passes only type leaves promo null; the no-argument overload on the next line is
     * a separate function, so an implementation must provide both.
     */
    abstract fun getInstallmentLimit(type:String, promo: PartnerType? = null)
    abstract fun getInstallmentLimit()
    abstract val installmentLimitLiveData: LiveData<InstallmentLimitModel>
    abstract val installmentLiveData: LiveData<InstalmentTransactionModel>
    /**
     * A call to getLoansFastCash() with no arguments resolves to the parameterless overload below,
     * because Kotlin prefers a candidate that uses no default values; this version is reached only
     * when topUp is passed explicitly.
     */
    abstract fun getLoansFastCash(topUp: Boolean = false)
    abstract fun getLoansFastCash()
    abstract val getFastCashLoansLiveData: LiveData<FastCashModelResponseModel>

}

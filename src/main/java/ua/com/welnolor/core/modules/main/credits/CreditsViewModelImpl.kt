/*
 * Backs the credits screen: each public method makes one call to a loans, installment, car, wallet
 * or certificates source through the base class's request helpers and puts the result into its own
 * LiveData field, which the screen observes. A few calls (constructor, commission) also have an
 * error field that an onError callback sets. initButtonsNew builds button models from server
 * button descriptions and reads the current value of loansNewLiveData, so the promo styling only
 * appears once loadLoansNew has delivered a value. The payment calls all take the same paymentId,
 * and each posts to its own field.
 */
package ua.com.welnolor.core.modules.main.credits

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.cardList.model.Card
import com.example.domain.certificates.model.ButtonModel
import com.example.domain.certificates.model.repository.CertificatesRepository
import com.example.domain.commonwallet.usecase.CommonWalletUseCase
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
import com.example.domain.loans.model.LoanModelType
import com.example.domain.loans.model.LoansLimitsModel
import com.example.domain.loans.model.LoansModelNew
import com.example.domain.loans.model.MainPagePartPaymentsModel
import com.example.domain.loans.model.SendLoanPayModel
import com.example.domain.loans.model.TransferLimitsDataModel
import com.example.domain.loans.usecase.InstallmentUseCase
import com.example.domain.loans.usecase.LoansUseCase
import com.example.domain.myAuto.model.InfoLoansOrSaleModel
import com.example.domain.myAuto.repository.MyAutoRepository
import com.example.domain.quickcash.model.QuickCashLimit

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt.getAllCards
import ua.com.welnolor.core.modules.base.adapter.BadgeButtonStyle
import ua.com.welnolor.core.modules.main.credits.installment.PartnerType
import ua.com.welnolor.core.modules.main.credits.model.Badge
import ua.com.welnolor.core.modules.main.credits.model.CreditButtonNew
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.MenuItemAction
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

/**
 * Most methods call loansUseCase; the other four dependencies each back exactly one method:
 * getInstallmentLimit(type, promo), getCars, changeCreditLimit and getButtons.
 */
class CreditsViewModelImpl(
    val loansUseCase: LoansUseCase,
    private val installmentUseCase: InstallmentUseCase,
    val myAutoRepository: MyAutoRepository,
    val commonWalletUseCase: CommonWalletUseCase,
    private val certificatesRepository: CertificatesRepository
) : CreditsViewModel() {

    override val mainPagePartPaymentsModelLiveData: SingleLiveEvent<MainPagePartPaymentsModel> =
        SingleLiveEvent()

    override val quickCashLimitLiveData: SingleLiveEvent<QuickCashLimit> =
        SingleLiveEvent()

    override val installmentLimitLiveData: SingleLiveEvent<InstallmentLimitModel> =
        SingleLiveEvent()

    override val buttonsLiveData: MutableLiveData<List<CreditButtonNew>> = MutableLiveData()

    override val constructorLiveData: SingleLiveEvent<CreditConstructorModel> =
        SingleLiveEvent()

    override val constructorErrorLiveData: SingleLiveEvent<Unit> =
        SingleLiveEvent()

    override val getConstructorLiveData: SingleLiveEvent<GetConstructorLoanModel> =
        SingleLiveEvent()

    override val getConstructorErrorLiveData: SingleLiveEvent<Unit> =
        SingleLiveEvent()

    override val commissionLiveData: SingleLiveEvent<CreditCommissionModel> =
        SingleLiveEvent()

    override val commissionErrorLiveData: SingleLiveEvent<String> =
        SingleLiveEvent()

    override val sendPayLiveData: SingleLiveEvent<CreditSendPayModel> =
        SingleLiveEvent()

    override val confirmPayLiveData: SingleLiveEvent<CreditPayModel> =
        SingleLiveEvent()

    override val cancelPayLiveData: SingleLiveEvent<CreditPayModel> =
        SingleLiveEvent()

    override val installmentLiveData: SingleLiveEvent<InstalmentTransactionModel> =
        SingleLiveEvent()

    /**
     * Besides being observed, this field is read synchronously in initButtonsNew; its options
     * decide the FAST_CASH background, text color and badge there.
     */
    override val loansNewLiveData: SingleLiveEvent<LoansModelNew> = SingleLiveEvent()

    override val changeLimitsSuccesLiveData: MutableLiveData<ApplyLimitsModel> = MutableLiveData()

    override val limitsLiveData: SingleLiveEvent<LoansLimitsModel> = SingleLiveEvent()

    override val transferDataLiveData: MutableLiveData<TransferLimitsDataModel> = MutableLiveData()

    override val loansArchiveLiveData: SingleLiveEvent<List<ArchiveLoanModel>> = SingleLiveEvent()

    override val getDocLiveData: MutableLiveData<ArchiveDocModel> = MutableLiveData()

    /**
     * Unit fields carry no data: each is posted only after its use-case call returns, so an
     * emission means the call finished without throwing.
     */
    override val renameLoanLiveData: MutableLiveData<Unit> = MutableLiveData()

    override val getFastCashLoansLiveData: SingleLiveEvent<FastCashModelResponseModel> =
        SingleLiveEvent()

    override val goToSelectCarForMoney: SingleLiveEvent<List<MyCarModel>> =
        SingleLiveEvent()

    override val goToSelectMoneyVariantForCarLiveData: SingleLiveEvent<Pair<MyCarModel, InfoLoansOrSaleModel>> =
        SingleLiveEvent()

    override val getCommissionLiveData: SingleLiveEvent<GetCommissionLoanModel> =
        SingleLiveEvent()

    override val getCommissionErrorLiveData: SingleLiveEvent<Boolean> =
        SingleLiveEvent()

    override val sendLoanPayLiveData: MutableLiveData<SendLoanPayModel> =
        MutableLiveData()

    override val confirmPayNewLiveData: MutableLiveData<Unit> =
        MutableLiveData()

    override val cancelPayNewLiveData: MutableLiveData<Unit> =
        MutableLiveData()

    override val creditArchiveDetailsLiveData: MutableLiveData<ButtonModel> =
        MutableLiveData()

    override fun loadLoansNew(showProgress: Boolean) {
        executeRequest(showProgress = showProgress) {
            // postValue may be called from any thread and delivers the value later on the main
            // thread.
            loansNewLiveData.postValue(loansUseCase.getLoansNew())
        }
    }

    override fun getLimits() {
        executeRequest {
            limitsLiveData.postValue(loansUseCase.getLimits())
        }
    }

    override fun getButtons() {
        getInfo(certificatesRepository.getInfo(), { info ->
            val creditArchiveDetails =
                info.buttons?.find { buttonModel -> buttonModel.ident == MenuItemAction.REFERENCES_BY_CREDIT_BTN.action }
            creditArchiveDetailsLiveData.postValue(creditArchiveDetails)
        })
    }

    /**
     * The topUp flag is passed straight to the use case; the no-argument overload below calls
     * getFastCash without it, and both post into the same field.
     */
    override fun getLoansFastCash(topUp: Boolean) {
        executeRequest {
            getFastCashLoansLiveData.postValue(loansUseCase.getFastCash(topUp))
        }
    }

    override fun getInstallmentLimit() {
        // Despite the method name, the result goes into installmentLiveData; the request is built
        // from the current app language and the stored sid.
        executeRequest {
            installmentLiveData.postValue(
                loansUseCase.getInstallmentLimit(CoreManager.getLanguage(), sharedPreferProvider.getSid())
            )
        }
    }

    override fun applyNewLimits(hashPan: String, newCardLimit: Int, newInstallmentLimit: Int) {
        executeRequest {
            changeLimitsSuccesLiveData.postValue(
                loansUseCase.applyNewLimits(hashPan, newCardLimit, newInstallmentLimit)
            )
        }
    }

    override fun getTransferData() {
        executeRequest {
            transferDataLiveData.postValue(loansUseCase.getTransferDataLimits())
        }
    }

    override fun loadLoansArchive() {
        executeRequest {
            loansArchiveLiveData.postValue(loansUseCase.getLoansArchive())
        }
    }

    override fun getDoc(contractRef: String) {
        executeRequest {
            getDocLiveData.postValue(loansUseCase.getDoc(contractRef))
        }
    }

    override fun renameLoan(contractRef: String, newName: String) {
        executeRequest {
            // If renameLoan throws, the Unit below is never posted.
            loansUseCase.renameLoan(contractRef, newName)
            renameLoanLiveData.postValue(Unit)
        }
    }

    override fun getCommission(hashPan: String, amount: String, paymentId: String) {
        // This call runs without a progress indicator. A failure posts true to the error field
        // instead of a model, so the screen learns of failures through a separate field.
        executeRequest(showProgress = false, onError = { getCommissionErrorLiveData.postValue(true) }) {
            val request = loansUseCase.getCommission(hashPan, amount, paymentId)
            getCommissionLiveData.postValue(request)
        }
    }

    override fun sendPay(amount: String, paymentId: String) {
        executeRequest {
            val request = loansUseCase.sendPay(amount, paymentId)
            sendLoanPayLiveData.postValue(request)
        }
    }

    override fun confirmPayNew(paymentId: String) {
        executeRequest {
            // The confirm and cancel calls post only a Unit signal; any value the use case returns
            // is not used.
            loansUseCase.confirmPayNew(paymentId)
            confirmPayNewLiveData.postValue(Unit)
        }
    }

    override fun cancelPayNew(paymentId: String) {
        executeRequest {
            loansUseCase.cancelPayNew(paymentId)
            cancelPayNewLiveData.postValue(Unit)
        }
    }

    override fun getCars() {
        executeRequest(showProgress = false) {
            val cars = myAutoRepository.getCars()
            goToSelectCarForMoney.value = cars
        }
    }

    /**
     * The no-argument overload loads the installment transactions into installmentLiveData
     * instead. A null promo sends a null partner type.
     */
    override fun getInstallmentLimit(
        type: String,
        promo: PartnerType?
    ) {
        // consumeOn receives both the use-case result and the field to fill, so the LiveData value
        // here comes from installmentUseCase rather than loansUseCase.
        consumeOn(
            installmentUseCase.getLimit(type, promo?.type),
            installmentLimitLiveData
        )
    }

    override fun getLoansFastCash() {
        executeRequest {
            getFastCashLoansLiveData.postValue(loansUseCase.getFastCash())
        }
    }

    override fun getMainPagePartPayment() {
        executeRequest {
            mainPagePartPaymentsModelLiveData.postValue(loansUseCase.getMainPagePartPayment())
        }
    }

    override fun getConstructor(
        hashPan: String,
        amount: String,
        currency: String,
        contractRef: String,
        contractNum: String,
        loanType: String,
        accountB: String,
        mfoB: String?,
        okpoB: String?,
        codeTech: String,
        contractDateStart: String
    ) {
        // A failure posts Unit to getConstructorErrorLiveData; otherwise the built constructor
        // model goes to getConstructorLiveData.
        executeRequest(onError = { getConstructorErrorLiveData.postValue(Unit) }) {
            getConstructorLiveData.postValue(
                loansUseCase.getConstructor(
                    hashPan = hashPan,
                    amount = amount,
                    currency = currency,
                    contractRef = contractRef,
                    contractNum = contractNum,
                    loanType = loanType,
                    accountB = accountB,
                    mfoB = mfoB,
                    okpoB = okpoB,
                    codeTech = codeTech,
                    contractDateStart = contractDateStart
                )
            )
        }
    }

    /**
     * Only the card's hashPan is sent. Nothing is posted here, so callers get no result through
     * this view model's fields.
     */
    override fun changeCreditLimit(newLimit: Int, card: Card) {
        executeRequest {
            commonWalletUseCase.changeCreditLimit(
                newLimit = newLimit,
                hashPan = card.hashPan
            )
        }
    }

    override fun initButtonsNew(
        buttons: List<LoanButtonsModel>,
        context: Context,
        isNeedShowNew: Boolean
    ) {
        // Each button type gets a rank from 0 to 4, and unknown types share rank 0 with FAST_CASH.
        // sortedBy is stable, so equal ranks keep their input order. For example, the input
        // [CAR_COLLATERAL, unknown, FAST_CASH] has keys [4, 0, 0] and sorts to [unknown,
        // FAST_CASH, CAR_COLLATERAL].
        buttonsLiveData.postValue(buttons.sortedBy {
            when (LoanModelType.getByString(it.buttonType)) {
                LoanModelType.FAST_CASH -> 0
                LoanModelType.RASSROCHKA -> 1
                LoanModelType.PART_PAYMENTS -> 2
                LoanModelType.INSTALLMENT_FROM_STATEMENT -> 3
                LoanModelType.CAR_COLLATERAL -> 4
                else -> 0
            }
        }.map {
            val loanType = LoanModelType.getByString(it.buttonType)
            // A null buttonName becomes an empty title, but text below still receives the raw,
            // possibly null, buttonName.
            val title: String = it.buttonName ?: ""
            // The first value is the icon drawable and the second is the accessibility description
            // string. CAR_COLLATERAL and unknown types have no description (null), and unknown
            // types reuse the cash icon.
            val imageRes: Pair<Int, Int?> = when (loanType) {
                LoanModelType.FAST_CASH -> R.drawable.ic_new_cash to R.string.talk_back_credits_btn_by_cash
                LoanModelType.RASSROCHKA -> R.drawable.mini_card to R.string.talk_back_credits_btn_instalments_vigoda
                LoanModelType.PART_PAYMENTS -> R.drawable.ic_new_pie_chart to R.string.talk_back_credits_btn_pay_parts
                LoanModelType.INSTALLMENT_FROM_STATEMENT -> R.drawable.ic_new_trash to R.string.talk_back_credits_btn_instalments
                LoanModelType.CAR_COLLATERAL -> R.drawable.icon_car_purple to null
                else -> R.drawable.ic_new_cash to null
            }
            // The special background applies only to FAST_CASH when the loaded options set
            // fastCashPromoButton; every other case gets 0. If loansNewLiveData is still empty,
            // the null-safe chain yields null, the check fails, and the value is 0.
            val backgroundRes = when {
                (loansNewLiveData.value?.options?.fastCashPromoButton == true) && loanType == LoanModelType.FAST_CASH -> R.drawable.fast_cash_button_back
                else -> 0
            }
            // The same condition as the background: black text for a promoted FAST_CASH button and
            // 0 otherwise, so the two always change together.
            val textColor = when {
                (loansNewLiveData.value?.options?.fastCashPromoButton == true) && loanType == LoanModelType.FAST_CASH -> R.color.black
                else -> 0
            }
            CreditButtonNew(
                type = loanType,
                title = title,
                titleColor = textColor,
                text = it.buttonName,
                model = it,
                badge = when {
                    // The branches are checked in order, so a button with promotion true gets the
                    // generic badge even when it is FAST_CASH and promo text exists. The FAST_CASH
                    // badge needs topUpFastCredit or non-empty promo text; its text can be null
                    // when only topUpFastCredit is set, in which case only textRes carries
                    // content. All other buttons get no badge.
                    it.promotion == true -> Badge(
                        text = null,
                        textRes = R.string.loans_badge_text,
                        textColor = null,
                        style = BadgeButtonStyle.DEFAULT
                    )

                    (loansNewLiveData.value?.options?.topUpFastCredit == true || loansNewLiveData.value?.options?.fastCashPromoText?.isNotEmpty() == true) && loanType == LoanModelType.FAST_CASH -> Badge(
                        text = loansNewLiveData.value?.options?.fastCashPromoText,
                        textRes = R.string.loans_badge_cash,
                        textColor = context.resolveColorFromAttr(R.attr.color_bg_general_based),
                        style = BadgeButtonStyle.DEFAULT
                    )

                    else -> null
                },
                limit = it.limit,
                logos = it.logos,
                image = imageRes.first,
                background = backgroundRes,
                subtitle = "",
                contentDescriptionId = imageRes.second
            )
        })
    }

    override fun checkLoanAvailability(model: LoanModelResponseModel?): Boolean {
        // Scans every card for one with the VG partner product. The scan runs even when model is
        // null, and in that case the result is still false.
        val vgoda = getAllCards().find { it.partnerProduct == Card.PartnerProduct.VG }
        // Both conditions are required: the user must hold a VG card and the response must flag
        // the installment as available. A null model, null options or null flag all give false.
        return vgoda != null && model?.options?.vygodaInstallmentAvailable == true
    }

    fun getCarMoneyVariants(car: MyCarModel) {
        // The request helper handles its own errors and posts the car with its loan/sale variants.
        executeRequest(showProgress = false) {
            getCarMoneyVariantsRequest(false, this@CreditsViewModelImpl, false, car)
        }
    }

    /**
     * Refreshes loansNewLiveData without a progress indicator.
     */
    fun makeRequestToShowError() {
        executeRequest(showProgress = false) {
            loansNewLiveData.postValue(loansUseCase.getLoansNew())
        }
    }
}

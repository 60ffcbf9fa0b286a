/*
 * Implements the prepayment view model by turning payment data into display rows and posting them
 * to LiveData. getMoreItems sends a bucket model's services through mapDetails,
 * toTemplateDetailsLabelValue and toPaySumModel, building requisite rows that are filtered and
 * ordered by priority enums. getInitDetails builds the sum, commission and total rows.
 * handleResultBiplan folds result entries into the payments, commission and sum streams. Every
 * update goes through postValue, so these methods may run off the main thread, and observers
 * receive the values later on the main thread.
 */
package ua.com.welnolor.core.modules.main.instantPayments.prePay

import androidx.lifecycle.MutableLiveData

import com.example.domain.cardList.model.Card
import com.example.domain.common.ConfirmationPayModel
import com.example.domain.communal.model.CreatedPayment
import com.example.domain.communal.model.PushedToBucketModel
import com.example.domain.communal.model.ResultBiplan
import com.example.domain.communal.model.ServiceInfo
import com.example.domain.communal.model.ServiceInfoProperties
import com.example.domain.communal.model.ThanksServices
import com.example.domain.instantPayments.usecase.InstantPaymentsUseCase

import io.reactivex.disposables.Disposable

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.TemplateConfirmationViewModelImpl.ContractPaymentsDetailsPriority
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.TemplateConfirmationViewModelImpl.ContractlessPaymentsDetailsPriority
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.TemplateConfirmationViewModelImpl.PaymentsDetailsPriority
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.model.PaySumModel
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.model.RequisitesModel
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.modules.communal.communalAndInet.acceptPayment.model.AcceptCommissionModel
import ua.com.welnolor.modules.communal.communalAndInet.acceptPayment.model.AcceptSum
import ua.com.welnolor.modules.communal.communalAndInet.templateDetails.model.TemplateDetailsLabelValue
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.orEmpty
import ua.com.welnolor.utils.extensions.safeLet

class InstantPaymentsPrePayViewModelImpl(private val instantPaymentsUseCase: InstantPaymentsUseCase)
    : InstantPaymentsPrePayViewModel() {

    /**
     * Released through dispose in onCleared; a null value means there is nothing to release.
     */
    private var disposable: Disposable? = null

    override val paymentLiveData: MutableLiveData<List<CreatedPayment>> = MutableLiveData()
    override val cardLiveData: MutableLiveData<Card> = MutableLiveData()
    override val showCardChoosingLiveData: MutableLiveData<List<Card>> = MutableLiveData()
    override val goAcceptLiveData: MutableLiveData<CreatedPayment> = MutableLiveData()
    override val commissionDescriptionLiveData: MutableLiveData<String> = MutableLiveData()
    override val commissionLiveData: MutableLiveData<List<AcceptCommissionModel>> = MutableLiveData()
    override val moreDetailsLiveData: MutableLiveData<List<Any>> = MutableLiveData()
    override val paymentsLiveData: MutableLiveData<List<ThanksServices>> = MutableLiveData()
    override val sumLiveData: MutableLiveData<List<AcceptSum>> = MutableLiveData()
    override val confirmationLiveData: MutableLiveData<ConfirmationPayModel> = MutableLiveData()
    override val downViewVisibleLiveData: MutableLiveData<Boolean> = MutableLiveData()
    override val showBtnLiveData: MutableLiveData<Boolean> = MutableLiveData()
    override val sumAndCommissionLiveData: MutableLiveData<Pair<Double, Double>> = MutableLiveData()
    override val initDetailsLiveData: MutableLiveData<List<PaySumModel>> = MutableLiveData()
    override val pushedToBucketLiveData: MutableLiveData<PushedToBucketModel> = MutableLiveData()

    /**
     * Totals a list of result entries. Null entries and unparsable amounts are skipped, and
     * payments are collected from every entry, but commission is read from the first entry only.
     */
    private fun handleResultBiplan(
            resultBiplans: List<ResultBiplan?>,
            getCommission: Boolean
    ){
        val payments = ArrayList<ThanksServices>()
        var sumPayment: Double = 0.0
        var commission: Double = 0.0
        // Ends up holding the last entry's message, because each pass overwrites it, even with
        // null.
        var message: String? = null

        for (resultBiplan in resultBiplans){
            resultBiplan?.thanksServices?.forEach { thanksService ->
                thanksService?.let {
                    payments.add(thanksService) }
            }
            resultBiplan?.sumPayment?.toDoubleOrNull()?.let { summ->
                sumPayment += summ
            }
            message = resultBiplan?.message
        }

        // Commission is added only when both fields of the first entry parse, otherwise it stays
        // 0.0. For example, "1.5" and "2" give 3.5.
        resultBiplans.firstOrNull()?.let { resultBiplan ->
            safeLet(resultBiplan.sumCommissCredit?.toDoubleOrNull(), resultBiplan.sumCommiss?.toDoubleOrNull()) {
                sumCommissCredit, sumCommiss -> commission+=sumCommissCredit+sumCommiss }
            resultBiplan.sumCommissCredit?.toDoubleOrNull()
        }
        paymentsLiveData.postValue(payments)
        commissionLiveData.postValue(listOf(AcceptCommissionModel("$commission", getCommission)))
        // The posted sum includes the commission, so sumPayment 100.0 with commission 3.5 is
        // posted as "103.5".
        sumLiveData.postValue(listOf(AcceptSum("${sumPayment + commission}")))
        commissionDescriptionLiveData.postValue(message.toString())

    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any held subscription when the view model is cleared, so its results are no
        // longer delivered here.
        dispose()
    }

    /**
     * Builds one RequisitesModel per service; a null payment or a null service list gives an empty
     * list.
     */
    private fun getServiceDetails(payment: PushedToBucketModel?): List<RequisitesModel> =
        payment?.services?.map { service ->
            return@map RequisitesModel(mapDetails(service))
        } ?: emptyList()




    private fun mapDetails(serviceInfo: ServiceInfo): List<PaySumModel> {
        // A service counts as contractless when any of its properties has alias CUSTOM_COMPANY,
        // and that choice picks which priority names decide the visible fields.
        val isContractless = serviceInfo.service?.property?.any { it.alias == "CUSTOM_COMPANY" } ?: false
        val nameHolder = if (isContractless) ContractlessPaymentsDetailsPriority.NAMES
        else PaymentsDetailsPriority.NAMES
        return serviceInfo.service?.property
                ?.map {  toTemplateDetailsLabelValue(it, nameHolder, isContractless) }
                ?.filter {
                    // A row is kept only if it has a non-empty value, an alias in the chosen names
                    // list and a priority, so fields not named there never appear. Kept rows are
                    // then sorted by priority, ascending.
                    !it.value.isNullOrEmpty() && nameHolder.contains(it.alias) && it.showPriority != null
                }
                ?.sortedBy { it.showPriority }
                ?.map {toPaySumModel(it)}
                ?: emptyList()

    }

    /**
     * The label falls back from the config name to getAliasName. The value is the property's own
     * value only when that is a String, otherwise the config default.
     */
    private fun toTemplateDetailsLabelValue(properties: ServiceInfoProperties,
                                            aliasNames: List<String>,
                                            isContractless: Boolean
    ): TemplateDetailsLabelValue
    = TemplateDetailsLabelValue(
            alias = properties.alias,
            label = properties.config?.name ?: getAliasName(properties.alias),
            value = properties.value as? String ?: properties.config?.default,
            config = properties.config,
            showPriority =
            if (aliasNames.contains(properties.alias ?: ""))
                let {
                    // The priority is the ordinal of the enum constant named by the alias, so that
                    // enum's declaration order sets the display order.
                    if (isContractless)
                        ContractlessPaymentsDetailsPriority.valueOf(properties.alias ?: "").ordinal
                    else ContractPaymentsDetailsPriority.valueOf(properties.alias ?: "").ordinal
                }
            else null
    )

    /**
     * Fallback labels for known aliases. COMPANY and CUSTOM_COMPANY share one label, and any other
     * alias gets an empty label.
     */
    private fun getAliasName(alias: String?): String =
            when (alias) {
                "CUSTOM_COMPANY" -> (CoreManager.getString(R.string.recepient_payments_txt))
                "ACCOUNT" -> (CoreManager.getString(R.string.iban_payments_txt))
                "SUM" -> (CoreManager.getString(R.string.payment_amount_txt))
                "DEST" -> (CoreManager.getString(R.string.payment_destination_txt))
                "CUSTOM_OKPO" -> (CoreManager.getString(R.string.custom_okpo_txt))
                "COMPANY" -> (CoreManager.getString(R.string.recepient_payments_txt))
                else -> ""
            }

    /**
     * Only the SUM row is formatted with the UAH currency, and only a SUM value that parses above
     * zero sets the third flag, so "0" or "abc" leave it false.
     */
    private fun toPaySumModel(value: TemplateDetailsLabelValue) =
            PaySumModel(value.label, if (value.alias == "SUM")
                value.value?.getWithCurrency("UAH").orEmpty()
            else value.value.orEmpty(), if (value.alias == "SUM")
                value.value?.toDoubleOrNull().orZero() > 0.0
            else false)

    private fun dispose(){
        disposable?.dispose()
    }


    override fun getMoreItems(templates: PushedToBucketModel?) {
        // Details are built only while the current value is empty; later calls repost the existing
        // list. The value read is the last one delivered, so a call made before an earlier post
        // reaches the main thread builds them again.
        moreDetailsLiveData.postValue(if ((moreDetailsLiveData.value.orEmpty()).isEmpty()) templates?.let { getServiceDetails(it) } else moreDetailsLiveData.value)
    }

    override fun initRequisits(createdPayment: CreatedPayment){
        // Wraps the single payment in a one-element list for observers of paymentLiveData.
        paymentLiveData.postValue(listOf(createdPayment))
    }

    override fun getInitDetails(commission: Double?, sum: Double, totalSum: Double, fromCommissionRequest: Boolean) {
        // The sum row always comes first. The commission and total rows are added only for a
        // non-null commission; the commission row is flagged when it is above zero, and the total
        // row is always flagged.
        initDetailsLiveData.postValue(mutableListOf<PaySumModel>().also {
            it.add(PaySumModel(CoreManager.getString(R.string.communal_sum_pay_det),
                    sum.getWithCurrency("UAH"), false
            ))
            commission?.let{commissionSumm ->
                it.add(PaySumModel(CoreManager.getString(R.string.communal_commission_pay_det),
                        commissionSumm.getWithCurrency("UAH"), commissionSumm > 0.0))
                it.add(PaySumModel(CoreManager.getString(R.string.communal_pay_details_total_title_next),
                        totalSum.getWithCurrency("UAH"), true))
            }
        })
        // commission.orZero() gives the pair a Double even when no commission was passed.
        sumAndCommissionLiveData.postValue(Pair(sum, commission.orZero()))
        // Button visibility mirrors whether these details came from a commission request.
        showBtnLiveData.postValue(fromCommissionRequest)
    }

}

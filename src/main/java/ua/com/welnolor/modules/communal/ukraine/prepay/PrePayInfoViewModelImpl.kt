/*
 * Backs a pre-payment screen for a bucket of utility services by turning use-case results and
 * screen input into values posted to LiveData for the view. A commission request posts the
 * returned bucket and passes its totals to getInitDetails, which builds the sum, commission and
 * total rows and shows the pay button. payFromBucket sends the bucket's services with the card
 * hash to the pay call and posts the outcome to payResult. Each service's requisites are built on
 * demand by getMoreItems through getServiceDetails, mapDetails and the label-value converters.
 * Card selection only moves cards between the screen's card type and cardLiveData or
 * showCardChoosingLiveData.
 */
package ua.com.welnolor.modules.communal.ukraine.prepay

import androidx.lifecycle.MutableLiveData

import com.example.domain.cardList.model.Card
import com.example.domain.common.ConfirmationPayModel
import com.example.domain.communal.model.CommunalPayModel
import com.example.domain.communal.model.CreatedPayment
import com.example.domain.communal.model.PushedToBucketModel
import com.example.domain.communal.model.ResultBiplan
import com.example.domain.communal.model.ServiceInfo
import com.example.domain.communal.model.ServiceInfoProperties
import com.example.domain.communal.model.ThanksServices
import com.example.domain.communal.usecase.CommunalUseCase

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
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.orEmpty
import ua.com.welnolor.utils.extensions.getWithCurrency

class PrePayInfoViewModelImpl(private val useCase: CommunalUseCase) : PrePayInfoViewModel() {

    override val paymentLiveData = MutableLiveData<List<CreatedPayment>>()
    override val cardLiveData = MutableLiveData<Card>()
    override val showCardChoosingLiveData = MutableLiveData<Pair<Card, List<Card>>>()
    override val goAcceptLiveData = MutableLiveData<CreatedPayment>()
    override val commissionDescriptionLiveData = MutableLiveData<String>()
    override val commissionLiveData = MutableLiveData<List<AcceptCommissionModel>>()
    override val moreDetailsLiveData = MutableLiveData<List<Any>>()
    override val paymentsLiveData = MutableLiveData<List<ThanksServices>>()
    override val sumLiveData = MutableLiveData<List<AcceptSum>>()
    override val confirmationLiveData = MutableLiveData<ConfirmationPayModel>()
    override val downViewVisibleLiveData = MutableLiveData<Boolean>()
    override val showBtnLiveData = MutableLiveData<Boolean>()
    override val sumAndCommissionLiveData = MutableLiveData<Pair<Double, Double>>()
    override val initDetailsLiveData = MutableLiveData<List<PaySumModel>>()
    override val pushedToBucketLiveData = MutableLiveData<PushedToBucketModel>()
    override val payResult = MutableLiveData<CommunalPayModel>()

    override fun payFromBucket(
        bucket: PushedToBucketModel,
        hashPan: String
    ) {
        getInfo(useCase.communalPay(bucket.services, hashPan), payResult::postValue)
    }

    private var disposable: Disposable? = null

    /**
     * Flattens every non-null thanks entry into one list and adds up each parseable sumPayment.
     * The posted message comes from the last element, so a trailing null element leaves it null.
     * Commission is taken only from the first element, and only when both of its commission
     * strings parse. For example, "2.5" and "1.0" add 3.5, while one unparseable string adds
     * nothing.
     */
    private fun List<ResultBiplan?>.handleResultBiplan(getCommission: Boolean) {
        val thanks = mutableListOf<ThanksServices>()
        var paySum = 0.0
        var sumCommission = 0.0
        var message: String? = null
        forEach {
            it?.thanksServices?.forEach { if (it != null) thanks.add(it) }
            it?.sumPayment?.toDoubleOrNull()?.let { paySum += it }
            message = it?.message
        }
        firstOrNull()?.let {
            val sumCommissDebet: Double? = it.sumCommissCredit?.toDoubleOrNull()
            val sumCommissKredit = it.sumCommiss?.toDoubleOrNull()
            safeLet(sumCommissDebet, sumCommissKredit) { _sumCommissKredit, _sumCommissDebet ->
                sumCommission += _sumCommissKredit + _sumCommissDebet
            }
            it.sumCommissCredit?.toDoubleOrNull()
        }

        paymentsLiveData.postValue(thanks)
        commissionLiveData.postValue(listOf(AcceptCommissionModel(sumCommission.toString(), getCommission)))
        // The posted total is payments plus commission, for example 100.0 + 3.5 gives "103.5".
        sumLiveData.postValue(listOf(AcceptSum((paySum + sumCommission).toString())))
        commissionDescriptionLiveData.postValue(message.toString())

    }

    override fun getCommission(
        pushedToBucket: PushedToBucketModel,
        hashPan: String,
        sum: Double
    ) {
        // The grand total passed on is totalSum plus totalCommission, and the true flag makes
        // getInitDetails show the button.
        getInfo(
            useCase.getCommission(pushedToBucket.services, hashPan),
            onSuccess = {
                pushedToBucketLiveData.postValue(it)
                getInitDetails(
                    it.amount.totalCommission,
                    sum,
                    it.amount.totalSum + it.amount.totalCommission,
                    true
                )
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        dispose()
    }

    /**
     * Produces one RequisitesModel per service in the bucket, in the bucket's order.
     */
    private fun getServiceDetails(payment: PushedToBucketModel): List<RequisitesModel> {
        return payment.services.map { entry ->
            val details = mapDetails(entry)
            RequisitesModel(details)
        }
    }

    private fun mapDetails(entry: ServiceInfo): List<PaySumModel> {
        // A service counts as a contract when any of its properties has the CUSTOM_COMPANY alias,
        // and that case uses the contractless name list. The same flag is then passed on as
        // isContractless, so the priorities come from the contractless enum as well.
        val isContract = entry.service?.property?.find { it.alias == "CUSTOM_COMPANY" } != null
        val aliasNames = if (isContract) ContractlessPaymentsDetailsPriority.NAMES
        else PaymentsDetailsPriority.NAMES
        // Properties are kept only when they have a non-empty value, a listed alias and a
        // priority, and are ordered by priority. A service with no service or property list yields
        // an empty list.
        return entry.service?.property?.map { it.toTemplateDetailsLabelValue(aliasNames, isContract) }
            ?.filter { !it.value.isNullOrEmpty() && aliasNames.contains(it.alias) && it.showPriority != null }
            ?.sortedBy { it.showPriority }
            ?.map { it.toPaySumModel() } ?: emptyList()
    }


    /**
     * The label falls back from the config name to a localized name for the alias. The value falls
     * back from a String value to the config default and then to an empty string.
     */
    private fun ServiceInfoProperties.toTemplateDetailsLabelValue(aliasNames: List<String>, isContractless: Boolean) =
        TemplateDetailsLabelValue(
            alias = alias,
            label = config?.name ?: alias.getAliasName(),
            value = value as? String ?: config?.default ?: "",
            null,
            showPriority = if (aliasNames.contains(alias.orEmpty())) {
                // The enum ordinal sets the display order. Enum.valueOf throws
                // IllegalArgumentException for an alias that is not one of that enum's constants.
                if (isContractless) ContractlessPaymentsDetailsPriority.valueOf(alias.orEmpty()).ordinal
                else ContractPaymentsDetailsPriority.valueOf(alias.orEmpty()).ordinal
            } else null
        )

    /**
     * A null or unlisted alias gets an empty label.
     */
    private fun String?.getAliasName() = when (this) {
        "COMPANY" -> CoreManager.getString(R.string.recepient_payments_txt)
        "ACCOUNT" -> CoreManager.getString(R.string.iban_payments_txt)
        "CUSTOM_COMPANY" -> CoreManager.getString(R.string.recepient_payments_txt)
        "CUSTOM_OKPO" -> CoreManager.getString(R.string.custom_okpo_txt)
        "DEST" -> CoreManager.getString(R.string.payment_destination_txt)
        "SUM" -> CoreManager.getString(R.string.payment_amount_txt)
        else -> ""
    }

    private fun TemplateDetailsLabelValue.toPaySumModel(): PaySumModel {
        val label = label
        // Only the SUM alias is shown with the UAH currency, and every other value is shown as it
        // is.
        val value = if (alias == "SUM") {
            value?.getWithCurrency("UAH").orEmpty()
        } else {
            value.orEmpty()
        }
        // The SUM row is flagged only when its raw value parses to a positive number, so "150"
        // gives true while "0" or "abc" give false.
        val sum = if (alias == "SUM") this.value?.toDoubleOrNull().orZero() > 0 else false
        return PaySumModel(label, value, sum)
    }

    private fun dispose() {
        disposable?.dispose()
    }


    /**
     * A missing card type posts null, so no card is preselected.
     */
    override fun initCards(prePayCardsType: PrePayInfoFragment.PrePayCardsType?) {
        val cards = prePayCardsType?.getCards() ?: emptyList()
        cardLiveData.postValue(cards.firstOrNull())
    }


    override fun getMoreItems(templates: PushedToBucketModel?) {
        // The details are built only once. Later calls repost the list already held, and a null
        // bucket on the first call posts null.
        val itemsList = moreDetailsLiveData.value.orEmpty()
        val items = if (itemsList.isEmpty()) {
            templates?.let { getServiceDetails(it) }
        } else moreDetailsLiveData.value

        moreDetailsLiveData.postValue(items)
    }

    override fun showCards(card: Card, prePayCardsType: PrePayInfoFragment.PrePayCardsType?) {
        val list = prePayCardsType?.getCards() ?: emptyList()
        showCardChoosingLiveData.postValue(card to list)
    }

    override fun chooseCard(card: Card) {
        cardLiveData.postValue(card)
    }

    override fun initRequisits(createdPayment: CreatedPayment) {
        paymentLiveData.postValue(listOf(createdPayment))
    }

    /**
     * The sum row is always added, while the commission and total rows are added only when
     * commission is non-null. For example, commission 5.0, sum 100.0 and total 105.0 give three
     * rows with the commission flagged because it is above zero. A null commission gives one row
     * and posts the pair (100.0, 0.0).
     */
    override fun getInitDetails(
        commission: Double?,
        sum: Double,
        totalSum: Double,
        fromCommissionRequest: Boolean
    ) {
        val items = mutableListOf<PaySumModel>()
        items.add(
            PaySumModel(
                CoreManager.getString(R.string.communal_sum_pay_det),
                sum.getWithCurrency("UAH"),
                false
            )
        )
        commission?.let {
            items.add(
                PaySumModel(
                    CoreManager.getString(R.string.communal_commission_pay_det),
                    it.getWithCurrency("UAH"),
                    it > 0
                )
            )
            items.add(
                PaySumModel(
                    CoreManager.getString(R.string.communal_pay_details_total_title_next),
                    totalSum.getWithCurrency("UAH"),
                    true
                )
            )
        }
        initDetailsLiveData.postValue(items)
        val sumWithoutComission = sum
        val comission = commission.orZero()
        sumAndCommissionLiveData.postValue(Pair(sumWithoutComission, comission))
        // The button is shown only when this call came from a commission response.
        showBtnLiveData.postValue(fromCommissionRequest)
    }

    private companion object {
        private const val INITIAL_DELAY = 0L
        private const val TIME_PERIOD: Long = 3
    }

}

/*
 * Turns a chosen template bucket into data the screen can show. getPatternDetails sends the
 * template's service info to the bucket through the use case. On success it posts the pushed
 * model, the sum, commission and total rows, and a template bucket whose patterns are filled from
 * the service info. getCommission asks again for an already pushed bucket's commission and
 * refreshes the same rows, and payFromBucket sends the bucket's services for payment. getMoreItems
 * builds the requisite rows for each pattern once and keeps them in moreDetailsLiveData. Every
 * result is delivered with postValue, from callbacks handed to getInfo.
 */
package ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation

import androidx.lifecycle.MutableLiveData

import com.example.domain.cardList.model.Card
import com.example.domain.communal.model.CommunalPayModel
import com.example.domain.communal.model.PushedToBucketModel
import com.example.domain.communal.model.ServiceInfo
import com.example.domain.communal.model.ServiceInfoProperties
import com.example.domain.communal.usecase.CommunalUseCase

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.model.PaySumModel
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.model.RequisitesModel
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.modules.communal.communalAndInet.templateDetails.model.TemplateDetailsLabelValue
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppChosenPattern
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppChosenPatternFromBucket
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppSelfRequisit
import ua.com.welnolor.utils.extensions.orEmpty
import ua.com.welnolor.utils.extensions.getWithCurrency

class TemplateConfirmationViewModelImpl(
    private val useCase: CommunalUseCase
) : TemplateConfirmationViewModel() {

    override val cardLiveData = MutableLiveData<Card>()
    override val chosenTemplatesLiveData = MutableLiveData<AppChosenPatternFromBucket>()
    override val infoLiveData = MutableLiveData<List<PaySumModel>>()
    override val initDetailsLiveData = MutableLiveData<List<PaySumModel>>()
    override val templateLiveData = MutableLiveData<AppChosenPatternFromBucket>()
    override val moreDetailsLiveData = MutableLiveData<List<Any>>()
    /**
     * Holds the entered sum together with the commission, and a null commission is stored as zero.
     */
    override val sumAndCommissionLiveData = MutableLiveData<Pair<Double, Double>?>()
    override val pushedModelLiveData = MutableLiveData<PushedToBucketModel>()
    override val pushedErrorModelLiveData = MutableLiveData<Unit>()
    override val showBtnLiveData = MutableLiveData<Boolean>()
    override val payResult = MutableLiveData<CommunalPayModel>()
    override val payResultError = MutableLiveData<Unit>()

    /**
     * The entry order sets the display order, because showPriority is the ordinal: COMPANY rows
     * come first and SUM rows last. NAMES is the list of aliases that mapDetails keeps.
     */
    enum class ContractPaymentsDetailsPriority {
        COMPANY, COMPANY_OKPO, ACCOUNT, DEST, SUM;

        companion object {
            val NAMES = entries.map { it.name }
        }
    }

    /**
     * Plays the same role for patterns whose kindId equals CONTRACTLESS_PAYMENTS. Only the first
     * two aliases differ from ContractPaymentsDetailsPriority.
     */
    enum class ContractlessPaymentsDetailsPriority {
        CUSTOM_COMPANY, CUSTOM_OKPO, ACCOUNT, DEST, SUM;

        companion object {
            val NAMES = entries.map { it.name }
        }
    }

    enum class PaymentsDetailsPriority {
        COMPANY, CUSTOM_OKPO, ACCOUNT, DEST, SUM;

        companion object {
            val NAMES = entries.map { it.name }
        }
    }

    companion object {
        /**
         * mapDetails compares this with the service kindId to choose
         * ContractlessPaymentsDetailsPriority.
         */
        const val CONTRACTLESS_PAYMENTS = "46"
    }

    /**
     * Among the cards filtered for "UAH", picks the one whose id equals currentCard's id, or else
     * the first card. If there are no cards, null is posted.
     */
    override fun initCards(currentCard: Card?) {
        val cards = CardFilterUtilsKt.getCommunalAvailableCards("UAH")
        val card = cards.find {
            it.id == currentCard?.id
        } ?: cards.firstOrNull()
        cardLiveData.postValue(card)
    }

    override fun getPatternDetails(
        requisite: AppSelfRequisit,
        template: AppChosenPatternFromBucket,
        hashPan: String,
        sum: Double,
        source: String
    ) {
        // Without service info nothing is requested and no LiveData is changed.
        val serviceInfo = template.serviceInfo ?: return

        getInfo(
            useCase.pushToBucket(serviceInfo, hashPan, source),
            {
                pushedModelLiveData.postValue(it)
                // The total is totalSum plus totalCommission from the response, so 100.0 and 2.5
                // give 102.5. The sum row keeps the caller's sum, and passing true shows the
                // button.
                getInitDetails(
                    it.amount.totalCommission,
                    sum,
                    it.amount.totalSum + it.amount.totalCommission,
                    true
                )
                getDetails(it, template.patterns ?: emptyList(), serviceInfo)

            }, onError = {
                pushedErrorModelLiveData.postValue(Unit)
            }
        )
    }

    /**
     * On success the response goes to payResult, and on failure Unit goes to payResultError.
     */
    override fun payFromBucket(bucket: PushedToBucketModel, hashPan: String) {
        getInfo(
            useCase.communalPay(bucket.services, hashPan),
            payResult::postValue,
            onError = { payResultError.postValue(Unit) },
            showProgress = false
        )
    }

    /**
     * Rows are built only while moreDetailsLiveData is empty. After that, later calls post the
     * stored list again, even if different templates are passed.
     */
    override fun getMoreItems(templates: AppChosenPatternFromBucket?, selfRequisit: AppSelfRequisit?) {
        val result =
            moreDetailsLiveData.value.orEmpty().ifEmpty { getServiceDetails(templates, selfRequisit) }
        moreDetailsLiveData.postValue(result)
    }

    /**
     * Refreshes the pushed model and the sum rows, but does not rebuild the pattern details, and
     * passes no error callback.
     */
    override fun getCommission(pushedToBucket: PushedToBucketModel, hashPan: String, sum: Double) {
        getInfo(
            useCase.getCommission(pushedToBucket.services, hashPan), {
                pushedModelLiveData.postValue(it)
                getInitDetails(
                    commission = it.amount.totalCommission,
                    sum = sum,
                    totalSum = it.amount.totalSum + it.amount.totalCommission,
                    fromCommissionRequest = true
                )
            }
        )
    }

    override fun getInitDetails(
        commission: Double?,
        sum: Double,
        totalSum: Double,
        fromCommissionRequest: Boolean
    ) {
        // The sum row always comes first and is never bold. With a null commission it is the only
        // row. Otherwise a commission row follows, bold only above zero, so 0.0 is not bold, and
        // then an always-bold total row.
        val list = arrayListOf<PaySumModel>()
        list.add(
            PaySumModel(
                CoreManager.getString(R.string.communal_sum_pay_det),
                sum.getWithCurrency("UAH"),
                false
            )
        )
        commission?.let {
            list.add(
                PaySumModel(
                    CoreManager.getString(R.string.communal_commission_pay_det),
                    it.getWithCurrency("UAH"),
                    it > 0
                )
            )
            list.add(PaySumModel(
                CoreManager.getString(R.string.communal_pay_details_total_title_next),
                totalSum.getWithCurrency("UAH"),
                true)
            )
        }

        initDetailsLiveData.postValue(list)
        // For example, a sum of 100 with a null commission posts (100.0, 0.0).
        sumAndCommissionLiveData.postValue(sum to commission.orZero())
        showBtnLiveData.postValue(fromCommissionRequest)
    }

    private fun getDetails(
        pushedToBucket: PushedToBucketModel,
        patterns: List<AppChosenPattern>,
        serviceInfo: List<ServiceInfo>,
    ) {
        val filledPatterns = patterns.map {
            var pattern = it
            // A pattern matches the service info that has both the same serviceId and the same
            // templateId.
            val serviceInfo = serviceInfo.find { info ->
                info.serviceId == it.service?.serviceId && info.templateId == it.service?.templateId
            }
            // Changes the matched service info in place, so the first bucket service's payment
            // also shows up in the serviceInfo list stored in the bucket below.
            serviceInfo?.payment = pushedToBucket.services.firstOrNull()?.payment
            // Without own properties the pattern takes them from the matching service info
            if (it.service?.service?.property == null) {
                val service = serviceInfo?.let { info ->
                    info.copy(service = it.service?.service?.copy(property = info.service?.property))
                }
                pattern = it.copy(service = service)
            }
            // A property takes the value of the service-info property with the same alias.
            // Properties with no match keep their own value.
            pattern.service?.service?.property?.forEach { property ->
                property.value = serviceInfo?.service?.property?.find { found -> found.alias == property.alias }?.value
                    ?: property.value
            }
            pattern
        }

        val bucket = AppChosenPatternFromBucket(
            patterns = filledPatterns,
            bucket = pushedToBucket,
            serviceInfo = serviceInfo
        )

        templateLiveData.postValue(bucket)
    }

    private fun getServiceDetails(
        templates: AppChosenPatternFromBucket?,
        selfRequisit: AppSelfRequisit?
    ): List<RequisitesModel> {
        // Null templates or null patterns give an empty list. Otherwise there is one
        // RequisitesModel per pattern.
        val services = templates?.patterns ?: return emptyList()
        return services.map { RequisitesModel(mapDetails(it, selfRequisit)) }
    }

    private fun mapDetails(pattern: AppChosenPattern, selfRequisit: AppSelfRequisit?): List<PaySumModel> {
        val isContractless = pattern.service?.service?.kindId == CONTRACTLESS_PAYMENTS
        val priorityNames = if (isContractless) {
            ContractlessPaymentsDetailsPriority.NAMES
        } else {
            ContractPaymentsDetailsPriority.NAMES
        }
        // Nested services: use the one the template points to
        var kind = pattern.service?.service
        if (kind?.service != null) {
            kind = kind.service?.find { service ->
                service.id == pattern.template?.serviceId
            }
        }

        kind?.property?.forEach {
            // Changes DEST values in place, so the substitution stays in the pattern's property
            // objects for later calls.
            if (it.alias == "DEST" && selfRequisit?.fullName != null) it.value = it.value.toString().replace("\$FIO\$", selfRequisit?.fullName.toString())
        }

        // Drops rows with empty values, with aliases outside priorityNames, or without a priority,
        // then sorts the rest by enum ordinal. For example, ACCOUNT (2) comes before SUM (4).
        val patterns = kind?.property?.map { property ->
            toTemplateDetailsLabelValue(property, pattern.summ?.value.orEmpty(), priorityNames, isContractless)
        }?.filter { property ->
            !property.value.isNullOrEmpty() && property.alias in priorityNames && property.showPriority != null
        }?.sortedBy {
            it.showPriority
        }?.map {
            toPaySumModel(it)
        }

        return patterns.orEmpty()
    }

    private fun toTemplateDetailsLabelValue(
        properties: ServiceInfoProperties,
        valueForSumAlias: String?,
        aliasNames: List<String>,
        isContractless: Boolean
    ): TemplateDetailsLabelValue {
        val alias = properties.alias
        val label = properties.config?.name.orEmpty()
        // SUM takes the value passed in. Any other alias takes its value if that is a String, and
        // otherwise falls back to the config default.
        val value = when (properties.alias) {
            "SUM" -> valueForSumAlias
            else -> properties.value as? String ?: properties.config?.default
        }.let {
            // Unresolved placeholders like $NAME$ are not shown
            if (properties.alias == "DEST" && it?.contains("\$") == true && Regex("\\\$[A-Z_]+\\\$").containsMatchIn(it)) {
                ""
            } else {
                it
            }
        }
        // valueOf runs only for aliases in aliasNames. mapDetails builds that list from the same
        // enum it selects with isContractless, so the lookup finds an entry.
        val showPriority = if (alias in aliasNames) {
            if (isContractless) {
                ContractlessPaymentsDetailsPriority.valueOf(alias.orEmpty())
            } else {
                ContractPaymentsDetailsPriority.valueOf(alias.orEmpty())
            }.ordinal
        } else null

        return TemplateDetailsLabelValue(
            alias = alias,
            label = label,
            value = value,
            config = properties.config,
            showPriority = showPriority
        )
    }

    private fun toPaySumModel(item: TemplateDetailsLabelValue): PaySumModel {
        val title = item.label
        // Only SUM is formatted with "UAH". It is bold only when it parses to a number above zero,
        // so "0" and text that is not a number are plain.
        val value = when (item.alias) {
            "SUM" -> item.value?.getWithCurrency("UAH").orEmpty()
            else -> item.value.orEmpty()
        }
        val bold = item.alias == "SUM" && item.value?.toDoubleOrNull().orZero() > 0
        return PaySumModel(title, value, bold)
    }

}

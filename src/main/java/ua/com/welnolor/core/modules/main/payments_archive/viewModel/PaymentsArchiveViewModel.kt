/*
 * Declares the contract between the payments archive screen and its view model: streams the screen
 * observes, and commands that load, page, search, filter, select and repeat archived payments.
 * Every command returns Unit, so any result must come back through one of the declared LiveData or
 * SharedFlow members. Implementations extend BaseViewModel and must supply every member.
 */
package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import androidx.lifecycle.LiveData

import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.payment.model.RepeatPaymentModel
import com.example.domain.paymentsArchive.model.ArchiveCategoriesModel
import com.example.domain.paymentsArchive.model.ArchiveHouseholdsModel
import com.example.domain.paymentsArchive.model.ArchivePaymentsModel
import com.example.domain.paymentsArchive.model.ArchiveReceiptsModel
import com.example.domain.paymentsArchive.model.ArchiveTransactionsModel
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel
import com.example.domain.profile.model.ChannelsData

import kotlinx.coroutines.flow.SharedFlow

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.DataWithDate
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.FilterType
import ua.com.welnolor.core.utils.analytics.models.ArchivePaymentsAnalytics

/**
 * Being abstract, it holds no state; concrete subclasses decide how and when each stream emits.
 */
abstract class PaymentsArchiveViewModel : BaseViewModel() {
    abstract val showShareButtonState: SharedFlow<Boolean>
    abstract val acceptAmountFilterBtnEnabled: SharedFlow<Boolean>
    abstract val repeatPaymentData: SharedFlow<RepeatPaymentModel>
    abstract val loadedCategoriesData: LiveData<ArchiveCategoriesModel>
    abstract val loadedHouseholdsData: LiveData<ArchiveHouseholdsModel>
    abstract val filterState: SharedFlow<FilterType>
    abstract val filterModelLiveData: SharedFlow<GetPaymentsFiltersModel>
    abstract val loadedArchiveData: LiveData<ArchivePaymentsModel>
    abstract val transactionModelLiveData: LiveData<TransactionModel>
    abstract val loadedReceiptData: SharedFlow<ArchiveReceiptsModel>
    abstract val transactionsToShowData: LiveData<List<DataWithDate>>
    abstract val onGoAddressLiveData: SharedFlow<List<AddressContent>>
    /**
     * Each emission bundles two strings around a CheckPhoneModel in a Triple; the meaning of each
     * position is fixed by the implementation, not by this type.
     */
    abstract val mobileRepeatLiveData: SharedFlow<Triple<String, CheckPhoneModel, String>>
    abstract val onGoTemplatesLiveData: SharedFlow<AddressContent>
    /**
     * The element type is nullable, so collectors must handle a null template.
     */
    abstract val goUkrainianPayment: SharedFlow<UkrainianPaymentTemplateNew?>
    abstract val channelsData: SharedFlow<ChannelsData>
    abstract val selectedTransactions: SharedFlow<List<ArchiveTransactionsModel>>
    abstract val currentShowDate: SharedFlow<String>
    /**
     * Takes a nullable filter model and, like every command here, reports nothing back directly.
     */
    abstract fun getArchivePayments(filters: GetPaymentsFiltersModel?)
    abstract fun getTransactionById(hashPan: String?, transactionId: Long)
    abstract fun getReceipts(idList: List<ArchiveTransactionsModel>)
    abstract fun createListToShow(archiveData: List<ArchiveTransactionsModel>)
    abstract fun setFilterState(type: FilterType?)
    /**
     * The default null for text is declared here and inherited by overrides, which Kotlin does not
     * allow to redeclare defaults, so callers may pass only the event.
     */
    abstract fun putAnalitycs(
        event: ArchivePaymentsAnalytics.EventType,
        text: String? = null
    )

    /**
     * Unlike getArchivePayments, the next page is identified by a String token passed alongside
     * the current filter.
     */
    abstract fun loadMoreData(currentFilter: GetPaymentsFiltersModel?, nextPage: String)
    abstract fun getCategories(startFiltersModel: GetPaymentsFiltersModel?)
    abstract fun getHouseholds()
    abstract fun searchByInput(search: String)
    /**
     * Both bounds are nullable Longs, and as with the other filterBy methods the current filter is
     * passed in alongside the new criteria.
     */
    abstract fun filterByDate(
        dateStart: Long?,
        dateEnd: Long?,
        currentFilter: GetPaymentsFiltersModel?
    )

    abstract fun checkDate(newDate: String)
    abstract fun filterByCategory(
        isCancelFilter: Boolean,
        currentFilter: GetPaymentsFiltersModel?
    )

    abstract fun filterByAmount(
        minSum: String?,
        maxSum: String?,
        currentFilter: GetPaymentsFiltersModel?
    )

    /**
     * Receives the amount bounds as nullable strings, the same form filterByAmount takes, so raw
     * input can be checked before filtering.
     */
    abstract fun checkAmountFilter(sumMin: String?, sumMax: String?)
    abstract fun cleanSelectCategories()
    abstract fun filterByHouseHold(addresCode: String?, currentFilter: GetPaymentsFiltersModel?)
    abstract fun updateFilter(filter: GetPaymentsFiltersModel)
    /**
     * Takes a whole list rather than one transaction, and selectedTransactions exposes the same
     * element type.
     */
    abstract fun selectTransaction(transaction: List<ArchiveTransactionsModel>)
    abstract fun getChannels()
    abstract fun getAddresses(hos: String)
    abstract fun getTemplates(templateId: String?)
    abstract fun repeatPayment(paymentId: String)
}

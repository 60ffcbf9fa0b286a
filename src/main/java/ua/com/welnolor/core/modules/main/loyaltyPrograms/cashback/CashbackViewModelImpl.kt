/*
 * Backs the cashback screens. It keeps one LiveData per piece of screen state and exposes each one
 * through an overriding getter. Most server requests run in viewModelScope with a
 * CancelCashbackPayExceptionHandler: they call LoyaltyProgramsUseCase, post the result and then
 * end the progress. If the use case throws, the remaining steps are skipped, and the handler ends
 * the progress and reports the error instead. initCashbackCategories turns a CashBackInfoModel
 * into at most two category cards, and initCashbackPages posts the pager page lists.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.loyaltyPrograms.model.AtbDataModel
import com.example.domain.loyaltyPrograms.model.CashBackInfoModel
import com.example.domain.loyaltyPrograms.model.CashbackPayoutModel
import com.example.domain.loyaltyPrograms.model.CashbackWithdrawalHistory
import com.example.domain.loyaltyPrograms.model.ClientCashbackStatements
import com.example.domain.loyaltyPrograms.usecase.LoyaltyProgramsUseCase
import com.example.domain.tools.models.ToolsInfoType
import com.example.domain.tools.models.ToolsInfoUrls
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.model.CashbackCategoriesItemModel
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.pages.CashbackCategoriesHistoryPageFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.pages.CashbackCategoriesPageFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.pages.CashbackHeaderPageFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.pages.CashbackStatementsPageFragment
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.base.BasePagerFragmentAdapter.FragmentInfoContainer
import ua.com.welnolor.utils.extensions.getWithCurrency

class CashbackViewModelImpl(
        val loyaltyProgramsUseCase: LoyaltyProgramsUseCase

) : CashbackViewModel() {

    /**
     * Private holders are reached only through the getters below, while the internal ones can also
     * be touched directly from inside the module.
     */
    private val cashbackPagesLD = MutableLiveData<List<FragmentInfoContainer>>()
    private val cashbackHeaderPagesLD = MutableLiveData<List<FragmentInfoContainer>>()
    private val cashbackCategoriesLD = MutableLiveData<List<CashbackCategoriesItemModel>>()
    internal val cashbackWithdrawalHistoryLD = MutableLiveData<List<CashbackWithdrawalHistory>>()
    internal val cashbackCategoriesHistoryLD = MutableLiveData<List<Any>>()
    internal val clientCashbackStatementsLD = MutableLiveData<ClientCashbackStatements>()
    private val infoLD = SingleLiveEvent<ToolsInfoUrls>()
    internal val payoutCashbackLiveData = SingleLiveEvent<CashbackPayoutModel>()
    internal val confirmCashbackPayLD = SingleLiveEvent<String>()
    internal val cancelCashbackPayLD = SingleLiveEvent<String>()
    internal val atbRankingDataLiveData = SingleLiveEvent<AtbDataModel>()
    internal val cashBackInfoLiveData =
            SingleLiveEvent<CashBackInfoModel>()


    override fun getCashbackPagesLD(): MutableLiveData<List<FragmentInfoContainer>> {
        return cashbackPagesLD
    }

    override fun getCashbackHeaderPagesLD(): MutableLiveData<List<FragmentInfoContainer>> {
        return cashbackHeaderPagesLD
    }

    override fun getCashbackCategoriesLD(): MutableLiveData<List<CashbackCategoriesItemModel>> {
        return cashbackCategoriesLD
    }

    override fun getCashbackWithdrawalHistoryLD(): MutableLiveData<List<CashbackWithdrawalHistory>> {
        return cashbackWithdrawalHistoryLD
    }

    override fun getCashbackCategoriesHistoryLD(): MutableLiveData<List<Any>> {
        return cashbackCategoriesHistoryLD
    }

    override fun getClientCashbackStatementsLD(): MutableLiveData<ClientCashbackStatements> {
        return clientCashbackStatementsLD
    }

    override fun getInfoLD(): SingleLiveEvent<ToolsInfoUrls> {
        return infoLD
    }

    override fun getPayoutCashbackLiveData(): SingleLiveEvent<CashbackPayoutModel> {
        return payoutCashbackLiveData
    }

    override fun getConfirmCashbackPayLD(): SingleLiveEvent<String> {
        return confirmCashbackPayLD
    }

    override fun getCancelCashbackPayLD(): SingleLiveEvent<String> {
        return cancelCashbackPayLD
    }

    override fun getAtbRankingDataLiveData(): SingleLiveEvent<AtbDataModel> {
        return atbRankingDataLiveData
    }

    override fun getCashBackInfoLiveData(): SingleLiveEvent<CashBackInfoModel> {
        return cashBackInfoLiveData
    }

    override fun setClientCashbackCategories(
            cashback: CashBackInfoModel?,
            categories: ArrayList<Int>
    ) {
        // viewModelScope runs on the main dispatcher, so setting onEndProgress.value directly
        // after postValue is allowed. Passing true for showProgress makes the handler end the
        // progress on failure too.
        viewModelScope.launch(CancelCashbackPayExceptionHandler(CoroutineExceptionHandler, true, false, this)) {
            cashBackInfoLiveData.postValue(loyaltyProgramsUseCase.setClientCashbackCategories(categories))
            onEndProgress.value = Unit
        }
    }

    /**
     * A null hashPan is sent as an empty string. The second argument is always null and the
     * operation name is fixed.
     */
    override fun makeCashbackPayout(hashPan: String?) {
        viewModelScope.launch(CancelCashbackPayExceptionHandler(CoroutineExceptionHandler, true, false, this)) {
            payoutCashbackLiveData.postValue(loyaltyProgramsUseCase.payoutCashback(hashPan.orEmpty(), null, "create_cb_out"))
            onEndProgress.value = Unit
        }
    }

    /**
     * The payment id is posted only after the use case returns without throwing, so observers
     * learn which payment was confirmed. A failure posts nothing.
     */
    override fun confirmCashbackPay(paymentId: String) {
        viewModelScope.launch(CancelCashbackPayExceptionHandler(CoroutineExceptionHandler, true, false, this)) {
            loyaltyProgramsUseCase.confirmCashbackPay(paymentId)
            confirmCashbackPayLD.postValue(paymentId)
            onEndProgress.value = Unit
        }
    }

    /**
     * Mirrors confirmCashbackPay. The id reaches cancelCashbackPayLD only when the cancel call
     * succeeds.
     */
    override fun cancelCashbackPay(paymentId: String) {
        viewModelScope.launch(CancelCashbackPayExceptionHandler(CoroutineExceptionHandler, true, false, this)) {
            loyaltyProgramsUseCase.cancelCashbackPay(paymentId)
            cancelCashbackPayLD.postValue(paymentId)
            onEndProgress.value = Unit
        }
    }

    override fun getCashbackCategoriesHistory(cashback: CashBackInfoModel?) {
        // The request helper puts the "choose categories" prompt first while none are chosen.
        viewModelScope.launch(CancelCashbackPayExceptionHandler(CoroutineExceptionHandler, true, false, this)) {
            getCashbackCategoriesHistoryRequest(true, this@CashbackViewModelImpl, false, this@CashbackViewModelImpl, cashback)
        }
    }

    override fun getCashbackWithdrawalHistory() {
        viewModelScope.launch(CancelCashbackPayExceptionHandler(CoroutineExceptionHandler, true, false, this)) {
            cashbackWithdrawalHistoryLD.postValue(loyaltyProgramsUseCase.getCashbackWithdrawalHistory())
            onEndProgress.value = Unit
        }
    }

    override fun getClientCashbackStatements(id: String, iconUrl: String?) {
        // Loads without a progress indicator
        viewModelScope.launch(CancelCashbackPayExceptionHandler(CoroutineExceptionHandler, false, false, this)) {
            // Each transaction gets the caller's icon URL and the condition of its statement.
            val cashbackStatements = loyaltyProgramsUseCase.getClientCashbackStatements(listOf(id)).apply {
                // A null transaction list is left untouched. Inside apply, condition is read from
                // the returned statements object, so every transaction gets the same value.
                transactions?.forEach { transaction ->
                    transaction.iconUrl = iconUrl
                    transaction.condition = condition
                }
            }
            // No onEndProgress is emitted here because this request never starts a progress
            // indicator.
            clientCashbackStatementsLD.postValue(cashbackStatements)
        }
    }

    /**
     * Builds the partner card first and the bank card second, each only when its category list is
     * non-empty. An empty or null list yields no card for that group.
     */
    override fun initCashbackCategories(cashback: CashBackInfoModel) {
        val categories = mutableListOf<CashbackCategoriesItemModel>()
        if (cashback.categories?.partner.isNullOrEmpty().not()) {
            // Sums the amounts of the selected partner categories, with null amounts counted as
            // zero. For example, selected amounts 50 and 30 plus an unselected 100 give 80.0.
            val accumulationSum = cashback.categories?.partner?.filter { it.selected ?: false }?.sumOf { it.amount.orZero() }?.toDouble()
            // The accumulated total is shown only when something is selected and the sum is above
            // zero. Otherwise the any-amount text is used.
            val categoriesSubTitle =
                    if (cashback.categories?.partner?.any { it.selected ?: false } == true && accumulationSum != null && accumulationSum > 0)
                        "${CoreManager.getString(R.string.lp_cb_accumulated)} ${accumulationSum.getWithCurrency("UAH")}"
                    else
                        CoreManager.getString(R.string.lp_cb_any_amount)
            // For partner categories, changeability is checked over every category, selected or
            // not.
            val hasChangeableCategories = cashback.categories?.partner?.any { it.canBeChanged == true }
            // The button reads "change" once any partner category is selected, and "select all"
            // otherwise.
            categories.add(
                    CashbackCategoriesItemModel(
                            categories = cashback.categories?.partner ?: emptyList(),
                            canChooseAllPartnerCategories = cashback.canChooseAllPartnerCategories ?: false,
                            title = CoreManager.getString(R.string.lp_cb_categories_from_partners),
                            subTitle = categoriesSubTitle,
                            btnName = if (cashback.categories?.partner?.any { it.selected == true } == true) R.string.lp_cb_change else R.string.lp_cb_select_all,
                            isSelectedCategories = cashback.categories?.partner?.any { it.selected == true } == true,
                            canBeChanged = hasChangeableCategories ?: false
                    ))
        }
        // The bank card never allows choosing all partner categories, and its button is always
        // "change".
        if (cashback.categories?.bank.isNullOrEmpty().not()) {
            var hasChangeableCategories = false
            // The filter keeps only selected bank categories, and onEach flags changeability among
            // those alone. isSelected is true when at least one bank category is selected.
            val isSelected = cashback.categories?.bank?.filter { it.selected == true }?.onEach { category ->
                if (category.canBeChanged == true)
                    hasChangeableCategories = true
            }.isNullOrEmpty().not()

            // Uses the same summing rule as for partners. For example, selected amounts 20 and
            // null give 20.0.
            val accumulationSum = cashback.categories?.bank?.filter { it.selected ?: false }?.sumOf { it.amount.orZero() }?.toDouble()
            val categoriesSubTitle = if (isSelected && accumulationSum != null && accumulationSum > 0)
                "${CoreManager.getString(R.string.lp_cb_accumulated)} ${accumulationSum.getWithCurrency("UAH")}"
            else
                CoreManager.getString(R.string.lp_cb_bank_categories_count)
            categories.add(
                    CashbackCategoriesItemModel(
                            categories = cashback.categories?.bank ?: emptyList(),
                            canChooseAllPartnerCategories = false,
                            title = CoreManager.getString(R.string.lp_cb_categories_from_the_bank),
                            subTitle = categoriesSubTitle,
                            btnName = R.string.lp_cb_change,
                            isSelectedCategories = isSelected,
                            canBeChanged = hasChangeableCategories
                    ))
        }
        // Posts a list of zero, one or two cards. When both groups are empty, the list is empty.
        cashbackCategoriesLD.postValue(categories)
    }

    /**
     * Each info result is tagged with CASHBACK_ABANK before it is delivered to infoLD.
     */
    override fun aboutCashback() {
        toolsUseCase
                .getInfo(ToolsInfoType.CASHBACK_ABANK)
                .map {
                    it.infoType = ToolsInfoType.CASHBACK_ABANK
                    it
                }
                .consumeOn(infoLD)
    }

    /**
     * The data pages are posted before the header pages.
     */
    override fun initCashbackPages(cashback: CashBackInfoModel?) {
        initCashbackDataPages(cashback)
        initCashbackHeaderPages()
    }

    /**
     * Follows the same request pattern. The ranking is posted, then the progress ends, and a
     * failure goes to the handler.
     */
    override fun getCashbackRanking() {
        viewModelScope.launch(CancelCashbackPayExceptionHandler(CoroutineExceptionHandler, true, false, this)) {
            val ranking = loyaltyProgramsUseCase.getCashbackRanking()
            atbRankingDataLiveData.postValue(ranking)
            onEndProgress.value = Unit
        }
    }

    /**
     * One bundle instance, holding the cashback under "CASHBACK_INFO_KEY" (possibly null), is
     * shared by all three pages.
     */
    private fun initCashbackDataPages(cashback: CashBackInfoModel?) {
        val args = bundleOf("CASHBACK_INFO_KEY" to cashback)
        val pages = mutableListOf<FragmentInfoContainer>()
        pages.add(FragmentInfoContainer(CashbackCategoriesPageFragment::class.java, args))
        pages.add(FragmentInfoContainer(CashbackCategoriesHistoryPageFragment::class.java, args))
        pages.add(FragmentInfoContainer(CashbackStatementsPageFragment::class.java, args))
        cashbackPagesLD.postValue(pages)
    }

    /**
     * Posts three pages of the same header fragment class, each with its own empty bundle.
     */
    private fun initCashbackHeaderPages() {
        val headerPages = mutableListOf<FragmentInfoContainer>()
        headerPages.add(FragmentInfoContainer(CashbackHeaderPageFragment::class.java, bundleOf()))
        headerPages.add(FragmentInfoContainer(CashbackHeaderPageFragment::class.java, bundleOf()))
        headerPages.add(FragmentInfoContainer(CashbackHeaderPageFragment::class.java, bundleOf()))
        cashbackHeaderPagesLD.postValue(headerPages)
    }
}

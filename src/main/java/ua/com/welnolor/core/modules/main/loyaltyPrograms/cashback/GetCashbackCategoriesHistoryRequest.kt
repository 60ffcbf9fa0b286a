/*
 * Loads the cashback categories history through the use case and puts it in
 * cashbackCategoriesHistoryLD. If cashback is null or its categoriesSelected is not true, a prompt
 * item is put first. Progress signals surround the request, and failures go through the view
 * model's network-error check and parsing.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback

import com.example.domain.loyaltyPrograms.model.CashBackInfoModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.model.CashbackSelectCategoryItemModel
import ua.com.welnolor.utils.extensions.getWithCurrency

internal suspend fun getCashbackCategoriesHistoryRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    impl: CashbackViewModelImpl,
    cashback : CashBackInfoModel?,
) {
    if (showProgress) model.onStartProgress.value = Unit
    runCatching {
        impl.loyaltyProgramsUseCase.getCashbackCategoriesHistory().let { list ->
            // Until categories are chosen, the history starts with a prompt to choose them
            if(cashback == null || cashback.categoriesSelected != true){
                // Copying into a MutableList<Any> lets the prompt model sit in front of the
                // history items. Otherwise the use case's list is passed on as it is.
                list.toMutableList<Any>().also {
                    // At index 0 the prompt shows the accumulated text with 0.0 formatted by
                    // getWithCurrency("UAH", 0), followed by the choose-categories text.
                    it.add(
                    0,
                    CashbackSelectCategoryItemModel(
                        CoreManager.getString(R.string.lp_cb_accumulated) + " " + 0.0.getWithCurrency("UAH", 0),
                        CoreManager.getString(R.string.lp_cb_choose_cashback_categories)
                        )
                    )
                }
            } else list
        }.also {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }.onSuccess { data ->
        impl.cashbackCategoriesHistoryLD.value = data
    }.onFailure {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        // Cancellation is rethrown only after progress has ended, so it is never reported as a
        // network error.
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}

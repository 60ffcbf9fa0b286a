/*
 * Builds CarForMoneyVariantDetails for a car and posts them to goToVariantLiveData. If the given
 * LoanOrSaleModel already has non-empty info, its canDecline and info are used. Otherwise
 * sendApplyLoanOfFalse is called for carId and the type's product, and its response supplies both
 * values. Progress starts before the work and ends on both success and failure. Failures go
 * through the view model's network-error check and parsing.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto

import com.example.domain.myAuto.model.LoanOrSaleModel
import kotlin.coroutines.cancellation.CancellationException

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model.CarForMoneyType
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model.CarForMoneyVariantDetails
import ua.com.welnolor.utils.extensions.getWithCurrency

internal suspend fun MyCarViewModelImpl.processSendApply(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    loanOrSaleModel: LoanOrSaleModel,
    carId: Int,
    type: CarForMoneyType
) {
    if (showProgress) model.onStartProgress.value = Unit

    // Cash types use the fixed details title instead of type.amountTitleRes. The amount shows
    // decimals only when it is fractional: 1500.0 % 1 is 0.0, so it is formatted with 0 digits
    // after the point, while 1500.25 gets 2.
    runCatching {
        (if (loanOrSaleModel.info.isNotEmpty()) {
            loanOrSaleModel.canDecline to loanOrSaleModel.info
        } else {
            // The impl's own progress is started only when a network request is actually made.
            onStartProgress.postValue(Unit)
            repository.sendApplyLoanOfFalse(
                carId,
                type.product
            ).let {
                // The pair is (canDecline, info), and first becomes canDecline in the details.
                it!!.canDecline to it.info
            }
        }).let { info ->
            CarForMoneyVariantDetails(
                carId,
                icon = type.icon,
                title = loanOrSaleModel.buttonName,
                subTitleRes =
                if (type is CarForMoneyType.Cash) R.string.my_auto_get_item_amount_title_details
                else type.amountTitleRes,
                amount = loanOrSaleModel.amount.getWithCurrency(
                    "UAH",
                    numAfterPoint = if (loanOrSaleModel.amount % 1 == 0.0) 0 else 2
                ).toString(),
                product = type.product,
                canDecline = info.first,
                info = info.second
            )
        }.also {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }.onSuccess {
            onEndProgress.postValue(Unit)
        // Observers of goToVariantLiveData receive the finished details.
        goToVariantLiveData.postValue(it)
    }.onFailure {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        // Cancellation is rethrown rather than treated as a network error.
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        onEndProgress.postValue(Unit)
        model.onEndProgress.value = Unit
    }

}

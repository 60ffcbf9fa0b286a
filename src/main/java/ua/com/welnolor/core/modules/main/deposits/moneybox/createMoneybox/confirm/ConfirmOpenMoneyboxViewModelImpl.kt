/*
 * Backs the confirmation step for opening a moneybox deposit. collectInfo turns the entered amount
 * and the deposit conditions into label/value rows, and previewContract rewrites the items'
 * first-payment dates and fetches a contract preview. openDeposit submits the order. Results reach
 * the screen through the LiveData fields, while progress signals and network error parsing come
 * from the parent class. EDS confirmation outcomes arrive through the two callbacks and are turned
 * into one-shot events.
 */
package ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.confirm

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.MoneyboxContract
import com.example.domain.newDeposits.model.MoneyboxItem
import com.example.domain.newDeposits.model.OpenDepositInfo
import com.example.domain.newDeposits.usecase.NewDepositUseCase

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.deposits.model.DepositInfo
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.getWithCurrency

class ConfirmOpenMoneyboxViewModelImpl(
    private val newDepositUseCase: NewDepositUseCase,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
)
    : ConfirmOpenMoneyboxViewModel(confirmUseCase, edsUseCase, securityManager) {
    override val openDepositLD = MutableLiveData<OpenDepositInfo>()
    override val contractInfoLD = MutableLiveData<MoneyboxContract>()
    override val moneyboxInfoLD = MutableLiveData<List<DepositInfo>>()
    /**
     * SingleLiveEvent delivers each confirmation outcome once, unlike the plain LiveData fields
     * above, which keep their last value.
     */
    override val successConfirmationLiveData = SingleLiveEvent<Unit>()
    override val errorConfirmationLiveData = SingleLiveEvent<String>()

    override fun confirmationEdsSuccess(message: String?) {
        successConfirmationLiveData.value = Unit
    }

    override fun confirmationEdsError(message: String?) {
        // A null message becomes an empty string, so observers always receive a non-null String.
        errorConfirmationLiveData.value = message ?: ""
    }

    /**
     * Rows are built in a fixed order: sum, period, rate, early termination, then refill. The list
     * is posted once at the end, and postValue allows the call from any thread.
     */
    override fun collectInfo(context: Context, amount: String, depositConditions: DepositConditions) {
        val info = mutableListOf<DepositInfo>()
        info.add(DepositInfo(
            title = context.getString(R.string.sum),
            value = amount.getWithCurrency(
                depositConditions.conditions.currency.toString()
            )
        ))
        info.add(
            DepositInfo(
                title = context.getString(R.string.depo_period),
                value = "${depositConditions.conditions.termMonth} ${context.getString(R.string.short_month)}"
            )
        )

        if (depositConditions.bonus != null) {
            info.add(
                DepositInfo(
                    title = context.getString(R.string.rate_percent_label),
                    value = String.format(
                        context.getString(R.string.rate_percent),
                        (depositConditions.rateInterestBase.toBigDecimal() + depositConditions.getBonusRate(
                            amount.toDouble()
                        ).toBigDecimal()).toPlainString()
                    )
                )
            )
        } else {
            // Without a bonus, only the base rate is shown, using the Double's default string
            // form.
            info.add(
                DepositInfo(
                    title = context.getString(R.string.rate_percent_label),
                    value = String.format(
                        context.getString(R.string.rate_percent),
                        "${depositConditions.rateInterestBase}"
                    )
                )
            )
        }

        info.add(
            DepositInfo(
                title = context.getString(R.string.early_dissolution),
                value = context.getString(
                    if (depositConditions.conditions.earlyTermination)
                        R.string.yes
                    else
                        R.string.no
                )
            )
        )

        // Refill is always shown as yes, whatever the conditions hold.
        info.add(
            DepositInfo(
                title = context.getString(R.string.available_refill),
                value = context.getString(
                    R.string.yes
                )
            )
        )
        moneyboxInfoLD.postValue(info)
    }

    override fun previewContract(
        cardHash: String,
        amount: String,
        depositConditions: DepositConditions,
        items: List<MoneyboxItem>
    ) {

        // Each item is changed in place from day.month.year to year-month-day before the request.
        // The caller's list keeps the new format, so a second call would try to parse dates that
        // were already converted.
        items.forEach { item ->
            if (item.dateFirstPayment != null) {
                val oldDate = item.dateFirstPayment
                item.dateFirstPayment = oldDate?.let {
                    DatesHelper.formatToAnotherFormat(
                        it, "dd.MM.yyyy", "yyyy-MM-dd"
                    )
                }
            }
        }

        // Uncaught failures end the progress and are reported as network errors
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            onStartProgress.value = Unit
            // runCatching captures exceptions from the use case, so those go to onFailure instead
            // of the CoroutineExceptionHandler. On success, onEndProgress fires as soon as the
            // call returns.
            runCatching {
                newDepositUseCase.getContractPreviewMoneybox(cardHash, amount, depositConditions, items)
                    .also { onEndProgress.value = Unit }
            }.onSuccess {
                // The preview is posted only on success; on failure contractInfoLD keeps its
                // previous value.
                contractInfoLD.postValue(it)
            }.onFailure {
                // Failure path: end the progress, run the parent's network check, parse the error,
                // then signal the end of progress again.
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Uses the same progress and error flow as previewContract. confirmRef may be null and is
     * passed through unchanged to the use case.
     */
    override fun openDeposit(orderId: String, confirmRef: String?) {
        // Uncaught failures end the progress and are reported as network errors
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            onStartProgress.value = Unit
            runCatching {
                newDepositUseCase.openDeposit(orderId, confirmRef)
                    .also { onEndProgress.value = Unit }
            }.onSuccess {
                // The open result is published for the screen; this ViewModel does nothing further
                // with it.
                openDepositLD.postValue(it)
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }
}

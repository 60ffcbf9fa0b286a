/*
 * Turns signals from an embedded payment or transfer frame into navigation and result events for
 * the screen. The two handleReplenishStatus overloads route a status: a cancel posts to
 * onBackLiveData, and other statuses use the frame content to choose which status request to
 * launch. Each request runs in viewModelScope and toggles the inherited onStartProgress and
 * onEndProgress. The reply is mapped to a PaymentStatuses value and posted on
 * paymentResultLiveData. Failures go through checkNetworkError and parseNetworkError, and the
 * deposit flows also post a back event.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.frameContent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.domain.newDeposits.usecase.NewDepositUseCase
import com.example.domain.replenishment.model.GetTransferFrame
import com.example.domain.replenishment.model.PaymentStatus
import com.example.domain.replenishment.model.ReplenishmentFrameContent
import com.example.domain.replenishment.model.StatusTransferFrame
import com.example.domain.replenishment.model.TransferTokenStatuses
import com.example.domain.replenishment.useCase.ReplenishmentEnterSumUseCase

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.refillMyCard.frameContent.listener.ReplenishStatuses
import ua.com.welnolor.core.modules.main.refillMyCard.model.TypePayment
import ua.com.welnolor.modules.refillCard.paymentStatus.model.PaymentStatuses

class ReplenishmentFrameViewModelImpl(
    private val useCaseEnterSum: ReplenishmentEnterSumUseCase,
    private val newDepositUseCase: NewDepositUseCase
) : ReplenishmentFrameViewModel() {

    override val paymentResultLiveData = MutableLiveData<PaymentStatuses>()
    override val paymentResultAnotherLiveData = MutableLiveData<StatusTransferFrame>()
    override val onBackLiveData: MutableLiveData<Unit> = MutableLiveData()

    override fun handleReplenishStatus(
        status: ReplenishStatuses,
        type: TypePayment?,
        frameContent: ReplenishmentFrameContent?
    ) {
        when (status) {
            ReplenishStatuses.CANCEL -> onBackLiveData.postValue(Unit)
            // AFTER_TDS does nothing, so no status request is sent at that step.
            ReplenishStatuses.AFTER_TDS -> Unit
            else -> {
                when (type) {
                    // A null frame content or external reference skips the request without any
                    // back or result event.
                    TypePayment.TOP_UP_DEPOSIT -> frameContent?.externalRef?.let { getGPayStatus(it) }
                    // Both references are passed on even when null, so the use case receives them
                    // unchecked.
                    TypePayment.AG_OPEN_DEPOSIT -> frameContent?.let {
                        getAgPayStatus(it.externalRef, it.requestRef)
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun handleReplenishStatus(
        status: ReplenishStatuses,
        type: TypePayment?,
        frameContent: GetTransferFrame?
    ) {
        when (status) {
            ReplenishStatuses.CANCEL -> onBackLiveData.postValue(Unit)
            // Success and error from the frame lead to the same status query, so the frame's own
            // status never decides the shown result.
            ReplenishStatuses.SUCCESS, ReplenishStatuses.ERROR -> frameContent?.let {
                transferAfterConfirm(it)
            }
            else -> Unit
        }
    }

    private fun transferAfterConfirm(frameContent: GetTransferFrame) {
        // Catches exceptions that escape runCatching, such as those thrown inside the onSuccess or
        // onFailure lambdas. It repeats the onFailure steps.
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            // With a null frameRef the block yields null, and SuccessAnotherPayment(null) is still
            // posted.
            runCatching {
                // No frame reference means there is nothing to query
                frameContent.frameRef?.let { useCaseEnterSum.getStatusFrame(it) }
                    .also { onEndProgress.value = Unit }
            }.onSuccess {
                paymentResultLiveData.postValue(PaymentStatuses.SuccessAnotherPayment(it))
            }.onFailure { error ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(error)
                onEndProgress.value = Unit
            }
        }
    }

    private fun getGPayStatus(externalRef: String) {
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onBackLiveData.postValue(Unit)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                // also hides the progress as soon as the call returns, before the reply is mapped.
                // When the call throws, also is skipped, so onFailure ends the progress instead.
                newDepositUseCase.getGPayStatus(externalRef).also { onEndProgress.value = Unit }
            }.onSuccess {
                // The status is compared after uppercasing, so "completed" and "Completed" both
                // succeed. Any other value, or null, becomes an Error carrying the server message.
                paymentResultLiveData.postValue(
                    if (it.status?.uppercase() == "COMPLETED") {
                        PaymentStatuses.SuccessInfo(
                            CoreManager.getString(R.string.happily),
                            it.message
                        )
                    } else {
                        PaymentStatuses.Error(null, message = it.message)
                    }
                )
            }.onFailure { error ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(error)
                // Unlike the transfer path, a failed deposit check also posts a back event, which
                // leaves the frame.
                onBackLiveData.postValue(Unit)
                onEndProgress.value = Unit
            }
        }
    }

    private fun getAgPayStatus(externalRef: String?, orderId: String?) {
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onBackLiveData.postValue(Unit)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                newDepositUseCase.getAgOpenStatus(externalRef,orderId).also { onEndProgress.value = Unit }
            }.onSuccess {
                paymentResultLiveData.postValue(
                    if (it.status?.lowercase() == "ok") {
                        PaymentStatuses.SuccessInfo(
                            it.message ?: CoreManager.getString(R.string.deposit_opened),
                            it.subMessage ?: CoreManager.getString(R.string.deposit_success_subtitle),
                            it.showAnimation
                        )
                    } else {
                        // A reply that is not ok shows a generic warning title, and the server's
                        // message is dropped.
                        PaymentStatuses.Error(
                            null,
                            title = CoreManager.getString(R.string.oops_something_warning)
                        )
                    }
                )
            }.onFailure { error ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(error)
                onBackLiveData.postValue(Unit)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Maps a token status and payment type to a result. COMPLETE with TEMPLATE or FULL_FRAME gives
     * SuccessfulPayment, and COMPLETE with ADD_TEMPLATE gives SuccessfulAdding. For other payment
     * types, and for other statuses, null is posted.
     */
    private fun PaymentStatus.handle(type: TypePayment?) {
        paymentResultLiveData.postValue(
            when (statuses) {
                TransferTokenStatuses.COMPLETE -> {
                    when (type) {
                        TypePayment.TEMPLATE, TypePayment.FULL_FRAME -> {
                            PaymentStatuses.SuccessfulPayment(this)
                        }
                        TypePayment.ADD_TEMPLATE -> PaymentStatuses.SuccessfulAdding(this)
                        else -> null
                    }
                }
                // The error text prefers message and falls back to detailErrorMessage when message
                // is null.
                TransferTokenStatuses.ERROR -> {
                    PaymentStatuses.Error(
                        this,
                        message = message ?: detailErrorMessage
                    )
                }
                else -> null
            }

        )
    }
}

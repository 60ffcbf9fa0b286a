/*
 * A view model for repaying a credit limit and changing card credit limits. getTemplate runs a
 * card and debt model through an Rx Single, builds a PaymentTemplateInfo and hands the result to
 * consumeOn with templateLiveData. The other methods launch coroutines in viewModelScope and call
 * the wallet or credit use case. Progress goes through onStartProgress and onEndProgress, and
 * failures go through checkNetworkError and then parseNetworkError.
 */
package ua.com.welnolor.core.modules.main.wallet.creditLimit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.domain.business.credit.CreditUseCase
import com.example.domain.business.credit.model.MsbCreditLimit
import com.example.domain.cardList.model.Card
import com.example.domain.commonwallet.usecase.CommonWalletUseCase
import com.example.domain.debit.model.DebitModel
import com.example.domain.payments.model.PaymentTemplateInfo

import io.reactivex.Single

import kotlin.math.abs

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.FormatUtils

class RepaymentCreditLimitViewModelImpl(
    private val commonWalletUseCase: CommonWalletUseCase,
    private val creditUseCase: CreditUseCase
) : RepaymentCreditLimitViewModel() {

    override val templateLiveData = MutableLiveData<PaymentTemplateInfo>()
    override val cardLimitMsbLiveData = MutableLiveData<MsbCreditLimit>()

    /**
     * Picks the receiving card, chooses the amount from the debt model, then picks a different
     * card to pay from.
     */
    override fun getTemplate(card: Card?, debtModel: DebitModel?) {
        Single.just(card to debtModel)
            .map {
                var card = it.first
                // Without P2P-in support, fall back to the receivable card with the same contract
                if (card?.showOptions?.p2pIn != true) {
                    card = CardFilterUtilsKt.getReceiveAvailableCardsP2p().find { ca -> ca.refContract == card?.refContract }
                }
                val debtType = it.second
                val fullRepaymentAmt = debtType?.fullRepaymentAmt
                // True only when fullRepaymentAmt is above 0.0 and mustPayAmt is exactly 0.0. For
                // example, 500.0 and 0.0 give 500.0 whatever debitHold is, while 500.0 and 20.0
                // fall through to the hold or mustPayAmt branch.
                val hasCloseAmt = fullRepaymentAmt != null &&
                        fullRepaymentAmt > 0.0 &&
                        debtType?.mustPayAmt == 0.0
                // The hold wins over mustPayAmt only when it is greater than 0.0.
                val blockerAmt = debtType?.debitHold.orZero()
                val amount =
                    if (hasCloseAmt) {
                        // This branch takes fullRepaymentAmt as it is, without getRoundHalfUp or
                        // abs, unlike the two branches below.
                        debtType?.fullRepaymentAmt ?: 0.0
                    } else if (blockerAmt > 0.0) {
                        abs(FormatUtils.getRoundHalfUp(blockerAmt, 2))
                    } else {
                        abs(FormatUtils.getRoundHalfUp(debtType?.mustPayAmt.orZero(), 2))
                    }
                card to amount
            }
            .map {
                val receiverCard = it.first
                val amount = it.second
                // The payer is the first pay-available card whose id and debt both differ from the
                // receiver's. If no card matches, an empty hashPan is used.
                val card = CardFilterUtilsKt.getPayAvailableCards().find { ca ->
                    ca.id != receiverCard?.id && ca.debt != receiverCard?.debt
                }?.hashPan ?: ""
                // Positional order matters: the receiver hashPan is fourth, the amount fifth and
                // the payer hashPan sixth.
                PaymentTemplateInfo(
                    "0",
                    "",
                    "",
                    receiverCard?.hashPan,
                    amount.orZero(),
                    card,
                    false
                )
            }.consumeOn(templateLiveData)
    }

    override fun changeCreditLimit(hashPan: String, newLimit: Int) {
        // The handler handles exceptions that escape the block. Failures of the use case call are
        // handled by runCatching below in the same order.
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(e)
            onEndProgress.value = Unit
        }) {
            onStartProgress.value = Unit
            runCatching {
                // End progress is signalled only after the use case call returns.
                commonWalletUseCase.changeCreditLimit(hashPan, newLimit)
                onEndProgress.value = Unit
            }.onFailure { e ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(e)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Unlike the change methods, this one never signals start progress, but it still signals end
     * progress on failure.
     */
    override fun getMsbCardCreditLimit(currentCard: Card?) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            checkNetworkError()
            parseNetworkError(e)
            onEndProgress.value = Unit
        }) {
            runCatching {
                // A null card sends an empty hashPan to the use case.
                creditUseCase.getCreditLimit(currentCard?.hashPan ?: "")
            }.onSuccess {
                // postValue delivers the limit to observers on the main thread.
                cardLimitMsbLiveData.postValue(it)
            }.onFailure { e ->
                checkNetworkError()
                parseNetworkError(e)
                onEndProgress.value = Unit
            }
        }
    }

    override fun changeCreditLimitMsb(currentLimit: Int, cardHashPan: String?) {
        // With a null hashPan, no coroutine is launched and no progress is signalled.
        cardHashPan?.let {
            viewModelScope.launch(CoroutineExceptionHandler { _, e ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(e)
                onEndProgress.value = Unit
            }) {
                onStartProgress.value = Unit
                runCatching {
                    // The arguments are passed in the reverse order of this method's parameters:
                    // hashPan first, then the limit.
                    creditUseCase.changeCreditLimit(cardHashPan, currentLimit)
                    onEndProgress.value = Unit
                }.onFailure { e ->
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(e)
                    onEndProgress.value = Unit
                }
            }
        }
    }
}

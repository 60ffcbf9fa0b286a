/*
 * Asks the loans use case for a loan constructor built from a contract's identifiers, amount,
 * currency and beneficiary details. It then posts the result bundled with the active loan and the
 * selected card. Progress opens only when showProgress is set and closes when either flag is set,
 * and any thrown failure goes to the view model's network error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.cardList.model.Card
import com.example.domain.loans.model.ActiveLoanModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.credits.model.CreditModelNew

class ConstructorRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: FragmentEnvironmentViewModelImpl,
    private val hashPan: String,
    private val amount: String,
    private val currency: String,
    private val contractRef: String,
    private val contractNum: String,
    private val loanType: String,
    private val accountB: String,
    private val mfoB: String,
    private val okpoB: String,
    private val codeTech: String,
    private val contractDateStart: String,
    private val credit: ActiveLoanModel,
    private val card: Card
) {
    /**
     * runCatching turns a return or a throw from the use case into the success or failure branch
     * below.
     */
    suspend fun execute() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        runCatching {
            impl.loansUseCase.getConstructor(
                hashPan = hashPan,
                amount = amount,
                currency = currency,
                contractRef = contractRef,
                contractNum = contractNum,
                loanType = loanType,
                contractDateStart = contractDateStart,
                mfoB = mfoB,
                accountB = accountB,
                codeTech = codeTech,
                okpoB = okpoB,
            ).also {
                // Runs only after getConstructor returns, so progress closes before the result is
                // posted; with only forceEndProgress set, it closes an indicator that this call
                // did not open.
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
            }
        }.onSuccess {
            // Only the loan, the card and the constructor result are supplied, and the second
            // positional argument is null.
            impl.getConstructorLiveData.postValue(
                CreditModelNew(
                    credit, null, selectedCard = card, constructorModel = it,
                )
            )
        }.onFailure {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            model.checkNetworkError()
            model.parseNetworkError(it)
            // Closes progress after the error is handled, even when neither flag was set.
            model.onEndProgress.value = Unit
        }
    }
}

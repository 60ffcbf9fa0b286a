/*
 * Loads loans data and main-page part-payment data concurrently and combines them into one
 * PartnersPartPayment. Progress start is posted before the launch and progress end in finally,
 * which covers both success and failure.
 */
package ua.com.welnolor.core.modules.main.wallet.energyIndependent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.loans.usecase.LoansUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.fragment_environment.model.PartnersPartPayment

class EnergyIndependentViewModelImpl(private val loansUseCase: LoansUseCase) :
    EnergyIndependentViewModel() {

    override val paymentInInstallmentsLiveData = MutableLiveData<PartnersPartPayment>()

    override fun getPaymentInInstallments() {
        onStartProgress.postValue(Unit)

        viewModelScope.launch {
            try {
                // If either request fails, coroutineScope cancels the other one and rethrows the
                // failure to the catch below.
                coroutineScope {
                    // Both requests run in parallel
                    val loansDeferred = async { loansUseCase.getLoansNew() }
                    val partsDeferred = async { loansUseCase.getMainPagePartPayment() }
                    // Both awaits must succeed before anything is emitted; setting value directly
                    // relies on viewModelScope running on the main thread.
                    paymentInInstallmentsLiveData.value = PartnersPartPayment(
                        loansDeferred.await().options?.abankNewInstallmentAvailable,
                        partsDeferred.await()
                    )
                }
            } catch (e: Exception) {
                // Cancellation is rethrown, so clearing the view model stops the coroutine instead
                // of reporting a network error.
                if (e is CancellationException) throw e
                checkNetworkError()
                parseNetworkError(e)
            } finally {
                // Progress ends after the result has been emitted or a request has failed.
                onEndProgress.postValue(Unit)
            }
        }

    }
}

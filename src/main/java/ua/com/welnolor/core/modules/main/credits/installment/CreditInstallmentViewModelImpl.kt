package ua.com.welnolor.core.modules.main.credits.installment

import androidx.lifecycle.MutableLiveData
import com.example.domain.loans.model.ConfirmInstallmentTransModel
import com.example.domain.loans.usecase.LoansUseCase
import javax.inject.Inject
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class CreditInstallmentViewModelImpl : BaseViewModel() {

    val succesInstallmentConfirmLiveData = MutableLiveData<ConfirmInstallmentTransModel>()

    @Inject
    lateinit var loansUseCase: LoansUseCase

    /**
     * Progress is opened only when showProgress is set, but closed when either flag is set, so a
     * caller can pass forceEndProgress to close progress opened by an earlier step.
     */
    private suspend fun successInstallmentConfirm(showProgress: Boolean, forceEndProgress: Boolean, tiket: String, ref: String, contractType: String, confirmRef: String, datePayment: String, shCode: String, docs: MutableList<CreditTransactionDoc>, panMask: String) {
        if (showProgress) {
            onStartProgress.value = Unit
        }
        // On any failure the method returns early, so the LiveData receives a value only after a
        // successful confirmation.
        val result = try {
            val result = loansUseCase.installmentSuccesConfirm(
                    CoreManager.getLanguage(),
                    sharedPreferProvider.sid ?: "",
                    tiket, ref,
                    contractType, confirmRef, datePayment, shCode, docs, panMask)

            if (showProgress || forceEndProgress) {
                onEndProgress.value = Unit
            }
            result
        } catch (e: Throwable) {
            if (showProgress || forceEndProgress) {
                onEndProgress.value = Unit
            }
            checkNetworkError()
            parseNetworkError(e)
            onEndProgress.value = Unit
            return
        }
        // postValue lets this run off the main thread.
        succesInstallmentConfirmLiveData.postValue(result)
    }
}

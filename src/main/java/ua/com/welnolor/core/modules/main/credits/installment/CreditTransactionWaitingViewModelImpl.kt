/*
 * Backs the waiting-transaction screen using InstallmentUseCase. initButtons publishes a fixed
 * pair of actions. cancelLoan and changeLoan each pass the use-case stream to the inherited
 * consumeOn, which delivers the result into the matching LiveData.
 */
package ua.com.welnolor.core.modules.main.credits.installment

import androidx.lifecycle.MutableLiveData
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.usecase.InstallmentUseCase
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.credits.model.Action
import ua.com.welnolor.core.modules.main.credits.model.CreditItemData

class CreditTransactionWaitingViewModelImpl(
    private val useCase: InstallmentUseCase
) :
    CreditTransactionWaitingViewModel() {


    override val buttonsLiveData = MutableLiveData<List<CreditItemData>>()
    override val cancelLoanLiveData = MutableLiveData<String>()
    override val changeLoanLiveData = MutableLiveData<InstallmentLimitModel>()

    /**
     * Builds a fresh list on each call, with Cancel first and Change second, so the screen shows
     * them in that order. Each item pairs a localized label, an icon and the Action the UI
     * dispatches on.
     */
    override fun initButtons() {

        val buttonsList = mutableListOf<CreditItemData>()

        buttonsList.add(
            CreditItemData(
                CoreManager.getString(R.string.cancel),
                R.drawable.ic_new_cancel_red,
                Action.Cancel
            )
        )

        buttonsList.add(
            CreditItemData(
                CoreManager.getString(R.string.pm_change),
                R.drawable.ic_new_edit,
                Action.Change
            )
        )
        // postValue lets this be called off the main thread, and the list reaches observers
        // asynchronously.
        buttonsLiveData.postValue(buttonsList)
    }

    override fun cancelLoan(type: String, order: String) {
        // This consumeOn overload takes the stream first and the target second, the reverse of the
        // extension style used in CreditInstallmentViewModelImpl.
        consumeOn(
            useCase.cancelLoan(type, order),
            cancelLoanLiveData
        )
    }

    override fun changeLoan(type: String, order: String) {
        consumeOn(
            useCase.changeLoan(type, order),
            changeLoanLiveData
        )
    }
}

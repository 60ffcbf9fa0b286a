/*
 * Builds the application model from the chosen payments, the filled form data and the view model's
 * selected answers, then emits it through acquiringCreateModelLiveData.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import com.example.domain.business.acquiring.model.AcquiringCreateApplicationModel

import ua.com.welnolor.core.modules.main.business.acquiring.model.FilledAcquiringData
import ua.com.welnolor.core.modules.main.business.acquiring.model.SelectedPayments

internal class GoToFinalizeRequest(
    private val payments: SelectedPayments,
    private val filledData: FilledAcquiringData,
    private val impl: AcquiringRegistrationViewModelImpl
){
    suspend fun run(){
        // Payments supply the account, IBAN, QR and tap-to-phone fields, extra info, equipment,
        // payment list and internet flag, and filledData supplies the rest; answers go into a new
        // list sorted by questionId, so ids 3, 1, 2 become 1, 2, 3, with ties keeping their order.
        val acquiringCreateApplicationModel = AcquiringCreateApplicationModel(
            account = payments.accountIban,
            address = filledData.address,
            mainActivity = filledData.mainActivity,
            mcc = filledData.mcc,
            mccName = filledData.mccName,
            name = filledData.name,
            email = filledData.email,
            ownerName = filledData.ownerName,
            responsiblePhone = filledData.responsiblePhone,
            acc = payments.account,
            qrId = payments.qrAcquiringExist,
            tapToPhoneId = payments.tapToPhoneExist,
            currentCoordinates = filledData.currentCoordinates,
            acquiringCoordinates = filledData.acquiringCoordinates,
            checkbox = impl.selectedAnswers.sortedBy { it.questionId },

            additionalInfo = payments.additionalInfo,
            equipment = payments.equipment,
            paymentsList = payments.paymentsList,
            isInternetAcquiring = payments.internetAcquiring
        )
        // emit is a suspending call, which is why run is suspend.
        impl.acquiringCreateModelLiveData.emit(acquiringCreateApplicationModel)
    }
}

package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import com.example.domain.business.acquiring.model.AcquiringCreateApplicationModel

import ua.com.welnolor.core.modules.main.business.acquiring.model.FilledAcquiringData
import ua.com.welnolor.core.modules.main.business.acquiring.model.SelectedPayments

internal class GoToFinalizeRequest(
    private val payments: SelectedPayments,
    private val filledData: FilledAcquiringData,
    private val impl: AcquiringRegistrationViewModelImpl
){
    /**
     * Builds the application model from the selected payments and the filled form. Both coordinate
     * sets pass through unchanged.
     */
    suspend fun run(){
        // The questionnaire is sorted by questionId, so the order never follows selection order.
        // sortedBy is stable and returns a copy, so selectedVariants itself stays unsorted.
        val acquiringCreateApplicationModel = AcquiringCreateApplicationModel(
            accountId = payments.accountIban,
            address = filledData.address,
            areaOfBusiness = filledData.mainActivity,
            mcc = filledData.mcc,
            mccName = filledData.mccName,
            organizationName = filledData.name,
            email = filledData.email,
            authorizedName = filledData.ownerName,
            authorizedPhone = filledData.responsiblePhone,
            clientId = payments.account,
            qrAcquiring = payments.qrAcquiringExist,
            posIdentifier = payments.tapToPhoneExist,
            ibanGPS = filledData.currentCoordinates,
            acquiringGPS = filledData.acquiringCoordinates,
            questionnaire = impl.selectedVariants.sortedBy { it.questionId },

            additionalServices = payments.additionalInfo,
            equipment = payments.equipment,
            operations = payments.paymentsList,
            internetAcquiring = payments.internetAcquiring
        )
        impl.acquiringCreateModelLiveData.emit(acquiringCreateApplicationModel)
    }
}

/*
 * Implements the actualization-documents repository by forwarding every call, with its arguments
 * unchanged, to one ActualizationDocumentsDataStore and returning that result as is. No method
 * maps, validates, caches or catches anything. Nulls, failed results and thrown exceptions from
 * the data store therefore reach the caller directly. searchAddress returns an RxJava Single,
 * while every other method is a suspend function and must be called from a coroutine. The class
 * keeps no state beyond the data store reference, so it imposes no order on calls.
 */
package com.example.data.actualizationDocuments.repository

import com.example.data.facade.ActualizationDocumentsDataStore
import com.example.domain.actualizationDocuments.model.AcceptFamilyTiesModel
import com.example.domain.actualizationDocuments.model.ActualizationDocumentType
import com.example.domain.actualizationDocuments.model.ActualizationGetDiiaModel
import com.example.domain.actualizationDocuments.model.ActualizationSaveAddressModel
import com.example.domain.actualizationDocuments.model.ActualizationSearchAddressModel
import com.example.domain.actualizationDocuments.model.DiiaDeeplinkDocType
import com.example.domain.actualizationDocuments.model.GetFamilyCheckDiiaStatusModel
import com.example.domain.actualizationDocuments.model.GetFamilyDiiaDeeplinkModel
import com.example.domain.actualizationDocuments.model.GetInfoToUpdateDataModel
import com.example.domain.actualizationDocuments.model.LockedTransactionsModel
import com.example.domain.actualizationDocuments.model.SaveDocumentsModel
import com.example.domain.actualizationDocuments.model.SearchRelativesByPhoneModel
import com.example.domain.actualizationDocuments.model.SendFamilyTiesModel
import com.example.domain.actualizationDocuments.model.TiesModel
import com.example.domain.actualizationDocuments.model.UploadBirthCertificateModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepAddressModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepQuestionnaireModel
import com.example.domain.actualizationDocuments.model.nextStep.QuestionnaireId
import com.example.domain.actualizationDocuments.repository.ActualizationDocumentsRepository
import com.example.domain.login.model.UploadPhotoType

import io.reactivex.Single

import java.io.File

/**
 * The data store comes in through the constructor, so a fake one can be passed in without touching
 * network or storage code.
 */
class ActualizationDocumentsRepositoryImpl(
    private val dataStore: ActualizationDocumentsDataStore
) : ActualizationDocumentsRepository {

    /**
     * This is the only non-suspend method. The Single is handed back without being subscribed
     * here, so when it runs is up to the caller.
     */
    override fun searchAddress(
        queryString: String,
        addressId: String,
        addressType: String
    ): Single<List<ActualizationSearchAddressModel>> {
        return dataStore.searchAddress(queryString, addressId, addressType)
    }

    /**
     * questionnaireIds is forwarded as given, and this layer does not turn null into an empty
     * list.
     */
    override suspend fun saveQuestionnaire(
        fromProfile: Boolean,
        questionnaireIds: List<QuestionnaireId>?
    ): ActualizationNextStepModel {
        return dataStore.saveQuestionnaire(fromProfile, questionnaireIds)
    }

    /**
     * None of the three inputs is checked here, so a call with all three null still reaches the
     * data store.
     */
    override suspend fun uploadBirthCertificate(
        filePath: String?,
        photoRef: String?,
        photoType: UploadPhotoType?
    ): UploadBirthCertificateModel {
        return dataStore.uploadBirthCertificate(filePath, photoRef, photoType)
    }

    override suspend fun getInfoToUpdateData(): GetInfoToUpdateDataModel {
        return dataStore.getInfoToUpdateData()
    }

    override suspend fun getLockedTransactions(): LockedTransactionsModel {
        return dataStore.getLockedTransactions()
    }

    override suspend fun sendFileSuspend(filePath: String?): String {
        return dataStore.sendFileSuspend(filePath)
    }

    /**
     * It returns the same ActualizationNextStepModel type as saveQuestionnaire, saveAddress,
     * checkDiiaStatus() and getNextStep.
     */
    override suspend fun savePhotos(
        documentType: ActualizationDocumentType?,
        photosRefs: List<String>?
    ): ActualizationNextStepModel {
        return dataStore.savePhotos(documentType, photosRefs)
    }

    override suspend fun getQuestionnaireData(): ActualizationNextStepQuestionnaireModel {
        return dataStore.getQuestionnaireData()
    }

    override suspend fun getAddressData(): ActualizationNextStepAddressModel {
        return dataStore.getAddressData()
    }

    /**
     * Both addresses are nullable and passed separately, so one can be sent without the other.
     * fromProfile comes last here but first in saveQuestionnaire.
     */
    override suspend fun saveAddress(
        registrationAddress: ActualizationSaveAddressModel?,
        residenceAddress: ActualizationSaveAddressModel?,
        fromProfile: Boolean
    ): ActualizationNextStepModel {
        return dataStore.saveAddress(registrationAddress, residenceAddress, fromProfile)
    }

    override suspend fun getDiiaDeeplink(docType: DiiaDeeplinkDocType?): ActualizationGetDiiaModel {
        return dataStore.getDiiaDeeplink(docType)
    }

    /**
     * This overload has no arguments. The overload taking typeRelatives returns
     * GetFamilyCheckDiiaStatusModel instead, so the argument list alone decides which data store
     * call runs.
     */
    override suspend fun checkDiiaStatus(): ActualizationNextStepModel {
        return dataStore.checkDiiaStatus()
    }

    override suspend fun uploadPhotoRefsByDocuments(
        type: String?,
        typeRelatives: String?,
        pages: List<String>?
    ): SaveDocumentsModel {
        return dataStore.uploadPhotoRefsByDocuments(type, typeRelatives, pages)
    }

    /**
     * It takes a File, whereas uploadBirthCertificate takes a path string, yet both return
     * UploadBirthCertificateModel.
     */
    override suspend fun uploadDocuments(
        file: File?,
        photoRef: String?,
        photoType: UploadPhotoType?
    ): UploadBirthCertificateModel {
        return dataStore.uploadDocuments(file, photoRef, photoType)
    }

    override suspend fun getFamilyTies(): TiesModel {
        return dataStore.getFamilyTies()
    }

    override suspend fun searchRelativesByPhone(
        phoneRelativ: String?,
        typeRelatives: String?
    ): SearchRelativesByPhoneModel {
        return dataStore.searchRelativesByPhone(phoneRelativ, typeRelatives)
    }

    /**
     * sendFamilyTies and acceptFamilyTies take the same three String? arguments in the same order.
     * Swapping ekbIdRelativ and phoneRelativ would still compile, so the order must be kept by
     * hand.
     */
    override suspend fun sendFamilyTies(
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelatives: String?
    ): SendFamilyTiesModel {
        return dataStore.sendFamilyTies(ekbIdRelativ, phoneRelativ, typeRelatives)
    }

    /**
     * All four arguments are String? and are passed by position, so their order must match the
     * data store signature exactly.
     */
    override suspend fun getFamilyDiiaDeeplink(
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelatives: String?,
        providingDocuments: String?
    ): GetFamilyDiiaDeeplinkModel {
        return dataStore.getFamilyDiiaDeeplink(
            ekbIdRelativ,
            phoneRelativ,
            typeRelatives,
            providingDocuments
        )
    }

    override suspend fun checkDiiaStatus(typeRelatives: String?): GetFamilyCheckDiiaStatusModel {
        return dataStore.checkDiiaStatus(typeRelatives)
    }

    override suspend fun acceptFamilyTies(
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelatives: String?
    ): AcceptFamilyTiesModel {
        return dataStore.acceptFamilyTies(ekbIdRelativ, phoneRelativ, typeRelatives)
    }

    override suspend fun getNextStep(): ActualizationNextStepModel {
        return dataStore.getNextStep()
    }
}

/*
 * Declares the document-actualization data calls: reading steps, Diia deeplinks and status checks,
 * photo and address saves, questionnaires, family ties and file uploads. savePhotos, saveAddress,
 * saveQuestionnaire and the no-argument checkDiiaStatus resolve to ActualizationNextStepModel, the
 * same type getNextStep returns, so each of these calls hands back a next-step model. Every member
 * is a suspend function except searchAddress, which returns an RxJava Single, so callers need both
 * a coroutine scope and an Rx subscription.
 */
package com.example.data.facade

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
import com.example.domain.login.model.UploadPhotoType
import io.reactivex.Single
import java.io.File

interface ActualizationDocumentsDataStore {

    suspend fun getNextStep(): ActualizationNextStepModel

    suspend fun getAddressData(): ActualizationNextStepAddressModel

    suspend fun getLockedTransactions(): LockedTransactionsModel

    /**
     * docType is nullable, so a caller may name no document type, and the result is
     * ActualizationGetDiiaModel rather than a next-step model.
     */
    suspend fun getDiiaDeeplink(docType: DiiaDeeplinkDocType?): ActualizationGetDiiaModel

    suspend fun checkDiiaStatus(): ActualizationNextStepModel

    suspend fun savePhotos(
        documentType: ActualizationDocumentType?,
        photosRefs: List<String>?,
    ): ActualizationNextStepModel

    /**
     * fromProfile is the only non-null argument, and either address may be null.
     */
    suspend fun saveAddress(
        registrationAddress: ActualizationSaveAddressModel?,
        residenceAddress: ActualizationSaveAddressModel?,
        fromProfile: Boolean,
    ): ActualizationNextStepModel

    /**
     * Nothing runs until the returned Single is subscribed. queryString is required, while
     * addressId and addressType may be null.
     */
    fun searchAddress(
        queryString: String,
        addressId: String?,
        addressType: String?,
    ): Single<List<ActualizationSearchAddressModel>>

    suspend fun getQuestionnaireData(): ActualizationNextStepQuestionnaireModel

    suspend fun saveQuestionnaire(
        fromProfile: Boolean,
        questionnaireIds: List<QuestionnaireId>?,
    ): ActualizationNextStepModel

    suspend fun getFamilyTies(): TiesModel

    /**
     * sendFamilyTies, getFamilyDiiaDeeplink and acceptFamilyTies take the same nullable
     * ekbIdRelativ, phoneRelativ and typeRelatives in the same order, so values gathered once can
     * feed each of them.
     */
    suspend fun sendFamilyTies(
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelatives: String?,
    ): SendFamilyTiesModel

    /**
     * Overloads the no-argument checkDiiaStatus: passing typeRelatives selects this version and
     * yields GetFamilyCheckDiiaStatusModel, so dropping the argument switches both the call and
     * its result type.
     */
    suspend fun checkDiiaStatus(typeRelatives: String?): GetFamilyCheckDiiaStatusModel

    suspend fun getFamilyDiiaDeeplink(
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelatives: String?,
        providingDocuments: String?,
    ): GetFamilyDiiaDeeplinkModel

    suspend fun acceptFamilyTies(
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelatives: String?,
    ): AcceptFamilyTiesModel

    suspend fun searchRelativesByPhone(phoneRelativ: String?, typeRelatives: String?): SearchRelativesByPhoneModel

    suspend fun getInfoToUpdateData(): GetInfoToUpdateDataModel

    /**
     * type defaults to null but comes before parameters without defaults, so a caller omitting it
     * must name the rest, e.g. uploadPhotoRefsByDocuments(typeRelatives = t, pages = p). Overrides
     * inherit the default and cannot redeclare it.
     */
    suspend fun uploadPhotoRefsByDocuments(
        type: String? = null,
        typeRelatives: String?,
        pages: List<String>?,
    ): SaveDocumentsModel

    /**
     * Takes a File, whereas uploadBirthCertificate takes a filePath string. Both share photoRef
     * and photoType and return UploadBirthCertificateModel.
     */
    suspend fun uploadDocuments(
        file: File?,
        photoRef: String?,
        photoType: UploadPhotoType?,
    ): UploadBirthCertificateModel

    suspend fun sendFileSuspend(filePath: String?): String

    suspend fun uploadBirthCertificate(
        filePath: String?,
        photoRef: String?,
        photoType: UploadPhotoType?,
    ): UploadBirthCertificateModel
}

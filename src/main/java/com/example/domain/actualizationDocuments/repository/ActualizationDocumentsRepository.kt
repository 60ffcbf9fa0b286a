/*
 * Declares the data-access contract for document actualization: address search, saving
 * questionnaires, addresses and photos, Diia deeplinks and status checks, document and
 * birth-certificate uploads, and family-tie handling. Every member except searchAddress is a
 * suspend function, so it must be called from a coroutine. searchAddress returns an RxJava Single,
 * so its result reaches the caller only once the Single is subscribed. Five members return
 * ActualizationNextStepModel, so the caller reads the following step of the flow from the result
 * of each of those save or check calls.
 */
package com.example.domain.actualizationDocuments.repository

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

interface ActualizationDocumentsRepository {

    /**
     * This is the only member without the suspend modifier, so it can be called outside a
     * coroutine. Its three arguments are non-null Strings, unlike the nullable parameters used by
     * every other member.
     */
    fun searchAddress(
        queryString: String,
        addressId: String,
        addressType: String
    ): Single<List<ActualizationSearchAddressModel>>

    /**
     * This overloads checkDiiaStatus(typeRelatives) further down. A call with no arguments selects
     * this version and yields a next-step model. Passing any argument, even a literal null,
     * selects the family version, which returns GetFamilyCheckDiiaStatusModel instead.
     */
    suspend fun checkDiiaStatus(): ActualizationNextStepModel
    suspend fun getNextStep(): ActualizationNextStepModel
    suspend fun saveQuestionnaire(
        fromProfile: Boolean,
        questionnaireIds: List<QuestionnaireId>?
    ): ActualizationNextStepModel

    suspend fun saveAddress(
        registrationAddress: ActualizationSaveAddressModel?,
        residenceAddress: ActualizationSaveAddressModel?,
        fromProfile: Boolean
    ): ActualizationNextStepModel

    suspend fun savePhotos(
        documentType: ActualizationDocumentType?,
        photosRefs: List<String>?
    ): ActualizationNextStepModel

    suspend fun getDiiaDeeplink(docType: DiiaDeeplinkDocType?): ActualizationGetDiiaModel

    /**
     * type defaults to null but comes before typeRelatives, which has no default. A caller that
     * relies on the default must therefore pass typeRelatives and pages as named arguments.
     */
    suspend fun uploadPhotoRefsByDocuments(
        type: String? = null,
        typeRelatives: String?,
        pages: List<String>?
    ): SaveDocumentsModel

    /**
     * This takes a File, while uploadBirthCertificate takes a path string. Both resolve to the
     * same UploadBirthCertificateModel.
     */
    suspend fun uploadDocuments(
        file: File?,
        photoRef: String?,
        photoType: UploadPhotoType?
    ): UploadBirthCertificateModel

    suspend fun getInfoToUpdateData(): GetInfoToUpdateDataModel
    suspend fun getLockedTransactions(): LockedTransactionsModel
    suspend fun getQuestionnaireData(): ActualizationNextStepQuestionnaireModel
    suspend fun getAddressData(): ActualizationNextStepAddressModel

    /**
     * This is the only member here that resolves to a plain String rather than a model type.
     */
    suspend fun sendFileSuspend(filePath: String?): String

    suspend fun uploadBirthCertificate(
        filePath: String?,
        photoRef: String?,
        photoType: UploadPhotoType?
    ): UploadBirthCertificateModel

    suspend fun getFamilyTies(): TiesModel
    suspend fun searchRelativesByPhone(
        phoneRelativ: String?,
        typeRelatives: String?
    ): SearchRelativesByPhoneModel

    suspend fun sendFamilyTies(
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelatives: String?
    ): SendFamilyTiesModel

    /**
     * It takes the same three relative fields as sendFamilyTies and acceptFamilyTies, plus
     * providingDocuments, all of them nullable.
     */
    suspend fun getFamilyDiiaDeeplink(
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelatives: String?,
        providingDocuments: String?
    ): GetFamilyDiiaDeeplinkModel

    suspend fun checkDiiaStatus(typeRelatives: String?): GetFamilyCheckDiiaStatusModel

    suspend fun acceptFamilyTies(
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelatives: String?
    ): AcceptFamilyTiesModel
}

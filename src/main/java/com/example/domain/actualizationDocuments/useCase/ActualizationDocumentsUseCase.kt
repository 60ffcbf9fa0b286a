/*
 * Defines the operations offered to callers of the actualization flow as a subset of the
 * repository contract, with the same parameter and return types. It covers address search, data
 * and locked-transaction lookups, document and birth-certificate uploads, and the family-ties
 * calls. The step-saving calls, getNextStep, getDiiaDeeplink, sendFileSuspend and the no-argument
 * checkDiiaStatus are not declared here. As in the repository, searchAddress alone is Rx-based and
 * every other member is a suspend function.
 */
package com.example.domain.actualizationDocuments.useCase

import com.example.domain.actualizationDocuments.model.AcceptFamilyTiesModel
import com.example.domain.actualizationDocuments.model.ActualizationSearchAddressModel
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
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepQuestionnaireModel
import com.example.domain.login.model.UploadPhotoType
import io.reactivex.Single
import java.io.File

interface ActualizationDocumentsUseCase {
    fun searchAddress(
        queryString: String,
        addressId: String,
        addressType: String
    ): Single<List<ActualizationSearchAddressModel>>

    /**
     * The third parameter is named type here but photoType in the repository, so named-argument
     * calls are spelled differently against the two interfaces.
     */
    suspend fun uploadBirthCertificate(
        filePath: String?,
        photoRef: String?,
        type: UploadPhotoType?
    ): UploadBirthCertificateModel

    suspend fun getInfoToUpdateData(): GetInfoToUpdateDataModel
    suspend fun getLockedTransactions(): LockedTransactionsModel
    suspend fun getQuestionnaireData(): ActualizationNextStepQuestionnaireModel
    suspend fun getAddressData(): ActualizationNextStepAddressModel

    /**
     * The null default for type is declared here. Implementations inherit it because overriding
     * parameters cannot declare their own defaults.
     */
    suspend fun uploadPhotoRefsByDocuments(
        type: String? = null,
        typeRelatives: String?,
        pages: List<String>?
    ): SaveDocumentsModel

    suspend fun uploadDocuments(
        file: File?,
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

    suspend fun getFamilyDiiaDeeplink(
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelatives: String?,
        providingDocuments: String?
    ): GetFamilyDiiaDeeplinkModel

    /**
     * Only the family overload of checkDiiaStatus is exposed, so every call through this interface
     * must supply typeRelatives, although that value may be null.
     */
    suspend fun checkDiiaStatus(typeRelatives: String?): GetFamilyCheckDiiaStatusModel

    suspend fun acceptFamilyTies(
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelatives: String?
    ): AcceptFamilyTiesModel
}

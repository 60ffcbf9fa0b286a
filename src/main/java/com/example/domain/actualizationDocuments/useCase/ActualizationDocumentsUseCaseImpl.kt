/*
 * Implements the actualization use case by forwarding each call to the injected repository with
 * the same arguments in the same order, and returns the result unchanged. It holds no state beyond
 * the repository reference and adds no validation, mapping, caching or error handling. Any
 * exception thrown by a suspend repository call therefore propagates straight to the caller.
 * searchAddress hands back the repository's Single itself, with no operators added.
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
import com.example.domain.actualizationDocuments.repository.ActualizationDocumentsRepository
import com.example.domain.login.model.UploadPhotoType
import io.reactivex.Single
import java.io.File

/**
 * The repository is the only dependency and arrives through the constructor, so any
 * ActualizationDocumentsRepository implementation, including a fake, can be supplied.
 */
class ActualizationDocumentsUseCaseImpl(
    private val repository: ActualizationDocumentsRepository
) : ActualizationDocumentsUseCase {

    /**
     * The repository's Single is returned as is, so subscription timing, threading and error
     * delivery are all governed by that Single and its subscriber.
     */
    override fun searchAddress(
        queryString: String,
        addressId: String,
        addressType: String
    ): Single<List<ActualizationSearchAddressModel>> =
        repository.searchAddress(queryString, addressId, addressType)

    /**
     * The use case's type argument lands in the repository's photoType position. Because the call
     * is positional, renaming either parameter has no effect on it, but reordering the
     * repository's parameters would.
     */
    override suspend fun uploadBirthCertificate(
        filePath: String?,
        photoRef: String?,
        type: UploadPhotoType?
    ): UploadBirthCertificateModel = repository.uploadBirthCertificate(filePath, photoRef, type)

    override suspend fun getInfoToUpdateData(): GetInfoToUpdateDataModel =
        repository.getInfoToUpdateData()

    override suspend fun getLockedTransactions(): LockedTransactionsModel =
        repository.getLockedTransactions()

    override suspend fun getQuestionnaireData(): ActualizationNextStepQuestionnaireModel =
        repository.getQuestionnaireData()

    override suspend fun getAddressData(): ActualizationNextStepAddressModel =
        repository.getAddressData()


    /**
     * No default appears here because Kotlin forbids defaults on overriding parameters. A call
     * that omits type still receives null from the interface declaration, even when it is made
     * through this class.
     */
    override suspend fun uploadPhotoRefsByDocuments(
        type: String?,
        typeRelatives: String?,
        pages: List<String>?
    ): SaveDocumentsModel = repository.uploadPhotoRefsByDocuments(type, typeRelatives, pages)

    override suspend fun uploadDocuments(
        file: File?,
        photoRef: String?,
        photoType: UploadPhotoType?
    ): UploadBirthCertificateModel = repository.uploadDocuments(file, photoRef, photoType)

    override suspend fun getFamilyTies(): TiesModel = repository.getFamilyTies()

    override suspend fun searchRelativesByPhone(
        phoneRelativ: String?,
        typeRelatives: String?
    ): SearchRelativesByPhoneModel = repository.searchRelativesByPhone(phoneRelativ, typeRelatives)

    override suspend fun sendFamilyTies(
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelatives: String?
    ): SendFamilyTiesModel = repository.sendFamilyTies(ekbIdRelativ, phoneRelativ, typeRelatives)

    /**
     * The four nullable strings are passed positionally. Since they share one type, swapping two
     * of them in either signature would still compile and would send the values to the wrong
     * fields.
     */
    override suspend fun getFamilyDiiaDeeplink(
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelatives: String?,
        providingDocuments: String?
    ): GetFamilyDiiaDeeplinkModel = repository.getFamilyDiiaDeeplink(ekbIdRelativ, phoneRelativ, typeRelatives, providingDocuments)

    /**
     * Passing typeRelatives binds this call to the one-argument repository overload. The
     * repository's no-argument checkDiiaStatus, which returns a next-step model, cannot be reached
     * through this class.
     */
    override suspend fun checkDiiaStatus(
        typeRelatives: String?
    ): GetFamilyCheckDiiaStatusModel = repository.checkDiiaStatus(typeRelatives)

    /**
     * It forwards the same three relative fields, in the same order, as sendFamilyTies does.
     */
    override suspend fun acceptFamilyTies(
        ekbIdRelativ: String?,
        phoneRelativ: String?,
        typeRelatives: String?
    ): AcceptFamilyTiesModel = repository.acceptFamilyTies(ekbIdRelativ, phoneRelativ, typeRelatives)
}

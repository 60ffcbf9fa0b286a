/*
 * Implements the data side of the actualization flow. Most methods build a request, wrap it in
 * BaseRequest, call ActualizationDocumentsApi and convert the reply with the toModel,
 * toQuestionnaire or toAddress extensions. File uploads go through UploadPhotoApi as multipart
 * requests instead. In each upload, a Gson-serialized UploadPhotoRequest carries the client phone,
 * photo type and a request reference next to the file part. On every upload the session id and
 * login are read from SharedPreferencesProvider, and the temporary login is used when the stored
 * login is empty. Apart from searchAddress, which returns an RxJava Single, the methods are
 * suspend functions that let API errors propagate as exceptions.
 */
package com.example.data.actualizationDocuments.dataStore

import android.content.Context
import android.net.Uri
import com.example.core.utils.storage.ImageUtils
import com.example.data.actualizationDocuments.api.ActualizationDocumentsApi
import com.example.data.actualizationDocuments.model.request.ActualizationCheckDiiaStatusRequest
import com.example.data.actualizationDocuments.model.request.ActualizationSaveAddressesRequest
import com.example.data.actualizationDocuments.model.request.ActualizationSaveQuestionnaireRequest
import com.example.data.actualizationDocuments.model.request.ActualizationSearchAddressRequest
import com.example.data.actualizationDocuments.model.request.GetDiiaDeeplinkRequest
import com.example.data.actualizationDocuments.model.request.GetFamilyDiiaDeeplinkRequest
import com.example.data.actualizationDocuments.model.request.OnlyActionRequest
import com.example.data.actualizationDocuments.model.request.SaveDocumentsRequest
import com.example.data.actualizationDocuments.model.request.SearchRelativesByPhoneRequest
import com.example.data.actualizationDocuments.model.request.SendFamilyTiesRequest
import com.example.data.actualizationDocuments.model.response.ActualizationSavePhotoRequest
import com.example.data.base.BaseRequest
import com.example.data.convertions.toAddress
import com.example.data.convertions.toModel
import com.example.data.convertions.toQuestionnaire
import com.example.data.convertions.toRequest
import com.example.data.facade.ActualizationDocumentsDataStore
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.login.api.UploadPhotoApi
import com.example.data.login.model.request.UploadPhotoRequest
import com.example.data.login.model.request.UserDataRequest
import com.example.data.network.util.FormDataName
import com.example.data.network.util.getMultipartFromFileUri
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
import com.example.domain.actualizationDocuments.model.TypeDocuments
import com.example.domain.actualizationDocuments.model.UploadBirthCertificateModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepAddressModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepQuestionnaireModel
import com.example.domain.actualizationDocuments.model.nextStep.QuestionnaireId
import com.example.domain.login.model.UploadPhotoType
import com.google.gson.Gson
import io.reactivex.Single
import java.io.File
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

private const val MEDIA_TYPE = "image/png"
private const val MEDIA_TYPE_PDF = "application/*"

/**
 * Holds no mutable state of its own. Every upload reads the sid and login afresh from
 * sharedPreferencesProvider, so changes made there apply from the next call.
 */
class ActualizationDocumentsDataStoreImpl(
  private val api: ActualizationDocumentsApi,
  private val sharedPreferencesProvider: SharedPreferencesProvider,
  private val uploadPhotoApi: UploadPhotoApi,
  private val gson: Gson,
  private val context: Context,
) : ActualizationDocumentsDataStore {

  override fun searchAddress(
    queryString: String,
    addressId: String?,
    addressType: String?,
  ): Single<List<ActualizationSearchAddressModel>> {
    val request = ActualizationSearchAddressRequest(
      addressType = addressType,
      queryString = queryString,
      addressId = addressId,
    )
    // Each list item is converted on its own, so the order is kept and an empty server list maps
    // to an empty list.
    return api.searchAddress(BaseRequest(data = request))
      .map { it.map { item -> item.toModel() } }
  }

  override suspend fun saveQuestionnaire(
    fromProfile: Boolean,
    questionnaireIds: List<QuestionnaireId>?,
  ): ActualizationNextStepModel {
    // A null questionnaireIds is sent as an empty list rather than omitted. The source is
    // "profile" only when fromProfile is true and null otherwise.
    val request = ActualizationSaveQuestionnaireRequest(
      questionnaireIds.orEmpty().toRequest(),
      if (fromProfile) "profile" else null
    )

    return api.saveQuestionnaire(BaseRequest(request))
      .toModel()
  }

  override suspend fun uploadBirthCertificate(
    filePath: String?,
    photoRef: String?,
    photoType: UploadPhotoType?
  ): UploadBirthCertificateModel {
    // Uses the compressed copy when ImageUtils returns one and falls back to the original file
    // when it returns null, so the upload still goes ahead if compression yields nothing.
    val image = File(filePath)
      .let { ImageUtils.getCompressedImage(Uri.fromFile(it), context) ?: it }

    // The metadata part is the UploadPhotoRequest serialized to JSON and sent as a form-data body,
    // with clientPhone falling back to the temporary login only when the stored login is an empty
    // string. The file part is always labelled image/png.
    return uploadPhotoApi.uploadBirthCertificate(
      sid = sharedPreferencesProvider.getSid().orEmpty(),
      data = UploadPhotoRequest(
        data = UserDataRequest(
          clientPhone = sharedPreferencesProvider.getLogin()
            .ifEmpty { sharedPreferencesProvider.getTempLogin() },
          photoType = photoType?.invoke(),
          null
        ),
        requestRef = photoRef
      )
        .let(gson::toJson)
        .toRequestBody(MultipartBody.FORM),
      file = image.getMultipartFromFileUri("image/png".toMediaTypeOrNull(), FormDataName.FILE)
    )
      .toModel()
  }

  override suspend fun getInfoToUpdateData(): GetInfoToUpdateDataModel {
    val request = OnlyActionRequest(action = "documents")

    return api.getInfoToUpdateData(BaseRequest(data = request))
      .toModel()
  }

  override suspend fun getLockedTransactions(): LockedTransactionsModel {
    val request = OnlyActionRequest(action = "get_locked_transaction")

    return api.getLockedTransactions(BaseRequest(data = request))
      .toModel()
  }

  override suspend fun sendFileSuspend(filePath: String?): String {
    // A random UUID has its hyphens removed and a fixed prefix added. For example,
    // 123e4567-e89b-12d3-a456-426614174000 becomes
    // actualization_aos_123e4567e89b12d3a456426614174000. The id is made before the upload and
    // sent as its requestRef.
    val caseId = UUID.randomUUID().toString()
      .replace("-", "")
      .let { "actualization_aos_$it" }
    val image = UploadPhotoRequest(
      data = UserDataRequest(
        clientPhone = sharedPreferencesProvider.getLogin()
          .ifEmpty { sharedPreferencesProvider.getTempLogin() },
        photoType = UploadPhotoType.DOCUMENT.invoke(),
        null
      ),
      requestRef = caseId
    )
      .let(gson::toJson)
      .toRequestBody(MultipartBody.FORM)

    // Uses the same compression fallback as uploadBirthCertificate: when compression yields null,
    // the original file is sent.
    val file = File(filePath)
      .let { ImageUtils.getCompressedImage(Uri.fromFile(it), context) ?: it }

    // Nothing from this call's result is read. It only has to finish without throwing, and a
    // failed upload throws before caseId is returned.
    uploadPhotoApi.sendFileSuspend(
      sid = sharedPreferencesProvider.getSid().orEmpty(),
      data = image,
      file = MultipartBody.Part.createFormData(
        name = FormDataName.FILE(),
        filename = file.name,
        body = file.asRequestBody("image/png".toMediaTypeOrNull())
      )
    )
    // Returns the locally generated caseId rather than anything from the server, so the caller
    // gets exactly the reference the upload was tagged with.
    return caseId
  }

  override suspend fun savePhotos(
    documentType: ActualizationDocumentType?,
    photosRefs: List<String>?
  ): ActualizationNextStepModel {
    // A null documentType sends a null typeDocuments. photosRefs is passed through unchanged,
    // including when it is null.
    val request = ActualizationSavePhotoRequest(
      pages = photosRefs,
      typeDocuments = documentType?.type
    )

    return api.savePhotos(BaseRequest(data = request))
      .toModel()
  }

  override suspend fun getQuestionnaireData(): ActualizationNextStepQuestionnaireModel {
    val request = OnlyActionRequest(action = "get_personal_data")

    // The reply has the same type as the other next-step calls, but toQuestionnaire converts it to
    // the questionnaire-specific model.
    return api.getQuestionnaireData(BaseRequest(data = request))
      .toQuestionnaire()
  }

  override suspend fun getAddressData(): ActualizationNextStepAddressModel {
    val request = OnlyActionRequest(action = "change_address")

    // As with getQuestionnaireData, the shared next-step reply is converted with toAddress to get
    // the address-specific model.
    return api.getAddressData(BaseRequest(data = request))
      .toAddress()
  }

  override suspend fun saveAddress(
    registrationAddress: ActualizationSaveAddressModel?,
    residenceAddress: ActualizationSaveAddressModel?,
    fromProfile: Boolean,
  ): ActualizationNextStepModel {
    // addressRegistration carries the registration address and addressFact the residence address. Swapping the
    // arguments swaps them on the server.
    val request = ActualizationSaveAddressesRequest(
      addressRegistration = registrationAddress?.toRequest(),
      addressFact = residenceAddress?.toRequest(),
      source = if (fromProfile) "profile" else null
    )

    return api.saveAddress(BaseRequest(data = request))
      .toModel()
  }

  override suspend fun getDiiaDeeplink(
    docType: DiiaDeeplinkDocType?,
  ): ActualizationGetDiiaModel {
    // The document type is sent as the enum constant's name in lower case, and a null docType
    // sends null. Renaming an enum constant therefore changes the value sent to the server.
    val request = GetDiiaDeeplinkRequest(docType = docType?.name?.lowercase())

    return api.getDiiaDeeplink(BaseRequest(data = request))
      .toModel()
  }

  override suspend fun checkDiiaStatus(): ActualizationNextStepModel {
    // Sent with all constructor defaults. The overload that takes typeRelatives sets action "ties"
    // and goes through a different API method.
    val request = ActualizationCheckDiiaStatusRequest()

    return api.checkDiiaStatus(BaseRequest(data = request))
      .toModel()
  }

  override suspend fun uploadPhotoRefsByDocuments(
    type: String?,
    typeRelatives: String?,
    pages: List<String>?
  ): SaveDocumentsModel {
    // additionalDocuments is true only when TypeDocuments.getByName maps type to something other
    // than UNKNOWN. An unrecognized type string is still sent as typeDocuments, but with
    // additionalDocuments false.
    val request = SaveDocumentsRequest(
      // Without a document type the card blocks are removed
      typeDocuments = type ?: "remove_card_blocks",
      typeRelatives = typeRelatives,
      pages = pages,
      additionalDocuments = TypeDocuments.getByName(type) != TypeDocuments.UNKNOWN
    )

    return api.uploadPhotoRefsByDocuments(BaseRequest(data = request))
      .toModel()
  }

  override suspend fun uploadDocuments(
    file: File?,
    photoRef: String?,
    photoType: UploadPhotoType?
  ): UploadBirthCertificateModel {
    return uploadPhotoApi.uploadDocuments(
      sid = sharedPreferencesProvider.getSid().orEmpty(),
      data = UploadPhotoRequest(
        data = UserDataRequest(
          clientPhone = sharedPreferencesProvider.getLogin()
            .ifEmpty { sharedPreferencesProvider.getTempLogin() },
          photoType = photoType?.invoke(),
          null
        ),
        requestRef = photoRef
      )
        .let(gson::toJson)
        .toRequestBody(MultipartBody.FORM),
      file = file?.getMultipartFromFileUri("application/*".toMediaTypeOrNull(), FormDataName.FILE)
    )
      .toModel()
  }

  override suspend fun getFamilyTies(): TiesModel {
    val request = OnlyActionRequest(action = "get_family_ties")

    return api.getFamilyTies(BaseRequest(request))
      .toModel()
  }

  override suspend fun searchRelativesByPhone(
    phoneRelativ: String?,
    typeRelatives: String?,
  ): SearchRelativesByPhoneModel {
    val request = SearchRelativesByPhoneRequest(
      phoneRelativ = phoneRelativ,
      typeRelatives = typeRelatives
    )

    return api.searchRelativesByPhone(BaseRequest(request))
      .toModel()
  }

  override suspend fun sendFamilyTies(
    ekbIdRelativ: String?,
    phoneRelativ: String?,
    typeRelatives: String?
  ): SendFamilyTiesModel {
    // Leaves action at the request's default, unlike acceptFamilyTies, which posts the same
    // request type with action "accept_family_ties".
    val request = SendFamilyTiesRequest(
      ekbIdRelativ = ekbIdRelativ,
      phoneRelativ = phoneRelativ,
      typeRelatives = typeRelatives
    )

    return api.sendFamilyTies(BaseRequest(request))
      .toModel()
  }

  override suspend fun getFamilyDiiaDeeplink(
    ekbIdRelativ: String?,
    phoneRelativ: String?,
    typeRelatives: String?,
    providingDocuments: String?
  ): GetFamilyDiiaDeeplinkModel {
    // Every field is passed through as given, nulls included. None is checked here.
    val request = GetFamilyDiiaDeeplinkRequest(
      ekbIdRelativ = ekbIdRelativ,
      phoneRelativ = phoneRelativ,
      typeRelatives = typeRelatives,
      providingDocuments = providingDocuments
    )

    return api.getFamilyDiiaDeeplink(BaseRequest(request))
      .toModel()
  }

  override suspend fun checkDiiaStatus(typeRelatives: String?): GetFamilyCheckDiiaStatusModel {
    // This overload of checkDiiaStatus is for relatives. It sends action "ties" with typeRelatives
    // through checkFamilyDiiaStatus, so the reply is parsed as a family status response instead of
    // a next-step response.
    val request = ActualizationCheckDiiaStatusRequest(
      action = "ties",
      typeRelatives = typeRelatives
    )

    return api.checkFamilyDiiaStatus(BaseRequest(request))
      .toModel()
  }

  override suspend fun acceptFamilyTies(
    ekbIdRelativ: String?,
    phoneRelativ: String?,
    typeRelatives: String?
  ): AcceptFamilyTiesModel {
    val request = SendFamilyTiesRequest(
      action = "accept_family_ties",
      ekbIdRelativ = ekbIdRelativ,
      phoneRelativ = phoneRelativ,
      typeRelatives = typeRelatives
    )

    return api.acceptFamilyTies(BaseRequest(request))
      .toModel()
  }

  override suspend fun getNextStep(): ActualizationNextStepModel {
    // The reply is converted with the generic toModel, the same conversion used after
    // saveQuestionnaire, savePhotos, saveAddress and checkDiiaStatus.
    val request = OnlyActionRequest("get_next_step")

    return api.getNextStep(BaseRequest(data = request))
      .toModel()
  }
}

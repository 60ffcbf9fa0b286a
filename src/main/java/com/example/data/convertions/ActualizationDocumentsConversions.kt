/*
 * Converts the network responses of the document actualization flow into domain models, and turns
 * a few domain objects back into request bodies. Most conversions fill missing response fields
 * with defaults such as an empty string or list, false, 0 or 0.0, but several pass nullable fields
 * through unchanged. The central path is ActualizationNextStepResponse.toModel, which reads the
 * nextStep string, hands off to a private builder for that step, and falls back to a Diia wait
 * state or throws. Questionnaire conversion builds the block config first and feeds it into the
 * parsing of every answer. All functions are pure extension functions with no shared state.
 */
package com.example.data.convertions

import com.example.data.actualizationDocuments.model.request.ActualizationQuestionnaireRequest
import com.example.data.actualizationDocuments.model.request.ActualizationSaveAddressRequest
import com.example.data.actualizationDocuments.model.response.AcceptFamilyTiesResponse
import com.example.data.actualizationDocuments.model.response.ActualizationAddress
import com.example.data.actualizationDocuments.model.response.ActualizationGetDiiaResponse
import com.example.data.actualizationDocuments.model.response.ActualizationNextStepResponse
import com.example.data.actualizationDocuments.model.response.ActualizationSaveQuestionnaireResponse
import com.example.data.actualizationDocuments.model.response.ActualizationSearchAddressResponse
import com.example.data.actualizationDocuments.model.response.ActualizationSendPhotosResponse
import com.example.data.actualizationDocuments.model.response.AddressNameResponse
import com.example.data.actualizationDocuments.model.response.CheckDocumentsResponse
import com.example.data.actualizationDocuments.model.response.DocumentsOptions
import com.example.data.actualizationDocuments.model.response.FinanceStatusButton
import com.example.data.actualizationDocuments.model.response.GetFamilyCheckDiiaStatusResponse
import com.example.data.actualizationDocuments.model.response.GetFamilyDiiaDeeplinkResponse
import com.example.data.actualizationDocuments.model.response.GetInfoToUpdateDataResponse
import com.example.data.actualizationDocuments.model.response.LockTransactionResponse
import com.example.data.actualizationDocuments.model.response.LockedTransactionsResponse
import com.example.data.actualizationDocuments.model.response.QuestionnaireBlockConfigResponse
import com.example.data.actualizationDocuments.model.response.QuestionnaireBlockConfigValueResponse
import com.example.data.actualizationDocuments.model.response.SaveDocumentsResponse
import com.example.data.actualizationDocuments.model.response.SearchRelativesByPhoneResponse
import com.example.data.actualizationDocuments.model.response.SendFamilyTiesResponse
import com.example.data.actualizationDocuments.model.response.TiesItem
import com.example.data.actualizationDocuments.model.response.TiesResponse
import com.example.data.login.model.response.UploadBirthCertificateResponse
import com.example.domain.actualizationDocuments.model.AcceptFamilyTiesModel
import com.example.domain.actualizationDocuments.model.ActualizationGetDiiaModel
import com.example.domain.actualizationDocuments.model.ActualizationNextStepType
import com.example.domain.actualizationDocuments.model.ActualizationSaveAddressModel
import com.example.domain.actualizationDocuments.model.ActualizationSaveQuestionnaireModel
import com.example.domain.actualizationDocuments.model.ActualizationSearchAddressModel
import com.example.domain.actualizationDocuments.model.ActualizationSendPhotosModel
import com.example.domain.actualizationDocuments.model.AddressNameModel
import com.example.domain.actualizationDocuments.model.CheckDocumentsModel
import com.example.domain.actualizationDocuments.model.DocumentsOptionsModel
import com.example.domain.actualizationDocuments.model.FinanceStatusButtonModel
import com.example.domain.actualizationDocuments.model.GetFamilyCheckDiiaStatusModel
import com.example.domain.actualizationDocuments.model.GetFamilyDiiaDeeplinkModel
import com.example.domain.actualizationDocuments.model.GetInfoToUpdateDataModel
import com.example.domain.actualizationDocuments.model.LockTransactionModel
import com.example.domain.actualizationDocuments.model.LockedTransactionsModel
import com.example.domain.actualizationDocuments.model.NextStep
import com.example.domain.actualizationDocuments.model.SaveDocumentsModel
import com.example.domain.actualizationDocuments.model.SearchRelativesByPhoneModel
import com.example.domain.actualizationDocuments.model.SendFamilyTiesModel
import com.example.domain.actualizationDocuments.model.TiesItemModel
import com.example.domain.actualizationDocuments.model.TiesModel
import com.example.domain.actualizationDocuments.model.TypeAction
import com.example.domain.actualizationDocuments.model.TypeDocuments
import com.example.domain.actualizationDocuments.model.UploadBirthCertificateModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationAddressModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationBackToProfile
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationDiiaStatus
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationDiiaWaitModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepAdditionalDocuments
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepAddressModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepDocuments
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepFinalModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepItn
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepQuestionnaireModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepSignModel
import com.example.domain.actualizationDocuments.model.nextStep.AddressType
import com.example.domain.actualizationDocuments.model.nextStep.QuestionnaireBlockConfig
import com.example.domain.actualizationDocuments.model.nextStep.QuestionnaireBlockConfigValue
import com.example.domain.actualizationDocuments.model.nextStep.QuestionnaireBlockConfigValueValue
import com.example.domain.actualizationDocuments.model.nextStep.QuestionnaireId
import com.example.domain.actualizationDocuments.model.nextStep.QuestionnaireTemplates
import com.example.domain.actualizationDocuments.model.nextStep.SpinnerItem
import com.example.domain.base.AnimationType

/**
 * The raw nextStep string is resolved by ActualizationNextStepType.findByType. A missing reference
 * list becomes empty, and missing diia or documentsIsActually flags count as false.
 */
internal fun CheckDocumentsResponse.toModel(): CheckDocumentsModel =
    CheckDocumentsModel(
        nextStep = ActualizationNextStepType.findByType(nextStep),
        references = references.orEmpty(),
        diia = diia ?: false,
        documentsIsActually = documentsIsActually ?: false
    )

/**
 * Resolution runs in three stages. A recognised nextStep picks the model. If nextStep is null or
 * unrecognised, a non-empty status yields a Diia wait model. Otherwise an Exception("unexpected
 * step") is thrown. Example: nextStep "final" gives the final model whatever status holds.
 * nextStep "foo" with status "" throws.
 */
internal fun ActualizationNextStepResponse.toModel(): ActualizationNextStepModel =
    nextStep?.let {
        // Each branch of the when is non-null, so only the else branch's null lets the elvis fall
        // through to status. "sign" and "signature" both give the same sign model.
        when (it) {
            "address" -> toAddress()
            "profile" -> ActualizationBackToProfile
            "itn" -> ActualizationNextStepItn
            "documents" -> toDocuments()
            "additional_documents" -> toAdditionalDocuments()
            "questionnaire" -> toQuestionnaire()
            "sign" -> toSing()
            "signature" -> toSing()
            "final" -> toFinal()
            else -> null
        }
    } ?: status
        ?.takeIf { it.isNotEmpty() }
        ?.let { toDiiaStatus() }
    ?: throw Exception("unexpected step")

/**
 * Both lists default to empty. Each entry goes through ActualizationAddress.toModel, so the
 * address types are derived per entry.
 */
internal fun ActualizationNextStepResponse.toAddress(): ActualizationNextStepAddressModel =
    ActualizationNextStepAddressModel(
        addressFact = addressFact.orEmpty().map { it.toModel() },
        addressRegistration = addressRegistration.orEmpty().map { it.toModel() }
    )

internal fun ActualizationNextStepResponse.toQuestionnaire(): ActualizationNextStepQuestionnaireModel {
    // This is built before the answers because QuestionnaireId.getById takes the full block config
    // for every answer.
    val blockConfig = blocksConfig.orEmpty()
        .map { it.toModel() }

    // Each template's data is resolved through the social status lookup. A missing blockId becomes
    // an empty string.
    val templates = questionnaireTemplates.orEmpty()
        .map { QuestionnaireTemplates(data = SpinnerItem.QuestionnaireSocialStatusData.findByType(it.data), blockId = it.blockId.orEmpty()) }

    // If no answer has id "6", status stays null and every answer is dropped, which gives an empty
    // list. Any answer for which getById returns null is also left out. The status answer itself
    // goes through getById like the others.
    val questionnaires = run {
        // The social status answer (question "6") decides which other answers are kept
        val status = questionnaire
            ?.firstOrNull { it.id == "6" }
            ?.let { SpinnerItem.QuestionnaireSocialStatusData.findByType(it.data) }

        questionnaire.orEmpty()
            .mapNotNull { response ->
                status
                    ?.let { QuestionnaireId.getById(response.id, response.data, blockConfig, it) }
            }
    }

    return ActualizationNextStepQuestionnaireModel(
        questionnaire = questionnaires,
        questionnaireTemplates = templates,
        blocksConfig = blockConfig,
    )
}

/**
 * Shared by the "sign" and "signature" steps. A missing link becomes an empty string.
 */
private fun ActualizationNextStepResponse.toSing(): ActualizationNextStepSignModel =
    ActualizationNextStepSignModel(
        link = link.orEmpty()
    )

/**
 * APPLE_WAIT is used only when showAnimation is null. Any name that is present is passed to
 * AnimationType.getByName, and its result is taken as is. message and subMessage are copied
 * unchanged.
 */
private fun ActualizationNextStepResponse.toFinal(): ActualizationNextStepFinalModel =
    ActualizationNextStepFinalModel(
        animation = showAnimation?.let { AnimationType.getByName(it) } ?: AnimationType.APPLE_WAIT,
        message = message,
        subMessage = subMessage
    )

private fun ActualizationNextStepResponse.toAdditionalDocuments(): ActualizationNextStepAdditionalDocuments =
    ActualizationNextStepAdditionalDocuments

/**
 * Reached only after toModel has seen a non-empty status, so getByStatus always receives that
 * string.
 */
private fun ActualizationNextStepResponse.toDiiaStatus(): ActualizationDiiaWaitModel =
    ActualizationDiiaWaitModel(ActualizationDiiaStatus.getByStatus(status))

/**
 * When documentsOptions is absent, both the diia and photo choices come out false.
 */
private fun ActualizationNextStepResponse.toDocuments(): ActualizationNextStepDocuments =
    ActualizationNextStepDocuments(
        diia = documentsOptions?.diia ?: false,
        photo = documentsOptions?.photo ?: false
    )

/**
 * A missing blockId becomes 0. A missing available flag becomes true, so the block counts as
 * available unless the server says otherwise. minValue and maxValue stay nullable.
 */
internal fun QuestionnaireBlockConfigResponse.toModel(): QuestionnaireBlockConfig =
    QuestionnaireBlockConfig(
        blockId = blockId ?: 0,
        blockValue = blockValue.orEmpty().map { it.toValue() },
        available = available ?: true,
        minValue = minValue,
        maxValue = maxValue
    )

/**
 * Each status string becomes a social status value. Each value entry gets id 0 and empty data when
 * those are missing, and always starts with selected false.
 */
internal fun QuestionnaireBlockConfigValueResponse.toValue(): QuestionnaireBlockConfigValue =
    QuestionnaireBlockConfigValue(
        status = status.orEmpty()
            .map { SpinnerItem.QuestionnaireSocialStatusData.findByType(it) },
        value = value.orEmpty()
            .map {
                // valueEKB has no fixed type, so it is normalised to text. An Int keeps its
                // digits. A Double is truncated toward zero, so 3.0 gives "3" instead of "3.0" and
                // 2.7 gives "2". Any other value uses its toString.
                QuestionnaireBlockConfigValueValue(
                    id = it.id ?: 0,
                    data = it.data.orEmpty(),
                    valueEKB = when (val valueEKB = it.valueEKB) {
                        is Int -> valueEKB.toString()
                        is Double -> valueEKB.toInt().toString()
                        else -> valueEKB.toString()
                    },
                    selected = false
                )
            }
    )


/**
 * Missing numbers become 0 or 0.0 and missing strings or lists become empty. Each name goes
 * through AddressNameResponse.toModel.
 */
internal fun ActualizationSearchAddressResponse.toModel(): ActualizationSearchAddressModel =
    ActualizationSearchAddressModel(
        geoKind = geoKind ?: 0,
        geoPrecision = geoPrecision ?: 0,
        innerId = innerId.orEmpty(),
        latitude = latitude ?: 0.0,
        longitude = longitude ?: 0.0,
        names = names.orEmpty().map { it.toModel() },
        outerId = outerId.orEmpty(),
        typeCode = typeCode.orEmpty(),
        typeId = typeId ?: 0,
        zip = zip.orEmpty()
    )

/**
 * Every field defaults to an empty string.
 */
internal fun AddressNameResponse.toModel(): AddressNameModel =
    AddressNameModel(
        fullName = fullName.orEmpty(),
        language = language.orEmpty(),
        nodeName = nodeName.orEmpty(),
        typeName = typeName.orEmpty()
    )

/**
 * Only deeplink gets a default. recheck is copied unchanged.
 */
internal fun ActualizationGetDiiaResponse.toModel(): ActualizationGetDiiaModel =
    ActualizationGetDiiaModel(
        deeplink = deeplink.orEmpty(),
        recheck = recheck
    )

/**
 * The step comes from findByType, as in CheckDocumentsResponse. The address list is built with
 * ActualizationAddress.toModel.
 */
internal fun ActualizationSendPhotosResponse.toModel(): ActualizationSendPhotosModel =
    ActualizationSendPhotosModel(
        nextStep = ActualizationNextStepType.findByType(nextStep),
        address = address.orEmpty().map { it.toModel() },
        reference = reference.orEmpty()
    )

/**
 * The address type is derived from both name and id. id keeps the raw id and type keeps the raw
 * type string; both are empty when absent.
 */
internal fun ActualizationAddress.toModel(): ActualizationAddressModel =
    ActualizationAddressModel(
        name = AddressType.getByType(name, id),
        value = value.orEmpty(),
        id = id.orEmpty(),
        type = type.orEmpty()
    )

/**
 * Keeps the order of the answers, one request per answer.
 */
internal fun List<QuestionnaireId>.toRequest(): List<ActualizationQuestionnaireRequest> =
    map { it.toRequest() }

/**
 * The id is copied as is, and the data comes from the answer's own fetchValue.
 */
internal fun QuestionnaireId.toRequest(): ActualizationQuestionnaireRequest =
    ActualizationQuestionnaireRequest(
        id = id,
        data = fetchValue()
    )

/**
 * Same step lookup as the other responses. A missing link or ref becomes empty.
 */
internal fun ActualizationSaveQuestionnaireResponse.toModel(): ActualizationSaveQuestionnaireModel =
    ActualizationSaveQuestionnaireModel(
        link = link.orEmpty(),
        nextStep = ActualizationNextStepType.findByType(nextStep),
        ref = ref.orEmpty()
    )

/**
 * The domain Result is written with its full name so it is not confused with kotlin.Result, which
 * Kotlin imports by default. A null data gives Result(null).
 */
internal fun UploadBirthCertificateResponse.toModel(): UploadBirthCertificateModel =
    UploadBirthCertificateModel(
        data = com.example.domain.actualizationDocuments.model.Result(data?.result),
        requestRef = requestRef
    )

/**
 * Fields are copied without defaults. Null documentsOptions or financeStatusButtons stay null
 * rather than becoming empty.
 */
internal fun GetInfoToUpdateDataResponse.toModel(): GetInfoToUpdateDataModel =
    GetInfoToUpdateDataModel(
        passport = passport,
        financeStatus = financeStatus,
        removeCardBlocks = removeCardBlocks,
        documentsOptions = documentsOptions?.toModel(),
        financeStatusButtons = financeStatusButtons?.map { it.toModel() },
        documentsForValidation = documentsForValidation
    )

internal fun DocumentsOptions.toModel(): DocumentsOptionsModel =
    DocumentsOptionsModel(
        diia = diia,
        photo = photo
    )

/**
 * The button's action comes from TypeAction.getByName on the raw type string.
 */
internal fun FinanceStatusButton.toModel(): FinanceStatusButtonModel =
    FinanceStatusButtonModel(
        type = TypeAction.getByName(type)
    )

/**
 * transactions is mapped directly without orEmpty, and each entry goes through
 * LockTransactionResponse.toModel.
 */
internal fun LockedTransactionsResponse.toModel(): LockedTransactionsModel =
    LockedTransactionsModel(
        transactions = transactions.map { it.toModel() }
    )

/**
 * Every field is copied unchanged.
 */
internal fun LockTransactionResponse.toModel(): LockTransactionModel =
    LockTransactionModel(
        ddt = ddt,
        pan = pan,
        id = id,
        amt = amt,
        currency = currency
    )

/**
 * Returns null unless both id and building are non-empty. Example: id "12" with building "" gives
 * null, so callers must handle a missing request. building is sent as house.
 */
internal fun ActualizationSaveAddressModel.toRequest(): ActualizationSaveAddressRequest? =
    ActualizationSaveAddressRequest(
        id = id,
        house = building,
        flat = flat,
        box = box
    ).takeIf { id.isNotEmpty() && building.isNotEmpty() }

/**
 * Document type names for which TypeDocuments.getByName returns null are dropped by mapNotNull. A
 * null list stays null, and nextStep is kept as the raw value.
 */
internal fun SaveDocumentsResponse.toModel(): SaveDocumentsModel =
    SaveDocumentsModel(
        nextStep = nextStep,
        showAnimation = AnimationType.getByName(showAnimation),
        typesAdditionalDocuments = typesAdditionalDocument
            ?.mapNotNull { TypeDocuments.getByName(it.typeDocuments) }
    )

/**
 * A null ties list stays null. Otherwise each item goes through TiesItem.toModel.
 */
internal fun TiesResponse.toModel(): TiesModel =
    TiesModel(
        ties = ties?.map { it.toModel() }
    )

/**
 * Every field is copied unchanged.
 */
internal fun TiesItem.toModel(): TiesItemModel =
    TiesItemModel(
        name = name,
        ekbId = ekbId,
        type = type,
        typeName = typeName,
        status = status
    )

/**
 * The relative's name, id and phone are copied unchanged.
 */
internal fun SearchRelativesByPhoneResponse.toModel(): SearchRelativesByPhoneModel =
    SearchRelativesByPhoneModel(
        nameRelativ = nameRelativ,
        ekbIdRelativ = ekbIdRelativ,
        phoneRelativ = phoneRelativ
    )

/**
 * nextStep goes through NextStep.getByName and documentType through TypeDocuments.getByName.
 * options is converted only when present.
 */
internal fun SendFamilyTiesResponse.toModel(): SendFamilyTiesModel =
    SendFamilyTiesModel(
        nextStep = NextStep.getByName(nextStep),
        options = options?.toModel(),
        documentType = TypeDocuments.getByName(documentType)
    )

/**
 * nextStep, deepLink and timer are passed by position, so their order must match the model's
 * constructor. The animation default follows the same rule as toFinal.
 */
internal fun GetFamilyDiiaDeeplinkResponse.toModel(): GetFamilyDiiaDeeplinkModel =
    GetFamilyDiiaDeeplinkModel(
        nextStep,
        deepLink,
        timer,
        showAnimation = showAnimation?.let { AnimationType.getByName(it) } ?: AnimationType.APPLE_WAIT,
        documentType = documentType
    )

/**
 * Every argument is positional, so the argument order must match the constructor. Unrecognised
 * document types are dropped as in SaveDocumentsResponse.toModel.
 */
internal fun GetFamilyCheckDiiaStatusResponse.toModel(): GetFamilyCheckDiiaStatusModel =
    GetFamilyCheckDiiaStatusModel(
        status,
        recheck,
        nextStep,
        AnimationType.getByName(showAnimation),
        typesAdditionalDocument?.mapNotNull { TypeDocuments.getByName(it.typeDocuments) }
    )

/**
 * Only the animation is carried over, resolved by AnimationType.getByName.
 */
internal fun AcceptFamilyTiesResponse.toModel(): AcceptFamilyTiesModel =
    AcceptFamilyTiesModel(
        showAnimation = AnimationType.getByName(showAnimation)
    )

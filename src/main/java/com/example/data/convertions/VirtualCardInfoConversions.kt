/*
 * Maps the virtual-card network response objects into domain models through `toModel` extension
 * functions that call one another down the object tree. `VirtualCardInfoResponse` and
 * `PlatinumCardResponse` are the top-level entry points, and each hands its nested fields to the
 * converter for that field's type. Most converters turn missing strings into empty strings and
 * missing lists into empty lists or null, so the domain side sees fewer nulls. Enum-like fields
 * are looked up by name or type through lookup functions on the domain types. The functions keep
 * no state, so they can be called in any order.
 */
package com.example.data.convertions

import com.example.data.virtualCard.models.response.AnnotationResponse
import com.example.data.virtualCard.models.response.ApplicationFormButtonResponse
import com.example.data.virtualCard.models.response.ApplicationFormResponse
import com.example.data.virtualCard.models.response.BarcodeResponse
import com.example.data.virtualCard.models.response.BodyResponse
import com.example.data.virtualCard.models.response.ButtonAnnotationResponse
import com.example.data.virtualCard.models.response.ButtonResponse
import com.example.data.virtualCard.models.response.CardBodyResponse
import com.example.data.virtualCard.models.response.CardNameResponse
import com.example.data.virtualCard.models.response.CheckDiyaDocsResponse
import com.example.data.virtualCard.models.response.CheckboxOptionResponse
import com.example.data.virtualCard.models.response.ChildPhoneVariantsResponse
import com.example.data.virtualCard.models.response.ContractByMailResponse
import com.example.data.virtualCard.models.response.HeaderResponse
import com.example.data.virtualCard.models.response.NumberResponse
import com.example.data.virtualCard.models.response.PlatinumCardEnterPinResponse
import com.example.data.virtualCard.models.response.PlatinumCardResponse
import com.example.data.virtualCard.models.response.StepItem
import com.example.data.virtualCard.models.response.StepsResponse
import com.example.data.virtualCard.models.response.TariffsResponse
import com.example.data.virtualCard.models.response.TypesOfDelivery
import com.example.data.virtualCard.models.response.ValuesResponse
import com.example.data.virtualCard.models.response.VirtualCardInfoResponse
import com.example.domain.base.AnimationType
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.model.ConfirmScreenType
import com.example.domain.confirm.model.ConfirmWayType
import com.example.domain.virtualCard.models.Annotation
import com.example.domain.virtualCard.models.ApplicationForm
import com.example.domain.virtualCard.models.ApplicationFormButton
import com.example.domain.virtualCard.models.ApplicationFormInput
import com.example.domain.virtualCard.models.BarcodeModel
import com.example.domain.virtualCard.models.Body
import com.example.domain.virtualCard.models.Button
import com.example.domain.virtualCard.models.ButtonAnnotationModel
import com.example.domain.virtualCard.models.ButtonsContainer
import com.example.domain.virtualCard.models.CardBodyModel
import com.example.domain.virtualCard.models.CardNameModel
import com.example.domain.virtualCard.models.CheckDiyaDocsModel
import com.example.domain.virtualCard.models.CheckboxContainer
import com.example.domain.virtualCard.models.CheckboxOption
import com.example.domain.virtualCard.models.ChildPhoneVariantsModel
import com.example.domain.virtualCard.models.ContractByMail
import com.example.domain.virtualCard.models.Header
import com.example.domain.virtualCard.models.NumberModel
import com.example.domain.virtualCard.models.PlatinumCardEnterPinModel
import com.example.domain.virtualCard.models.PlatinumCardModel
import com.example.domain.virtualCard.models.StatusType
import com.example.domain.virtualCard.models.StepsModel
import com.example.domain.virtualCard.models.Tariffs
import com.example.domain.virtualCard.models.Values
import com.example.domain.virtualCard.models.VirtualCardInfo

/**
 * Reads everything except `paymentSystem` from the nested `info` block. When `info` is null,
 * strings become "", `annotation`, `body`, `contractByMail`, `button` and `checkbox` become empty
 * lists, and `tariffs`, `barcode`, `steps` and `buttonAnnotation` stay null.
 */
fun VirtualCardInfoResponse.toModel(): VirtualCardInfo {

    // `checkbox` is a list of lists and keeps its grouping, so [[a, b], [c]] becomes two groups of
    // mapped options. The single `buttonAnnotation` object is wrapped in a one-element list, or
    // left null when absent.
    return VirtualCardInfo(
        header = info?.header.orEmpty(),
        cardImage = info?.cardImage.orEmpty(),
        annotation = info?.annotation?.map { it.toModel() } ?: arrayListOf(),
        body = info?.body?.map { it.toModel() } ?: arrayListOf(),
        tariffs = info?.tariffs?.toModel(),
        contractByMail = info?.contractByMail?.map { it.toModel() } ?: arrayListOf(),
        button = info?.button?.map { it.toModel() } ?: arrayListOf(),
        checkbox = info?.checkbox?.map { list -> list.map { it.toModel() } } ?: emptyList(),
        barcode = info?.barcode?.toModel(),
        headerBody = info?.headerBody,
        steps = info?.steps?.map { it.toModel() },
        buttonAnnotation = info?.buttonAnnotation?.let { listOf(it.toModel()) },
        details = info?.details,
        paymentSystem = paymentSystem
    )
}

/**
 * A null title or text becomes an empty string, so `Annotation` never receives null for either
 * field.
 */
fun AnnotationResponse.toModel() = Annotation(
    title = title.orEmpty(),
    text = text.orEmpty()
)

/**
 * Only `text` and `image` get empty-string defaults; `subText` and `imageAos` are copied as they
 * are and may stay null.
 */
fun BodyResponse.toModel() = Body(
    text = text.orEmpty(),
    subText = subText,
    imageAos = imageAos,
    image = image.orEmpty()
)

fun HeaderResponse.toModel() = Header(
    text = text.orEmpty()
)

fun ValuesResponse.toModel() = Values(
    title = title.orEmpty(),
    text = text.orEmpty()
)

/**
 * Every string field except `data` falls back to an empty string; `data` is passed through
 * unchanged.
 */
fun ButtonResponse.toModel() = Button(
    text = text.orEmpty(),
    hyperlinkLight = hyperlinkLight.orEmpty(),
    hyperlinkDark = hyperlinkDark.orEmpty(),
    action = action.orEmpty(),
    data = data,
    next = next.orEmpty()
)

/**
 * The form is built with its input defaults first, and `copyWithValidation` then runs on the
 * finished form, so whatever it computes sees those defaults. For example, an input with
 * defaultValue "" and no maxLength starts with `valid` false and `maxLength` 100. A null `buttons`
 * or `options` list gives a null container, while an empty list gives a container with no items.
 */
fun ApplicationFormResponse.toModel() = ApplicationForm(
    key = key.orEmpty(),
    header = header,
    title = title,
    input = input?.let {
        // The amount input is valid only when the response gives a non-empty default value. It
        // never starts in an error state, and its length limit falls back to 100 when the response
        // omits one.
        ApplicationFormInput(
            regEx = it.regEx.orEmpty(),
            maxLength = it.maxLength ?: 100,
            errorMessage = it.message,
            value = it.defaultValue,
            valid = !it.defaultValue.isNullOrEmpty(),
            showError = false
        )
    },
    count = count?.let {
        // The count input follows the same validity and error rules as the amount input, but its
        // length limit falls back to 10.
        ApplicationFormInput(
            regEx = it.regEx.orEmpty(),
            maxLength = it.maxLength ?: 10,
            errorMessage = it.message,
            value = it.defaultValue,
            valid = !it.defaultValue.isNullOrEmpty(),
            showError = false
        )
    },
    bulletList = bulletList,
    buttonsContainer = buttons?.map { it.toModel() }?.let { ButtonsContainer(buttons = it) },
    checkboxContainer = options?.map { it.toModel() }?.let { CheckboxContainer(options = it) },
    quantity = quantity
).copyWithValidation()

/**
 * Empty strings replace a missing text, value or type, and `additionalQuestion` goes through its
 * own converter only when it is present.
 */
fun ApplicationFormButtonResponse.toModel(): ApplicationFormButton = ApplicationFormButton(
    text = text.orEmpty(),
    value = value.orEmpty(),
    type = type.orEmpty(),
    additionalQuestion = additionalQuestion?.toModel()
)

/**
 * Options always start unchecked, whatever the response holds; `id` and `text` are copied
 * unchanged.
 */
fun CheckboxOptionResponse.toModel() = CheckboxOption(id = id, text = text, checked = false)

/**
 * `values` is read without a safe call, so it must be a non-null list. Null entries inside it are
 * dropped, so [a, null, b] yields two `Values`.
 */
fun TariffsResponse.toModel() = Tariffs(
    header = header?.toModel(),
    values = values.mapNotNull { it?.toModel() },
    button = button?.toModel()
)

/**
 * A missing text becomes an empty string.
 */
fun ContractByMailResponse.toModel() = ContractByMail(text = text.orEmpty())

/**
 * `number` is converted only when present; `title` and `text` are copied unchanged.
 */
fun BarcodeResponse.toModel() = BarcodeModel(
    title = title,
    text = text,
    number = number?.toModel()
)

/**
 * dymamicCountNumber is taken from the response field of the same name.
 */
fun NumberResponse.toModel() = NumberModel(
    static = static, dymamicCountNumber = dymamicCountNumber
)

/**
 * A null `texts` stays null, and null entries inside it are dropped, so [x, null] becomes one step
 * item.
 */
fun StepsResponse.toModel() = StepsModel(
    color = color,
    textColor = textColor,
    header = header,
    texts = texts?.mapNotNull { it?.toModel() })

/**
 * The domain type is written out in full because the simple name `StepItem` in this file refers to
 * the imported response class.
 */
fun StepItem.toModel() = com.example.domain.virtualCard.models.StepItem(text = text, title = title)

/**
 * Cost and the two flags are copied unchanged.
 */
fun ButtonAnnotationResponse.toModel() = ButtonAnnotationModel(
    cost = cost,
    isEnough = isEnough,
    isFree = isFree
)

fun PlatinumCardResponse.toModel(): PlatinumCardModel = PlatinumCardModel(
    cmd = cmd,
    header = header,
    offerText = offerText,
    screenOrder = screenOrder,
    cardNameModel = cardNameResponse?.toModel(),
    cardPhoto = cardPhoto?.toModel(),
    confirmRequisites = confirmRequisites?.toModel(),
    confirmRequisitesPhoto = confirmRequisitesPhoto?.toModel(),
    plastic = plastic?.toModel(),
    virtual = virtual?.toModel(),
    withNumber = withNumber?.toModel(),
    withoutNumber = withoutNumber?.toModel(),
    mastercard = mastercard?.toModel(),
    visa = visa?.toModel(),
    body = body?.map { it.toModel() },
    body0 = body0?.map { it.toModel() },
    button = button?.map { it.toModel() },
    buttonAnnotation = buttonAnnotation?.toModel(),
    cards = cards,
    confirmData = confirmData?.toDomain(),
    action = action,
    imgType = imgType,
    showAnimation = AnimationType.getByName(showAnimation),
    recheckEachMs = recheckEachMs,
    text = text,
    result = result,
    typesOfDelivery = typesOfDelivery?.map { it.toModel() }
)

/**
 * A null `body` or `button` list stays null rather than becoming empty.
 */
fun CardBodyResponse.toModel() = CardBodyModel(
    header = header,
    body = body?.map { it.toModel() },
    button = button?.map { it.toModel() }
)

/**
 * `body` and `button` are mapped item by item when present; the other fields are copied unchanged.
 */
fun CardNameResponse.toModel() = CardNameModel(
    name = name,
    checkBox = checkBox,
    header = header,
    body = body?.map { it.toModel() },
    button = button?.map { it.toModel() },
    photoOfferText = photoOfferText
)

/**
 * All three fields are copied directly with no defaults.
 */
fun PlatinumCardEnterPinResponse.toModel() = PlatinumCardEnterPinModel(
    processFinished = processFinished,
    hashPan = hashPan,
    mps = mps
)

/**
 * The domain type is fully qualified because the receiver shares the simple name
 * `TypesOfDelivery`. Only `button` is converted; `np` and `branch` are copied.
 */
fun TypesOfDelivery.toModel() = com.example.domain.virtualCard.models.TypesOfDelivery(
    np = np,
    branch = branch,
    button = button?.map { it.toModel() }
)

/**
 * The flat confirmation fields are packed into one `BaseConfirm`. `confirmRef` defaults to "",
 * `confirmWay` and `screen` are resolved through their type lookups, and `extra`, `tickets` and
 * `videoCall` are converted only when present.
 */
fun ChildPhoneVariantsResponse.toModel() = ChildPhoneVariantsModel(
    diya = diya,
    diyaLink = diyaLink,
    confirm = BaseConfirm(
        confirmRef = confirmRef.orEmpty(),
        confirmWay = ConfirmWayType.getByType(confirmWay),
        deepLink = deepLink,
        screen = ConfirmScreenType.getByType(screen),
        extra = extra?.toDomain(),
        message = message,
        tickets = tickets?.map { it.toDomain() },
        confirmText = confirmText,
        videoCall = videoCall?.toDomain()
    )
)

/**
 * `status` is resolved through `StatusType.getType` and `showAnimation` through
 * `AnimationType.getByName`; `recheck`, `header` and `text` are copied unchanged.
 */
fun CheckDiyaDocsResponse.toModel() = CheckDiyaDocsModel(
    status = StatusType.getType(status),
    recheck = recheck,
    showAnimation = AnimationType.getByName(showAnimation),
    header = header,
    text = text
)

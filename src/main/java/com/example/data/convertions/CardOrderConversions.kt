package com.example.data.convertions

import com.example.data.cardOrder.model.request.BaseCardOrderRequest
import com.example.data.cardOrder.model.request.CardOrderPinBlockRequest
import com.example.data.cardOrder.model.request.FillFormDataRequest
import com.example.data.cardOrder.model.request.LiveSelfieDataRequest
import com.example.data.cardOrder.model.request.ReferralInstallRequest
import com.example.data.cardOrder.model.request.StepRequest
import com.example.data.cardOrder.model.response.CardOrderButtonResponse
import com.example.data.cardOrder.model.response.CardOrderCardInfoResponse
import com.example.data.cardOrder.model.response.CardOrderDictResponse
import com.example.data.cardOrder.model.response.CardOrderPageResponse
import com.example.data.cardOrder.model.response.CardOrderPageTextResponse
import com.example.data.cardOrder.model.response.CardOrderReferralResponse
import com.example.data.cardOrder.model.response.CardOrderResponse
import com.example.data.cardOrder.model.response.CardOrderTextResponse
import com.example.data.cardOrder.model.response.CardOrderValidationConfigResponse
import com.example.data.cardOrder.model.response.CardOrderVarsResponse
import com.example.domain.base.AnimationType
import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.CardOrderButton
import com.example.domain.cardOrder.model.CardOrderCardInfo
import com.example.domain.cardOrder.model.CardOrderCmd
import com.example.domain.cardOrder.model.CardOrderDict
import com.example.domain.cardOrder.model.CardOrderDocType
import com.example.domain.cardOrder.model.CardOrderImgType
import com.example.domain.cardOrder.model.CardOrderLiveSelfieCondition
import com.example.domain.cardOrder.model.CardOrderPage
import com.example.domain.cardOrder.model.CardOrderPageText
import com.example.domain.cardOrder.model.CardOrderReferral
import com.example.domain.cardOrder.model.CardOrderSourcesType
import com.example.domain.cardOrder.model.CardOrderText
import com.example.domain.cardOrder.model.CardOrderValidationConfig
import com.example.domain.cardOrder.model.CardOrderVars
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import com.example.domain.cardOrder.model.delegate.CardOrderGetStep
import com.example.domain.cardOrder.model.delegate.CardOrderReferralInstall
import com.example.domain.cardOrder.model.delegate.CardOrderSpinnerBean
import com.example.domain.session.model.NetworkNotification
import com.example.domain.session.model.NetworkNotificationType
import com.example.domain.video_call.model.VideoCallChannel

/**
 * Builds the domain order from one response, with several fallbacks. A non-null cashIv overrides
 * the server iv. link falls back to diyaLink, and docType falls back to cmd when docType is null.
 * Nullable Booleans become true only when the server sent exactly true, and needResident is always
 * false. photos and sources start as fresh empty mutable maps, and videoCallModel starts as null.
 * For example, a first page with pageId "3" gives currentPhotoPage 3, while no pages or a pageId
 * like "x" gives 1.
 */
fun CardOrderResponse.toDomain(
    cashIv: String?
): CardOrder =
    CardOrder(
        cmd = CardOrderCmd.getByValue(this.cmd),
        buttons = this.buttons?.map { it.toDomain() },
        pages = this.pages?.map { it.toDomain() },
        dict = this.dict?.map { it.toDomain() },
        cardsInfo = this.cardInfo?.map { it.toDomain() },
        error = toNetworkNotification(
            errorLevel = this.errorLevel,
            errorHeader = this.errorHeader,
            errorText = this.errorText,
        ),
        imgType = CardOrderImgType.getByValue(this.imgType),
        imgUrl = this.imgUrl,
        header = this.header,
        header1 = this.header1,
        header2 = this.header2,
        html = this.html == true,
        text = this.text,
        orderRef = this.orderRef,
        channel = VideoCallChannel.getChannel(this.channel),
        link = this.link ?: this.diyaLink,
        docType = CardOrderDocType.getByValue(this.docType ?: this.cmd),
        sid = this.sid,
        recheckEachMs = this.recheckEachMs ?: 0,
        helpButton = this.helpButton == true,
        backButton = this.backButton == true,
        needResident = false,
        useSecretService = this.useSecretService == true,
        iv = cashIv ?: this.iv,
        backgroundUrlBack = this.backgroundUrlBack,
        backgroundUrlFront = this.backgroundUrlFront,
        typeScanner = this.typeScanner,
        confirmData = this.confirmData?.toDomain(),
        canRefuseInn = this.canRefuseInn,
        animationType = AnimationType.getByName(this.showAnimation),
        referralData = this.referralData?.toDomain(),
        adjustToken = this.adjustToken,
        firebaseToken = this.firebaseToken,
        forgotPinButton = this.forgotPinButton,
        cameraType = this.cameraType,
        galleryRefuse = this.galleryRefuse == true,
        tempStorage = this.tempStorage,
        liveSelfie = this.liveSelfie?.toModel(),
        parallax = this.parallax ?: emptyList(),
        texts = this.texts?.map { it.toDomain() } ?: emptyList(),
        timer = this.timer,
        autoValidationFlag = this.autoValidationFlag == true,
        autoValidationConfig = this.autoValidationConfig?.toDomain(),
        // Page id of the first page, falling back to 1
        currentPhotoPage = this.pages?.firstOrNull()?.pageId?.toIntOrNull() ?: 1,
        photos = mutableMapOf<String, String>(),
        sources = mutableMapOf<String, CardOrderSourcesType>(),
        videoCallModel = null,
        recognizedText = this.itn,
    )

/**
 * Missing blur and contrast become empty, a missing border becomes 0 and a missing cover becomes
 * 0f, so the domain config never holds nulls.
 */
fun CardOrderValidationConfigResponse.toDomain(): CardOrderValidationConfig {
    return CardOrderValidationConfig(
        blur = blur.orEmpty(),
        contrast = contrast.orEmpty(),
        border = border ?: 0,
        cover = cover ?: 0f
    )
}

/**
 * placeholder always starts at 0, and a missing order also becomes 0.
 */
fun CardOrderButtonResponse.toDomain(): CardOrderButton =
    CardOrderButton(
        action = action,
        description = description,
        logoUrl = logoUrl,
        order = order ?: 0,
        pageName = pageName,
        buttonColor = buttonColor,
        text = text,
        textColor = textColor,
        placeholder = 0,
    )

/**
 * pageId arrives as a string and is parsed here. For example, "12" becomes 12, and null or
 * non-numeric text becomes 0. That is unlike currentPhotoPage in the order converter, which falls
 * back to 1. The response field conditions is stored as condition.
 */
fun CardOrderPageResponse.toDomain(): CardOrderPage =
    CardOrderPage(
        pageId = this.pageId?.toIntOrNull() ?: 0,
        pageName = this.pageName,
        pageDescription = this.pageDescription,
        pageRef = this.pageRef,
        action = this.action,
        header = this.header,
        imgUrl = this.imgUrl,
        main = this.main,
        shortHeader = this.shortHeader,
        shortText = this.shortText,
        picIndex = this.picIndex,
        text = this.text?.map { it.toDomain() },
        condition = this.conditions,
        conditionTimer = this.conditionTimer,
    )

/**
 * Image and text are copied unchanged, nulls included.
 */
fun CardOrderPageTextResponse.toDomain(): CardOrderPageText =
    CardOrderPageText(
        image = image,
        text = text
    )

/**
 * vars go through the private vars converter, so every variant starts unselected. Other fields,
 * including min, max and regexp, are copied with their nulls kept.
 */
fun CardOrderDictResponse.toDomain(): CardOrderDict =
    CardOrderDict(
        id = this.id,
        title = this.title,
        type = this.type,
        regexp = this.regexp,
        vars = this.vars?.map { it.toDomain() },
        score = this.score,
        min = this.min,
        max = this.max,
    )

/**
 * Every string field is defaulted to "" and balance to 0.0, so consumers of card info never see
 * nulls. biometry is true only for an explicit true.
 */
fun CardOrderCardInfoResponse.toDomain(): CardOrderCardInfo =
    CardOrderCardInfo(
        biometry = this.biometry == true,
        card4 = this.card4.orEmpty(),
        cardName = this.cardName.orEmpty(),
        currency = this.currency.orEmpty(),
        imageType = this.imageType.orEmpty(),
        name = this.name.orEmpty(),
        pinRef = this.pinRef.orEmpty(),
        hashPan = this.hashPan.orEmpty(),
        balance = this.balance ?: 0.0,
    )

/**
 * id, title and blockId are copied as they are. isSelected always starts false.
 */
private fun CardOrderVarsResponse.toDomain(): CardOrderVars =
    CardOrderVars(
        id = this.id,
        title = this.title,
        blockId = this.blockId,
        isSelected = false,
    )

// No notification when both header and text are empty
private fun toNetworkNotification(
    errorLevel: String?,
    errorHeader: String?,
    errorText: String?,
): NetworkNotification? {
    // Returns null only when both header and text are null or empty. For example, errorHeader ""
    // with errorText null gives null, while header "Oops" with text null gives a notification
    // whose message is "". subMessage is always "", and the type comes from errorLevel through
    // NetworkNotificationType.getByType.
    return if (errorHeader.isNullOrEmpty() && errorText.isNullOrEmpty()) null
    else NetworkNotification(
        type = NetworkNotificationType.getByType(errorLevel),
        header = errorHeader.orEmpty(),
        message = errorText.orEmpty(),
        subMessage = "")
}

/**
 * The receiver is nullable. A null step still yields a request with action "getStep", with every
 * qr field and referralInstall left null.
 */
fun CardOrderGetStep?.toRequest(): StepRequest {
    return StepRequest(
        action = "getStep",
        qrSource = this?.qrSource,
        qrContent = this?.qrContent,
        qrManager = this?.qrManager,
        qrString = this?.qrString,
        referralInstall = this?.referralInstall?.toRequest(),
    )
}

/**
 * Plain field copy for the referral part of a step request.
 */
fun CardOrderReferralInstall.toRequest(): ReferralInstallRequest {
    return ReferralInstallRequest(
        trackerName = this.trackerName,
        clickLabel = this.clickLabel,
        deeplink = this.deeplink,
    )
}

/**
 * Sends the pressed button value under the model's cmd().
 */
fun CardOrderDelegateModel.Button.toRequest(): BaseCardOrderRequest.Button {
    return BaseCardOrderRequest.Button(
        cmd = cmd(),
        button = button,
    )
}

/**
 * The action is the fixed text "backButtonPressed" rather than a field of the model.
 */
fun CardOrderDelegateModel.BackButton.toRequest(): BaseCardOrderRequest.Action {
    return BaseCardOrderRequest.Action(
        cmd = cmd(),
        action = "backButtonPressed",
    )
}

/**
 * Sends the same fixed back action as BackButton, but in the LiveSelfieAction shape used by
 * LiveSelfieSend. Each condition goes through CardOrderLiveSelfieCondition.toRequest, so the
 * collected results travel with the back press.
 */
fun CardOrderDelegateModel.BackButtonAutoSelfie.toRequest(): BaseCardOrderRequest.LiveSelfieAction {
    return BaseCardOrderRequest.LiveSelfieAction(
        cmd = cmd(),
        action = "backButtonPressed",
        conditions = conditions.map { it.toRequest() }
    )
}

fun CardOrderDelegateModel.Action.toRequest(): BaseCardOrderRequest.Action {
    return BaseCardOrderRequest.Action(
        cmd = cmd(),
        action = action,
    )
}

/**
 * cmd() is sent twice, once as cmd and once as action, next to the keyId.
 */
fun CardOrderDelegateModel.EdsDeviceKeyId.toRequest(): BaseCardOrderRequest.EdsDeviceKeyId {
    return BaseCardOrderRequest.EdsDeviceKeyId(
        cmd = cmd(),
        action = cmd(),
        keyId = keyId
    )
}

fun CardOrderDelegateModel.ConfirmationRequiredEds.toRequest(): BaseCardOrderRequest.ConfirmationRequiredEds {
    return BaseCardOrderRequest.ConfirmationRequiredEds(
        cmd = cmd(),
        action = action,
        confirmRef = confirmRef
    )
}

/**
 * Each entry in sources is invoked, and the invocation results are sent in the same order as the
 * model's list.
 */
fun CardOrderDelegateModel.Itn.toRequest(): BaseCardOrderRequest.Itn {
    return BaseCardOrderRequest.Itn(
        cmd = cmd(),
        action = action,
        itn = itn,
        sources = this.sources.map { it() }
    )
}

fun CardOrderDelegateModel.ConfirmItn.toRequest(): BaseCardOrderRequest.ConfirmItn {
    return BaseCardOrderRequest.ConfirmItn(
        cmd = cmd(),
        action = action,
        itn = itn
    )
}

/**
 * Like Itn, sources are invoked one by one. rejectReason is invoked only when present, otherwise
 * the request carries null.
 */
fun CardOrderDelegateModel.SentPhotoAction.toRequest(): BaseCardOrderRequest.SentPhotoAction {
    return BaseCardOrderRequest.SentPhotoAction(
        cmd = cmd(),
        action = action,
        sources = this.sources.map { it() },
        itn = this.itn,
        rejectReason = this.rejectReason?.invoke(),
    )
}

/**
 * Address parts, including outerId, are copied as they are with their nulls.
 */
fun CardOrderDelegateModel.Address.toRequest(): BaseCardOrderRequest.Address {
    return BaseCardOrderRequest.Address(
        cmd = cmd(),
        street = street,
        corpus = corpus,
        flat = flat,
        house = house,
        outerId = outerId
    )
}

/**
 * A null data or a null dict gives a null dict, not an empty list. Each spinner bean becomes a
 * FillFormDataRequest.
 */
fun CardOrderDelegateModel.FillForm.toRequest(): BaseCardOrderRequest.FillForm {
    return BaseCardOrderRequest.FillForm(
        cmd = cmd(),
        dict = this.data?.dict?.map { it.toRequest() },
    )
}

fun CardOrderDelegateModel.Pin.toRequest(): BaseCardOrderRequest.Pin {
    return BaseCardOrderRequest.Pin(
        cmd = cmd(),
        newPin = newPin,
    )
}

/**
 * Carries only cmd() and card4. The pin itself goes through toPinBlockRequest below.
 */
fun CardOrderDelegateModel.PinBlock.toRequest(): BaseCardOrderRequest.PinBlock {
    return BaseCardOrderRequest.PinBlock(
        cmd = cmd(),
        card4 = card4,
    )
}

/**
 * Builds a separate request without cmd. sessionId is renamed to sessionid, and systemid is always
 * the fixed literal shown.
 */
fun CardOrderDelegateModel.PinBlock.toPinBlockRequest(): CardOrderPinBlockRequest {
    return CardOrderPinBlockRequest(
        pin = this.pin,
        sessionid = this.sessionId,
        systemid = "id1",
    )
}

fun CardOrderDelegateModel.Mps.toRequest(): BaseCardOrderRequest.Mps {
    return BaseCardOrderRequest.Mps(
        cmd = cmd(),
        mps = this.mps,
    )
}

/**
 * Exactly one of cvc and number is sent. With sendSvs true the cvc is set and number is null, and
 * with false the number is set and cvc is null.
 */
fun CardOrderDelegateModel.CardCvc.toRequest(sendSvs: Boolean): BaseCardOrderRequest.CardCvc {
    return BaseCardOrderRequest.CardCvc(
        cmd = cmd(),
        cvc = if (sendSvs) this.cvc else null,
        number = if (!sendSvs) this.number else null,
    )
}

/**
 * Branch number, city and region are copied next to the action.
 */
fun CardOrderDelegateModel.NP.toRequest(): BaseCardOrderRequest.NP {
    return BaseCardOrderRequest.NP(
        cmd = cmd(),
        action = action,
        branchNumber = branchNumber,
        city = city,
        region = region,
    )
}

/**
 * hashPan and operationId are sent with the action to identify which card is meant.
 */
fun CardOrderDelegateModel.PinCards.toRequest(): BaseCardOrderRequest.PinCards {
    return BaseCardOrderRequest.PinCards(
        cmd = cmd(),
        action = action,
        hashPan = hashPan,
        operationId = operationId,
    )
}

/**
 * id, value and selectId are copied into one form entry of the FillForm request.
 */
fun CardOrderSpinnerBean.toRequest(): FillFormDataRequest {
    return FillFormDataRequest(
        id = id,
        value = value,
        selectId = selectId,
    )
}

/**
 * Plain copy of the referral fields, nulls kept.
 */
fun CardOrderReferralResponse.toDomain(): CardOrderReferral {
    return CardOrderReferral(
        avatarSign = avatarSign,
        inviteText = inviteText,
        managerName = managerName,
        text = text,
    )
}

/**
 * Sends the chosen action with every condition converted, in list order.
 */
fun CardOrderDelegateModel.LiveSelfieSend.toRequest(): BaseCardOrderRequest.LiveSelfieAction {
    return BaseCardOrderRequest.LiveSelfieAction(
        cmd = cmd(),
        action = action,
        conditions = conditions.map { it.toRequest() }
    )
}

/**
 * result() is invoked at conversion time, so the request holds its value at that moment, next to
 * the condition and timer.
 */
fun CardOrderLiveSelfieCondition.toRequest(): LiveSelfieDataRequest {
    return LiveSelfieDataRequest(
        condition = condition,
        result = result(),
        timer = timer,
    )
}

/**
 * image stays nullable, while missing text and color become "".
 */
fun CardOrderTextResponse.toDomain(): CardOrderText {
    return CardOrderText(
        image = image,
        text = text.orEmpty(),
        color = color.orEmpty(),
    )
}

/*
 * Converts the info and signing-screen payloads between three layers: network responses, domain
 * models and database entities, all as stateless extension functions. The main path starts at
 * InfoModelResponse.toInfoModel, which hands each section to its own converter.
 * InfoModel.toInfoModelDB stores the result, and InfoModelDB.toInfoModel reads it back, so the
 * three aggregate converters must list the same fields. Response converters fill gaps with
 * defaults such as false, empty strings, empty lists or zero, while the DB and domain converters
 * mostly copy field by field. The signing-screen, frame and Tds converters only map responses into
 * domain models.
 */
package com.example.data.convertions

import com.example.data.info.model.entity.AdvBannerDb
import com.example.data.info.model.entity.AdvertiseDB
import com.example.data.info.model.entity.ChallengesDB
import com.example.data.info.model.entity.ExchangeRateDB
import com.example.data.info.model.entity.InfoFopDB
import com.example.data.info.model.entity.InfoMenusDB
import com.example.data.info.model.entity.InfoModelDB
import com.example.data.info.model.entity.NbuLimitsRestrDB
import com.example.data.info.model.entity.ParamsDB
import com.example.data.info.model.entity.SigningScreenDB
import com.example.data.info.model.entity.TipsDB
import com.example.data.info.model.entity.WebSocketDB
import com.example.data.info.model.response.ABusinessEntryResponse
import com.example.data.info.model.response.AdvBannerResponse
import com.example.data.info.model.response.AdvertiseResponse
import com.example.data.info.model.response.BlocksResponse
import com.example.data.info.model.response.ButtonData
import com.example.data.info.model.response.ChallengesResponse
import com.example.data.info.model.response.DataResponse
import com.example.data.info.model.response.ExchangeRateResponse
import com.example.data.info.model.response.InfoFopResponse
import com.example.data.info.model.response.InfoMenusResponse
import com.example.data.info.model.response.InfoModelResponse
import com.example.data.info.model.response.InstantTransferResponse
import com.example.data.info.model.response.LimitResponse
import com.example.data.info.model.response.LimitRestrResponse
import com.example.data.info.model.response.NbuLimitRestrResponse
import com.example.data.info.model.response.ParamsResponse
import com.example.data.info.model.response.SigningScreenResponse
import com.example.data.info.model.response.TipsResponse
import com.example.data.info.model.response.WebSocketResponse
import com.example.data.signing_screen.response.AssignmentFopResponse
import com.example.data.signing_screen.response.ButtonResponse
import com.example.data.signing_screen.response.ConfirmBusinessResponse
import com.example.data.signing_screen.response.FrameResponse
import com.example.data.signing_screen.response.FrameTdsResponse
import com.example.data.signing_screen.response.MasterKeyInfoResponse
import com.example.data.signing_screen.response.MerchantInfoResponse
import com.example.data.signing_screen.response.OperationABusinessResponse
import com.example.data.signing_screen.response.SelfiePaymentConfirmationResponse
import com.example.data.signing_screen.response.TdsButtonResponse
import com.example.data.signing_screen.response.TdsDataResponse
import com.example.domain.commonwallet.model.VideoCallTextModel
import com.example.domain.info.model.ABusinessEntry
import com.example.domain.info.model.AdvBanner
import com.example.domain.info.model.AdvertiseModel
import com.example.domain.info.model.BlocksModel
import com.example.domain.info.model.ChallengesModel
import com.example.domain.info.model.DataModel
import com.example.domain.info.model.ExchangeRateModel
import com.example.domain.info.model.InfoActualizationType
import com.example.domain.info.model.InfoFop
import com.example.domain.info.model.InfoMenus
import com.example.domain.info.model.InfoModel
import com.example.domain.info.model.InstantTransferModel
import com.example.domain.info.model.LimitModel
import com.example.domain.info.model.LimitRestrModel
import com.example.domain.info.model.NbuLimitRestrModel
import com.example.domain.info.model.OneTimeOnboardingType
import com.example.domain.info.model.OperationABusinessModel
import com.example.domain.info.model.ParamsModel
import com.example.domain.info.model.SigningScreen
import com.example.domain.info.model.TipsModel
import com.example.domain.info.model.WebSocket
import com.example.domain.signing_screen.ButtonModel
import com.example.domain.signing_screen.ConfirmBusinessModel
import com.example.domain.signing_screen.ConfirmationOfPayment
import com.example.domain.signing_screen.ContextItem
import com.example.domain.signing_screen.MasterKeyInfo
import com.example.domain.signing_screen.MerchantInfoModel
import com.example.domain.signing_screen.MERCHANT_TIMER_CONTENT
import com.example.domain.signing_screen.PAYMENT_CONTENT
import com.example.domain.signing_screen.CARD_INFO_CONTENT
import com.example.domain.signing_screen.TEXT_ATTENTION_ERROR
import com.example.domain.signing_screen.TEXT_ATTENTION_INFO
import com.example.domain.signing_screen.TEXT_ATTENTION_SUCCESS
import com.example.domain.signing_screen.LOCK_CARD
import com.example.domain.signing_screen.SelfiePaymentConfirmationModel
import com.example.domain.signing_screen.TdsButtonModel
import com.example.domain.signing_screen.TdsDataModel
import com.example.domain.signing_screen.model.SigningScreenResultType
import com.example.domain.tds.model.FramePollResponse
import com.example.domain.video_call.model.VideoCallChannel

fun InfoModelResponse.toInfoModel() : InfoModel {
    return InfoModel(
        categoriesSelected = categoriesSelected,
        softUpdate = softUpdate == true,
        signingScreen = signingScreen?.toSigningScreen(),
        nbuLastUpdate = nbuLastUpdate,
        advertise = advertise?.toModel(),
        isEmployee = isEmployee == true,
        exchangeRates = exchangeRates?.map { it.toExchangeRate() }.orEmpty(),
        actualization = InfoActualizationType.getByName(actualization),
        securityLink = securityLink,
        nfcTokenizationHashPan = nfcTokenizationHashPan,
        webSocket = webSocket?.toWebSocket(),
        fop = fop.toDomainOrNull(),
        menus = menus?.toDomain(),
        challenges = challenges?.toModel(),
        ekbId = ekbId.orEmpty(),
        oneTimeOnboarding = getOnboardingToShow(),
        advBanner = advBanner?.toModel()
    )
}

private fun InfoFopResponse?.toDomainOrNull(): InfoFop? = this?.toDomain()

// Picks the first active advice, ordered by priority (missing priority counts as 0)
private fun InfoModelResponse.getOnboardingToShow(): OneTimeOnboardingType? = typeAdvice?.let {
    // Pairs are listed in a fixed order, and entries whose advice object is null are dropped
    // first. sortedBy is stable, so advices with equal priority keep this listed order. Inactive
    // advices are skipped only after sorting. For example, if p2p has priority 2 and is active,
    // atb has a null priority (0) and is active, and mobile has priority -1 but is inactive, the
    // result is ATB.
    listOf(
        it.p2p to OneTimeOnboardingType.P2P,
        it.changePin to OneTimeOnboardingType.CHANGE_PIN,
        it.atb to OneTimeOnboardingType.ATB,
        it.mobile to OneTimeOnboardingType.MOBILE,
        it.cashback to OneTimeOnboardingType.CASHBACK,
        it.payParts to OneTimeOnboardingType.PAY_PARTS,
        it.creditLimit to OneTimeOnboardingType.CREDIT_LIMIT,
        it.boltMainMenu to OneTimeOnboardingType.BOLT_MAIN_MENU,
        it.internationalTransfersMainMenu to OneTimeOnboardingType.INTERNATIONAL_TRANSFERS,
        it.installments to OneTimeOnboardingType.INSTALLMENTS,
        it.atbBoltAll1 to OneTimeOnboardingType.ATBBOLT_ALL_1,
        it.atbBoltCl1 to OneTimeOnboardingType.ATBBOLT_CL_1,
        it.atbBoltCredit1 to OneTimeOnboardingType.ATBBOLT_CREDIT_1,
        it.atbBoltNo1 to OneTimeOnboardingType.ATBBOLT_NO_1,
        it.atbZelAll1 to OneTimeOnboardingType.ATBZEL_ALL_1,
        it.atbZelCl1 to OneTimeOnboardingType.ATBZEL_CL_1,
        it.atbZelCredit1 to OneTimeOnboardingType.ATBZEL_CREDIT_1,
        it.atbZelNo1 to OneTimeOnboardingType.ATBZEL_NO_1,
        it.kvadroAll1 to OneTimeOnboardingType.KVADRO_ALL_1,
        it.kvadroCl1 to OneTimeOnboardingType.KVADRO_CL_1,
        it.kvadroCredit1 to OneTimeOnboardingType.KVADRO_CREDIT_1,
        it.kvadroNo1 to OneTimeOnboardingType.KVADRO_NO_1,
        it.supportButton to OneTimeOnboardingType.SUPPORT_BUTTON,
        it.travelInsurance to OneTimeOnboardingType.TRAVEL_INSURANCE
    ).mapNotNull { pair -> pair.first?.let { it to pair.second } }
        .sortedBy { it.first.priority ?: 0  }
        .firstOrNull { it.first.active == true }?.second
}

/**
 * aBusinessEntry goes through the nullable-receiver ABusinessEntryResponse.toModel. A missing
 * entry therefore still yields an ABusinessEntry, with all three flags set to false.
 */
fun InfoFopResponse.toDomain() : InfoFop {
    return InfoFop(
        aBusinessEntry = aBusinessEntry.toModel(),
        accounting = accounting,
        fopReferralProgram = fopReferralProgram,
        qrAcquiring = qrAcquiring
    )
}

/**
 * Most missing booleans become false through == true. Two fields differ: a missing
 * redPointCashback becomes 0L, and a missing walletSettings defaults to true. The remaining fields
 * are passed through with their nullability unchanged.
 */
fun InfoMenusResponse.toDomain() : InfoMenus {
    return InfoMenus(
        dynamoShop = dynamoShop,
        army = army,
        flagNewWallet = flagNewWallet,
        redPointLoans = redPointLoans,
        redPointDeposits = redPointDeposits,
        greetingFlyer = greetingFlyer == true,
        childGreetingFlyer = childGreetingFlyer == true,
        r2p = r2p,
        eSim = esim == true,
        eSimPopMob = eSimPopMob == true,
        instantPayments = instantPayments == true,
        redPointCashback = redPointCashback ?: 0L,
        walletSettings = walletSettings ?: true,
        qrCode = qrCode == true
    )
}

/**
 * Buttons are converted first, then filtered so only those with available == true remain, which
 * drops any with a null flag, and then sorted by order. For example, orders 3, 1 and 2, where
 * order 2 has available = null, give [1, 3]. The list is null, not empty, when the response has no
 * buttons.
 */
fun LimitRestrResponse.toModel() : LimitRestrModel {
   return LimitRestrModel(
       headerText = headerText ?: "",
       buttons = buttons?.map { it.toModel() }?.filter { button -> button.available == true }
               ?.sortedBy { it.order }
   )
}

/**
 * The domain type is written out in full because ButtonData is already imported as the response
 * class. The icon is converted only when present.
 */
fun ButtonData.toModel() : com.example.domain.info.model.ButtonData {
    return com.example.domain.info.model.ButtonData(
        order = order,
        available = available,
        name = name,
        type  = type,
        icon = icon?.toDomain()
    )
}

/**
 * tips is never filled from the response and is always null here.
 */
fun DataResponse.toModel() : DataModel {
    return DataModel(
        typeText = typeText ?: "",
        blocks = blocks?.map { it.toModel() },
        tips = null
    )
}

/**
 * Null text fields become empty strings. currency goes the other way: an empty string is turned
 * into null, so only a non-empty currency survives.
 */
fun BlocksResponse.toModel() : BlocksModel {
    return BlocksModel(
        ad = ad ?: "",
        type = type ?: "",
        icon = icon ?: "",
        header = header ?: "",
        text = text ?: "",
        total = total ?: "",
        available = available ?: "",
        currency = currency.takeIf { !it.isNullOrEmpty() }
    )
}

/**
 * Copies the four rate fields one to one. ExchangeRateModel.toExchangeRateDB and
 * ExchangeRateDB.toExchangeRate copy the same fields between the other layers.
 */
fun ExchangeRateResponse.toExchangeRate() : ExchangeRateModel {
    return ExchangeRateModel(
        rateA = rateA,
        rateB = rateB,
        ccyA = ccyA,
        ccyB = ccyB
    )
}

/**
 * Values in deal take precedence over the top-level fields, and "" is the last fallback. For
 * example, if deal.action is null and action is "x", the result is "x". panOld is read only from
 * deal, so it is "" whenever deal is missing.
 */
fun SigningScreenResponse.toSigningScreen() : SigningScreen {
    return SigningScreen(
        action = deal?.action ?: action ?: "",
        key = deal?.key ?: key ?: "",
        panOld = deal?.panOld ?: "",
        expire = expire,
        priority = priority
    )
}

fun WebSocketResponse.toWebSocket() : WebSocket {
    return WebSocket(
        enable = enable,
        url = url
    )
}

/**
 * The caller's ref becomes orderRef, while the response's own orderRef is kept as
 * ref. The three texts are null when videocallText is missing.
 */
fun com.example.data.signing_screen.response.ConfirmationOfPayment.toConfirmationOfPayment(ref: String) : ConfirmationOfPayment {
    // The channel string is resolved with VideoCallChannel.getChannel. The bpLink, amount, card
    // hash and currency are copied unchanged.
    return ConfirmationOfPayment(
        amount = amount,
        cardHash = cardHash,
        currency = currency,
        textBody = videocallText?.textBody,
        textHead = videocallText?.textHead,
        bpLink = bpLink,
        ref = orderRef,
        orderRef = ref,
        textAntifraud = videocallText?.textAntifraud,
        channel = VideoCallChannel.getChannel(channel)
    )
}

/**
 * Two fields change form for storage. actualization is stored as the value returned by its
 * invoke() and read back with InfoActualizationType.getByName. oneTimeOnboarding is stored by its
 * enum name and read back with OneTimeOnboardingType.getType. Any rename of these enums affects
 * stored rows.
 */
fun InfoModel.toInfoModelDB() : InfoModelDB {
    return InfoModelDB(
        categoriesSelected = categoriesSelected,
        softUpdate = softUpdate,
        signingScreen = signingScreen?.toSigningScreenDB(),
        nbuLastUpdate = nbuLastUpdate,
        advertise = advertise?.toModel(),
        isEmployee = isEmployee,
        exchangeRates = exchangeRates.map { it.toExchangeRateDB() },
        actualization = actualization.invoke(),
        securityLink = securityLink,
        nfcTokenizationHashPan = nfcTokenizationHashPan,
        webSocket = webSocket?.toWebSocketDB(),
        fop = fop?.toDB(),
        menus = menus?.toDB(),
        challenges = challenges?.toModel(),
        ekbId = ekbId,
        oneTimeOnboarding = oneTimeOnboarding?.name,
        advBanner = advBanner?.toDB()
    )
}

fun InfoFop.toDB() : InfoFopDB {
    return InfoFopDB(
        fopReferralProgram = fopReferralProgram ?: false,
        accounting = accounting ?: false,
        qrAcquiring = qrAcquiring ?: false,
        underTheCard = aBusinessEntry?.underTheCard ?: false,
        moreMenu = aBusinessEntry?.moreMenu ?: false,
        redPoint = aBusinessEntry?.redPoint ?: false
    )
}

/**
 * Copies the banner fields unchanged, and AdvBannerDb.toModel reverses it. The response defaults
 * have already replaced nulls by this point.
 */
fun AdvBanner.toDB() : AdvBannerDb {
    return AdvBannerDb(
        mainScreenAviability = mainScreenAviability,
        promotionPlateName = promotionPlateName,
        imgSmall = imgSmall,
        imgLarge = imgLarge,
        plateId = plateId
    )
}

fun InfoMenus.toDB() : InfoMenusDB {
    return InfoMenusDB(
        dynamoShop = dynamoShop,
        army = army,
        flagNewWallet = flagNewWallet,
        redPointLoans = redPointLoans,
        redPointDeposits = redPointDeposits,
        greetingFlyer = greetingFlyer,
        childGreetingFlyer = childGreetingFlyer,
        r2p = r2p,
        esim = eSim,
        eSimPopMob = eSimPopMob,
        instantPayments = instantPayments,
        redPointCashback = redPointCashback,
        walletSettings2 = walletSettings,
        qrCode = qrCode,
    )
}

/**
 * Copies the rate fields into the database entity, mirroring ExchangeRateDB.toExchangeRate.
 */
fun ExchangeRateModel.toExchangeRateDB() : ExchangeRateDB {
    return ExchangeRateDB(
        rateA = rateA,
        rateB = rateB,
        ccyA = ccyA,
        ccyB = ccyB
    )
}

/**
 * A null headerText or text becomes "". tips and each data entry go through TipsResponse.toModel
 * and DataResponse.toModel, so tips inside data entries are always null.
 */
fun NbuLimitRestrResponse.toModel() : NbuLimitRestrModel {
    return NbuLimitRestrModel(
        lastUpdate = lastUpdate,
        headerText = headerText ?: "",
        text = text ?: "",
        tips = tips?.toModel(),
        data = data?.map { it.toModel() }
    )
}

/**
 * data is stored as the domain list itself, while tips is converted to TipsDB through
 * TipsModel.toModel. NbuLimitsRestrDB.toModel below reverses this.
 */
fun NbuLimitRestrModel.toLimitsRestrDB() : NbuLimitsRestrDB {
    return NbuLimitsRestrDB(
        lastUpdate = lastUpdate,
        headerText = headerText,
        text = text,
        tips = tips?.toModel(),
        data = data
    )
}

/**
 * The reverse of toLimitsRestrDB: tips goes through TipsDB.toModel and data is taken over as is.
 */
fun NbuLimitsRestrDB.toModel() : NbuLimitRestrModel {
    return NbuLimitRestrModel(
        lastUpdate = lastUpdate,
        headerText = headerText,
        text = text,
        tips = tips?.toModel(),
        data = data
    )
}

/**
 * Copies the five signing-screen fields for storage. SigningScreenDB.toSigningScreen below
 * replaces a null key or panOld with "" on the way back.
 */
fun SigningScreen.toSigningScreenDB() : SigningScreenDB {
    return SigningScreenDB(
        action = action,
        key = key,
        panOld = panOld,
        expire = expire,
        priority = priority
    )
}

fun WebSocket.toWebSocketDB() : WebSocketDB {
    return WebSocketDB(
        enable = enable,
        url  = url
    )
}

/**
 * Mirrors toInfoModelDB. advertise may come back null even when a row exists, because
 * AdvertiseDB.toModel returns null for an entry whose fields are all empty.
 */
fun InfoModelDB.toInfoModel() : InfoModel {
    return InfoModel(
        categoriesSelected = categoriesSelected,
        softUpdate = softUpdate,
        signingScreen = signingScreen?.toSigningScreen(),
        nbuLastUpdate = nbuLastUpdate,
        advertise = advertise?.toModel(),
        isEmployee = isEmployee,
        exchangeRates = exchangeRates.map { it.toExchangeRate() },
        actualization = InfoActualizationType.getByName(actualization),
        securityLink = securityLink,
        nfcTokenizationHashPan = nfcTokenizationHashPan,
        webSocket = webSocket?.toWebSocket(),
        fop = fop?.toDomain(),
        menus = menus?.toDomain(),
        challenges = challenges?.toModel(),
        ekbId = ekbId,
        oneTimeOnboarding = OneTimeOnboardingType.getType(oneTimeOnboarding),
        advBanner = advBanner?.toModel()
    )
}

/**
 * Always builds an ABusinessEntry from the three flat columns, never a null one.
 */
fun InfoFopDB.toDomain() : InfoFop {
    return InfoFop(
        aBusinessEntry = ABusinessEntry(
            underTheCard = underTheCard,
            redPoint = redPoint,
            moreMenu = moreMenu
        ),
        accounting = accounting,
        fopReferralProgram = fopReferralProgram,
        qrAcquiring = qrAcquiring
    )
}

/**
 * Restores the renamed columns: esim becomes eSim and walletSettings2 becomes walletSettings.
 */
fun InfoMenusDB.toDomain() : InfoMenus {
    return InfoMenus(
        dynamoShop = dynamoShop,
        army = army,
        flagNewWallet = flagNewWallet,
        redPointLoans = redPointLoans,
        redPointDeposits = redPointDeposits,
        greetingFlyer = greetingFlyer,
        childGreetingFlyer = childGreetingFlyer,
        r2p = r2p,
        eSim = esim,
        eSimPopMob = eSimPopMob,
        instantPayments = instantPayments,
        redPointCashback = redPointCashback,
        walletSettings = walletSettings2,
        qrCode = qrCode
    )
}

fun ExchangeRateDB.toExchangeRate() : ExchangeRateModel {
    return ExchangeRateModel(
        rateA = rateA,
        rateB = rateB,
        ccyA = ccyA,
        ccyB = ccyB
    )
}

/**
 * action is copied as is, while a null key or panOld becomes "". This matches the defaults that
 * SigningScreenResponse.toSigningScreen applies.
 */
fun SigningScreenDB.toSigningScreen() : SigningScreen {
    return SigningScreen(
        action = action,
        key = key ?: "",
        panOld = panOld ?: "",
        expire = expire,
        priority = priority
    )
}

/**
 * Copies enable and url back into the domain WebSocket, reversing toWebSocketDB.
 */
fun WebSocketDB.toWebSocket() : WebSocket {
    return WebSocket(
        enable = enable,
        url = url
    )
}

/**
 * frameRoll is always false for a frame built here, as in FrameResponse.toModel.
 */
fun FrameTdsResponse.toDomain() : FramePollResponse {
    // frame becomes link and expiresInSec becomes timer, both without defaults.
    return FramePollResponse(
        link = frame,
        timer = expiresInSec,
        frameRoll = false
    )
}

/**
 * A null header or body becomes an empty string.
 */
fun MasterKeyInfoResponse.toDomain() = MasterKeyInfo(
    header = header.orEmpty(),
    body = body.orEmpty(),
)

/**
 * The response's button list is called button, singular. A missing list becomes an empty list, and
 * info is left unset here.
 */
fun ConfirmBusinessResponse.toModel() : ConfirmBusinessModel {
    return ConfirmBusinessModel(
        body = this.body ?: "",
        buttons = this.button?.map { it.toModel() } ?: emptyList()
    )
}

/**
 * A missing index becomes 0 and a missing name an empty name. The key is resolved by
 * SigningScreenResultType.getType.
 */
fun ButtonResponse.toModel() : ButtonModel {
    // The resolved key selects how the signing screen handles the tap. Missing values get defaults
    // here, so callers sorting by index see 0 for buttons without one.
    return ButtonModel(
        index = index ?: 0,
        key = SigningScreenResultType.getType(key),
        name = name ?: ""
    )
}

/**
 * A missing url becomes "" and a missing expireIn becomes 0L.
 */
fun FrameResponse.toModel() : FramePollResponse {
    return FramePollResponse(
        link = url ?: "",
        timer = expireIn ?: 0L,
        frameRoll = false
    )
}

/**
 * Unlike ConfirmBusinessResponse.toModel, this sets info; it is null when confirm or
 * extra is missing.
 */
fun AssignmentFopResponse.toModel() : ConfirmBusinessModel {
    return ConfirmBusinessModel(
        body = this.bodyText ?: "",
        buttons = this.buttons?.map { it.toModel() } ?: emptyList(),
        info = confirm?.extra?.confirmEdsText
    )
}

/**
 * valentinesDay uses ?: false while the others use == true; both map null to false.
 */
fun ChallengesResponse.toModel() : ChallengesModel {
    return ChallengesModel(
        fallingSnowAnimation = this.fallingSnowAnimation == true,
        newYear2023 = this.newYear2023 == true,
        valentinesDay = this.valentinesDay ?: false,
        happyBirthday2024 = this.happyBirthday2024 == true
    )
}

/**
 * A null availability flag becomes false, and null strings become "".
 */
fun AdvBannerResponse.toModel() : AdvBanner {
    return AdvBanner(
        mainScreenAviability = this.mainScreenAviability == true,
        promotionPlateName = this.promotionPlateName ?: "",
        imgSmall = this.imgSmall ?: "",
        imgLarge = this.imgLarge ?: "",
        plateId = this.plateId ?: ""
    )
}

/**
 * This function and the next share the name toModel but convert in opposite directions. The
 * receiver type decides which one is called.
 */
fun ChallengesDB.toModel() : ChallengesModel {
    return ChallengesModel(
        fallingSnowAnimation = this.fallingSnowAnimation,
        newYear2023 = this.newYear2023,
        valentinesDay = this.valentinesDay,
        happyBirthday2024 = this.happyBirthday2024
    )
}

/**
 * Stores the four challenge flags as they are.
 */
fun ChallengesModel.toModel() : ChallengesDB {
    return ChallengesDB(
        fallingSnowAnimation = this.fallingSnowAnimation,
        newYear2023 = this.newYear2023,
        valentinesDay = this.valentinesDay,
        happyBirthday2024 = this.happyBirthday2024
    )
}

/**
 * Returns null only when all five strings are null or empty and params is null. ref is not part of
 * the check, so an entry holding only a ref still becomes null. For example, colorBody "" and text
 * null with no params gives null, but text "a" alone gives a model.
 */
fun AdvertiseDB.toModel() : AdvertiseModel? {
    if (
        colorBody.isNullOrEmpty() &&
        colorText.isNullOrEmpty() &&
        link.isNullOrEmpty() &&
        text.isNullOrEmpty() &&
        iconId.isNullOrEmpty() &&
        params == null
    ) {
        return null
    }

    return AdvertiseModel(
        colorBody = colorBody,
        colorText = colorText,
        link = link,
        text = text,
        iconId = iconId,
        params = params?.toModel(),
        ref = this.ref
    )
}

/**
 * Copies the fields unchanged, with no empty-entry check. Any advertise object present in the
 * response yields a model.
 */
fun AdvertiseResponse.toModel() : AdvertiseModel {
    return AdvertiseModel(
        colorBody = colorBody,
        colorText = colorText,
        link = link,
        text = text,
        iconId = iconId,
        params = params?.toModel(),
        ref = this.ref
    )
}

/**
 * Stores the advertise fields, converting params to ParamsDB through ParamsModel.toModel.
 */
fun AdvertiseModel.toModel() : AdvertiseDB {
    return AdvertiseDB(
        colorBody = colorBody,
        colorText = colorText,
        link = link,
        text = text,
        iconId = iconId,
        params = params?.toModel(),
        ref = this.ref
    )
}

/**
 * Copies the three banner parameters from storage into the domain model.
 */
fun ParamsDB.toModel() : ParamsModel {
    return ParamsModel(
        canHideInCurrentSession = this.canHideInCurrentSession,
        bannerId = this.bannerId,
        canClosed = this.canClosed
    )
}

/**
 * Copies the three banner parameters from the domain model into storage.
 */
fun ParamsModel.toModel() : ParamsDB {
    return ParamsDB(
        canHideInCurrentSession = this.canHideInCurrentSession,
        bannerId = this.bannerId,
        canClosed = this.canClosed
    )
}

/**
 * Copies the three banner parameters from the response into the domain model.
 */
fun ParamsResponse.toModel() : ParamsModel {
    return ParamsModel(
        canHideInCurrentSession = this.canHideInCurrentSession,
        bannerId = this.bannerId,
        canClosed = this.canClosed
    )
}

/**
 * Takes a nullable receiver, so it can be called on a missing entry. Each flag that is null, or a
 * null entry itself, gives false.
 */
fun ABusinessEntryResponse?.toModel() : ABusinessEntry {
    return ABusinessEntry(
        underTheCard = this?.underTheCard ?: false,
        redPoint = this?.redPoint ?: false,
        moreMenu = this?.moreMenu ?: false
    )
}

/**
 * Copies the tips state and text from the response.
 */
fun TipsResponse.toModel() : TipsModel {
    return TipsModel(
        state = state,
        text = text
    )
}

/**
 * Copies the tips state and text from storage.
 */
fun TipsDB.toModel() : TipsModel {
    return TipsModel(
        state = state,
        text = text
    )
}

/**
 * Copies the tips state and text into storage.
 */
fun TipsModel.toModel() : TipsDB {
    return TipsDB(
        state = state,
        text = text
    )
}

/**
 * Reverses AdvBanner.toDB field by field.
 */
fun AdvBannerDb.toModel() : AdvBanner {
    return AdvBanner(
        mainScreenAviability = mainScreenAviability,
        promotionPlateName = promotionPlateName,
        imgSmall = imgSmall,
        imgLarge = imgLarge,
        plateId = plateId
    )
}

/**
 * Buttons are sorted by index after conversion. Since ButtonResponse.toModel turns a missing index
 * into 0, those buttons sort first. Null strings and a missing list become "" and an empty list.
 */
fun OperationABusinessResponse.toModel() : OperationABusinessModel {
    return OperationABusinessModel(
        body = body ?: "",
        buttons = buttons?.map { it.toModel() }?.sortedBy { it.index } ?: emptyList(),
        time = time ?: "",
        title = title ?: ""
    )
}

/**
 * A missing texts block, or any missing text in it, becomes empty strings. selfie stays null
 * when absent.
 */
fun SelfiePaymentConfirmationResponse.toModel(): SelfiePaymentConfirmationModel {
    return SelfiePaymentConfirmationModel(
        selfie = liveSelfie?.toModel(), texts = VideoCallTextModel(
            textBody = texts?.body.orEmpty(),
            textHead = texts?.header.orEmpty(),
            text_antifraud = texts?.antiFraud.orEmpty()
        )
    )
}

/**
 * Reads the day and transaction limits under limit.mpSep. A null at any level of that chain gives
 * null for that limit.
 */
fun InstantTransferResponse.toModel() : InstantTransferModel {
    return InstantTransferModel(
        day = limit?.mpSep?.day?.toModel(),
        transaction = limit?.mpSep?.transaction?.toModel()
    )
}

fun LimitResponse.toModel() : LimitModel {
    return LimitModel(
        limitAmount = limitAmount,
        remainAmount = remainAmount,
        currency = currency
    )
}

/**
 * A null context or null buttons give null, not empty lists. Context items keep the response order
 * and are not sorted by their order field.
 */
fun TdsDataResponse.toModel() : TdsDataModel {
    return TdsDataModel(
        context = this.context?.mapNotNull {
            // Dispatches on the type string to the matching ContextItem subclass. An unknown or
            // null type falls to else and yields null, which mapNotNull drops. Every branch keeps
            // order and type on the item.
            when(it.type) {
                PAYMENT_CONTENT -> { ContextItem.PaymentContent(it.order, it.type, it.headerText, it.amount) }
                // merchantInfo is converted only when present, and timer is copied unchanged.
                MERCHANT_TIMER_CONTENT -> {
                    ContextItem.MerchantTimerContent(
                        it.order,
                        it.type,
                        it.merchantInfo?.toModel(),
                        it.timer
                    )
                }
                CARD_INFO_CONTENT -> { ContextItem.CardInfoContent(it.order, it.type, it.label, it.hashPan) }
                TEXT_ATTENTION_ERROR -> { ContextItem.TextAttentionError(it.order, it.type, it.text) }
                TEXT_ATTENTION_INFO -> { ContextItem.TextAttentionInfo(it.order, it.type, it.text) }
                TEXT_ATTENTION_SUCCESS -> { ContextItem.TextAttentionSuccess(it.order, it.type, it.text) }
                // A missing switcherEnabled becomes false. The texts stay nullable.
                LOCK_CARD -> {
                    ContextItem.LockCard(
                        it.order,
                        it.type,
                        it.mainText,
                        it.subText,
                        it.switcherEnabled ?: false
                    )
                }
                else -> null
            }
        },
        buttons = this.buttons?.map { it.toModel() }
    )
}

/**
 * Copies text, value and deeplink unchanged.
 */
fun TdsButtonResponse.toModel(): TdsButtonModel {
    return TdsButtonModel(
        text = text,
        value = value,
        deeplink = deeplink
    )
}

fun MerchantInfoResponse.toModel(): MerchantInfoModel {
    return MerchantInfoModel(
        name = name, icon = icon.toDomain()
    )
}

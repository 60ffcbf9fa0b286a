package com.example.data.convertions

import com.example.data.cardList.model.entity.CardDB
import com.example.data.cardList.model.entity.CardDesignDB
import com.example.data.cardList.model.entity.CardDiiaProgramsDB
import com.example.data.cardList.model.entity.CardScreenInfoDB
import com.example.data.cardList.model.entity.DescriptionStatusButtonDB
import com.example.data.cardList.model.entity.DescriptionStatusDB
import com.example.data.cardList.model.entity.ShowOptionsDB
import com.example.data.cardList.model.entity.UpLimitDB
import com.example.data.cardList.model.response.CardDesignResponse
import com.example.data.cardList.model.response.CardDiiaProgramsResponse
import com.example.data.cardList.model.response.CardResponse
import com.example.data.cardList.model.response.CardScreenInfoResponse
import com.example.data.cardList.model.response.DescriptionStatusButtonResponse
import com.example.data.cardList.model.response.DescriptionStatusResponse
import com.example.data.cardList.model.response.ShowOptionsResponse
import com.example.data.cardList.model.response.UpLimitResponse
import com.example.domain.cardList.model.Card
import com.example.domain.cardList.model.CardDesign
import com.example.domain.cardList.model.CardDiiaPrograms
import com.example.domain.cardList.model.CardScreenInfo
import com.example.domain.cardList.model.DescriptionStatus
import com.example.domain.cardList.model.DescriptionStatusButton
import com.example.domain.cardList.model.ShowOptions
import com.example.domain.cardList.model.UpLimit

/**
 * The login is not part of the response, so the caller passes it in and it is stored on the card.
 * Some values never come from the response: oldBalance is always 0.0 and designId is always null.
 * A missing design becomes a default CardDesign(), so the domain card always has a design object.
 * diiaCardName keeps the raw response name, even when name itself is replaced by diiaAccountName.
 * partnerProduct is looked up with getByType twice, once here for the name choice and once for the
 * field.
 */
fun CardResponse.toDomain(login: String) = Card(
    name = (if (Card.PartnerProduct.getByType(partnerProduct) == Card.PartnerProduct.diia_card) {
        // For a diia_card, diiaAccountName is used only when it is non-null and non-empty;
        // otherwise the response name is used. Example: diiaAccountName "" and name "Main" gives
        // "Main". If both are null, the result is null, and the orEmpty below turns it into "".
        diiaAccountName.takeIf { it?.isNotEmpty() == true } ?: name
    } else {
        // Every other partner product, including one that getByType cannot resolve, uses the
        // response name unchanged.
        name
    }).orEmpty(),
    hashPan = hashPan.orEmpty(),
    hashPanAcc = hashPanAcc.orEmpty(),
    account = account.orEmpty(),
    balance = balance ?: 0.0,
    oldBalance = 0.0,
    balanceExemption = balanceExemption ?: 0.0,
    cardTypeId = cardTypeId ?: 0,
    cashbackAvailable = cashbackAvailable ?: false,
    ctsId = ctsId ?: 0,
    currency = currency.orEmpty(),
    currencyCode = currencyCode.orEmpty(),
    debt = debt ?: 0.0,
    descriptionStatus = descriptionStatus?.toDomain(),
    // "MMYY" becomes "MM/YY"; other values are kept as they are
    expDate = expDate?.let { if (it.length == 4) StringBuffer(it).apply { insert(2, "/") }.toString() else it }.orEmpty(),
    group = group,
    number = number.orEmpty(),
    iban = iban.orEmpty(),
    id = id.orEmpty(),
    isThirdPersonCard = isThirdPersonCard ?: false,
    isThirdPersonContract = isThirdPersonContract ?: false,
    limit = limit ?: 0.0,
    menuColor = menuColor,
    nameAdditional = nameAdditional.orEmpty(),
    order = order ?: 0,
    payAvailable = payAvailable ?: false,
    receiveAvailable = receiveAvailable ?: false,
    product = product.orEmpty(),
    refContract = refContract.orEmpty(),
    showOptions = showOptions?.toDomain(),
    state = state.orEmpty(),
    type = type.orEmpty(),
    partnerProduct = Card.PartnerProduct.getByType(partnerProduct),
    cardTypeMsb = cardTypeMsb.orEmpty(),
    branch = branch,
    isViewAccounts = isViewAccounts ?: false,
    upLimit = upLimit?.toDomain(),
    login = login,
    mps = Card.CardType.getByType(mps),
    diiaAccountName = diiaAccountName,
    diiaAdvCode = diiaAdvCode,
    accountCts = accountCts,
    diiaSubOrder = diiaSubOrder,
    diiaCardName = this.name,
    hidden = hidden ?: false,
    design = design?.toDomain() ?: CardDesign(),
    diiaPrograms = diiaPrograms?.toDomain(),
    screenInfo = screenInfo?.toDomain(),
    dateCardStart = dateCardStart,
    designId = null,
)

/**
 * A missing newProgram flag becomes false, and missing texts or type become "".
 */
fun CardDiiaProgramsResponse.toDomain() = CardDiiaPrograms(
    newProgram = newProgram ?: false,
    type = type.orEmpty(),
    textHeader = textHeader.orEmpty(),
    textBody = textBody.orEmpty(),
)

/**
 * Only id gets a default (""); every other design field is passed through, so its nulls reach the
 * domain model.
 */
fun CardDesignResponse.toDomain() = CardDesign(
    id = id.orEmpty(),
    mini = mini,
    miniBlocked = miniBlocked,
    skin = skin,
    nfc = nfc,
    tone = tone,
    mps = mps,
    preview = preview
)

/**
 * A missing up flag becomes false and a missing newLimit becomes "".
 */
fun UpLimitResponse.toDomain() = UpLimit(
    up = up ?: false,
    newLimit = newLimit.orEmpty()
)

/**
 * A null button list becomes an empty list here, but the database mappers keep null. The two flags
 * are true only for "Y" in either case. Example: "y" gives true, while "N", "" or null give false.
 * Text fields, errorCode and priority are passed through untouched.
 */
fun DescriptionStatusResponse.toDomain() = DescriptionStatus(
    buttons = buttons?.map { it.toDomain() }.orEmpty(),
    body = body,
    errorCode = errorCode,
    flCvv = "Y".equals(flCvv, ignoreCase = true),
    flErrDescription = "Y".equals(flErrDescription, ignoreCase = true),
    header = header,
    headerDescription = headerDescription,
    priority = priority,
    label = label
)

/**
 * Both values are copied as they are, nulls included.
 */
fun DescriptionStatusButtonResponse.toDomain() = DescriptionStatusButton(
    link = link,
    name = name,
)

/**
 * Each option missing from the response becomes false, so an absent option is treated as turned
 * off.
 */
fun ShowOptionsResponse.toDomain() = ShowOptions(
    airports = airports ?: false,
    fundOut = fundOut ?: false,
    fundIn = fundIn ?: false,
    biPlan = biPlan ?: false,
    canTokenized = canTokenized ?: false,
    deposit = deposit ?: false,
    exchange = exchange ?: false,
    freshCredit = freshCredit ?: false,
    isNewStatement = isNewStatement ?: false,
    loansPay = loansPay ?: false,
    mobiPay = mobiPay ?: false,
    osago = osago ?: false,
    p2pIn = p2pIn ?: false,
    p2pOut = p2pOut ?: false,
    p2pInByPhone = p2pInByPhone ?: false,
    showCardSettings = showCardSettings ?: false,
    instantPaymentsOut = instantPaymentsOut ?: false,
    mobipayForeign = mobipayForeign ?: false,
)


//toDb

fun Card.toDB() = CardDB(
    hashPan = hashPan,
    hashPanAcc = hashPanAcc,
    account = account,
    balance = balance,
    oldBalance = oldBalance,
    balanceExemption = balanceExemption,
    cardTypeId = cardTypeId,
    cashbackAvailable = cashbackAvailable,
    ctsId = ctsId,
    currency = currency,
    currencyCode = currencyCode,
    debt = debt,
    descriptionStatus = descriptionStatus?.toDB(),
    expDate = expDate,
    group = group,
    number = number,
    iban = iban,
    id = id,
    isThirdPersonCard = isThirdPersonCard,
    isThirdPersonContract = isThirdPersonContract,
    limit = limit,
    menuColor = menuColor,
    name = name,
    nameAdditional = nameAdditional,
    order = order,
    payAvailable = payAvailable,
    receiveAvailable = receiveAvailable,
    product = product,
    refContract = refContract,
    showOptions = showOptions?.toDB(),
    state = state,
    type = type,
    partnerProduct = partnerProduct?.invoke().orEmpty(),
    cardTypeMsb = cardTypeMsb,
    branch = branch,
    isViewAccounts = isViewAccounts,
    upLimit = upLimit?.toDB(),
    login = login,
    dateCardStart = dateCardStart,
    mps = mps(),
    design = design.toDB(),
    designId = designId,
    diiaPrograms = diiaPrograms?.toDB(),
    screenInfo = screenInfo?.toDB(),
    diiaAccountName = diiaAccountName,
    diiaAdvCode = diiaAdvCode,
    accountCts = accountCts,
    diiaSubOrder = diiaSubOrder,
    diiaCardName = diiaCardName,
    hidden = hidden,
)

/**
 * Copied field for field; any defaults were already applied when the object came from a response.
 */
fun CardDiiaPrograms.toDB() = CardDiiaProgramsDB(
    newProgram = newProgram,
    type = type,
    textHeader = textHeader,
    textBody = textBody,
)

/**
 * Card.toDB() calls this without a null check, which relies on the default CardDesign() set by the
 * response mapper.
 */
fun CardDesign.toDB() = CardDesignDB(
    id = id,
    mini = mini,
    skin = skin,
    nfc = nfc,
    tone = tone,
    mps = mps,
    miniBlocked = miniBlocked,
    preview = preview,
)

/**
 * Copies the pair unchanged; newLimit stays the string given by the response mapper.
 */
fun UpLimit.toDB() = UpLimitDB(
    up = up,
    newLimit = newLimit
)

/**
 * A null button list stays null, and each button is converted on its own by
 * DescriptionStatusButton.toDB(). The "Y" flags are already booleans at this point, so they are
 * stored without conversion.
 */
fun DescriptionStatus.toDB() = DescriptionStatusDB(
    buttons = buttons?.map { it.toDB() },
    body = body,
    errorCode = errorCode,
    flCvv = flCvv,
    flErrDescription = flErrDescription,
    header = header,
    headerDescription = headerDescription,
    priority = priority,
    label = label
)

/**
 * Copies link and name as they are.
 */
fun DescriptionStatusButton.toDB() = DescriptionStatusButtonDB(
    link = link,
    name = name,
)

/**
 * Stores the already-defaulted booleans one for one, so an option saved as false cannot be told
 * apart from one missing in the response.
 */
fun ShowOptions.toDB() = ShowOptionsDB(
    airports = airports,
    fundOut = fundOut,
    fundIn = fundIn,
    biPlan = biPlan,
    canTokenized = canTokenized,
    deposit = deposit,
    exchange = exchange,
    freshCredit = freshCredit,
    isNewStatement = isNewStatement,
    loansPay = loansPay,
    mobiPay = mobiPay,
    osago = osago,
    p2pIn = p2pIn,
    p2pOut = p2pOut,
    p2pInByPhone = p2pInByPhone,
    showCardSettings = showCardSettings,
    instantPaymentsOut = instantPaymentsOut,
    mobipayForeign = mobipayForeign,
)

// -----------------------------------------------------------------
//                              TO DOMAIN
// -----------------------------------------------------------------

fun CardDB.toDomain() = Card(
    hashPan = hashPan,
    hashPanAcc = hashPanAcc,
    account = account,
    balance = balance,
    oldBalance = oldBalance,
    balanceExemption = balanceExemption,
    cardTypeId = cardTypeId,
    cashbackAvailable = cashbackAvailable,
    ctsId = ctsId,
    currency = currency,
    currencyCode = currencyCode,
    debt = debt,
    descriptionStatus = descriptionStatus?.toDomain(),
    expDate = expDate,
    group = group,
    number = number,
    iban = iban,
    id = id,
    isThirdPersonCard = isThirdPersonCard,
    isThirdPersonContract = isThirdPersonContract,
    limit = limit,
    menuColor = menuColor,
    name = name,
    nameAdditional = nameAdditional,
    order = order,
    payAvailable = payAvailable,
    receiveAvailable = receiveAvailable,
    product = product,
    refContract = refContract,
    showOptions = showOptions?.toDomain(),
    state = state,
    type = type,
    partnerProduct = Card.PartnerProduct.getByType(partnerProduct),
    cardTypeMsb = cardTypeMsb,
    branch = branch,
    isViewAccounts = isViewAccounts,
    upLimit = upLimit?.toDomain(),
    login = login,
    diiaAccountName = diiaAccountName,
    diiaAdvCode = diiaAdvCode,
    accountCts = accountCts,
    dateCardStart = dateCardStart,
    mps = Card.CardType.getByType(mps),
    design = design.toDomain(),
    designId = designId,
    diiaPrograms = diiaPrograms?.toDomain(),
    screenInfo = screenInfo?.toDomain(),
    diiaSubOrder = diiaSubOrder,
    diiaCardName = diiaCardName,
    hidden = hidden,
)

/**
 * Restores the saved values unchanged; no defaults are applied on read.
 */
fun CardDiiaProgramsDB.toDomain() = CardDiiaPrograms(
    newProgram = newProgram,
    type = type,
    textHeader = textHeader,
    textBody = textBody,
)

fun CardDesignDB.toDomain() = CardDesign(
    id = id,
    mini = mini,
    skin = skin,
    nfc = nfc,
    tone = tone,
    mps = mps,
    miniBlocked = miniBlocked,
    preview = preview,
)

/**
 * Mirror of UpLimit.toDB().
 */
fun UpLimitDB.toDomain() = UpLimit(
    up = up,
    newLimit = newLimit
)

/**
 * A stored null button list comes back as null, not as the empty list the response mapper would
 * give.
 */
fun DescriptionStatusDB.toDomain() = DescriptionStatus(
    buttons = buttons?.map { it.toDomain() },
    body = body,
    errorCode = errorCode,
    flCvv = flCvv,
    flErrDescription = flErrDescription,
    header = header,
    headerDescription = headerDescription,
    priority = priority,
    label = label
)

/**
 * Mirror of DescriptionStatusButton.toDB().
 */
fun DescriptionStatusButtonDB.toDomain() = DescriptionStatusButton(
    link = link,
    name = name,
)

/**
 * Restores each stored option flag unchanged, so a round trip through the database keeps every
 * value.
 */
fun ShowOptionsDB.toDomain() = ShowOptions(
    airports = airports,
    fundOut = fundOut,
    fundIn = fundIn,
    biPlan = biPlan,
    canTokenized = canTokenized,
    deposit = deposit,
    exchange = exchange,
    freshCredit = freshCredit,
    isNewStatement = isNewStatement,
    loansPay = loansPay,
    mobiPay = mobiPay,
    osago = osago,
    p2pIn = p2pIn,
    p2pOut = p2pOut,
    p2pInByPhone = p2pInByPhone,
    showCardSettings = showCardSettings,
    instantPaymentsOut = instantPaymentsOut,
    mobipayForeign = mobipayForeign,
)

// Card screen info converter
fun CardScreenInfoResponse.toDomain() = CardScreenInfo(
    header = header.orEmpty(),
    deeplink = deeplink.orEmpty(),
    icon = icon.orEmpty(),
    type = type.orEmpty(),
    body = body.orEmpty()
)

fun CardScreenInfo.toDB() = CardScreenInfoDB(
    header = header,
    deeplink = deeplink,
    icon = icon,
    type = type,
    body = body
)

fun CardScreenInfoDB.toDomain() = CardScreenInfo(
    header = header,
    deeplink = deeplink,
    icon = icon,
    type = type,
    body = body
)

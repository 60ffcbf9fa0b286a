/*
 * Converts additional-card data between network responses, domain models and database entities,
 * and converts loan-or-sale responses into models. Response mappers replace nulls with defaults
 * such as "", 0, false, CardDesign() or an empty list. DB mappers copy stored values mostly as
 * they are. Domain-to-DB mappers take a login and write it into the entity. Nested values go
 * through the matching mapper for that child type, so design, buttons, options and personnel units
 * each convert through their own function.
 */
package com.example.data.convertions

import com.example.data.additonalCards.model.entity.EnemyLossesDB
import com.example.data.additonalCards.model.entity.MyCarButtonDB
import com.example.data.additonalCards.model.entity.MyCarButtonOptionDB
import com.example.data.additonalCards.model.entity.MyCarDB
import com.example.data.additonalCards.model.entity.PersonalFundCardDB
import com.example.data.additonalCards.model.entity.PersonnelUnitsDB
import com.example.data.additonalCards.model.response.EnemyLossesResponse
import com.example.data.additonalCards.model.response.MyCarButtonOptionResponse
import com.example.data.additonalCards.model.response.MyCarButtonResponse
import com.example.data.additonalCards.model.response.MyCarResponse
import com.example.data.additonalCards.model.response.PersonalFundCardResponse
import com.example.data.additonalCards.model.response.PersonnelUnitsResponse
import com.example.data.myAuto.model.response.ApplyLoanOfFalseResponse
import com.example.data.myAuto.model.response.GetInfoLoanOrSaleResponse
import com.example.data.myAuto.model.response.InfoLoanOrSaleInfoResponse
import com.example.data.myAuto.model.response.InfoLoanOrSaleResponse
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.enemyLosses.PersonnelUnitsModel
import com.example.domain.additionalCards.model.myAuto.MyCarButtonModel
import com.example.domain.additionalCards.model.myAuto.MyCarButtonOption
import com.example.domain.additionalCards.model.myAuto.MyCarButtonType
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.additionalCards.model.myAuto.MyCarPolisType
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCardButtons
import com.example.domain.cardList.model.CardDesign
import com.example.domain.help_army.model.FundraiserStatus
import com.example.domain.help_army.model.PersonalFundModel
import com.example.domain.myAuto.model.ApplyLoanOrFalseModel
import com.example.domain.myAuto.model.ApplyLoanStatus
import com.example.domain.myAuto.model.InfoLoansOrSaleModel
import com.example.domain.myAuto.model.LoanOrSaleInfoModel
import com.example.domain.myAuto.model.LoanOrSaleModel

/**
 * hashPan fills both of the first two positional arguments, and null becomes "" for each.
 * Personnel units are read from the nested data object, so a null data or a null personnelUnits
 * gives null. A null other list stays null; it does not become empty.
 */
fun EnemyLossesResponse.toDomain(): EnemyLossesModel =
    EnemyLossesModel(
        hashPan ?: "",
        hashPan ?: "",
        order ?: 0,
        design?.toDomain() ?: CardDesign(),
        hidden,
        data?.personnelUnits?.toDomain(),
        message,
        name,
        number,
        other?.map { it.toDomain() },
        payAvailable,
        price,
        receiveAvailable
    )

/**
 * Only icon gets a default (""); increase, stats and title pass through, nullable or not.
 */
fun PersonnelUnitsResponse.toDomain(): PersonnelUnitsModel =
    PersonnelUnitsModel(icon ?: "", increase, stats, title)

/**
 * vinCode feeds three slots. The first two get "" when it is null, while the later vinCode slot
 * receives the raw, possibly null value. price is passed twice, and leasing == true turns a null
 * leasing into false.
 */
fun MyCarResponse.toDomain(): MyCarModel =
    MyCarModel(
        vinCode ?: "",
        vinCode ?: "",
        order ?: 0,
        design?.toDomain() ?: CardDesign(),
        hidden,
        brand,
        buttons?.map { it.toDomain() },
        carId,
        carNumber,
        makeYear,
        model,
        userOwnership,
        MyCarPolisType.getByType(polisOsago),
        polisEndDate,
        vinCode,
        logo, price, price,
        refContract ?: "",
        leasing == true,
    )

/**
 * The raw buttonType is resolved through MyCarButtonType.getByType. A null buttonAvailable becomes
 * false and a null buttonOption becomes an empty list, so the model always holds a non-null option
 * list.
 */
fun MyCarButtonResponse.toDomain(): MyCarButtonModel =
    MyCarButtonModel(
        MyCarButtonType.getByType(buttonType),
        buttonValue,
        buttonAvailable ?: false,
        buttonUnit,
        buttonOption?.map { it.toDomain() } ?: emptyList(),

    )

fun MyCarButtonOptionResponse.toDomain(): MyCarButtonOption =
    MyCarButtonOption(id, type, description)

/**
 * Mirrors the response mapper, but with no defaults. design converts directly, and personnelUnits
 * is read straight from the entity rather than from a nested data object.
 */
fun EnemyLossesDB.toDomain(): EnemyLossesModel =
    EnemyLossesModel(
        hashPan,
        hashPan,
        order,
        design.toDomain(),
        hidden,
        personnelUnits?.toDomain(),
        message,
        name,
        number,
        other?.map { it.toDomain() },
        payAvailable,
        price,
        receiveAvailable
    )

fun PersonnelUnitsDB.toDomain(): PersonnelUnitsModel =
    PersonnelUnitsModel(icon ?: "", increase, stats, title)

/**
 * Keeps the same positional layout as the response mapper: vinCode three times and price twice.
 * Values taken from the entity are passed without null defaults.
 */
fun MyCarDB.toDomain() =
    MyCarModel(
        vinCode,
        vinCode,
        order,
        design.toDomain(),
        hidden,
        brand,
        buttons?.map { it.toDomain() },
        carId,
        carNumber,
        makeYear,
        model,
        userOwnership,
        MyCarPolisType.getByType(polisOsago),
        polisEndDate,
        vinCode,
        logo,
        price,
        price,
        refContract,
        leasing
    )

fun MyCarButtonModel.toDB() =
    MyCarButtonDB(
        buttonType?.invoke(),
        buttonValue,
        buttonAvailable,
        buttonUnit,
        buttonOption.map { it.toDB() }
    )

fun MyCarButtonOption.toDB() =
    MyCarButtonOptionDB(
        id,
        type,
        description
    )

/**
 * Arguments are positional and follow the entity's constructor order, which differs from the
 * model's. Reordering fields in either class without updating this list would put values into the
 * wrong slots. The login is stored with the row.
 */
fun EnemyLossesModel.toDB(login: String) =
    EnemyLossesDB(
        personnelUnits?.toDB(),
        hashPan,
        message,
        name,
        number,
        order,
        other?.map { it.toDB() },
        payAvailable,
        price,
        receiveAvailable,
        login,
        design.toDB(),
        hidden
    )

fun PersonnelUnitsModel.toDB() =
    PersonnelUnitsDB(
        icon,
        increase,
        stats,
        title
    )

/**
 * polisOsago is stored through invoke(), and a null stays null. A null vinCode is stored as "".
 * price again fills two consecutive slots.
 */
fun MyCarModel.toDB(login: String) =
    MyCarDB(
        brand,
        buttons?.map { it.toDB() },
        carId,
        carNumber,
        makeYear,
        model,
        userOwnership,
        polisOsago?.invoke(),
        polisEndDate,
        vinCode ?: "",
        login,
        logo,
        price,
        price,
        refContract,
        order,
        leasing,
        design.toDB(),
        hidden
    )

/**
 * Each child converts only when present; a missing cash or sale section stays null in the model.
 */
fun GetInfoLoanOrSaleResponse.toModel() =
    InfoLoansOrSaleModel(
        cash?.toModel(),
        sale?.toModel()
    )

fun InfoLoanOrSaleResponse.toModel() =
    LoanOrSaleModel(
        amount?.toDoubleOrNull() ?: 0.0,
        buttonName ?: "",
        canDecline ?: false,
        info?.map { it.toModel() } ?: emptyList(),
        payment,
        term ?: 0,
        text ?: ""
    )

/**
 * The raw status is mapped through ApplyLoanStatus.getStatus; name and subName default to "".
 */
fun InfoLoanOrSaleInfoResponse.toModel() =
    LoanOrSaleInfoModel(
        name ?: "",
        ApplyLoanStatus.getStatus(status),
        subName ?: ""
    )

/**
 * A null info list becomes empty, and a null canDecline becomes false.
 */
fun ApplyLoanOfFalseResponse.toModel() =
    ApplyLoanOrFalseModel(
        info?.map { it.toModel() } ?: emptyList(),
        canDecline ?: false
    )

/**
 * Reverses MyCarButtonModel.toDB: the stored type is resolved through MyCarButtonType.getByType,
 * and every stored option is mapped back.
 */
fun MyCarButtonDB.toDomain() =
    MyCarButtonModel(
        MyCarButtonType.getByType(buttonType),
        buttonValue,
        buttonAvailable,
        buttonUnit,
        buttonOption.map { it.toDomain() }
    )

fun MyCarButtonOptionDB.toDomain() =
    MyCarButtonOption(
        id,
        type,
        description
    )

// Personal Funds
fun PersonalFundCardResponse.toDomain() = PersonalFundCard(
    hashPan = hashPan ?: "",
    hashPanAcc = "",
    design = design.toDomain(),
    order = order ?: 0,
    hidden = hidden == true,
    balance = balance ?: 0.0,
    buttons = PersonalFundCardButtons(close = buttons?.close == true, share = buttons?.share == true, topUp = buttons?.topUp == true),
    clientName = clientName,
    dateStart = dateStart ?: "",
    link = link ?: "",
    name = name ?: "",
    ownership = ownership,
    pan = pan ?: "",
    purpose = purpose ?: 0.0,
    reference = reference ?: "",
    remainingPurpose = remainingPurpose ?: 0.0,
    refContract = refcontract ?: "",
)

/**
 * contributionsCount is always 0 and status always ACTIVE here. The clientName field takes clientName, not
 * ownership, with null as "".
 */
fun PersonalFundCard.toRegularFund(
): PersonalFundModel = PersonalFundModel(
    clientName = clientName ?: "",
    contributionsCount = 0,
    contributionsSum = balance,
    icon = design.mini ?: "",
    name = name,
    pan = pan,
    purpose = purpose,
    reference = reference,
    url = link,
    status = FundraiserStatus.ACTIVE,
)

/**
 * buttons is assigned directly, without conversion, while design goes through its own toDB. The
 * login is written into the entity; the card itself carries no login.
 */
fun PersonalFundCard.toDB(login: String) = PersonalFundCardDB(
    hashPan = hashPan,
    hashPanAcc = hashPanAcc,
    order = order,
    design = design.toDB(),
    balance = balance,
    buttons = buttons,
    clientName = clientName,
    dateStart = dateStart,
    hidden = hidden,
    link = link,
    name = name,
    ownership = ownership,
    pan = pan,
    purpose = purpose,
    reference = reference,
    remainingPurpose = remainingPurpose,
    refContract = refContract,
    login = login
)

/**
 * Reverses PersonalFundCard.toDB field for field, except that the stored login is dropped.
 * hashPanAcc comes from the entity, whereas the response mapper always sets it to "".
 */
fun PersonalFundCardDB.toDomain() = PersonalFundCard(
    hashPan = hashPan,
    hashPanAcc = hashPanAcc,
    order = order,
    design = design.toDomain(),
    balance = balance,
    buttons = buttons,
    clientName = clientName,
    dateStart = dateStart,
    hidden = hidden,
    link = link,
    name = name,
    ownership = ownership,
    pan = pan,
    purpose = purpose,
    reference = reference,
    remainingPurpose = remainingPurpose,
    refContract = refContract,
)

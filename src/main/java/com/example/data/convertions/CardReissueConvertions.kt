/*
 * Extension functions that translate card-reissue network responses from the data layer into
 * domain models, one function per response type. Each builds its target with a single constructor
 * call that copies fields unchanged. Nested objects go through the matching function here: the
 * check response hands off its physical-button part, the card list hands off each card and its
 * text block, and the platinum activation result hands off its data part. Where the nested value
 * is optional (physical button, activation data), null stays null.
 */
package com.example.data.convertions

import com.example.data.card_reissue.model.resonse.ButtonPhysicalResponse
import com.example.data.card_reissue.model.resonse.CardCreateResponse
import com.example.data.card_reissue.model.resonse.CardReissueCheckNewResponse
import com.example.data.card_reissue.model.resonse.GetCardResponse
import com.example.data.card_reissue.model.resonse.GetCardsResponse
import com.example.data.card_reissue.model.resonse.ResultResponseData
import com.example.data.card_reissue.model.resonse.SendActivatePlatinumResponse
import com.example.data.card_reissue.model.resonse.SendCvvResponse
import com.example.data.card_reissue.model.resonse.SendNpResponse
import com.example.data.card_reissue.model.resonse.SendPanResponse
import com.example.data.card_reissue.model.resonse.SuccessResponse
import com.example.data.card_reissue.model.resonse.TextObjResponse
import com.example.domain.card_reissure.model.ButtonPhysicalModel
import com.example.domain.card_reissure.model.CardCreate
import com.example.domain.card_reissure.model.CardModel
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_reissure.model.GetCardsModel
import com.example.domain.card_reissure.model.ResultDataModel
import com.example.domain.card_reissure.model.SendActivatePlatinumModel
import com.example.domain.card_reissure.model.SendCvvModel
import com.example.domain.card_reissure.model.SendNpModel
import com.example.domain.card_reissure.model.SendPanModel
import com.example.domain.card_reissure.model.SuccessModel
import com.example.domain.card_reissure.model.TextObjModel

/**
 * Arguments are passed by position, so their order must match the constructor of CardReissueCheck;
 * swapping two fields of the same type would still compile but put each value in the wrong slot.
 */
fun CardReissueCheckNewResponse.toCheckNew(): CardReissueCheck {
    // The safe call on buttonPhysical means a response without that block yields a model whose
    // physical-button field is null instead of throwing.
    return CardReissueCheck(
        can_do,
        mainChoiceReopen,
        choiceReopen,
        stage,
        panOld,
        hashPanOld,
        adress,
        virtualCardSys,
        chooseCardSys,
        button,
        errorText,
        sendSumNP,
        buttonPhysical?.toCheckNew(),
        buttonPhysicalName
    )
}

/**
 * Carries many of the same fields as the check response, plus the issue and delivery buttons, so a
 * change to those shared fields may need making in both mappers.
 */
fun ButtonPhysicalResponse.toCheckNew(): ButtonPhysicalModel{
    return ButtonPhysicalModel(
        mainChoiceReopen,
        choiceReopen,
        stage,
        panOld,
        hashPanOld,
        adress,
        virtualCardSys,
        chooseCardSys,
        button,
        errorText,
        sendSumNP,
        buttonPhysicalName,
        buttonPhysicalIssue,
        buttonPhysicalDelivery
    )
}

/**
 * Keeps only appropriateCheck from the response.
 */
fun SendPanResponse.toPan(): SendPanModel {
    return SendPanModel(
        appropriateCheck
    )
}

/**
 * Nine positional fields, several likely of the same type, so their order is the only thing tying
 * each value to the right model property.
 */
fun SendCvvResponse.toCvv(): SendCvvModel {
    return SendCvvModel(
        pan,
        rank,
        canTokenized,
        exDate,
        cardState,
        contractState,
        panProvider,
        hashPan,
        error_text
    )
}

fun SendNpResponse.toNp(): SendNpModel {
    return SendNpModel(
        intDocNumber,
        branchNumber,
        payerType,
        costOnSite,
        cityFull
    )
}

/**
 * Converts each card in order and the text block alongside it, so an empty cardList gives an empty
 * list in the model.
 */
fun GetCardsResponse.toCards(): GetCardsModel {
    return GetCardsModel(
        cardList.map{
            // Delegates to GetCardResponse.toCard for every element.
            it.toCard()
        },
        textObj.toTextObj()
    )
}

fun TextObjResponse.toTextObj(): TextObjModel {
    return TextObjModel(
        title,
        header,
        body,
        subBody,
        button
    )
}

fun GetCardResponse.toCard(): CardModel{
    return CardModel(
        id,
        hashPan,
        name,
        number
    )
}

fun CardCreateResponse.toCardCreate(): CardCreate {
    return CardCreate(
        pan,
        hashPan,
        errorText,
        canTokenized
    )
}

fun SuccessResponse.toSuccessResponse(): SuccessModel{
    return SuccessModel(
        create
    )
}

/**
 * Status and message are copied as they are; only the optional data part is converted, and null
 * data gives null in the model.
 */
fun SendActivatePlatinumResponse.toModel(): SendActivatePlatinumModel {
    return SendActivatePlatinumModel(
        status,
        message,
        data?.toModel()
    )
}

fun ResultResponseData.toModel(): ResultDataModel {
    return ResultDataModel(
        message
    )
}

/*
 * Turns one-click quick cash responses into domain models. The offer response is copied field by
 * field into OneClickQuickCashModel with nested Schema and Choice objects. Validation hands off to
 * the conversion of its confirmData into BaseConfirm, and the confirmation response becomes
 * ConfirmQuickCashModel. A plain result response collapses to a Boolean. No defaults are
 * substituted anywhere, so values keep the nullability they already have.
 */
package com.example.data.convertions

import com.example.data.oneClickQuickCash.response.ConfirmQuickCashResponse
import com.example.data.oneClickQuickCash.response.OneClickQuickCashResponse
import com.example.data.oneClickQuickCash.response.ResultResponse
import com.example.data.oneClickQuickCash.response.ValidateQuickCashResponse
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.oneClickQuickCash.model.Choice
import com.example.domain.oneClickQuickCash.model.ConfirmQuickCashModel
import com.example.domain.oneClickQuickCash.model.OneClickQuickCashModel
import com.example.domain.oneClickQuickCash.model.Schema
import com.example.domain.oneClickQuickCash.model.Success

/**
 * schema and choice are read without safe calls, so both must be non-null in the response type.
 * Each of their fields is copied one-to-one by name, and a field added to the response but not
 * listed here is silently dropped.
 */
fun OneClickQuickCashResponse.toOneClickQuickCashModel(): OneClickQuickCashModel =
    OneClickQuickCashModel(
        requestId = this.requestId,
        hashPan = this.hashPan,
        schema = Schema(
            srok = this.schema.srok,
            komis = this.schema.komis,
            stavka = this.schema.stavka,
            shCode = this.schema.shCode,
            komis2 = this.schema.komis2,
            penia = this.schema.penia,
            commisFromSellerRate = this.schema.commisFromSellerRate,
            dosrochkomis = this.schema.dosrochkomis,
            graceOfCommision = this.schema.graceOfCommision,
            komseller = this.schema.komseller,
            bcpCpid = this.schema.bcpCpid,
            bflFlmn = this.schema.bflFlmn,
            shName = this.schema.shName,
            cscCredAmtMaxExt = this.schema.cscCredAmtMaxExt,
            cscCredAmtMaxInt = this.schema.cscCredAmtMaxInt,
            cscPrepaymentMaxExt = this.schema.cscPrepaymentMaxExt,
            cscPrepaymentMaxInt = this.schema.cscPrepaymentMaxInt,
            cscCredAmtMinExt = this.schema.cscCredAmtMinExt,
            cscCredAmtMinInt = this.schema.cscCredAmtMinInt,
            cscPrepaymentMinExt = this.schema.cscPrepaymentMinExt,
            cscPrepaymentMinInt = this.schema.cscPrepaymentMinInt,
            cscInsurPersonExt = this.schema.cscInsurPersonExt,
            cscInsurPersonInt = this.schema.cscInsurPersonInt,
            tlcode = this.schema.tlcode,
            nrmLimit = this.schema.nrmLimit,
            anuitetAmount = this.schema.anuitetAmount,
            komisAmount = this.schema.komisAmount,
            minPay = this.schema.minPay,
            amount = this.schema.amount
        ),
        choice = Choice(
            title = this.choice.title,
            sum = this.choice.sum,
            limit = this.choice.limit,
            term = this.choice.term,
            changeParameters = this.choice.changeParameters,
            monthPay = this.choice.monthPay,
            selectedCard = this.choice.selectedCard,
            selectCard = this.choice.selectCard,
            confirmLoan = this.choice.confirmLoan,
            creditDoc = this.choice.creditDoc,
            eds = this.choice.eds
        )
    )

fun ValidateQuickCashResponse.toModel(): BaseConfirm =
    confirmData.toDomain()

/**
 * success is dereferenced directly, so the response must always carry it. Only its header and text
 * reach the domain Success.
 */
fun ConfirmQuickCashResponse.toModel(): ConfirmQuickCashModel =
    ConfirmQuickCashModel(
        stage = this.stage,
        success = Success(
            header = this.success.header,
            text = this.success.text
        )
    )

/**
 * Returns true only when result equals exactly "ok". The comparison is case-sensitive, so "OK", an
 * empty string or null all give false.
 */
fun ResultResponse.toModel(): Boolean {
    return this.result == "ok"
}

/*
 * Turns loan-related network response objects into domain models through extension functions, one
 * per response type. Each function builds its model by copying fields by name, without computing
 * or checking anything. Nested responses are converted by calling the nested value's own
 * conversion. Nullable lists and nested objects stay null when absent rather than becoming empty
 * or defaulted. The functions hold no shared state and can be called in any order; only the last
 * one turns nullable flags into plain booleans.
 */
package com.example.data.convertions

import com.example.data.loans.models.response.ActiveLoanButtonsResponse
import com.example.data.loans.models.response.ActiveLoanInfoResponse
import com.example.data.loans.models.response.ActiveLoanModelResponse
import com.example.data.loans.models.response.ActiveLoanRequisitesResponse
import com.example.data.loans.models.response.ApplyLimitsResponse
import com.example.data.loans.models.response.ArchiveDocResponse
import com.example.data.loans.models.response.ArchiveLoanModelResponse
import com.example.data.loans.models.response.GetCommissionLoanResponse
import com.example.data.loans.models.response.GetConstructorLoanResponse
import com.example.data.loans.models.response.LoanButtonsModelResponse
import com.example.data.loans.models.response.LoanOptionsResponse
import com.example.data.loans.models.response.LoansBannersResponse
import com.example.data.loans.models.response.LoansLimitsResponse
import com.example.data.loans.models.response.LoansModelResponseNew
import com.example.data.loans.models.response.LoansStatementResponse
import com.example.data.loans.models.response.OptionsResponse
import com.example.data.loans.models.response.SendLoanPayResponse
import com.example.data.loans.models.response.TransferLimitsDataResponse
import com.example.domain.loans.model.ActiveLoanButtonsModel
import com.example.domain.loans.model.ActiveLoanInfo
import com.example.domain.loans.model.ActiveLoanModel
import com.example.domain.loans.model.ActiveLoanRequisites
import com.example.domain.loans.model.ApplyLimitsModel
import com.example.domain.loans.model.ArchiveDocModel
import com.example.domain.loans.model.ArchiveLoanModel
import com.example.domain.loans.model.GetCommissionLoanModel
import com.example.domain.loans.model.GetConstructorLoanModel
import com.example.domain.loans.model.LoanButtonsModel
import com.example.domain.loans.model.LoanOptionsModel
import com.example.domain.loans.model.LoansBannersModel
import com.example.domain.loans.model.LoansLimitsModel
import com.example.domain.loans.model.LoansModelNew
import com.example.domain.loans.model.LoansStatementModel
import com.example.domain.loans.model.OptionsModel
import com.example.domain.loans.model.SendLoanPayModel
import com.example.domain.loans.model.TransferLimitsDataModel

/**
 * Copies the four constructor fields straight across. Any null in the response reaches the model
 * unchanged, so callers of the model handle missing values.
 */
fun GetConstructorLoanResponse.toModel(): GetConstructorLoanModel {
    return GetConstructorLoanModel(
        commission = this.commission,
        paymentId = paymentId,
        infoAutoDebiting = infoAutoDebiting,
        repaymentFull = repaymentFull
    )
}

/**
 * Loans, buttons and banners are mapped element by element, keeping their order and length: a null
 * list stays null, an empty list stays empty. Options are converted only when present. Description
 * and the two flags are copied as is.
 */
fun LoansModelResponseNew.toModel(): LoansModelNew {
    return LoansModelNew(
        loans = this.loans?.map { it.toModel() },
        buttons = this.buttons?.map { it.toModel() },
        options = this.options?.toModel(),
        description = description,
        showAnimation = showAnimation,
        loansAvailable = loansAvailable,
        banners = banners?.map { it.toModel() }
    )
}

/**
 * Copies each limit value unchanged, with no rounding or summing. So totalLimit is whatever the
 * response holds, not something derived from the other limits.
 */
fun LoansLimitsResponse.toModel(): LoansLimitsModel {
    return LoansLimitsModel(
        limitCard = limitCard,
        totalLimit = totalLimit,
        limitPartPayment = limitPartPayment,
        limitInstalment = limitInstalment,
        limitFastCash = limitFastCash
    )
}

/**
 * Copies the result of applying limits, including the timeout and the final card and part-payment
 * limits, exactly as received.
 */
fun ApplyLimitsResponse.toModel(): ApplyLimitsModel {
    return ApplyLimitsModel(
        timeout = timeout,
        message = message,
        subMessage = subMessage,
        finalLimitPartPayment = finalLimitPartPayment,
        finalLimitCard = finalLimitCard,
        showAnimation = showAnimation
    )
}

/**
 * Passes through the transfer bounds and flags. The min and max pairs are not checked against each
 * other or against the current limits here, so any such checks must happen where the model is
 * used.
 */
fun TransferLimitsDataResponse.toModel(): TransferLimitsDataModel{
    return TransferLimitsDataModel(
        transferLimitsAvailable = transferLimitsAvailable,
        text = text,
        limitCard = limitCard,
        totalLimit = totalLimit,
        limitPartPayment = limitPartPayment,
        transferCardToPartPayment = transferCardToPartPayment,
        transferPartPaymentToCard = transferPartPaymentToCard,
        minSum = minSum,
        minLimitCard = minLimitCard,
        maxLimitCard = maxLimitCard,
        minLimitPartPayment = minLimitPartPayment,
        maxLimitPartPayment = maxLimitPartPayment
    )
}

/**
 * Copies one archived loan's contract data, dates, status and icon id unchanged. Dates are not
 * parsed or reformatted.
 */
fun ArchiveLoanModelResponse.toModel(): ArchiveLoanModel {
    return ArchiveLoanModel(
        dateStart = dateStart,
        dateEnd = dateEnd,
        contractNum = contractNum,
        contractAmount = contractAmount,
        contractRef = contractRef,
        status = status,
        packetTitle = packetTitle,
        currency = currency,
        iconId = iconId
    )
}

/**
 * Wraps the single commission value in its domain model.
 */
fun GetCommissionLoanResponse.toModel(): GetCommissionLoanModel {
    return GetCommissionLoanModel(
        commission = commission
    )
}

/**
 * Copies the three flags from the payment response.
 */
fun SendLoanPayResponse.toModel(): SendLoanPayModel {
    return SendLoanPayModel(
        showLeaveACommentMarket = showLeaveACommentMarket,
        cancelTimer = cancelTimer,
        showAnimation = showAnimation
    )
}

/**
 * Wraps the document value without decoding or otherwise changing it.
 */
fun ArchiveDocResponse.toModel(): ArchiveDocModel{
    return ArchiveDocModel(
        document = document
    )
}

/**
 * Copies banner fields. The order value is passed through and nothing here sorts by it.
 */
fun LoansBannersResponse.toModel(): LoansBannersModel {
    return LoansBannersModel(
        order = order,
        url = url,
        name = name,
        deepLink = deepLink
    )
}

/**
 * Copies one statement entry, with its amount, rest and currency, unchanged.
 */
fun LoansStatementResponse.toModel(): LoansStatementModel {
    return LoansStatementModel(
        date = date,
        amount = amount,
        rest = rest,
        title = title,
        currency = currency
    )
}

/**
 * Copies the availability flags and promo fields as they arrive, so nullable values stay nullable.
 */
fun LoanOptionsResponse.toModel(): LoanOptionsModel {
    return LoanOptionsModel(
        abankNewInstallmentAvailable = abankNewInstallmentAvailable,
        vygodaInstallmentAvailable = vygodaInstallmentAvailable,
        transferLimitsAvailable = transferLimitsAvailable,
        topUpFastCredit = topUpFastCredit,
        fastCashPromoText = fastCashPromoText,
        limitsPromoOnboarding = limitsPromoOnboarding,
        fastCashPromoOnboarding = fastCashPromoOnboarding,
        fastCashPromoButton = fastCashPromoButton
    )
}

/**
 * Copies button fields. Logos are passed as a whole value and not converted element by element.
 */
fun LoanButtonsModelResponse.toModel(): LoanButtonsModel {
    return LoanButtonsModel(
        buttonType = buttonType,
        buttonName = buttonName,
        promotion = promotion,
        order = order,
        limit = limit,
        logos = logos
    )
}

fun ActiveLoanModelResponse.toModel(): ActiveLoanModel {
    return ActiveLoanModel(
        codeTech = codeTech,
        loanDebt = loanDebt,
        countRepaidPayment = countRepaidPayment,
        amountPayMin = amountPayMin,
        currency = currency,
        paymentCount = paymentCount,
        dateNextNextPay = dateNextNextPay,
        dateNextPay = dateNextPay,
        amountPayPlan = amountPayPlan,
        contractDateStart = contractDateStart,
        contractAccount = contractAccount,
        contractRef = contractRef,
        contractAmount = contractAmount,
        contractName = contractName,
        inProcess = inProcess,
        specialOffer = specialOffer,
        amountPurchase = amountPurchase,
        buttons = buttonsLoan?.map { it.toModel() },
        loanType = loanType,
        requisites = requisites?.toModel(),
        info = info?.toModel(),
        balancePercentExp = balancePercentExp,
        icon = icon?.toDomain()
    )
}

/**
 * Copies index, element, state and name for one active-loan button.
 */
fun ActiveLoanButtonsResponse.toModel(): ActiveLoanButtonsModel {
    return ActiveLoanButtonsModel(
        index = index,
        element = element,
        state = state,
        name = name
    )
}

/**
 * Copies the four requisites fields unchanged.
 */
fun ActiveLoanRequisitesResponse.toModel(): ActiveLoanRequisites {
    return ActiveLoanRequisites(
        iban = iban,
        ipn = ipn,
        fio = fio,
        destination = destination
    )
}

/**
 * Copies the contract end date, number, debt, currency, name and comment for the loan info.
 */
fun ActiveLoanInfoResponse.toModel(): ActiveLoanInfo {
    return ActiveLoanInfo(
        contractDateEnd = contractDateEnd,
        contractNum = contractNum,
        loanDebt = loanDebt,
        currency = currency,
        contractName = contractName,
        amountPayMinComment = amountPayMinComment
    )
}

/**
 * Comparing with true turns each nullable flag into a plain boolean: true stays true, while false
 * and null both become false. So a response that leaves out abankInstallmentAvailable yields false
 * in the model.
 */
fun OptionsResponse.toModel(): OptionsModel {
    return OptionsModel(
        abankInstallmentAvailable = abankInstallmentAvailable == true,
        vygodaInstallmentAvailable = vygodaInstallmentAvailable == true,
        abankNewInstallmentAvailable = abankNewInstallmentAvailable == true
    )
}

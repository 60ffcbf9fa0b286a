/*
 * Converts between the payment domain models and the network request and response objects.
 * PaymentData.toApi builds the outgoing request. Each toModel turns a server response into a
 * domain model, mostly replacing missing numbers with zero and missing strings with empty strings.
 * The info conversion also adds a passport copy of the Edrpou field and orders the fields by
 * index. The IBAN-info and QR-code responses both become IbanInfoModel; only the QR mapping fills
 * sum, iban and purpose.
 */
package com.example.data.convertions

import com.example.data.msbPayments.model.request.PaymentDataRequest
import com.example.data.msbPayments.model.request.PaymentRecipientDataRequest
import com.example.data.msbPayments.model.response.IbanPaymentGetCommissionResponse
import com.example.data.msbPayments.model.response.IbanPaymentIbanInfoResponse
import com.example.data.msbPayments.model.response.IbanPaymentInfoResponse
import com.example.data.msbPayments.model.response.IbanPaymentQrCodeResponse
import com.example.domain.msbPayments.model.IbanInfoModel
import com.example.domain.msbPayments.model.IbanPaymentAccount
import com.example.domain.msbPayments.model.IbanPaymentCharacters
import com.example.domain.msbPayments.model.IbanPaymentCommission
import com.example.domain.msbPayments.model.IbanPaymentFieldKey
import com.example.domain.msbPayments.model.IbanPaymentInfo
import com.example.domain.msbPayments.model.IbanPaymentInfoField
import com.example.domain.msbPayments.model.IbanPaymentSumPayment
import com.example.domain.msbPayments.model.IbanPaymentToastError
import com.example.domain.msbPayments.model.IbanPaymentVat
import com.example.domain.msbPayments.model.PaymentData

/**
 * edrpouFieldValue goes into the third argument when isPassport is false and into the fourth when
 * it is true; in the passport case the third argument becomes the fixed zero string and the fourth
 * carries the value.
 */
fun PaymentData.toApi() = PaymentDataRequest(
    this.account,
    this.apointment,
    this.sum,
    this.iban,
    PaymentRecipientDataRequest(
        this.recipient.name,
        this.recipient.iban,
        this.recipient.edrpouFieldValue.takeIf { !recipient.isPassport } ?: "0000000000",
        this.recipient.edrpouFieldValue.takeIf { recipient.isPassport }
    )
)

fun IbanPaymentInfoResponse.toModel(): IbanPaymentInfo {
    // A missing index becomes 0 and a missing key is passed to getKey as null; toastError and
    // characters stay null when absent.
    val tempFields = fields.orEmpty().map {
        IbanPaymentInfoField(
            index = it.index ?: 0,
            key = IbanPaymentFieldKey.getKey(it.key),
            message = it.message.orEmpty(),
            name = it.name.orEmpty(),
            regex = it.regex.orEmpty(),
            toastError = it.toastError?.let { toastError ->
                IbanPaymentToastError(
                    message = toastError.message.orEmpty(),
                    regex = toastError.regex.orEmpty()
                )
            },
            characters = it.characters?.let { chars ->
                IbanPaymentCharacters(
                    from = chars.from ?: 0,
                    to = chars.to ?: 0
                )
            }
        )
    }


    // The copy is made so the passport field can be appended while the search runs on the
    // unchanged tempFields; find takes only the first Edrpou field.
    val fields = tempFields.toMutableList()

    // Логика для паспорта
    tempFields.find { it.key == IbanPaymentFieldKey.Edrpou }?.let { edrpouField ->
        fields += edrpouField.copy(key = IbanPaymentFieldKey.EdrpouPassport())
    }

    // A missing balance becomes 0.0 and is turned into a string, so 1250.5 becomes "1250.5"; a
    // missing currency becomes 980.
    val accounts = accounts.orEmpty().map {
        IbanPaymentAccount(
            it.accountName.orEmpty(),
            it.account.orEmpty(),
            it.iban.orEmpty(),
            (it.balanceAvailable ?: 0.0).toString(),
            it.state.orEmpty(),
            it.currency ?: 980
        )
    }

    // sortedBy is stable, so fields with equal index keep their order; the passport copy has the
    // same index as the Edrpou field it came from and was appended later, so it lands after it
    // among same-index fields.
    val sortedFields = fields.sortedBy { it.index }

    // The first IbanPaymentVat argument is always null here; a missing vat list gives empty
    // variants.
    return IbanPaymentInfo(
        accounts = accounts,
        fields = sortedFields,
        sumPayment = IbanPaymentSumPayment(
            max = sumPayment?.max ?: 0.0,
            name = sumPayment?.name.orEmpty()
        ),
        vat = IbanPaymentVat(
            null,
            variants = vat.orEmpty()
        )
    )
}

fun IbanPaymentGetCommissionResponse.toModel() = IbanPaymentCommission(
    sum = sum ?: 0.0,
    sumVat = sumVat ?: 0.0,
    purpose = purpose.orEmpty()
)

fun IbanPaymentIbanInfoResponse.toModel() = IbanInfoModel(
    edrpou = edrpou,
    sum = null,
    iban = null,
    purpose = null,
    recipient = recipient
)

fun IbanPaymentQrCodeResponse.toModel() = IbanInfoModel(
    edrpou = edrpou,
    recipient = name,
    iban = iban,
    sum = sum,
    purpose = destination
)

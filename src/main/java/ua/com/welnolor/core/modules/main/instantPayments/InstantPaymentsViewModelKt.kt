/*
 * Builds the rows of a payment's requisite list as extension functions on MutableList<Any>, and
 * each call appends exactly one row model. Values come from an AdditionalIban and, for some rows,
 * from an ABPaster, with null fields turned into empty strings so that no row's text is null. The
 * caller chooses which builders to run and in what order, and that order is the row order on
 * screen.
 */
package ua.com.welnolor.core.modules.main.instantPayments

import com.example.domain.instantPayments.model.AdditionalIban
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.instantPayments.model.InstantPaymentPurpose
import ua.com.welnolor.core.modules.main.instantPayments.model.InstantPaymentRecipient
import ua.com.welnolor.core.modules.main.instantPayments.model.InstantPaymentRecipientTin
import ua.com.welnolor.core.modules.main.instantPayments.model.InstantPaymentRequisite
import ua.com.welnolor.core.modules.main.instantPayments.model.InstantPaymentSum
import ua.com.welnolor.core.modules.main.instantPayments.model.InstantPaymentWarningMessage
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.core.utils.payments.ABPaster

internal fun MutableList<Any>.addAccountNumber(additionalIban: AdditionalIban) {
    // The logo uses the account's own logoUrl and falls back to bankLogoUrl; both may be null, and
    // the row then gets a null logo.
    add(
        InstantPaymentRequisite(
            R.string.ip_account_number,
            additionalIban.iban.orEmpty(),
            additionalIban.logoUrl ?: additionalIban.bankLogoUrl
        ),
    )
}

internal fun MutableList<Any>.addRecipient(additionalIban: AdditionalIban) {
    add(
        InstantPaymentRequisite(
            R.string.ip_recipient,
            additionalIban.reciever.orEmpty()
        ),
    )
}

internal fun MutableList<Any>.addRecipientEmpty(additionalIban: AdditionalIban, parser: ABPaster) {
    // The recipient falls back from reciever to recieverEdit, then to the parser's mReceiver, and
    // finally to an empty string.
    add(
        InstantPaymentRecipient(
            R.string.ip_recipient_empty,
            additionalIban.reciever ?: additionalIban.recieverEdit ?: parser.mReceiver.orEmpty(),
            null
        ),
    )
}

internal fun MutableList<Any>.addRecipientTin(additionalIban: AdditionalIban, parser: ABPaster) {
    // The account's tin takes priority over the parser's mItn.
    add(
        InstantPaymentRecipientTin(R.string.recipient_s_tin_txt,
            additionalIban.tin ?: parser.mItn.orEmpty(),
            null
        ),
    )
}

internal fun MutableList<Any>.addUniqueCode(additionalIban: AdditionalIban) {
    add(
        InstantPaymentRequisite(
            R.string.ip_unique_code,
            additionalIban.uniqId.orEmpty()
        ),
    )
}

internal fun MutableList<Any>.addInnCode(additionalIban: AdditionalIban) {
    // Shows edrpouInnEncoded, or an empty string when it is null.
    add(
        InstantPaymentRequisite(
            R.string.ip_unique_code,
            additionalIban.edrpouInnEncoded.orEmpty()
        ),
    )
}

internal fun MutableList<Any>.addWarningMessage(additionalIban: AdditionalIban) {
    add(InstantPaymentWarningMessage(additionalIban.warningMessage.orEmpty()))
}

internal fun MutableList<Any>.addPurpose(additionalIban: AdditionalIban, parser: ABPaster) {
    // Priority here is the reverse of the recipient row: the parser's mDestination wins over
    // appointment.
    add(
        InstantPaymentPurpose(
            R.string.ip_purpose,
            parser.mDestination ?: additionalIban.appointment ?: "",
            null
        ),
    )
}

internal fun MutableList<Any>.addSum(additionalIban: AdditionalIban, parser: ABPaster) {
    // The parser's mAmount wins when present. Otherwise a defaultAmount of exactly 0.0 shows "0"
    // instead of "0.0", while a value such as 150.5 shows as "150.5" through toString. A null
    // defaultAmount does not equal 0.0, so it goes through orZero before toString.
    add(
        InstantPaymentSum(
            R.string.ip_amount,
            parser.mAmount ?: if(additionalIban.defaultAmount == 0.0) "0" else additionalIban.defaultAmount.orZero().toString(),
            null
        ),
    )
}

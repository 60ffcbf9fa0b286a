/*
 * Holds one card statement transaction as a data class with nested amount, balance, category and
 * other sub-records; every field except id is nullable.
 */
package com.example.data.card_statement.model.entity

/**
 * Only login, cardNumber and dateTimeLong are var, defaulting to null, 0 and 0L, so they can be
 * set after construction; they still count in equals, hashCode and copy.
 */
data class TransactionDB(
    val accountAmount: AmountDB?,
    val amount: AmountDB?,
    val amountCashback: Double?,
    val amountCashbox: Double?,
    val amountOriginal: AmountDB?,
    val approval: String?,
    val archiveRef: String?,
    val balance: BalanceDB?,
    val category: CategoryDB?,
    val country: CountryDB?,
    val date: String?,
    val dateTime: String?,
    val fee: AmountDB?,
    val flags: FlagsDB?,
    val hintAttributes: HintAttributesDB?,
    val hintEvent: String?,
    val id: String,
    val mcc: String?,
    val panMask: String?,
    val panToken: String?,
    val purpose: String?,
    val purposeDetail: String?,
    val purposeReject: String?,
    val rate: Double?,
    val response: String?,
    val terminal: String?,
    val terminalAddress: String?,
    val eventReject: String?,
    val buttons: List<DenialButtonDB>?,
    val time: String?,
    val type: String?,
    val logo: LogoDB?,
    val communication: CommunicationDB?,
    var login: String? = null,
    var cardNumber: Long = 0,
    val hashPan: String?,
    var dateTimeLong: Long = 0L,
    val proposition: PropositionDB?
)

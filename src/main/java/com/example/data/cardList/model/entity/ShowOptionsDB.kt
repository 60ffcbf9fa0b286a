/*
 * Holds a card's feature visibility flags as non-null Booleans. It mirrors ShowOptionsResponse
 * field for field, so converting from it must supply a value wherever the server sent none.
 */
package com.example.data.cardList.model.entity

class ShowOptionsDB(
    val airports: Boolean,
    val fundOut: Boolean,
    val fundIn: Boolean,
    val biPlan: Boolean,
    val canTokenized: Boolean,
    val deposit: Boolean,
    val exchange: Boolean,
    val freshCredit: Boolean,
    val isNewStatement: Boolean,
    val loansPay: Boolean,
    val mobiPay: Boolean,
    val osago: Boolean,
    val p2pIn: Boolean,
    val p2pOut: Boolean,
    val p2pInByPhone: Boolean,
    val showCardSettings: Boolean,
    val instantPaymentsOut: Boolean,
    val mobipayForeign: Boolean,
)

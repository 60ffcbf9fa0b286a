/*
 * Mutable holder for one spinner entry: an id, a display value and an optional list of selected
 * ids, all null by default.
 */
package com.example.domain.cardOrder.model.delegate

data class CardOrderSpinnerBean(
    var id: String? = null,
    var value: String? = null,
    var selectId: List<String>? = null
    ) {

    override fun toString(): String {
        return "CardOrderSpinnerBean(id=$id, value=$value, selectId=$selectId)"
    }
}

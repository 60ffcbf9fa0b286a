/*
 * Maps each button action to a fixed string code, which invoke() returns.
 */
package com.example.domain.cardOrder.model

enum class CardOrderBtnAction(private val action: String) {
    BRANCHES("branches"),
    ORDER_NP("orderNP"),
    GREEN_VIRTUAL("greenVirtual"),
    GREEN_PHYS_CLIENT("greenPhysClient");

    /**
     * The code is the constructor string, not the lowercased name: ORDER_NP gives "orderNP".
     */
    operator fun invoke() = action
}

/*
 * Name/value pair with an optional index, whose toString gives only "name:value" and leaves the
 * index out.
 */
package com.example.domain.cardRequsits.model

data class CardRequisitesContent (
    val name: String?,
    val value: String?,
    val index: Int?
) {
    override fun toString(): String {
        return "$name:$value"
    }
}

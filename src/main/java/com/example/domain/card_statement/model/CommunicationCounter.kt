/*
 * Holds one non-null Long count and, unlike the Parcelize models, is not Parcelable.
 */
package com.example.domain.card_statement.model

data class CommunicationCounter(
    val count:Long
)

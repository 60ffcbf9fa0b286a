/*
 * Without @SerializedName, Gson matches the property name closedCard as the JSON key.
 */
package com.example.data.certificates.model.response

data class GetClosedCardsResponse(val closedCard: List<ClosedCard>?)

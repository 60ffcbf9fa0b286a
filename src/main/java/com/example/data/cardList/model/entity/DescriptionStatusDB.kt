/*
 * Groups optional button entries, nullable texts, two required flags and a nullable priority.
 */
package com.example.data.cardList.model.entity

/**
 * Not a data class, so instances compare by reference and have no copy.
 */
class DescriptionStatusDB(
    val buttons: List<DescriptionStatusButtonDB>?,
    val body: String?,
    val errorCode: String?,
    val flCvv: Boolean,
    val flErrDescription: Boolean,
    val header: String?,
    val headerDescription: String?,
    val priority: Int?,
    val label: String?
)

/*
 * Non-null form of UpLimitResponse, with an up flag and the new limit kept as text.
 */
package com.example.data.cardList.model.entity

class UpLimitDB(
    val up: Boolean,
    val newLimit: String,
)

@file:JvmName("GetGroupCardsUseCaseKt")

package com.example.domain.cardList.usecase

/**
 * Four-digit year, then two-digit month and day. MM means month; lowercase mm would mean minutes.
 */
const val DATE_FORMAT = "yyyy-MM-dd"

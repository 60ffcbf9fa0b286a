/*
 * Holds everything the timer screen renders as one immutable value, with the timer's minutes and
 * seconds kept as display strings.
 */
package ua.com.welnolor.core.modules.cardOrder.timer.mvi

import com.example.domain.cardOrder.model.CardOrderButton

data class CardOrderTimerScreenState(
    val title: String,
    val text: String,
    val minutes: String,
    val seconds: String,
    val showBackBtn: Boolean,
    val animRes: Int?,
    val buttons: List<CardOrderButton>
)

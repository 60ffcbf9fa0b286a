/*
 * Closed set of actions a quiz screen can send; GetQuestions and BreakProcess carry only Unit, so
 * any two instances of either compare equal.
 */
package ua.com.welnolor.core.modules.main.wallet.independenceDay

import ua.com.welnolor.core.modules.main.wallet.independenceDay.model.AnswerItem

sealed interface QuizEvent {
    data class GetQuestions(val event: Unit): QuizEvent
    data class BreakProcess(val event: Unit): QuizEvent
    data class SelectAnswer(val answer: AnswerItem): QuizEvent
    data class Share(val imageUrl: String?): QuizEvent
    data class BottomClick(val currentIndex: Int): QuizEvent
}

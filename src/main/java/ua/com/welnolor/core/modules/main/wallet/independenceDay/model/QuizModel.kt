package ua.com.welnolor.core.modules.main.wallet.independenceDay.model

import ua.com.welnolor.R

/**
 * bottomButtonText holds a string resource id, not text. currentIndex 0 points at nothing until
 * quizItems is filled.
 */
data class QuizModel(
    val title: String? = "", // Заголовок экрана
    val quizItems: List<QuizItemModel> = emptyList(), // список вопросов
    val currentIndex: Int = 0, // текущий вопрос
    val bottomButtonText: Int = R.string.independence_reply, // текстовка на кнопке
    val buttonEnabled: Boolean = false // активность кнопки
)

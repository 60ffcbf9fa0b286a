package ua.com.welnolor.core.modules.main.wallet.independenceDay.model

/**
 * Only answers is non-null; order may be null, so any sorting by it must handle null.
 */
data class QuizItemModel(
    val questionId: String?, // id вопроса
    val question: String?, // текст вопроса
    val answers: List<AnswerItem>, // список вариантов ответа
    val order: Int?, // номер вопроса
    val icon: String? // иконка
)

/*
 * Holds two top-level sample values: mock, a start-screen configuration, and quizMock, the
 * five-question quiz described below. As top-level vals, each is built once, when this file's
 * facade class is initialized, and is then shared by every reader. mock's type has only val
 * fields, so callers make changed copies with copy() rather than editing it. The JvmName lets Java
 * reach them as IndependenceDayConfigureModelKt.getMock() and getQuizMock(); without it, the
 * default facade name for this file would end in KtKt. The texts contain <strong> tags and \n
 * breaks, which appear as raw characters unless the screen parses the markup.
 */
@file:JvmName("IndependenceDayConfigureModelKt")

package ua.com.welnolor.core.modules.main.wallet.independenceDay.model

import ua.com.welnolor.R

/**
 * Sets title, subTitle, screenTitle and both button resources but leaves postcardLink null, so
 * code that reads the postcard link from this value always gets null. The 5 in screenTitle matches
 * the five items in quizMock, so adding or removing a question means editing this text too. The
 * title here and quizMock's first argument are separate literals with the same text, so changing
 * one leaves the other as it was. The trailing comma after buttonSecondText is allowed by Kotlin
 * and has no effect.
 */
val mock = IndependenceDayConfigureModel(
    title = "<strong>З Днем Незалежності \nУкраїни</strong>",
    subTitle = "<strong>Олено</strong>, поки ми пам’ятаємо нашу \nісторію, доти ми будемо стояти за її \nзбереження",
    screenTitle = "Відповідайте на питання, зберіть 5 \nзначків щоб прийняти участь у \nрозіграші подарунків!",
    buttonFirstText = R.string.independence_start,
    buttonSecondText = R.string.independence_another_time,

    )

/**
 * Five questions with three answers each, exactly one marked isTrue: index 1, except index 0 for
 * the president question. order equals the item's own position, 0 to 4, not an answer index.
 * Each QuizItemModel names questionId and then passes the question and answers by position, which
 * Kotlin accepts only while questionId stays the first parameter. The first argument repeats the title
 * from mock.
 */
val quizMock = QuizModel(
    "<strong>З Днем Незалежності \nУкраїни</strong>",
    listOf(
        QuizItemModel(
            questionId = "independence",
            "Коли було підписано Акт проголошення незалежності України?",
            listOf(
                AnswerItem(
                    text = "1 грудня 1991"
                ),
                AnswerItem(
                    text = "24 серпня 1991",
                    isTrue = true
                ),
                AnswerItem(
                    text = "28 червня 1996"
                ),
            ),
            order = 0,
            icon = "https://static.bank.example/challenge/independence-day-2025/01-independence.png"
        ),
        QuizItemModel(
            questionId = "constitution",
            "Коли було прийнято Конституцію України?",
            listOf(
                AnswerItem(
                    text = "2004"
                ),
                AnswerItem(
                    text = "1996",
                    isTrue = true
                ),
                AnswerItem(
                    text = "1991"
                ),
            ),
            order = 1,
            icon = "https://static.bank.example/challenge/independence-day-2025/02-constitution.png"
        ),
        QuizItemModel(
            questionId = "cossack",
            "Що означає слово “козак”?",
            listOf(
                AnswerItem(
                    text = "Військовий"
                ),
                AnswerItem(
                    text = "Вільна людина",
                    isTrue = true
                ),
                AnswerItem(
                    text = "Селянин, що вміє битись"
                ),
            ),
            order = 2,
            icon = "https://static.bank.example/challenge/independence-day-2025/03-cossack.png"
        ),
        QuizItemModel(
            questionId = "president",
            "Хто був першим президентом незалежної України?",
            listOf(
                AnswerItem(
                    text = "Леонід Кравчук",
                    isTrue = true
                ),
                AnswerItem(
                    text = "Віктор Ющенко"
                ),
                AnswerItem(
                    text = "Леонід Кучма"
                ),
            ),
            order = 3,
            icon = "https://static.bank.example/challenge/independence-day-2025/04-president.png"
        ),
        QuizItemModel(
            questionId = "countries",
            "Які країни першими визнали незалежність України?",
            listOf(
                AnswerItem(
                    text = "Італія та Аргентина"
                ),
                AnswerItem(
                    text = "Польща й Канада",
                    isTrue = true
                ),
                AnswerItem(
                    text = "Латвія і Литва"
                ),
            ),
            order = 4,
            icon = "https://static.bank.example/challenge/independence-day-2025/05-countries.png"
        ),
    )
)

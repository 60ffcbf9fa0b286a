package ua.com.welnolor

import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.wallet.independenceDay.IndependenceDayFragment

/** The bank's promo cards in the wallet from the app's start: the war statistics card and the Independence Day quiz. */
class PromoCardsJobTest : PhoneJobTest() {
    /**
     * The wallet's last card is the war statistics: the bank's count of the enemy's personnel with the
     * day's increase, and under it the other losses. The bank's message in the main card's statement opens
     * the Independence Day quiz: "Почати", each question answered ("Відповісти", "Далі"): the bank keeps the
     * client's answers and the quiz ends with the bank's result.
     */
    @Test
    fun promoCards() {
        val state = server.state
        val main = openMainScreen()
        Phone.settle(8)
        while (shadowOf(main).nextStartedActivity != null) continue
        val root = main.window.decorView
        val message = state.communications.first { it.id == "comm-1" }
        assertTrue(Phone.shownTexts(root).containsAll(listOf(message.title, message.body)))
        assertTrue(Phone.press(root, message.title))
        Phone.settle(4)
        assertEquals("READ", message.status)
        val screen = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(6)
        assertTrue(topScreen(screen) is IndependenceDayFragment)
        val quiz = screen.window.decorView
        assertTrue(Phone.shownTexts(quiz).contains("Дайте відповідь на 2 запитання про історію України"))
        assertTrue(Phone.tap(quiz, "Почати"))
        Phone.settle(4)
        for (question in state.quiz) {
            assertTrue(Phone.shownTexts(quiz).containsAll(listOf(question.question) + question.answers.keys))
            assertTrue(Phone.tap(quiz, question.answers.keys.first()))
            Phone.settle(1)
            assertTrue(Phone.tap(quiz, "Відповісти"))
            Phone.settle(1)
            assertTrue(Phone.tap(quiz, "Далі"))
            Phone.settle(4)
        }
        assertEquals(mapOf("q1" to true, "q2" to true), state.quizAnswers)
        val result = Phone.shownTexts(quiz)
        assertTrue(result.toString(), result.containsAll(listOf("Вітаємо!", "Правильних відповідей: 2 з 2", "Завершити")))
        assertTrue(Phone.tap(quiz, "Завершити"))
        Phone.settle(2)

        val cards = root.findViewById<ViewPager2>(R.id.vpCards)
        val (personnel, tanks, artillery, planes) = state.enemyLosses
        // the user swipes the cards until the war statistics' statement shows
        for (page in 1 until cards.adapter!!.itemCount) {
            if (tanks.title in Phone.shownTexts(root)) break
            cards.setCurrentItem(page, false)
            Phone.settle(3)
        }
        val war = Phone.shownAmounts(root).map { it.trim() }
        assertTrue(war.toString(), war.containsAll(listOf("Загальні бойові втрати ворога", "1 034 560", personnel.title, "(+1 230)",
            "Втрати ворога", tanks.title, "11 012", "(+5)", artillery.title, "32 870", "(+41)", planes.title, "430")))
    }
}

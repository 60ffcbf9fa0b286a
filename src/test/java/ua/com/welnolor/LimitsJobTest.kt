package ua.com.welnolor

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.more.limits.LimitsFragment
import ua.com.welnolor.core.modules.main.more.limits.instantTransferIban.InstantTransfersIbanFragment
import ua.com.welnolor.core.modules.main.more.limits.internetLimit.InternetLimitFragment
import ua.com.welnolor.core.modules.main.more.limits.nbuLimit.NbuLimitsFragment
import java.math.BigDecimal

/** The card limits from the app's start: the bank's limits on the "Більше" tab, the internet and instant transfer limits changed, the NBU's limits. */
class LimitsJobTest : PhoneJobTest() {
    /**
     * "Ліміти та обмеження" on the "Більше" tab shows the limits the bank lets the client set; the
     * internet limit shows the first card's monthly limit from the bank and what is left of it; the client
     * types 2 500 and presses "Зберегти": the bank keeps 2 500 as the card's limit and the screen shows what is left.
     * "Миттєві перекази за IBAN" shows the card's limit on one instant transfer (29 999) and no day limit; 5 000 saved
     * is the bank's limit for the card. "Обмеження НБУ" shows the National Bank's limits and what the client used.
     */
    @Test
    fun changeInternetLimit() {
        val screen = openFromMore("Ліміти та обмеження")
        assertTrue(topScreen(screen) is LimitsFragment)
        val root = screen.window.decorView
        val shown = Phone.shownTexts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Ліміти та обмеження", "Ліміт на оплати в інтернеті")))

        assertTrue(Phone.tapAround(root, "Ліміт на оплати в інтернеті"))
        Phone.settle(6)
        assertTrue(topScreen(screen) is InternetLimitFragment)
        val card = server.state.cards.first()
        val limit = Phone.shownAmounts(root)
        assertTrue(limit.toString(), limit.containsAll(listOf(card.name, "10 000", "Залиште поле порожнім, щоб не обмежувати суму 10 000 ₴")))

        assertTrue(Phone.type(root, "2500"))
        Phone.settle(2)
        assertTrue(Phone.tap(root, "Зберегти"))
        Phone.settle(6)
        assertEquals(BigDecimal("2500"), card.internetLimit)
        val after = Phone.shownAmounts(root)
        assertTrue(after.toString(), "Залиште поле порожнім, щоб не обмежувати суму 2 500 ₴" in after)

        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(2)
        assertTrue(Phone.tapAround(root, "Миттєві перекази за IBAN"))
        Phone.settle(4)
        assertTrue(topScreen(screen) is InstantTransfersIbanFragment)
        val instant = Phone.shownAmounts(root)
        assertTrue(instant.toString(), instant.containsAll(listOf(card.number, "29 999", "Доступний ліміт на день: без обмежень")))
        assertTrue(Phone.type(root, "5000"))
        Phone.settle(1)
        assertTrue(Phone.tap(root, "Зберегти"))
        Phone.settle(4)
        assertEquals(BigDecimal("5000"), card.instantTransactionLimit)
        assertTrue(Phone.shownAmounts(root).toString(), "5 000" in Phone.shownAmounts(root))

        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(2)
        assertTrue(Phone.tapAround(root, "Обмеження НБУ"))
        Phone.settle(4)
        assertTrue(topScreen(screen) is NbuLimitsFragment)
        val nbu = Phone.shownAmounts(root)
        assertTrue(nbu.toString(), nbu.containsAll(listOf("Перекази з картки на картку", "Використано 0 ₴ з 150 000 ₴",
            "Готівка за кордоном", "Використано 0 ₴ з 100 000 ₴")))
    }
}

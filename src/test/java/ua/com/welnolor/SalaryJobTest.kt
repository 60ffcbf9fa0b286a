package ua.com.welnolor

import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.refillMyCard.ChoiceRefillCardFragment
import ua.com.welnolor.core.modules.main.salary.SuccessFragment
import ua.com.welnolor.core.modules.main.salary.choosePayment.SalaryFragment

/** Moving the salary to the bank from the app's start: "Більше", "Поповнити картку", "Зарплата". */
class SalaryJobTest : PhoneJobTest() {
    /**
     * The salary screen offers the client's hryvnia card; the paper statement, "Сформувати заяву":
     * the bank makes the statement for that card, the app shows it and sends it where the client picks,
     * the PDF holding the card's IBAN; back in the app, "Дякуємо! Надіслано".
     */
    @Test
    fun salaryStatement() {
        val main = openMainScreen()
        Phone.settle(8)
        while (shadowOf(main).nextStartedActivity != null) continue
        openTab(main, "Більше")
        assertTrue(Phone.press(main.window.decorView, "Поповнити картку"))
        Phone.settle(3)
        val controller = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup()
        val screen = controller.get()
        Phone.settle(6)
        val root = screen.window.decorView
        assertTrue(screen.supportFragmentManager.fragments.last() is ChoiceRefillCardFragment)
        val options = root.findViewById<RecyclerView>(R.id.rvTemplates)!!
        options.scrollToPosition(options.adapter!!.itemCount - 1)
        Phone.settle(1)
        assertTrue(Phone.press(root, "Зарплата"))
        Phone.settle(6)

        assertTrue(screen.supportFragmentManager.fragments.last() is SalaryFragment)
        val card = server.state.cards.first()
        assertTrue(Phone.shownAmounts(root).containsAll(listOf("Паперова заява", "Картка для зарахування", card.name,
            card.number, Phone.hryvnias(card.available()))))
        val paper = root.findViewById<RadioButton>(R.id.rbPaper)!!
        paper.click()
        assertTrue(paper.isChecked)
        assertTrue(Phone.press(root, "Сформувати заяву"))
        Phone.settle(8)
        val statement = server.state.salaryStatements.values.single()
        assertEquals(card.hashPan to card.iban, statement.hashPan to statement.iban)

        val sheet = (screen.supportFragmentManager.fragments.last() as DialogFragment).dialog!!.window!!.decorView
        assertTrue(Phone.press(sheet, "Надіслати"))
        Phone.settle(2)
        val chooser = shadowOf(screen).nextStartedActivity
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // (the file is read as the receiving app does; closing it here trips Robolectric's file descriptors)
        val pdf = String(screen.contentResolver.openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!)!!.readBytes())
        assertTrue(pdf.startsWith("%PDF") && "IBAN ${card.iban}" in pdf)
        // the chooser covers the app; the client picks where to send the statement and comes back
        controller.pause().stop()
        chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER, IntentSender::class.java)!!
            .sendIntent(screen, 0, Intent(), null, null)
        Phone.settle(2)
        controller.restart().start().resume()
        Phone.settle(4)
        assertTrue(screen.supportFragmentManager.fragments.last() is SuccessFragment)
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).containsAll(listOf("Дякуємо! Надіслано", "На головну")))
    }
}

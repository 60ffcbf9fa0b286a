package ua.com.welnolor

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.deepLink.DeepLinkActivity
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.transferToCard.PayByRequestFragment
import ua.com.welnolor.core.modules.main.transferToCard.RequestToPayFragment
import ua.com.welnolor.core.modules.main.transferToCard.alias.P2pAliasFragment
import ua.com.welnolor.core.modules.main.transferToCard.success.SuccessPayByRequestFragment
import ua.com.welnolor.core.modules.main.transferToCard.success.SuccessRequestFragment
import ua.com.welnolor.core.modules.main.transferToCard.success.SuccessTransferFragment
import java.math.BigDecimal

/** The card-to-card transfer from the app's start: the wallet's button, another bank's card, the amount, sent. */
class CardTransferJobTest : PhoneJobTest() {
    /**
     * "Переказ на картку", a card number, 1 500, "Переказати": the success screen offers to save the transfer as
     * a template, named "Тато" it is the bank's; "На головну": the bank carries out the transfer with its 1% (at least
     * 10) commission. "Переказ на картку" again offers the templates; a long press on "Тато", "Редагувати шаблон" and a
     * new name renames it at the bank; a long press on "Мама", "Видалити шаблон" deletes it there. A long press on the
     * contact Андрій, who banks here: the bank lists his cards, the one picked is where the transfer goes. The request to
     * pay: a phone, 500 and a comment sent: the bank sends the request, the money to come to the client's card (shown by
     * its masked number). Андрій's request to the client, its link opened: who asks, how much, for what; paid and
     * cancelled in time, the money stays; paid again and "На головну": the card pays it with the commission, the
     * request is paid at the bank. To a Polish bank's card, 100 dollars: "Переказати" asks the recipient's name in
     * Latin letters, the country the bank's; saved, the bank holds the transfer with them, its cost in hryvnias at the
     * bank's rate.
     */
    @Test
    fun transfer() {
        // the client let the app read the phone book, and the bank lets the app use it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        server.state.client.contactsAvailable = true
        val screen = openFromWallet("Переказ на картку")
        val root = screen.window.decorView
        root.findViewById<EditText>(R.id.etPhoneOrName).setText("4111111111111111")
        Phone.settle(5)
        root.findViewById<EditText>(R.id.etAmount).setText("1500")
        Phone.settle(5)
        assertTrue(Phone.shownTexts(root).toString(), "15.00 ₴" in Phone.shownTexts(root))
        assertTrue(Phone.press(root, "Переказати"))
        Phone.settle(6)
        assertTrue(screen.supportFragmentManager.fragments.any { it is SuccessTransferFragment })
        val card = server.state.cards.first()
        val balance = card.balance
        val payment = server.state.payments.values.single { it.status == "PENDING" }
        assertEquals("4111 **** **** 1111" to "1500.00", payment.recipient to payment.amount.toPlainString())
        assertEquals(card.hashPan, payment.hashPanA)
        assertTrue(Phone.press(root, "Зберегти як шаблон"))
        Phone.settle(1)
        val naming = (screen.supportFragmentManager.fragments.last() as DialogFragment).requireView()
        naming.findViewById<EditText>(R.id.etField).setText("Тато")
        assertTrue(naming.findViewById<View>(R.id.tvSave).click())
        Phone.settle(2)
        val saved = server.state.templates.single { it.name == "Тато" }
        assertEquals("4111111111111111", saved.recipient)
        assertTrue("Зберегти як шаблон" !in Phone.shownTexts(root))
        // the cancel time may run out while the template is named: the bank takes the money once, as the app confirms
        assertTrue(Phone.press(root, "На головну"))
        Phone.settle(3)
        assertEquals("DONE", payment.status)
        assertEquals(balance.subtract(BigDecimal("1515.00")), card.balance)

        val again = openAgainFromMain("Переказ на картку")
        val form = again.window.decorView
        assertTrue(Phone.shownTexts(form).toString(), Phone.shownTexts(form).containsAll(listOf("Мама", "Тато")))
        templateAction(again, "Тато", "Редагувати шаблон").findViewById<EditText>(R.id.etTitle).setText("Тато Іван")
        assertTrue(form.findViewById<View>(R.id.templateEditActions).findViewById<View>(R.id.tvSave).click())
        Phone.settle(2)
        assertEquals("Тато Іван", saved.name)
        templateAction(again, "Мама", "Видалити шаблон")
        Phone.settle(2)
        assertEquals(listOf("Тато Іван"), server.state.templates.filter { it.purpose == "Переказ на картку" }.map { it.name })
        assertTrue(Phone.shownTexts(form).toString(), "Мама" !in Phone.shownTexts(form))

        val andriy = server.state.contacts.first { it.bankClient }
        assertTrue(generateSequence(Phone.label(form, andriy.fio) as View?) { it.parent as? View }.first { it.parent is RecyclerView }.longClick())
        Phone.settle(3)
        val sheet = (again.supportFragmentManager.fragments.last() as DialogFragment).requireDialog().window!!.decorView
        assertTrue(Phone.shownTexts(sheet).toString(), Phone.shownTexts(sheet).containsAll(andriy.cards.flatMap { listOf(it.name, it.mask) }))
        assertTrue(Phone.press(sheet, andriy.cards[0].name))
        Phone.settle(3)
        assertEquals(andriy.cards[0].mask, server.state.payments.values.last().recipient)
        assertTrue(andriy.fio in Phone.shownTexts(form.findViewById(R.id.cardToView)))

        assertTrue(form.findViewById<View>(R.id.r2pLayout).click())
        Phone.settle(3)
        assertTrue(topScreen(again) is RequestToPayFragment)
        Phone.typeInto(form.findViewById(R.id.phoneNumberInput), "+380671112233")
        Phone.typeInto(form.findViewById(R.id.amountInput), "500")
        Phone.typeInto(form.findViewById(R.id.commentInput), "За квитки")
        Phone.settle(2)
        assertTrue(form.findViewById<View>(R.id.nextBtn).click())
        Phone.settle(3)
        assertTrue(topScreen(again) is SuccessRequestFragment)
        val request = server.state.payRequests.single()
        assertEquals(listOf("+380671112233", "500.00", card.hashPan, "За квитки"),
            listOf(request.phone, request.amount.toPlainString(), request.hashPan, request.comment))
        assertTrue(shown(again).toString(), shown(again).containsAll(listOf("Запит на оплату надіслано", "+380671112233", card.number)))

        val asked = server.state.requestsToClient.single()
        val before = card.balance
        var pay = followLink("abank24://R2P?ref=${asked.id}")
        assertTrue(topScreen(pay) is PayByRequestFragment)
        assertTrue(shown(pay).toString(), shown(pay).containsAll(listOf(andriy.fio, asked.comment)) && shown(pay).any { it.startsWith("250") })
        assertTrue(pay.window.decorView.findViewById<View>(R.id.nextBtn).click())
        Phone.settle(2)
        assertTrue(topScreen(pay) is SuccessPayByRequestFragment)
        val cancelled = server.state.payments.getValue(asked.paymentId)
        assertTrue(pay.window.decorView.findViewById<View>(R.id.tvCancel).click())
        Phone.settle(2)
        assertEquals(listOf("CANCELLED", "OPEN", before), listOf(cancelled.status, asked.status, card.balance))
        pay = followLink("abank24://R2P?ref=${asked.id}")
        assertTrue(pay.window.decorView.findViewById<View>(R.id.nextBtn).click())
        Phone.settle(2)
        assertTrue(shown(pay).toString(), shown(pay).containsAll(listOf("${andriy.fio}, ${andriy.cards[0].mask}")))
        assertTrue(Phone.press(pay.window.decorView, "На головну"))
        Phone.settle(3)
        assertEquals(listOf("PAID", before.subtract(BigDecimal("260.00"))), listOf(asked.status, card.balance))

        val abroad = openAgainFromMain("Переказ на картку")
        abroad.window.decorView.findViewById<EditText>(R.id.etPhoneOrName).setText("5354701234567893")
        Phone.settle(5)
        abroad.window.decorView.findViewById<EditText>(R.id.etAmount).setText("100")
        Phone.settle(5)
        assertTrue(Phone.shownTexts(abroad.window.decorView).toString(), Phone.press(abroad.window.decorView, "Переказати"))
        Phone.settle(3)
        val recipient = (abroad.supportFragmentManager.fragments.last() as DialogFragment).requireDialog().window!!.decorView
        assertTrue(Phone.shownTexts(recipient).toString(), "Польща" in Phone.shownTexts(recipient))
        Phone.typeInto(Phone.field(recipient, "Ім'я отримувача латиницею"), "Jan")
        Phone.typeInto(Phone.field(recipient, "Прізвище отримувача латиницею"), "Kowalski")
        Phone.settle(1)
        assertTrue(recipient.findViewById<View>(R.id.tvSave).click())
        Phone.settle(4)
        val sent = server.state.payments.values.last()
        // the dollars' cost in hryvnias at the bank's rate is what the card will pay
        assertEquals(listOf("PENDING", "616", "Jan Kowalski", "USD", server.state.rate("UAH", "USD").cost(BigDecimal("100.00"))),
            listOf(sent.status, sent.country, sent.recipientName, sent.currency, sent.amount))
        assertTrue(topScreen(abroad) is SuccessTransferFragment)
    }

    /**
     * Transfers by phone (the profile's "Перекази за номером телефону"): switched off and on again, the bank
     * holds each; they come to the hryvnia card, and the dollar card ticked for them too is refused by the bank.
     */
    @Test
    fun transferSettingsByPhone() {
        val screen = openFromMain { it.findViewById<View>(R.id.ivAvatar).click() }
        fun view() = topScreen(screen).requireView()
        val client = server.state.client
        assertTrue(Phone.settleUntil(10) { Phone.press(view(), "Перекази за номером телефону") })
        assertTrue(Phone.settleUntil(10) { topScreen(screen) is P2pAliasFragment })
        val switch = view().findViewById<CompoundButton>(R.id.swAliasSettings)
        switch.click()
        assertTrue(Phone.settleUntil(10) { !client.p2pAliasActive })
        switch.click()
        assertTrue(Phone.settleUntil(10) { client.p2pAliasActive && view().findViewById<View>(R.id.rvItems).isShown })
        // the main card is the client's hryvnia card; the dollar card, ticked too, is refused by the bank and unticked
        val main = server.state.cards.first { it.currencyCode == 980 }
        val dollars = server.state.cards.first { it.currency == "USD" }
        assertTrue(Phone.shownTexts(view().findViewById(R.id.cardView)).toString(), main.name in Phone.shownTexts(view().findViewById(R.id.cardView)))
        val rows = view().findViewById<RecyclerView>(R.id.rvItems)
        fun tick() = (0 until rows.childCount).map { rows.getChildAt(it) }.single { dollars.name in Phone.shownTexts(it) }
            .findViewById<CompoundButton>(R.id.rbCard)
        assertTrue(Phone.settleUntil(10) { Phone.press(rows, dollars.name) })
        assertTrue(Phone.settleUntil(10) { !tick().isChecked })
        assertEquals(listOf<String>(), client.p2pAliasAdditional)
    }

    /** The client opens [link] outside the app and comes back to the main screen: the screen the app opens for it. */
    private fun followLink(link: String): FragmentEnvironment {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        Phone.settle(2)
        generateSequence { app.nextStartedActivity }.toList()
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main)
        Phone.settle(3)
        val started = generateSequence { app.nextStartedActivity }.toList() + generateSequence { shadowOf(main).nextStartedActivity }.toList()
        return Robolectric.buildActivity(FragmentEnvironment::class.java, started.last { it.dataString == link }).setup().get()
            .also { Phone.settle(4) }
    }
}

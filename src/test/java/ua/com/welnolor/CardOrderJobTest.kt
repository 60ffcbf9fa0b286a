package ua.com.welnolor

import android.Manifest
import android.widget.EditText
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.cardOrder.CardOrderActivity
import ua.com.welnolor.core.modules.cardOrder.fillForm.CardOrderFillFormFragment
import ua.com.welnolor.core.modules.cardOrder.photo.CardOrderMakePhotoFragment
import ua.com.welnolor.core.modules.cardOrder.selectCardType.CardOrderDetailsSelectCardTypeFragment
import ua.com.welnolor.core.modules.cardOrder.selectCardType.CardOrderSelectCardTypeFragment
import ua.com.welnolor.core.modules.cardOrder.selectDocuments.CardOrderSelectDocumentFragment
import ua.com.welnolor.core.modules.cardOrder.stories.CardOrderStoriesFragment

/** A new client's card order from the app's start: a phone the bank does not know orders its first card. */
class CardOrderJobTest : PhoneJobTest() {
    /**
     * Job 34: at login a phone the bank does not know opens the card order; after the stories the client
     * fills in the personal data, picks a card and a document, and the bank keeps them with the phone and
     * asks for the pages of the document to photograph; the photos need the camera and are not driven.
     */
    @Test
    fun newClientOrdersCard() {
        val screen = openCardOrder("671234567")
        val root = screen.window.decorView
        fun shown() = screen.supportFragmentManager.findFragmentById(R.id.content_frame)
        val order = server.state.newClientOrders.values.single()
        assertEquals("+380671234567", order.phone)
        assertTrue(shown() is CardOrderStoriesFragment)
        assertTrue(Phone.shownTexts(root).contains(server.state.orderStories.first()))

        assertTrue(Phone.press(root, "Замовити картку"))
        Phone.settle(4)
        assertTrue(shown() is CardOrderFillFormFragment)
        val fields = server.state.orderFields
        assertTrue(Phone.shownTexts(root).containsAll(fields.map { it.title }))
        val given = listOf("olena.koval@example.com", "Соняшник")
        Phone.editTexts(root.findViewById<LinearLayout>(R.id.container)!!).forEachIndexed { i, field -> Phone.typeInto(field, given[i]) }
        assertTrue(Phone.press(root, "Далі"))
        Phone.settle(4)
        assertEquals(fields.map { it.title }.zip(given).toMap(), order.personalData)

        assertTrue(shown() is CardOrderSelectCardTypeFragment)
        val cards = server.state.newClientCards
        assertTrue(Phone.shownTexts(root).containsAll(cards.flatMap { listOf(it.name, it.summary) }))
        val card = cards.last()
        assertTrue(Phone.press(root, card.name))
        Phone.settle(4)
        assertTrue(shown() is CardOrderDetailsSelectCardTypeFragment)
        assertTrue(Phone.shownTexts(root).containsAll(card.terms))
        assertTrue(Phone.tap(root, "Обрати цей тип картки"))
        Phone.settle(4)
        assertEquals(card.key, order.card)
        assertEquals("show_doc_photo_form", order.step)
        assertTrue(shown() is CardOrderSelectDocumentFragment)
        assertTrue(Phone.shownTexts(root).containsAll(server.state.orderDocuments.values))

        // the client let the app use the camera before; the phone has no OpenCV Manager app to bind to
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("org.opencv.engine.BIND")
        val document = server.state.orderDocuments.entries.first()
        assertTrue(Phone.press(root, document.value))
        Phone.settle(4)
        assertEquals(document.key, order.document)
        assertEquals("document_photo_form", order.step)
        assertTrue(shown() is CardOrderMakePhotoFragment)
        assertTrue(Phone.shownTexts(root).contains(server.state.orderDocumentPages.getValue(document.key).first()))
    }

    /** From the launcher, enters [phone] at login and opens the card order that the app starts for it. */
    private fun openCardOrder(phone: String): CardOrderActivity {
        val login = Phone.openLogin()
        login.window.decorView.findViewById<EditText>(R.id.etPhoneNumber).setText(phone)
        Phone.settle(1)
        assertTrue(Phone.tap(login.window.decorView, "Далі"))
        Phone.settle(4)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CardOrderActivity::class.java.name, next?.component?.className)
        return Robolectric.buildActivity(CardOrderActivity::class.java, next).setup().get().also { Phone.settle(6) }
    }
}

package ua.com.welnolor

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import bankapi.BankState
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import ua.com.welnolor.core.modules.cardOrder.CardOrderActivity
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.CardOrderAutoSelfiePhotoFragment
import ua.com.welnolor.core.modules.cardOrder.fillForm.CardOrderFillFormFragment
import ua.com.welnolor.core.modules.cardOrder.photo.CardOrderMakePhotoFragment
import ua.com.welnolor.core.modules.cardOrder.photo.CardOrderPhotoPreviewFragment
import ua.com.welnolor.core.modules.cardOrder.pin.CardOrderEnterPinCardsFragment
import ua.com.welnolor.core.modules.cardOrder.selectCardType.CardOrderDetailsSelectCardTypeFragment
import ua.com.welnolor.core.modules.cardOrder.selectCardType.CardOrderSelectCardTypeFragment
import ua.com.welnolor.core.modules.cardOrder.selectDocuments.CardOrderSelectDocumentFragment
import ua.com.welnolor.core.modules.cardOrder.selfie.CardOrderSelfiePhotoFragment
import ua.com.welnolor.core.modules.cardOrder.stories.CardOrderStoriesFragment
import ua.com.welnolor.core.modules.cardOrder.videoVerification.CardOrderVideoCallFragment
import ua.com.welnolor.core.modules.main.branches.NpBranchesFragment

/** A new client's card order from the app's start: a phone the bank does not know orders its first card. */
class CardOrderJobTest : PhoneJobTest() {
    /**
     * At login a phone the bank does not know opens the card order; after the stories the client
     * fills in the personal data, picks a card and a document, and the bank keeps them with the phone and
     * asks for the pages of the document to photograph. The client picks each page's photo from the gallery,
     * the bank keeps them with the order and asks for a live selfie; the client leaves it and the bank asks for
     * the selfie with the document, which the client picks from the gallery too:
     * the bank keeps it, issues the card and asks for its PIN; the PIN set (pinblok/create), the bank asks where
     * to deliver the plastic card: Nova Poshta's top cities are offered, the client finds Kyiv by typing
     * its name's start, picks one of its branches, and the bank keeps it with the order, which is done.
     */
    @Test
    fun newClientOrdersCard() {
        val screen = openCardOrder("671234567")
        val root = screen.window.decorView
        fun shown() = screen.supportFragmentManager.findFragmentById(R.id.content_frame)
        val order = server.state.newClientOrders.values.last()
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
        val pages = server.state.orderDocumentPages.getValue(document.key)
        assertTrue(Phone.shownTexts(root).contains(pages.first()))

        // the gallery's picker answers with a photo the phone holds, which its provider serves
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun getType(uri: Uri) = "image/png"
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        pages.forEachIndexed { i, page ->
            assertTrue(Phone.press(root, "Обрати з галереї"))
            Phone.settle(1)
            val photo = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/${1000 + i}")
            shadowOf(screen.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(png) }
            shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
            Phone.settle(3)
            assertTrue(shown() is CardOrderPhotoPreviewFragment)
            assertTrue(Phone.shownTexts(root).contains(page))
            assertTrue(root.findViewById<View>(R.id.btnConfirm).click())
            Phone.settle(4)
        }
        assertEquals(pages.indices.map { "${order.ref}-${it + 1}" }, order.photos.keys.toList())
        assertTrue(order.photos.values.all { it.type == "document" && it.content.size > 8 })
        // the bank asks for a live selfie, which needs a camera: the client leaves it, the bank keeps its tasks as
        // not done and asks for the selfie with the document instead
        assertEquals("show_live_selfie_photo_2", order.step)
        assertTrue(shown() is CardOrderAutoSelfiePhotoFragment)
        assertTrue(Phone.shownTexts(root).toString(), server.state.orderLiveSelfiePage in Phone.shownTexts(root))
        @Suppress("DEPRECATION") screen.onBackPressed()
        Phone.settle(4)
        assertEquals("ERROR", order.liveSelfieStatus)
        assertEquals(listOf("blink not_used", "smile not_used"), order.liveSelfieTasks)
        assertEquals("show_selfie_photo", order.step)
        assertTrue(shown() is CardOrderSelfiePhotoFragment)
        assertTrue(Phone.shownTexts(root).contains(server.state.orderSelfiePage))

        // the selfie too, from the gallery: the bank keeps it, issues the card and asks for its PIN
        assertTrue(Phone.press(root, "Обрати з галереї"))
        Phone.settle(1)
        val selfie = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/2000")
        shadowOf(screen.contentResolver).registerInputStreamSupplier(selfie) { ByteArrayInputStream(png) }
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(selfie))
        Phone.settle(3)
        assertTrue(shown() is CardOrderPhotoPreviewFragment)
        assertTrue(root.findViewById<View>(R.id.btnConfirm).click())
        Phone.settle(4)
        assertEquals("selfie", order.photos.getValue("${order.ref}-selfie").type)
        assertEquals("enter_pin_cards", order.step)
        assertTrue(shown() is CardOrderEnterPinCardsFragment)
        assertTrue(Phone.shownTexts(root).toString(), card.name in Phone.shownTexts(root))

        assertTrue(root.findViewById<View>(R.id.tvAction).click())
        Phone.settle(2)
        val sheet = shown()!!.childFragmentManager.fragments.last() as DialogFragment
        val sheetRoot = sheet.dialog!!.window!!.decorView
        Phone.editTexts(sheetRoot.findViewById(R.id.otpView1)).zip("3690".toList()) { field, digit -> field.setText(digit.toString()) }
        Phone.settle(1)
        assertTrue(Phone.press(sheetRoot, "Зберегти"))
        Phone.settle(4)
        assertEquals(listOf("3690", "np_order"), listOf(order.pin, order.step))

        // the plastic card goes to a Nova Poshta branch: the city found by its name's start among Nova Poshta's
        // settlements (its top cities offered first), then one of the city's branches
        assertTrue(shown() is NpBranchesFragment)
        fun sheet() = (shown()!!.childFragmentManager.fragments.last() as DialogFragment).dialog!!.window!!.decorView
        fun sheetTexts() = (shown()!!.childFragmentManager.fragments.lastOrNull() as? DialogFragment)?.dialog?.window?.decorView
            ?.let { Phone.shownTexts(it) }.orEmpty()
        assertTrue(root.findViewById<View>(R.id.selectCity).click())
        val top = server.state.npCities.take(BankState.NP_TOP_CITIES).map { it.name }
        assertTrue(sheetTexts().toString(), Phone.settleUntil(3) { sheetTexts().containsAll(top) })
        Phone.typeInto(sheet().findViewById(R.id.etSearch), "Киї")
        assertTrue(sheetTexts().toString(), Phone.settleUntil(5) { sheetTexts().let { "Київ" in it && top.drop(1).none(it::contains) } })
        assertTrue(Phone.press(sheet(), "Київ"))
        Phone.settle(1)
        assertTrue(root.findViewById<View>(R.id.selectBranch).click())
        val offices = server.state.postOffices.filter { it.settlement == "Київ" }
        assertTrue(sheetTexts().toString(), Phone.settleUntil(3) { sheetTexts().containsAll(offices.map { "Київ, ${it.name}: ${it.address}" }) })
        val office = offices[1]
        assertTrue(Phone.press(sheet(), "\u2116${office.number}"))
        Phone.settle(1)
        assertTrue(root.findViewById<View>(R.id.btnNext).click())
        assertTrue(Phone.settleUntil(4) { "Картку замовлено" in Phone.shownTexts(root) })
        assertEquals(listOf(office, "order_success"), listOf(order.delivery, order.step))
        val done = Phone.shownTexts(root)
        assertTrue(done.toString(), done.any { office.address in it })
    }

    /**
     * A new client the bank chose to identify on a video call: after the stories the bank asks for the call; the
     * app, which the client let use the camera and microphone, asks for the meeting the bank opens for the order and
     * joins it. The bank's operator is in the meeting: the screen shows her by name, with her picture, connected, and
     * the bank holds that the client joined and what the app told on seeing her (the phone's volume and network).
     */
    @Test
    fun newClientOnVideoCall() {
        val phone = server.state.videoVerifiedPhones.first()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val screen = openCardOrder(phone.removePrefix("+380"))
        val root = screen.window.decorView
        assertTrue(Phone.press(root, "Замовити картку"))
        Phone.settle(4)
        val order = server.state.newClientOrders.values.last()
        assertEquals(listOf(phone, "video_verification"), listOf(order.phone, order.step))
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.content_frame) is CardOrderVideoCallFragment)
        val meeting = order.meeting!!
        assertTrue(Phone.settleUntil(8) { meeting.moderatorVolume != null })
        assertTrue(meeting.clientJoined && meeting.moderatorNetwork != null)
        val operator = meeting.operator
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).containsAll(listOf("Підключено", "Представник банку: ${operator.name}")))
        val picture = root.findViewById<ImageView>(R.id.ivBankRepresentative).drawable
        assertEquals(if (operator.gender == "M") R.drawable.ic_male_operator else R.drawable.ic_female_operator, shadowOf(picture).createdFromResId)
    }

    /**
     * When the bank offers Diia among the documents, the document screen first shows Diia alone with the
     * "problem with Diia" link, which opens the other documents.
     */
    @Test
    fun newClientSeesDiiaFirst() {
        server.state.orderDocuments["diya"] = "Дія"
        try {
            val screen = openCardOrder("671234568")
            val root = screen.window.decorView
            assertTrue(Phone.press(root, "Замовити картку"))
            Phone.settle(4)
            val given = listOf("taras.bondar@example.com", "Соняшник")
            Phone.editTexts(root.findViewById<LinearLayout>(R.id.container)!!).forEachIndexed { i, field -> Phone.typeInto(field, given[i]) }
            assertTrue(Phone.press(root, "Далі"))
            Phone.settle(4)
            assertTrue(Phone.press(root, server.state.newClientCards.last().name))
            Phone.settle(4)
            assertTrue(Phone.tap(root, "Обрати цей тип картки"))
            Phone.settle(4)
            assertTrue(screen.supportFragmentManager.findFragmentById(R.id.content_frame) is CardOrderSelectDocumentFragment)
            val first = Phone.shownTexts(root)
            assertTrue(first.toString(), first.containsAll(listOf("Дія", "Проблема з Дією?")) && "ID-картка" !in first)
            assertTrue(Phone.press(root, "Проблема з Дією?"))
            Phone.settle(1)
            assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).containsAll(server.state.orderDocuments.values))
        } finally {
            server.state.orderDocuments.remove("diya")
        }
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

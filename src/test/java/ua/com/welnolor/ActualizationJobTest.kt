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
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.fragment.app.DialogFragment
import com.example.data.actualizationDocuments.model.response.ActualizationSearchAddressResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.core.context.GlobalContext
import org.junit.Test
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import ua.com.welnolor.core.modules.deepLink.DeepLinkActivity
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.actualization.fragments.actualize.ActualizationActualizeDataFragment
import ua.com.welnolor.core.modules.main.actualization.fragments.address.ActualizationAddressFragment
import ua.com.welnolor.core.modules.main.actualization.fragments.diia.ActualizationDiiaFragment
import ua.com.welnolor.core.modules.main.actualization.fragments.diiaDocument.ActualizationSelectDiiaDocumentFragment
import ua.com.welnolor.core.modules.main.actualization.fragments.selectDocument.ActualizationSelectDocumentFragment
import ua.com.welnolor.core.modules.main.actualization.fragments.questionnaire.ActualizationQuestionnaireFragment
import ua.com.welnolor.core.modules.main.actualization.fragments.result.ActualizationFinalStepFragment
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.LockedTransactionFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.previewPhotoImages.PreviewPhotoImagesFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.updateDocuments.UpdateDocumentsFragment

/** Data actualization from the app's start: the client's addresses, questionnaire and documents brought up to date from the profile. */
class ActualizationJobTest : PhoneJobTest() {
    /**
     * The avatar opens the profile; "Особисті дані", "Адреси" show the client's registration and
     * home addresses as the bank keeps them; a new flat typed in the home address and "Далі": the bank keeps
     * it, and the app goes back to the profile. "Особисті дані" there shows the client's questionnaire; a new
     * employer saved is the bank's, and the app goes back to the profile. "Документи" shows the documents the
     * bank asks to keep up to date: a new passport shared from Diia (the ID card) is the bank's; the card
     * restriction to lift lists the payment into the client's card the bank holds, and a photo of a document
     * from the gallery, sent, is kept with it for the bank to check. The bank's link to update the data opens
     * "Оновити дані", which starts with the addresses: a new flat there is the bank's, the data updated.
     */
    @Test
    fun updateAddress() {
        val state = server.state
        val screen = openFromMain { it.findViewById<View>(R.id.ivAvatar).click() }
        val root = screen.window.decorView
        assertTrue(Phone.press(root, "Особисті дані"))
        Phone.settle(6)
        assertTrue(Phone.press(root, "Адреси"))
        Phone.settle(6)

        assertTrue(topScreen(screen) is ActualizationAddressFragment)
        val registration = root.findViewById<View>(R.id.registrationContainer)
        val home = root.findViewById<View>(R.id.residenceContainer)
        assertEquals(listOf("м. Київ", "Київ", "вул. Хрещатик", "22", "5"), shownAddress(registration))
        assertEquals(listOf("м. Київ", "Київ", "вул. Січових Стрільців", "10", "14"), shownAddress(home))

        Phone.typeInto(home.findViewById<EditText>(R.id.tietFlat), "27")
        Phone.settle(2)
        assertTrue(Phone.tap(root, "Далі"))
        Phone.settle(6)
        assertEquals("27", state.factAddress.flat)
        assertEquals(listOf("UA80000000000093317-S0148", "10"), listOf(state.factAddress.streetId, state.factAddress.building))
        assertEquals(listOf("UA80000000000093317-S0012", "22", "5"),
            listOf(state.registrationAddress.streetId, state.registrationAddress.building, state.registrationAddress.flat))
        assertTrue(topScreen(screen).toString(), topScreen(screen) is ProfileSettingsFragment)

        // the questionnaire: the client's answers as the bank keeps them; a new employer typed and "Далі": the bank
        // keeps it, and the app goes back to the profile
        assertTrue(Phone.press(root, "Особисті дані"))
        Phone.settle(3)
        assertTrue(Phone.press(topScreen(screen).requireView(), "Особисті дані"))
        Phone.settle(2)
        assertTrue(topScreen(screen) is ActualizationQuestionnaireFragment)
        val answers = Phone.shownTexts(root)
        assertTrue(answers.toString(), answers.containsAll(listOf("Працюю повний день", "ТОВ «Сонячні системи»", "від 20 000 до 50 000 грн")))
        Phone.typeInto(Phone.field(root, "Місце роботи"), "ФОП Коваленко О. П.")
        Phone.settle(1)
        assertTrue(Phone.press(root, "Далі"))
        Phone.settle(2)
        assertEquals("ФОП Коваленко О. П.", state.questionnaire["62"])
        assertEquals(listOf("FULLWORK", "від 20 000 до 50 000 грн"), listOf(state.questionnaire["6"], state.questionnaire["16"]))
        assertTrue(topScreen(screen).toString(), topScreen(screen) is ProfileSettingsFragment)

        // the documents the bank asks to keep up to date (the personal data still open under the profile), with the
        // card restriction to lift: the payment it holds
        assertTrue(Phone.press(topScreen(screen).requireView(), "Документи"))
        Phone.settle(2)
        assertTrue(topScreen(screen) is UpdateDocumentsFragment)
        assertTrue(Phone.shownTexts(root).toString(),
            Phone.shownTexts(root).containsAll(listOf("Новий паспорт", "Фінансовий стан", "Зняти обмеження з картки")))

        // a new passport through Diia: the client picks the ID card, the app opens Diia to share it and waits; once
        // the client shared it there, the bank keeps the ID card as the client's document
        assertTrue(Phone.press(topScreen(screen).requireView(), "Новий паспорт"))
        Phone.settle(2)
        assertTrue(topScreen(screen).toString(), topScreen(screen) is ActualizationSelectDocumentFragment)
        assertTrue(Phone.press(topScreen(screen).requireView(), "Через Дію"))
        Phone.settle(2)
        assertTrue(topScreen(screen).toString(), topScreen(screen) is ActualizationSelectDiiaDocumentFragment)
        assertTrue(Phone.tap(topScreen(screen).requireView(), "ID-картка"))
        Phone.settle(2)
        assertTrue(topScreen(screen).toString(), topScreen(screen) is ActualizationDiiaFragment)
        val opened = generateSequence { shadowOf(screen).nextStartedActivity }.toList()
        assertTrue(opened.toString(), opened.any { it.dataString.orEmpty().startsWith("https://diia.example/share/document/") })
        state.documentSharedInDiia = true
        Phone.settle(4)
        assertEquals("id_card", state.identityDocument)
        assertTrue(topScreen(screen).toString(), topScreen(screen) is ActualizationFinalStepFragment)
        assertTrue(Phone.shownTexts(root).toString(), "Документ отримано з Дії" in Phone.shownTexts(root))
        repeat(4) {
            if (topScreen(screen) !is UpdateDocumentsFragment) {
                screen.onBackPressedDispatcher.onBackPressed()
                Phone.settle(1)
            }
        }
        assertTrue(topScreen(screen).toString(), topScreen(screen) is UpdateDocumentsFragment)

        assertTrue(Phone.press(topScreen(screen).requireView(), "Зняти обмеження з картки"))
        Phone.settle(2)
        assertTrue(topScreen(screen) is LockedTransactionFragment)
        val held = state.lockedTransactions.single()
        val date = java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.ROOT).format(java.util.Date(held.time))
        assertTrue(Phone.shownAmounts(root).toString(), Phone.shownAmounts(root).containsAll(listOf(date, Phone.hryvnias(held.amount))))

        // the client shows where the money comes from: a photo of the contract from the gallery, sent; the bank keeps
        // it with the payment it holds, to check
        assertTrue(Phone.tap(topScreen(screen).requireView(), "Далі"))
        Phone.settle(2)
        val ways = topScreen(screen).childFragmentManager.fragments.last() as DialogFragment
        assertTrue(Phone.press(ways.requireDialog().window!!.decorView, "Обрати з галереї"))
        Phone.settle(1)
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun getType(uri: Uri) = "image/png"
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        val contract = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/4000")
        shadowOf(screen.contentResolver).registerInputStreamSupplier(contract) { ByteArrayInputStream(png) }
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(contract))
        Phone.settle(2)
        assertTrue(topScreen(screen).toString(), topScreen(screen) is PreviewPhotoImagesFragment)
        assertTrue(Phone.tap(topScreen(screen).requireView(), "Надіслати"))
        Phone.settle(3)
        val proof = held.proof.single()
        // the app sends the photo compressed
        assertEquals("document", state.documentPhotos.getValue(proof).type)
        assertTrue(Phone.shownTexts(root).toString(), "Документи надіслано" in Phone.shownTexts(root))

        // the bank's link to update the data (abank24://ACTUALIZATION) opened: "Оновити дані" asks the bank where to
        // start, its addresses as it keeps them; a new flat typed and "Далі": the bank keeps it, the data updated
        // (the client leaves the app, opens the link outside it and comes back to the profile, which opens it)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(screen)
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("abank24://ACTUALIZATION"))).setup()
        Phone.settle(2)
        generateSequence { app.nextStartedActivity }.toList()
        generateSequence { shadowOf(screen).nextStartedActivity }.toList()
        instrumentation.callActivityOnResume(screen)
        Phone.settle(2)
        val started = generateSequence { app.nextStartedActivity }.toList() + generateSequence { shadowOf(screen).nextStartedActivity }.toList()
        val link = started.last { it.component?.className == FragmentEnvironment::class.java.name }
        assertEquals("abank24://ACTUALIZATION", link.dataString)
        val update = Robolectric.buildActivity(FragmentEnvironment::class.java, link).setup().get()
        Phone.settle(2)
        assertTrue(topScreen(update).toString(), topScreen(update) is ActualizationActualizeDataFragment)
        assertTrue(Phone.tap(update.window.decorView, "Оновити дані"))
        Phone.settle(2)
        assertTrue(topScreen(update).toString(), topScreen(update) is ActualizationAddressFragment)
        val updateHome = update.window.decorView.findViewById<View>(R.id.residenceContainer)
        assertEquals(listOf("м. Київ", "Київ", "вул. Січових Стрільців", "10", "27"), shownAddress(updateHome))
        Phone.typeInto(updateHome.findViewById<EditText>(R.id.tietFlat), "31")
        Phone.settle(1)
        assertTrue(Phone.tap(update.window.decorView, "Далі"))
        Phone.settle(2)
        assertEquals("31", state.factAddress.flat)
        assertTrue(topScreen(update).toString(), topScreen(update) is ActualizationFinalStepFragment)
        assertTrue(Phone.shownTexts(update.window.decorView).toString(), "Дані оновлено" in Phone.shownTexts(update.window.decorView))
    }

    /** The bank's address search answers a place with its coordinates in degrees, as they are, with fractions: the app reads them. */
    @Test
    fun searchAddressCoordinates() {
        val answer = """[{"innerid":"1","latitude":50.4501,"longitude":30.5234,"outerid":"UA80000000000093317-S0148","zip":"01001"}]"""
        val type = object : TypeToken<List<ActualizationSearchAddressResponse>>() {}.type
        val places: List<ActualizationSearchAddressResponse> = GlobalContext.get().get<Gson>().fromJson(answer, type)
        assertEquals(listOf("50.4501", "30.5234"), listOf(places.single().latitude.toString(), places.single().longitude.toString()))
    }

    /**
     * The bank starts the data update with a photo of the client's ITN: "Оновити дані" asks the phone for the camera,
     * which the client has not let the app use yet, and the camera's screen waits for the answer.
     */
    @Test
    fun updateStartingWithItnAsksForCamera() {
        server.state.actualizationStartsWithItn = true
        try {
            val main = openMainScreen()
            Phone.settle(8)
            val app = shadowOf(RuntimeEnvironment.getApplication())
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
            Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("abank24://ACTUALIZATION"))).setup()
            Phone.settle(2)
            generateSequence { app.nextStartedActivity }.toList()
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(main)
            Phone.settle(3)
            val started = generateSequence { app.nextStartedActivity }.toList() + generateSequence { shadowOf(main).nextStartedActivity }.toList()
            val update = Robolectric.buildActivity(FragmentEnvironment::class.java, started.last { it.dataString == "abank24://ACTUALIZATION" }).setup().get()
            Phone.settle(2)
            assertTrue(topScreen(update).toString(), topScreen(update) is ActualizationActualizeDataFragment)
            assertTrue(Phone.tap(update.window.decorView, "Оновити дані"))
            Phone.settle(2)
            assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(update).lastRequestedPermission?.requestedPermissions?.toList())
            assertTrue(topScreen(update).toString(), topScreen(update) is ActualizationActualizeDataFragment)
        } finally {
            server.state.actualizationStartsWithItn = false
        }
    }

    /** What an address block shows: region, city, street, building and flat. */
    private fun shownAddress(block: View): List<String> =
        listOf(R.id.tvTextRegion, R.id.tvTextCity, R.id.tvTextStreet, R.id.tietBuilding, R.id.tietFlat)
            .map { block.findViewById<TextView>(it).text.toString() }
}

package ua.com.welnolor

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import bankapi.BankState
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import ua.com.welnolor.core.modules.base.confirm.dia.selectConfirmationType.SelectConfirmTypeFragment
import ua.com.welnolor.core.modules.base.confirm.dia.success.SuccessConfirmationDiiaFragment
import ua.com.welnolor.core.modules.base.confirm.dia.waiting.WaitingConfirmationDiiaFragment
import ua.com.welnolor.core.modules.main.feedback.ChooseFeedbackBottomSheet
import ua.com.welnolor.core.modules.main.feedback.offer.FeedbackOfferFragment
import ua.com.welnolor.core.modules.main.dialog.otp.ConfirmOtpNewDialog
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsFragment
import ua.com.welnolor.core.modules.main.profileSettings.dialog.ComposeBottomSheetFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.addConnection.AddFamilyConnectionFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.additionalDocuments.AdditionalDocumentsFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.dialog.AddFamilyConnectionDialog
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.emptyFamilyConnection.EmptyFamilyConnectionFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument.FamilyChoiceOfDocumentFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument.diaWaiting.DiaFamilyWaitingFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument.diaWaiting.SuccessDiaFinalFragmentInfo
import ua.com.welnolor.core.modules.main.transferToCard.alias.P2pAliasFragment

/** The client's profile from the app's start: transfers by phone, a suggestion, the personal data, a new e-mail and phone, family ties. */
class ProfileJobTest : PhoneJobTest() {
    /**
     * The avatar on the main screen opens the profile with the client's name and the settings the bank
     * keeps for the profile (the app's sounds, which the client may choose); "Особисті дані" shows
     * the client's e-mail and phone as the bank keeps them; a new e-mail saved there ("Отримати") is the
     * bank's e-mail for the client, and the screen shows it; a new phone, confirmed by the code the bank sent to it,
     * is the phone the client logs in with. Before that, "Перекази за номером телефону" shows that
     * transfers by phone reach the client's hryvnia card, and the client switches them off: the bank keeps it; a
     * suggestion ("Оцінити застосунок", "Пропозиція") with a screenshot from the gallery: the bank keeps both. After,
     * "Сімейні зв'язки" (none yet) lets the client name their son by his phone: the bank finds him and keeps the tie
     * until its documents come; the client shares them through Diia, and the bank confirms the tie; then their mother,
     * whose document names the client by her maiden name: the client sends the tie without more documents, confirmed.
     * Last, another new phone within a month of the first: after its code the bank has the client confirm it in Diia;
     * back from Diia the app waits until the bank has Diia's word, and the phone is the client's.
     */
    @Test
    fun changeEmail() {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        fun label(v: View, text: String): TextView? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { label(g.getChildAt(it), text) } }
        // the avatar shows no text
        val screen = openFromMain { it.findViewById<View>(R.id.ivAvatar).click() }
        assertTrue(screen.supportFragmentManager.fragments.any { it is ProfileSettingsFragment })
        val root = screen.window.decorView
        val client = server.state.client
        assertTrue(Phone.shownTexts(root).toString(), "${client.firstName} ${client.lastName}" in Phone.shownTexts(root))
        assertTrue(client.changeSoundsToOld)
        assertTrue(Phone.shownTexts(root).toString(), screen.getString(R.string.application_sound) in Phone.shownTexts(root))

        // a tap on the row "Приховати баланс карток" (not on its switch) hides the balances, a second shows them again:
        // each tap flips the setting once, and the switch shows what the bank keeps (guards ProfileHolders' mend)
        val hideSwitch = (Phone.label(root, "Приховати баланс карток")!!.parent as View).findViewById<CompoundButton>(R.id.mSwitch)
        assertTrue(Phone.press(root, "Приховати баланс карток"))
        Phone.settle(2)
        assertEquals("false", client.appSettings["enable_balance"])
        assertTrue(hideSwitch.isChecked)
        assertTrue(Phone.press(root, "Приховати баланс карток"))
        Phone.settle(2)
        assertEquals("true", client.appSettings["enable_balance"])
        assertFalse(hideSwitch.isChecked)

        // transfers by phone: on, to the client's first hryvnia card; the client switches them off
        assertTrue(Phone.press(root, "Перекази за номером телефону"))
        Phone.settle(2)
        assertTrue(topScreen(screen) is P2pAliasFragment)
        val mainCard = server.state.cards.first { it.currency == "UAH" }
        assertTrue(Phone.shownTexts(root).toString(), mainCard.name in Phone.shownTexts(root))
        val aliasSwitch = root.findViewById<CompoundButton>(R.id.swAliasSettings)
        assertTrue(aliasSwitch.isChecked)
        aliasSwitch.click()
        Phone.settle(1)
        assertFalse(client.p2pAliasActive)
        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(1)

        // a suggestion with a screenshot from the gallery: the bank keeps the file and the text with it
        assertTrue(Phone.press(root, "Оцінити застосунок"))
        Phone.settle(1)
        val kindsOfFeedback = all(screen.supportFragmentManager.fragments).filterIsInstance<ChooseFeedbackBottomSheet>().single()
        assertTrue((label(kindsOfFeedback.requireDialog().window!!.decorView, "Пропозиція")!!.parent as View)
            .findViewById<View>(R.id.content).click())
        Phone.settle(2)
        assertTrue(topScreen(screen) is FeedbackOfferFragment)
        Phone.typeInto(root.findViewById(R.id.etMessage), "Додайте віджет з курсами валют")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun getType(uri: Uri) = "image/png"
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        assertTrue(root.findViewById<View>(R.id.tvAddFile).click())
        Phone.settle(1)
        val shot = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/3000")
        shadowOf(screen.contentResolver).registerInputStreamSupplier(shot) { ByteArrayInputStream(png) }
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(shot))
        Phone.settle(1)
        assertTrue(root.findViewById<View>(R.id.btnSend).click())
        Phone.settle(2)
        val feedback = server.state.feedbacks.single()
        assertEquals("Додайте віджет з курсами валют", feedback.message)
        assertTrue(server.state.storedFiles.getValue(feedback.fileId).content.contentEquals(png))
        assertTrue(topScreen(screen).toString(), topScreen(screen) !is FeedbackOfferFragment)

        assertTrue(Phone.press(root, "Особисті дані"))
        Phone.settle(6)
        val shown = Phone.shownTexts(root)
        assertTrue(shown.toString(), client.email in shown && client.phone in shown)

        val oldEmail = client.email
        root.findViewById<EditText>(R.id.email).setText("olena.k@example.org")
        Phone.settle(2)
        assertTrue(Phone.press(root, "Отримати"))
        Phone.settle(6)
        assertEquals("olena.k@example.org", client.email)
        val after = Phone.shownTexts(root)
        assertTrue(after.toString(), "olena.k@example.org" in after && oldEmail !in after)
        assertFalse(after.toString(), "Отримати" in after || "Невірний email" in after)

        // a new phone to log in with: the bank sends a code to it, and with the code typed the phone is the client's
        val newPhone = "+380931234567"
        Phone.typeInto(root.findViewById(R.id.phoneNumber), newPhone)
        Phone.settle(1)
        assertTrue(Phone.press(root, "Отримати"))
        Phone.settle(2)
        fun enterCode() {
            val codeSheet = all(screen.supportFragmentManager.fragments).filterIsInstance<ConfirmOtpNewDialog>().last()
            val codeRoot = codeSheet.requireDialog().window!!.decorView
            Phone.editTexts(codeRoot.findViewById(R.id.otpView)).zip(server.state.lastOtp().toList()) { field, digit -> field.setText(digit.toString()) }
            Phone.settle(1)
            assertTrue(codeRoot.findViewById<View>(R.id.nextBtn).click())
            Phone.settle(3)
        }
        enterCode()
        assertEquals(newPhone, client.phone)

        // family ties: none yet; the client names their son by his phone, the bank finds him and keeps the tie
        // until the documents prove it, which the client may give through Diia or as a photo
        assertTrue(Phone.press(root, "Сімейні зв'язки"))
        Phone.settle(2)
        assertTrue(topScreen(screen) is EmptyFamilyConnectionFragment)
        // the client names a relative of a kind by their phone: the bank finds them and keeps the tie
        fun addTie(add: String, kind: String, relative: BankState.Relative) {
            assertTrue(Phone.tap(root, add))
            Phone.settle(1)
            val kinds = topScreen(screen).childFragmentManager.fragments.filterIsInstance<AddFamilyConnectionDialog>().single()
            // each kind's row: its title beside the card that takes the tap
            val row = label(kinds.requireDialog().window!!.decorView, kind)!!
            assertTrue((row.parent as View).findViewById<View>(R.id.cvContainer).click())
            Phone.settle(2)
            assertTrue(topScreen(screen) is AddFamilyConnectionFragment)
            Phone.typeInto(root.findViewById(R.id.edPhone), relative.phone)
            Phone.settle(1)
            assertTrue(Phone.tap(root, "Далі"))
            Phone.settle(2)
            assertTrue(Phone.shownTexts(root).toString(), relative.name in Phone.shownTexts(root))
            assertTrue(Phone.tap(root, "Далі"))
            Phone.settle(2)
        }
        val son = server.state.relatives.first()
        addTie("Додати члена сім'ї", "Дитина", son)
        val tie = server.state.familyTies.single()
        assertEquals(listOf(son, "child", "documents"), listOf(tie.relative, tie.type, tie.status))
        assertTrue(topScreen(screen) is FamilyChoiceOfDocumentFragment)
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).containsAll(listOf("Через Дію", "Сфотографувати документ")))

        // through Diia: the app opens Diia to share the son's birth certificate and waits; once the client shared it
        // there, the bank confirms the tie
        assertTrue(Phone.press(root, "Через Дію"))
        Phone.settle(2)
        assertTrue(topScreen(screen).toString(), topScreen(screen) is DiaFamilyWaitingFragment)
        assertEquals("diia", tie.status)
        val opened = generateSequence { shadowOf(screen).nextStartedActivity }.toList()
        assertTrue(opened.toString(), opened.any { it.dataString.orEmpty().startsWith("https://diia.example/share/family/") })
        tie.sharedInDiia = true
        Phone.settle(3)
        assertEquals("confirmed", tie.status)
        assertTrue(topScreen(screen).toString(), topScreen(screen) is SuccessDiaFinalFragmentInfo)

        // the client's mother: the birth certificate shared from Diia names the client by her maiden name, so the bank
        // offers to add the documents of the change; the client sends the tie as it is, and the bank confirms it
        assertTrue(Phone.press(root, "На головну"))
        Phone.settle(2)
        assertTrue(topScreen(screen).toString() + Phone.shownTexts(root), Phone.press(root, "Сімейні зв'язки"))
        Phone.settle(2)
        val mother = server.state.relatives.last()
        addTie("Додати", "Батьки та інші родичі", mother)
        assertTrue(Phone.press(root, "Через Дію"))
        Phone.settle(2)
        val motherTie = server.state.familyTies.last()
        motherTie.sharedInDiia = true
        Phone.settle(3)
        assertEquals("additional_documents", motherTie.status)
        assertTrue(topScreen(screen).toString(), topScreen(screen) is AdditionalDocumentsFragment)
        assertTrue(Phone.shownTexts(root).toString(), mother.name in Phone.shownTexts(root))
        assertTrue(Phone.tap(root, "Надіслати"))
        Phone.settle(3)
        assertEquals(listOf(mother, "parents", "confirmed"), listOf(motherTie.relative, motherTie.type, motherTie.status))
        assertTrue(topScreen(screen).toString(), topScreen(screen) is SuccessDiaFinalFragmentInfo)

        // another new phone within a month of the last change: after its code the bank has the client confirm it in
        // Diia; the app opens Diia, and, the client back, waits until Diia has told the bank: the phone is the client's
        assertTrue(Phone.press(root, "На головну"))
        Phone.settle(2)
        val otherPhone = "+380661234567"
        Phone.typeInto(root.findViewById(R.id.phoneNumber), otherPhone)
        Phone.settle(1)
        assertTrue(Phone.press(root, "Отримати"))
        Phone.settle(2)
        enterCode()
        assertTrue(topScreen(screen).toString(), topScreen(screen) is SelectConfirmTypeFragment)
        assertTrue(Phone.press(root, "Підтвердити через Дію"))
        Phone.settle(1)
        val diia = generateSequence { shadowOf(screen).nextStartedActivity }.toList()
        assertTrue(diia.toString(), diia.any { it.action == Intent.ACTION_VIEW && it.dataString.orEmpty().startsWith("https://diia.example/confirm/") })
        screenController.pause().stop()
        Phone.settle(1)
        screenController.restart().start().resume()
        Phone.settle(3)
        assertTrue(topScreen(screen).toString(), topScreen(screen) is WaitingConfirmationDiiaFragment)
        assertTrue(Phone.shownTexts(root).toString(), "Очікуємо підтвердження в Дії" in Phone.shownTexts(root))
        assertEquals(newPhone, client.phone)
        client.newPhoneConfirmedInDiia = true
        Phone.settle(4)
        assertTrue(topScreen(screen).toString(), topScreen(screen) is SuccessConfirmationDiiaFragment)
        assertTrue(Phone.shownTexts(root).toString(), "Ваші дані успішно підтверджено" in Phone.shownTexts(root))
        assertEquals(otherPhone, client.phone)
    }

    /**
     * "Тема" in the profile offers the app's themes; "Світла" chosen: the app is set to the light mode, the one
     * the app's start applies for a stored light theme.
     */
    @Test
    fun lightThemeChosen() {
        val screen = openFromMain { it.findViewById<View>(R.id.ivAvatar).click() }
        assertTrue(Phone.press(screen.window.decorView, "Тема"))
        Phone.settle(2)
        assertTrue(Phone.windows().any { Phone.tap(it, "Світла") })
        Phone.settle(2)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    /**
     * The theme sheet open when the phone turns: the profile comes back, and "Тема", pressed again, offers the
     * themes; "Світла" chosen: the app is set to the light mode.
     */
    @Test
    fun themeSheetWhenThePhoneTurns() {
        openFromMain { it.findViewById<View>(R.id.ivAvatar).click() }
        fun screen() = screenController.get()
        assertTrue(Phone.press(screen().window.decorView, "Тема"))
        assertTrue(Phone.settleUntil(5) { screen().supportFragmentManager.fragments.any { it is ComposeBottomSheetFragment } })

        // the phone turned: the activity, its screens and the sheet made anew from their saved state
        screenController = turnThePhone()
        assertTrue(Phone.settleUntil(10) { "Тема" in Phone.shownTexts(screen().window.decorView) })
        assertTrue(Phone.press(screen().window.decorView, "Тема"))
        Phone.settle(2)
        assertTrue(Phone.windows().any { Phone.tap(it, "Світла") })
        Phone.settle(2)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }
}

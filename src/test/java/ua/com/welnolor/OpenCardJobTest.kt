package ua.com.welnolor

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.robolectric.shadows.ShadowContentResolver
import ua.com.welnolor.core.modules.main.openNewCard.platinum.chooseCardType.PlatinumChooseCardTypeFragment
import ua.com.welnolor.core.modules.main.openNewCard.platinum.configurePhysicalPlatinum.ConfigurePhysicalPlatinumFragment
import ua.com.welnolor.core.modules.main.openNewCard.platinum.makePhoto.MakePhotoFragment
import ua.com.welnolor.core.modules.main.openNewCard.platinum.platinumInfo.PlatinumInfoFragment
import ua.com.welnolor.core.modules.main.openNewCard.platinum.selectTypeOfDelivery.SelectTypeOfDelivery
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.withGooglePay.VirtualCardTokenizedFragment
import android.Manifest
import bankapi.BankState
import android.widget.DatePicker
import org.robolectric.RuntimeEnvironment
import ua.com.welnolor.core.modules.base.dialog.datepicker.DateBottomSheetDialog
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.OpenKidCardFragment
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.makePhoto.MakePhotoFragment as KidPhotoFragment
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.choosePhoneDialog.ChoosePhoneDialog
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.confirmationDiaScreen.ConfirmationDiaScreenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.business.accounts.AccountsFragment
import ua.com.welnolor.core.modules.main.deposits.widget.EnterSmsCodeBottomSheet
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.OpenAccountFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.OpenAccountSignFragment
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.ChooseNewCardFragment
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.ChoosePhysicalOrVirtualCardFragment
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.cardActivate.cardNumberCheckFragment.CardNumberCheckFragment
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.cardActivate.scanNewCard.ScanNewCardFragment
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.instructionScreen.InstructionFragment
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.success.SuccessFragment
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.tariffs.VirtualCardTariffsFragment
import ua.com.welnolor.core.modules.views.EnterPinCodeBottomSheet

/** Opening a new card from the app's start: the cards the bank offers, one's terms, the order, the card's PIN; a FOP account. */
class OpenCardJobTest : PhoneJobTest() {
    /**
     * "Відкрити нову картку" under "Більше" lists the cards the bank offers; the virtual card in
     * hryvnias shows its terms, "Відкрити картку" orders it, the bank asks the client to confirm the order with
     * the PIN they log in with (a wrong one is refused), and the client sets the card's PIN: the bank issues
     * the card with that PIN, the success screen shows its number, and after "На головну" the wallet has it.
     * Then "Рахунок ФОП": a sole trader's account in euros, its terms, the application confirmed by the code sent and
     * signed: the bank opens the account, the FOP card that carries it joins the wallet, and the app opens the sole
     * trader's accounts, the new one among them.
     */
    @Test
    fun openVirtualCard() {
        val screen = openFromMore("Відкрити нову картку")
        val root = screen.window.decorView
        fun shown() = screen.supportFragmentManager.fragments.last()
        assertTrue(shown() is ChooseNewCardFragment)
        val offers = server.state.cardOffers.filter { server.state.offered(it) }
        assertTrue(Phone.shownTexts(root).containsAll(offers.flatMap { listOf(it.name, it.title) }))

        val offer = offers.single { it.product == "virtual" && it.currency == "UAH" }
        assertTrue(Phone.tap(root, offer.title))
        Phone.settle(6)
        assertTrue(shown() is VirtualCardTariffsFragment)
        val terms = Phone.shownTexts(root)
        assertTrue(terms.toString(), terms.containsAll(offer.advantages + offer.tariffs.keys))

        assertTrue(Phone.press(root, "Відкрити картку"))
        Phone.settle(4)
        // the bank asks the client to confirm the order with the PIN they log in with: a wrong one is refused
        val confirm = screen.supportFragmentManager.fragments.filterIsInstance<EnterPinCodeBottomSheet>().single()
        val confirmRoot = confirm.requireDialog().window!!.decorView
        assertTrue(Phone.shownTexts(confirmRoot).toString(), "Підтвердіть платіж" in Phone.shownTexts(confirmRoot))
        val orderRef = server.state.cardOrders.keys.single()
        fun confirmWith(pin: String) {
            Phone.editTexts(confirmRoot.findViewById<View>(R.id.otpView)).zip(pin.toList()) { field, digit -> field.setText(digit.toString()) }
            Phone.settle(1)
            assertTrue(Phone.press(confirmRoot, "Далі"))
            Phone.settle(3)
        }
        confirmWith("9999")
        assertTrue(server.state.confirmedCardOrders.isEmpty())
        confirmWith(server.state.client.pin)
        assertEquals(setOf(orderRef), server.state.confirmedCardOrders)
        val sheetRoot = pinSheet(screen, "Зберегти")
        // "Зберегти" waits for the whole PIN
        assertFalse(sheetRoot.findViewById<View>(R.id.tvNext).isEnabled)
        Phone.editTexts(sheetRoot.findViewById<View>(R.id.otpView))
            .zip("4321".toList()) { field, digit -> field.setText(digit.toString()) }
        Phone.settle(1)
        assertTrue(Phone.press(sheetRoot, "Зберегти"))
        Phone.settle(8)

        // the bank issued the client the card on offer, with the PIN they set
        val card = server.state.cards.single { it.product == offer.product && it.currency == "UAH" }
        assertEquals(listOf(offer.name, "4321"), listOf(card.name, card.pin))
        assertTrue(shown() is SuccessFragment)
        val success = Phone.shownTexts(root)
        assertTrue(success.toString(), card.number in success && "Картку відкрито" in success)

        assertTrue(Phone.press(root, "На головну"))
        Phone.settle(2)
        val home = shadowOf(screen).nextStartedActivity
        assertEquals(card.hashPan, home.getStringExtra(MainActivity.CARD_HASH))
        val wallet = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        // the wallet opens on the new card, with nothing on it yet
        val shown = listOf(card.name, card.number, Phone.hryvnias(card.balance), "Операцій поки немає")
        assertTrue(Phone.shownAmounts(wallet.window.decorView).toString(),
            walletShows(wallet, 20) { Phone.shownAmounts(wallet.window.decorView).containsAll(shown) })

        // "Більше" → "Відкрити нову картку" again: a sole trader's account in euros, the one currency the client has
        // no business account in; its terms, the application confirmed by the code sent, signed: the account opened
        assertTrue(Phone.press(wallet.window.decorView, "Більше"))
        Phone.settle(4)
        assertTrue(Phone.press(wallet.window.decorView, "Відкрити нову картку"))
        Phone.settle(3)
        val fop = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(wallet).nextStartedActivity).setup().get()
        Phone.settle(5)
        val fopRoot = fop.window.decorView
        assertTrue(Phone.tap(fopRoot, "Рахунок ФОП"))
        Phone.settle(3)
        assertTrue(Phone.windows().any { Phone.tap(it, "Поточний рахунок ФОП у EUR") })
        Phone.settle(4)
        assertTrue(topScreen(fop) is OpenAccountFragment)
        assertTrue(Phone.shownTexts(fopRoot).toString(), Phone.shownTexts(fopRoot).containsAll(listOf("Рахунок ФОП у EUR",
            "Обслуговування рахунку — 0 ₴")))
        assertTrue(Phone.tap(fopRoot, "Відкрити рахунок"))
        Phone.settle(4)
        val sms = fop.supportFragmentManager.fragments.filterIsInstance<EnterSmsCodeBottomSheet>().single().requireView()
        Phone.editTexts(sms.findViewById(R.id.otpView)).zip(server.state.lastOtp().toList()) { field, digit -> field.setText(digit.toString()) }
        Phone.settle(1)
        sms.findViewById<View>(R.id.tvNext).click()
        Phone.settle(4)
        assertTrue(topScreen(fop) is OpenAccountSignFragment)
        assertTrue(Phone.shownTexts(fopRoot).toString(), Phone.shownTexts(fopRoot).contains("Заява про відкриття поточного рахунку ФОП у EUR"))
        assertTrue(Phone.tap(fopRoot, "Відкрити рахунок"))
        Phone.settle(4)
        val application = server.state.accountApplications.values.single()
        assertEquals("SIGNED", application.status)
        val eur = server.state.businessAccounts.single { it.currency == "EUR" }
        assertEquals(listOf(978, "0.00"), listOf(eur.currencyCode, eur.balance.toPlainString()))
        assertEquals(server.state.fopCard, server.state.cards.first())
        assertTrue(topScreen(fop) is AccountsFragment)
        val iban = "${eur.iban.take(4)} ${eur.iban.substring(4, 10)} ${eur.iban.substring(10, 15)} ${eur.iban.substring(15)}"
        assertTrue(Phone.settleUntil(4) { iban in Phone.shownAmounts(fopRoot) })
    }

    /**
     * The card «Україна разом» the client took in an envelope: its terms ask for the envelope's barcode, which
     * the bank matches and answers with the steps; "plastic" leads past the camera to typing the card's number and its
     * CVV (a wrong one refused), the order confirmed with the PIN the client logs in with and the card's PIN set: the
     * bank opens the envelope's card, and the wallet has it.
     */
    @Test
    fun openCardFromEnvelope() {
        val envelope = server.state.envelope!!
        val offer = server.state.cardOffers.single { it.barcodePrefix != null }
        val screen = openFromMore("Відкрити нову картку")
        fun top() = topScreen(screen).requireView()
        assertTrue(Phone.tap(screen.window.decorView, offer.title))
        Phone.settle(6)
        assertTrue(topScreen(screen) is VirtualCardTariffsFragment)
        assertTrue(shown(screen).toString(), "Штрихкод з конверта" in shown(screen))
        top().findViewById<EditText>(R.id.edBarcode).setText(envelope.barcode)
        Phone.settle(1)
        assertTrue(top().findViewById<View>(R.id.tvConfirm).click())
        Phone.settle(4)
        assertTrue(envelope.barcodeChecked)
        assertTrue(topScreen(screen) is ChoosePhysicalOrVirtualCardFragment)
        assertTrue(shown(screen).toString(), "Введіть CVV-код зі зворотного боку картки" in shown(screen))
        assertTrue(top().findViewById<View>(R.id.physical_lay).click())
        assertTrue(top().findViewById<View>(R.id.nex_btn1).click())
        Phone.settle(4)
        assertTrue(topScreen(screen) is InstructionFragment)
        assertTrue(top().findViewById<View>(R.id.tvConfirm).click())
        Phone.settle(2)
        assertTrue(topScreen(screen) is ScanNewCardFragment)
        assertTrue(top().findViewById<View>(R.id.btnNext).click())
        Phone.settle(2)
        assertTrue(topScreen(screen) is CardNumberCheckFragment)
        val check = top()
        check.findViewById<EditText>(R.id.etCardNumber).setText(envelope.pan)
        assertTrue(Phone.tap(check, "Далі"))
        Phone.settle(1)
        fun enterCvv(cvv: String) {
            check.findViewById<EditText>(R.id.cvvInfo).setText(cvv)
            assertTrue(Phone.tap(check, "Далі"))
            Phone.settle(4)
        }
        enterCvv(if (envelope.cvv == "000") "111" else "000")
        val refused = screen.supportFragmentManager.fragments.filterIsInstance<InAppFragmentDialog>().single()
        assertEquals("Невірний CVV-код", refused.requireArguments().getString("label"))
        enterCvv(envelope.cvv)
        assertTrue(envelope.cvvChecked)

        confirmAndSetPin(screen, "2580")

        // the envelope's card is the client's, with the PIN they set; the bank holds no envelope any more
        val card = server.state.cards.single { it.pan == envelope.pan }
        assertEquals(listOf(offer.name, "2580", null), listOf(card.name, card.pin, server.state.envelope))
        assertTrue(topScreen(screen) is SuccessFragment)
        assertTrue(Phone.press(screen.window.decorView, "На головну"))
        Phone.settle(2)
        val wallet = Robolectric.buildActivity(MainActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertTrue(Phone.shownAmounts(wallet.window.decorView).toString(),
            walletShows(wallet, 20) { Phone.shownAmounts(wallet.window.decorView).containsAll(listOf(card.name, card.number)) })
    }

    /**
     * The platinum card: its terms and fee, the plastic kind, the name in Latin letters and a photo from the
     * gallery for the card, the delivery to a branch picked on the map, the fee's card; the order confirmed with the
     * PIN the client logs in with and the card's PIN set: the bank takes the fee, keeps the name, photo and branch,
     * and issues the card.
     */
    @Test
    fun orderPlatinumCard() {
        val offer = server.state.cardOffers.single { it.fee != null }
        val screen = openFromMore("Відкрити нову картку")
        val root = screen.window.decorView
        fun top() = topScreen(screen).requireView()
        assertTrue(Phone.tap(root, offer.title))
        Phone.settle(6)
        assertTrue(topScreen(screen) is PlatinumInfoFragment)
        assertTrue(shown(screen).toString(), shown(screen).containsAll(offer.advantages + "Умови відкриття: 500.00"))
        assertTrue(Phone.tap(root, "Замовити картку"))
        Phone.settle(4)
        assertTrue(topScreen(screen) is PlatinumChooseCardTypeFragment)
        assertTrue(top().findViewById<View>(R.id.physical_lay).click())
        Phone.settle(1)
        assertTrue(Phone.tap(top(), "Далі"))
        Phone.settle(4)

        // the name on the card, confirmed by the tick, then its photo from the gallery
        assertTrue(topScreen(screen) is ConfigurePhysicalPlatinumFragment)
        top().findViewById<EditText>(R.id.edBarcode).setText("OLENA KOVAL")
        Phone.settle(1)
        assertTrue(Phone.toggle(top()))
        Phone.settle(1)
        assertTrue(Phone.tap(top(), "Далі"))
        Phone.settle(3)
        assertTrue(top().findViewById<View>(R.id.photoOnCard).click())
        Phone.settle(3)
        assertTrue(topScreen(screen) is MakePhotoFragment)
        pickFromGallery(screen)
        assertTrue(topScreen(screen) is ConfigurePhysicalPlatinumFragment)
        assertTrue(shown(screen).toString(), "OLENA KOVAL" in shown(screen))
        assertTrue(Phone.tap(top(), "Підтвердити"))
        Phone.settle(3)
        val order = server.state.platinumOrder!!
        assertEquals("OLENA KOVAL", order.name)
        assertTrue(server.state.documentPhotos.getValue(order.photoRef).content.size > 8)

        // delivery to the bank's branch picked from the map's list
        assertTrue(topScreen(screen) is SelectTypeOfDelivery)
        assertTrue(top().findViewById<View>(R.id.branchItem).click())
        Phone.settle(3)
        assertTrue(Phone.tap(root, "Список"))
        Phone.settle(6)
        Phone.frames(root)
        val branch = server.state.bankPoints.first { it.type == "branch" }
        assertTrue(Phone.tap(root, branch.name))
        Phone.settle(2)
        assertTrue(Phone.windows().any { Phone.tap(it, "Маршрут") })
        Phone.settle(4)
        assertEquals(branch.address, order.branch)

        // the fee from the first hryvnia card, the order confirmed with the client's PIN, the card's PIN set
        assertTrue(topScreen(screen) is PlatinumChooseCardTypeFragment)
        val payCard = server.state.cards.first { it.currencyCode == 980 }
        val before = payCard.balance
        assertTrue(Phone.tap(top(), "Замовити"))
        Phone.settle(3)
        confirmAndSetPin(screen, "3690")
        val card = order.card!!
        assertEquals(listOf(offer.name, "3690", before.subtract(offer.fee)), listOf(card.name, card.pin, payCard.balance))
        assertTrue(topScreen(screen).toString(), topScreen(screen) is VirtualCardTokenizedFragment)
    }

    /**
     * The kid card, for each of two children: its terms; the child's phone picked from the phone book and
     * confirmed by the code sent to it. The daughter's birth certificate from Diia: the app opens Diia and the bank
     * waits; declined there, the client asks for a new link and shares it: the bank opens her card. The son's: its
     * photo from the gallery and his birth date: the bank opens his card.
     */
    @Test
    fun openKidCards() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val (daughter, son) = server.state.contacts.filter { it.fio.endsWith("Коваленко") }
        val offer = server.state.cardOffers.single { it.product == "kid" }
        var screen = openFromMore("Відкрити нову картку")
        fun root() = topScreen(screen).requireView()
        fun order(child: BankState.Contact): BankState.KidCardOrder {
            assertTrue(Phone.tap(screen.window.decorView, offer.title))
            Phone.settle(6)
            assertTrue(shown(screen).toString(), shown(screen).containsAll(offer.advantages))
            assertTrue(Phone.press(screen.window.decorView, "Відкрити картку"))
            Phone.settle(3)
            assertTrue(Phone.shownTexts(root()).containsAll(listOf("Дитяча картка", "Крок 1. Дані дитини")))
            assertTrue(root().findViewById<View>(R.id.inputEmailGroup).click())
            Phone.settle(3)
            assertTrue(Phone.press(screen.supportFragmentManager.fragments.filterIsInstance<ChoosePhoneDialog>().single().requireView(), child.fio))
            Phone.settle(1)
            assertTrue(Phone.tap(root(), "Далі"))
            Phone.settle(4)
            Phone.editTexts(root().findViewById(R.id.otpView)).zip(server.state.lastOtp().toList()) { field, digit -> field.setText(digit.toString()) }
            Phone.settle(1)
            assertTrue(Phone.tap(root(), "Далі"))
            Phone.settle(4)
            val order = server.state.kidCardOrders.values.last()
            assertEquals(child.phone to true, order.childPhone to order.phoneConfirmed)
            assertTrue(Phone.shownTexts(root()).containsAll(listOf("Отримати дані з Дії", "Актуалізувати дані")))
            return order
        }
        fun assertOpened(order: BankState.KidCardOrder, child: BankState.Contact) {
            val card = order.card!!
            assertEquals(listOf(child.phone, true), listOf(card.childPhone, card in server.state.cards))
            assertTrue(Phone.shownTexts(root()).toString(), Phone.shownTexts(root()).containsAll(listOf("Дитячу картку відкрито",
                "Картка ${card.number} вже у вашому гаманці. Дитина увійде в застосунок з номером ${child.phone}")))
        }

        val diia = order(daughter)
        assertTrue(root().findViewById<View>(R.id.diaItem).click())
        Phone.settle(3)
        assertTrue(topScreen(screen) is ConfirmationDiaScreenFragment)
        assertEquals(diia.diiaLink, shadowOf(screen).nextStartedActivity.dataString)
        assertTrue(shown(screen).containsAll(listOf("Очікуємо дані з Дії", "Підтвердіть запит у застосунку Дія")))
        val firstLink = diia.diiaLink
        diia.diia = "declined"
        assertTrue(Phone.settleUntil(8) { "Не вдалося отримати дані з Дії" in shown(screen) })
        assertTrue(root().findViewById<View>(R.id.tvRepeatDia).click())
        Phone.settle(3)
        assertTrue(diia.diiaLink != firstLink && diia.diiaLink == shadowOf(screen).nextStartedActivity.dataString)
        assertTrue(shown(screen).toString(), "Очікуємо дані з Дії" in shown(screen))
        diia.diia = "shared"
        assertTrue(Phone.settleUntil(8) { topScreen(screen) is OpenKidCardFragment && diia.card != null })
        Phone.settle(2)
        assertOpened(diia, daughter)

        screen = openAgainFromMain("Відкрити нову картку")
        val photo = order(son)
        assertTrue(root().findViewById<View>(R.id.getPhotoItem).click())
        Phone.settle(3)
        assertTrue(topScreen(screen) is KidPhotoFragment)
        pickFromGallery(screen)
        assertTrue(root().findViewById<View>(R.id.llStart).click())
        Phone.settle(2)
        val picker = screen.supportFragmentManager.fragments.filterIsInstance<DateBottomSheetDialog>().single().requireDialog().window!!.decorView
        val born = java.time.LocalDate.now().minusYears(9)
        picker.findViewById<DatePicker>(R.id.datePicker).updateDate(born.year, born.monthValue - 1, born.dayOfMonth)
        assertTrue(picker.findViewById<View>(R.id.tvSave).click())
        Phone.settle(1)
        assertTrue(Phone.tap(root(), "Далі"))
        Phone.settle(4)
        assertEquals(listOf(born, "birthCertificate"), listOf(photo.birthDate, server.state.documentPhotos.getValue(photo.certificateRef).type))
        assertOpened(photo, son)
    }

    /** On the photo screen on top of [screen]: a picture from the gallery, then "send" it. */
    private fun pickFromGallery(screen: FragmentEnvironment) {
        assertTrue(topScreen(screen).requireView().findViewById<View>(R.id.tvFromGallery).click())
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
        val photo = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/5000")
        shadowOf(screen.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(png) }
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
        Phone.settle(2)
        assertTrue(topScreen(screen).requireView().findViewById<View>(R.id.tvSendPhoto).click())
        Phone.settle(4)
    }

    /** The bank asks the client to confirm the order with the PIN they log in with, then to set the card's [pin]. */
    private fun confirmAndSetPin(screen: FragmentEnvironment, pin: String) {
        for ((digits, button) in listOf(server.state.client.pin to "Далі", pin to "Зберегти")) {
            val root = pinSheet(screen, button)
            Phone.editTexts(root.findViewById<View>(R.id.otpView)).zip(digits.toList()) { field, digit -> field.setText(digit.toString()) }
            Phone.settle(1)
            assertTrue(Phone.press(root, button))
            Phone.settle(4)
        }
        Phone.settle(4)
    }

    /** The window of the PIN sheet open on [screen] whose button is [button], once it shows. */
    private fun pinSheet(screen: FragmentEnvironment, button: String): View {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        lateinit var root: View
        assertTrue(button, Phone.settleUntil(10) {
            all(screen.supportFragmentManager).filterIsInstance<EnterPinCodeBottomSheet>().mapNotNull { it.dialog?.window?.decorView }
                .firstOrNull { it.isShown && button in Phone.shownTexts(it) }?.also { root = it } != null
        })
        return root
    }
}

package ua.com.welnolor

import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.actualization.fragments.address.ActualizationAddressFragment
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.LockedTransactionFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.updateDocuments.UpdateDocumentsFragment

/** Data actualization from the app's start: the client's addresses brought up to date from the profile, the documents to update. */
class ActualizationJobTest : PhoneJobTest() {
    /**
     * Job 41: the avatar opens the profile; "Особисті дані", "Адреси" show the client's registration and
     * home addresses as the bank keeps them; a new flat typed in the home address and "Далі": the bank keeps
     * it, and the app goes back to the profile. "Документи" there shows the documents the bank asks to keep up to
     * date, among them the card restriction to lift: it lists the payment into the client's card the bank holds.
     */
    @Test
    fun updateAddress() {
        val state = server.state
        val screen = openFromMain { it.findViewById<View>(R.id.ivAvatar).performClick() }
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

        // the documents the bank asks to keep up to date, with the card restriction to lift: the payment it holds
        assertTrue(Phone.press(root, "Особисті дані"))
        Phone.settle(4)
        assertTrue(Phone.press(root, "Документи"))
        Phone.settle(3)
        assertTrue(topScreen(screen) is UpdateDocumentsFragment)
        assertTrue(Phone.shownTexts(root).toString(),
            Phone.shownTexts(root).containsAll(listOf("Новий паспорт", "Фінансовий стан", "Зняти обмеження з картки")))
        assertTrue(Phone.press(root, "Зняти обмеження з картки"))
        Phone.settle(3)
        assertTrue(topScreen(screen) is LockedTransactionFragment)
        val held = state.lockedTransactions.single()
        val date = java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.ROOT).format(java.util.Date(held.time))
        assertTrue(Phone.shownAmounts(root).toString(), Phone.shownAmounts(root).containsAll(listOf(date, Phone.hryvnias(held.amount))))
    }

    /** What an address block shows: region, city, street, building and flat. */
    private fun shownAddress(block: View): List<String> =
        listOf(R.id.tvTextRegion, R.id.tvTextCity, R.id.tvTextStreet, R.id.tietBuilding, R.id.tietFlat)
            .map { block.findViewById<TextView>(it).text.toString() }
}

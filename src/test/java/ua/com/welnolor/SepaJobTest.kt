package ua.com.welnolor

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.data.facade.SharedPreferencesProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.main.refillMyCard.ChoiceRefillCardFragment
import ua.com.welnolor.core.modules.main.sepa.SepaFragment
import ua.com.welnolor.core.modules.main.sepa.dialogs.SepaInfoBottomSheetFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.MainTransfersFragment

/** Topping up the client's card by a SEPA transfer, from the app's start: "Більше", "Поповнити картку". */
class SepaJobTest : PhoneJobTest() {
    /**
     * "Термінові перекази", then "SEPA": the bank's SEPA requisites of the client's card (its IBAN,
     * the bank's BIC, the holder, the bank and its address); the IBAN copied, and the requisites sent on;
     * the client picks another card for the transfers to reach, and the screen shows its IBAN.
     */
    @Test
    fun sepaRequisites() {
        val screen = openFromMore("Поповнити картку")
        val root = screen.window.decorView
        assertTrue(topScreen(screen) is ChoiceRefillCardFragment)
        // a client who has seen the transfers screen's onboarding before
        GlobalContext.get().get<SharedPreferencesProvider>().setTransferInfoOnboarding(false)
        val options = root.findViewById<RecyclerView>(R.id.rvTemplates)!!
        options.scrollToPosition(options.adapter!!.itemCount - 1)
        Phone.settle(1)
        assertTrue(Phone.press(root, "Термінові перекази"))
        Phone.settle(6)
        assertTrue(topScreen(screen) is MainTransfersFragment)
        assertTrue(Phone.press(root, "SEPA"))
        Phone.settle(6)

        assertTrue(topScreen(screen) is SepaFragment)
        val sepa = topScreen(screen).requireView()
        val card = server.state.cards.first { it.hashPan == server.state.sepaHashPan }
        val shown = Phone.shownAmounts(sepa)
        assertTrue(shown.toString(), shown.containsAll(listOf(card.iban, "WELNUA2X", server.state.client.latinName,
            "JSC WELNOLOR BANK", card.name)))

        sepa.findViewById<View>(R.id.ivIbanCopy).click()
        Phone.settle(2)
        val clipboard = screen.getSystemService(ClipboardManager::class.java)
        assertEquals(card.iban, clipboard.primaryClip!!.getItemAt(0).text.toString())

        assertTrue(Phone.shownTexts(sepa).containsAll(listOf("IBAN", "BIC:", "Отримувач:", "Банк:")))
        assertTrue(Phone.press(sepa, "Надіслати реквізити"))
        Phone.settle(2)
        val chooser = shadowOf(screen).nextStartedActivity
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, card.iban in text && "WELNUA2X" in text)

        // the client has SEPA transfers reach the dollar card instead
        val usd = server.state.cards.first { it.currency == "USD" }
        sepa.findViewById<View>(R.id.ivChooseCard).click()
        Phone.settle(2)
        val picker = (topScreen(screen) as DialogFragment).dialog!!.window!!.decorView
        assertTrue(Phone.press(picker, usd.name))
        Phone.settle(4)
        assertEquals(usd.hashPan, server.state.sepaHashPan)
        assertTrue(Phone.shownAmounts(sepa).containsAll(listOf(usd.name, "4149 **** **** 5678", usd.iban)))
        assertTrue(topScreen(screen).childFragmentManager.fragments.single() is SepaInfoBottomSheetFragment)
    }
}

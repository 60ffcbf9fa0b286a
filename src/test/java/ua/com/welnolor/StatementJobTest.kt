package ua.com.welnolor

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.domain.card_statement.usecase.CardStatementUseCase
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.wallet.statements.communication.CommunicationsListFragment
import ua.com.welnolor.core.modules.main.wallet.statements.details.StatementDetailsFragment

/** The card statement from the app's start: the wallet's card page with the card's statement under it. */
class StatementJobTest : PhoneJobTest() {
    /**
     * Under the wallet's first card, its statement lists that card's operations from the bank, newest
     * first; the mobile top-up opens its details with the bank's fee, its fiscal check and its receipt (the bank's PDF); the
     * transfer sent minutes ago, still held, is cancelled by "Скасувати платіж": the bank gives the money back; the
     * interest accrued on the balance has its breakdown sent to the e-mail ("Розшифровка відсотків");
     * the bell opens the bank's messages with its stories: the message tapped is read, and swiped away it is deleted
     * at the bank; the story opened shows its first page, kept as watched at the bank once closed; opened again and
     * left to play to its end, the bank keeps the story viewed.
     */
    @Test
    fun statement() {
        val main = openMainScreen()
        Phone.settle(8)
        val statement = main.window.decorView.findViewById<View>(R.id.vpStatements)
        // the user scrolls the statement down to its end, reading the rows as they come
        val list = statement.findViewById<RecyclerView>(R.id.rvRequest)
        val texts = Phone.shownTexts(statement).toMutableList()
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, list.height)
            Phone.settle(1)
            texts += Phone.shownTexts(statement).filter { it !in texts }
        }
        val card = server.state.cards.first()
        val operations = server.state.operations
        val own = operations.filter { it.hashPan == card.hashPan }.sortedByDescending { it.time }
        // what the rows say, in order: the card's purposes only, the other card's not among them
        assertEquals(own.map { it.purpose }, texts.filter { text -> operations.any { it.purpose == text } })
        assertFalse(texts.toString(), main.getString(R.string.empty_state_of_statements_new) in texts)

        val topUp = own.single { it.purpose == "Поповнення мобільного" }
        list.scrollToPosition(0)
        Phone.settle(1)
        while (shadowOf(main).nextStartedActivity != null) continue
        assertTrue(Phone.press(statement, topUp.purpose))
        Phone.settle(3)
        val screen = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(4)
        val details = topScreen(screen)
        assertTrue(details is StatementDetailsFragment)
        val fee = details.requireView().findViewById<TextView>(R.id.tvFee).text.toString()
        assertEquals(Phone.hryvnias(topUp.fee), fee.replace(Regex("[\\s\u00A0\u202F]"), " ").trim())
        // its fiscal check from the bank, position by position
        Phone.settle(1)
        val check = Phone.shownTexts(details.requireView())
        assertTrue(check.toString(), topUp.check.isNotEmpty() && topUp.check.all { it.name in check })
        // its receipt: the bank's PDF, offered to send on
        assertTrue(Phone.press(details.requireView(), "Квитанція"))
        Phone.settle(2)
        assertTrue(screen.supportFragmentManager.fragments.last() is PreviewContractBottomSheetDialog)

        // the transfer sent minutes ago, still held: "Скасувати платіж" has the bank cancel it, the money back on the card
        val rent = own.single { it.cancelUntil > 0 }
        val before = card.balance
        list.scrollToPosition(0)
        Phone.settle(1)
        assertTrue(Phone.press(statement, rent.purpose))
        Phone.settle(1)
        val held = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(3)
        assertTrue(Phone.press(topScreen(held).requireView(), "Скасувати платіж"))
        Phone.settle(2)
        assertFalse(rent in server.state.operations)
        assertEquals(before - rent.amount, card.balance)

        // the interest the bank accrued on the balance: "Розшифровка відсотків" has the bank send its breakdown to the e-mail
        val interest = own.single { it.interest }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Phone.settle(1)
        assertTrue(Phone.press(statement, interest.purpose))
        Phone.settle(1)
        val accrued = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(3)
        assertTrue(Phone.press(topScreen(accrued).requireView(), "Розшифровка відсотків"))
        Phone.settle(1)
        // the sheet with the client's e-mail (a Compose bottom sheet, a window of its own): "Надіслати" once it is laid out
        val mail = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(Phone.shownTexts(mail).toString(), Phone.settleUntil(4) { Phone.layOut(mail); Phone.tap(mail, "Надіслати") })
        // the sheet plays its sending animation, then the app asks the bank
        assertTrue(Phone.settleUntil(3) { server.state.letters.isNotEmpty() })
        val letter = server.state.letters.last()
        assertTrue(letter.text, letter.to == server.state.client.email && "Розшифровка відсотків" in letter.subject &&
            interest.amount.toPlainString() in letter.text)

        // the bell: the bank's messages with its stories above them; the client swipes the message away and the bank deletes it
        val message = server.state.communications.maxBy { it.time }
        main.findViewById<View>(R.id.groupCommunication).click()
        Phone.settle(1)
        val feed = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(3)
        val messages = topScreen(feed) as CommunicationsListFragment
        val shown = Phone.shownTexts(feed.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf(message.title, message.body, server.state.stories.single().name)))
        // the message tapped: the bank marks it read
        assertTrue(Phone.press(feed.window.decorView, message.title))
        Phone.settle(2)
        assertEquals("READ", message.status)
        messages.deleteCommunication(0)
        Phone.settle(2)
        assertFalse(message in server.state.communications)

        // the story above the messages opens on its first page with the page's button; closed, the bank keeps that
        // page watched
        val story = server.state.stories.single()
        assertTrue(Phone.press(feed.window.decorView, story.name))
        Phone.settle(2)
        val page = Phone.shownTexts(feed.window.decorView)
        assertTrue(page.toString(), story.pages[0][1] in page)
        feed.findViewById<View>(R.id.ivClose).click()
        Phone.settle(1)
        assertEquals(0, story.pagesViewed.first())
        assertFalse(story.viewed)
        // opened again and left to play, the story runs through its pages to its end: the bank keeps it viewed
        assertTrue(Phone.press(feed.window.decorView, story.name))
        assertTrue(story.pagesViewed.toString(), Phone.settleUntil(30) { story.viewed })
        assertEquals(listOf(0, 1), story.pagesViewed.sorted())
    }

    /**
     * For a sole trader (after [statement], which reads the seeded first card): the FOP card, first in the wallet, has
     * the shop's terminal's card payments reimbursed; "Оплата через еквайринг" has the bank make the document of the
     * payments it pays out, which the app downloads and offers to share.
     */
    @Test
    fun acquiringReimbursement() {
        val fop = server.state.becomeSoleTrader()
        val main = openMainScreen()
        Phone.settle(8)
        val paidOut = server.state.operations.single { it.hashPan == fop.hashPan && it.reimbursementRef != null }
        while (shadowOf(main).nextStartedActivity != null) continue
        assertTrue(walletShows(main, 8) { Phone.press(main.window.decorView.findViewById(R.id.vpStatements), paidOut.purpose) })
        Phone.settle(3)
        val screen = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(4)
        assertTrue(Phone.press(topScreen(screen).requireView(), "Оплата через еквайринг"))
        Phone.settle(3)
        val document = server.state.certificates.values.last()
        assertEquals("reimbursement", document.kind)
        assertTrue(document.text, "1200.00; 850.00; 2450.00; fee 58.50, credited 4441.50 to ${fop.iban}" in document.text)
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val file = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertTrue(file.toString(), file.toString().endsWith(".xlsx"))
    }

    /** The tags the client gives operations are kept on the phone: four given, the app reads all four back. */
    @Test
    fun storedTags() {
        val statements = GlobalContext.get().get<CardStatementUseCase>()
        for (i in 1..4) statements.updateOrInsertTag("op$i", "#tag$i").subscribeOn(Schedulers.io()).blockingAwait()
        val tags = statements.getHashtagsFromDB().subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(listOf("#tag1", "#tag2", "#tag3", "#tag4"), tags.sorted())
    }
}

package ua.com.welnolor

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.main.business.turnover.widget.DateBottomSheetDialog
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.ReferencesAndStatementsOfAccountFragment
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.createStatements.CreateStatementsFragment
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.details.ReferencesAndStatementsOfAccountDetailsFragment
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.dialog.PreviewPdfOrXlsDialog
import java.math.BigDecimal
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** Certificates from the app's start: "Довідки та виписки" on the "Більше" tab. */
class CertificatesJobTest : PhoneJobTest() {
    /**
     * The menu lists the kinds of certificate the bank makes; "Довідка про відсутність
     * заборгованості": the bank makes the certificate of the client's debts on loans, the app shows it
     * under that title and sends it where the client picks, the PDF stating each loan's debt. Back on the menu,
     * "Довідка про наявність рахунків" lists the client's open accounts; the client ticks the deposit and gets
     * the certificate of it, its IBAN and balance; "Довідка про закриття рахунку", the card the client closed ticked
     * ("Далі", then "Далі" on its form): the certificate of its closing. "Виписка по картці або рахунку": the loan
     * tapped, the bank makes its
     * statement (each payment made, the debt); the card, for the days picked, its operations then; the deposit, its
     * interest then and balance. "Реквізити рахунку": the card's and the loan's requisites. "Довідка по кредиту": the
     * certificate of the loan, what was repaid and what is left. "Довідка для декларації", "Сформувати та надіслати": the
     * bank sends the certificate of the income it paid this year (the cashback paid out, its taxes) to the client's e-mail.
     */
    @Test
    fun debtCertificate() {
        val screen = openFromMore("Довідки та виписки")
        val root = screen.window.decorView
        assertTrue(topScreen(screen) is ReferencesAndStatementsOfAccountFragment)
        val kinds = listOf("Виписка по картці або рахунку", "Довідка про наявність рахунків",
            "Довідка про відсутність заборгованості", "Реквізити рахунку")
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).containsAll(kinds))

        assertTrue(Phone.press(root, "Довідка про відсутність заборгованості"))
        Phone.settle(8)
        val certificate = server.state.certificates.values.single()
        assertEquals("certificateDebt", certificate.kind)
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<PreviewPdfOrXlsDialog>().single().dialog!!.window!!.decorView
        assertTrue(Phone.shownTexts(sheet).containsAll(listOf("Довідка про відсутність заборгованості", "Надіслати")))
        while (shadowOf(screen).nextStartedActivity != null) continue
        assertTrue(Phone.press(sheet, "Надіслати"))
        Phone.settle(2)
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // (the file is read as the receiving app does; closing it here trips Robolectric's file descriptors)
        val pdf = String(screen.contentResolver.openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!)!!.readBytes())
        assertTrue(pdf.startsWith("%PDF") && server.state.client.lastName in pdf)
        server.state.loans.forEach { assertTrue(pdf, "loan ${it.contractNumber} debt ${it.debt.toPlainString()}" in pdf) }

        // sent, the sheet is gone: back on the menu
        assertTrue(Phone.press(root, "Довідка про наявність рахунків"))
        Phone.settle(6)
        assertTrue(topScreen(screen) is ReferencesAndStatementsOfAccountDetailsFragment)
        val deposit = server.state.deposits.single()
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).contains(deposit.title))
        assertTrue(Phone.press(root, deposit.title))
        Phone.settle(1)
        assertTrue(Phone.tap(root, "Далі"))
        Phone.settle(4)
        assertTrue(topScreen(screen) is CreateStatementsFragment)
        assertTrue(Phone.tap(root, "Отримати"))
        Phone.settle(8)
        val accounts = server.state.certificates.values.last()
        assertEquals("certificateAccounts", accounts.kind)
        assertTrue(accounts.text, "deposit account ${deposit.iban} balance ${deposit.balance.toPlainString()} UAH" in accounts.text)
        val accountsSheet = screen.supportFragmentManager.fragments.filterIsInstance<PreviewPdfOrXlsDialog>().single().dialog!!.window!!.decorView
        assertTrue(Phone.shownTexts(accountsSheet).contains("Довідка про наявність рахунків"))
        closeSheet(screen)
        back(screen, 2)

        // the certificate that the card the client closed was closed: ticked, "Далі", and "Далі" on the form
        val closed = server.state.closedCards.single()
        assertTrue(Phone.press(root, "Довідка про закриття рахунку"))
        Phone.settle(4)
        assertTrue(Phone.press(root, closed.name))
        Phone.settle(1)
        assertTrue(Phone.tap(root, "Далі"))
        Phone.settle(3)
        assertTrue(shown(screen).toString(), topScreen(screen) is CreateStatementsFragment)
        assertTrue(shown(screen).toString(), Phone.tap(root, "Далі"))
        Phone.settle(6)
        val closure = server.state.certificates.values.last()
        assertEquals("certificateClosedCards", closure.kind)
        assertTrue(closure.text, "card ${closed.number} account ${closed.iban} closed ${closed.closedOn} balance 0.00 UAH" in closure.text)
        assertTrue(Phone.shownTexts(sheet(screen)).contains("Довідка про закриття рахунку"))
        closeSheet(screen)
        back(screen, 2)

        // statements: the loan's at once; the card's and the deposit's for the days picked
        val state = server.state
        val loan = state.loans.first { it.debt.signum() > 0 }
        val card = state.cards.first()
        assertTrue(Phone.press(root, "Виписка по картці або рахунку"))
        Phone.settle(3)
        assertTrue(Phone.press(root, loan.name))
        Phone.settle(2)
        val loanStatement = state.certificates.values.last()
        assertEquals("loanStatement", loanStatement.kind)
        assertTrue(loanStatement.text, (1..loan.paidCount).all { "${loan.payDate(it).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))} paid ${loan.monthlyPayment.toPlainString()}" in loanStatement.text } &&
            loanStatement.text.endsWith("debt ${loan.debt.toPlainString()} ${loan.currency}"))
        closeSheet(screen)
        val from = LocalDate.now().minusDays(4)
        assertTrue(Phone.press(root, card.name))
        Phone.settle(1)
        assertTrue(topScreen(screen) is CreateStatementsFragment)
        pickPeriod(screen, from)
        assertTrue(Phone.tap(root, "Отримати"))
        Phone.settle(2)
        val cardStatement = state.certificates.values.last()
        assertEquals("cardStatement", cardStatement.kind)
        val since = from.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val operations = state.operations.filter { it.hashPan == card.hashPan && it.time >= since }
        assertTrue(cardStatement.text, operations.isNotEmpty() && operations.all { "${it.amount.toPlainString()} UAH ${it.counterparty};" in cardStatement.text })
        assertTrue(Phone.shownTexts(sheet(screen)).contains("Виписка по картці або рахунку"))
        closeSheet(screen)
        back(screen, 1)
        val deposit2 = state.deposits.single()
        assertTrue(Phone.press(root, deposit2.title))
        Phone.settle(1)
        pickPeriod(screen, from)
        assertTrue(Phone.tap(root, "Далі"))
        Phone.settle(2)
        val depositStatement = state.certificates.values.last()
        assertEquals("depositStatement", depositStatement.kind)
        assertTrue(depositStatement.text, "deposit ${deposit2.title} ${deposit2.iban} statement $from - ${LocalDate.now()}: interest " in depositStatement.text &&
            depositStatement.text.endsWith("balance ${deposit2.balance.toPlainString()} UAH"))
        closeSheet(screen)
        back(screen, 2)

        // the requisites of the card, and of the loan
        assertTrue(Phone.press(root, "Реквізити рахунку"))
        Phone.settle(3)
        assertTrue(Phone.press(root, card.name))
        Phone.settle(1)
        assertTrue(Phone.tap(root, "Далі"))
        Phone.settle(2)
        val cardRequisites = state.certificates.values.last()
        assertTrue(cardRequisites.text, cardRequisites.kind == "certificateDetails" && "IBAN ${card.iban} account ${card.account} currency UAH" in cardRequisites.text)
        closeSheet(screen)
        back(screen, 1)
        assertTrue(Phone.press(root, loan.name))
        Phone.settle(1)
        assertTrue(Phone.tap(root, "Далі"))
        Phone.settle(2)
        val loanRequisites = state.certificates.values.last()
        assertTrue(loanRequisites.text, "loan ${loan.contractNumber} IBAN ${loan.account}" in loanRequisites.text)
        closeSheet(screen)
        back(screen, 2)

        // the certificate of the loan
        assertTrue(Phone.press(root, "Довідка по кредиту"))
        Phone.settle(3)
        assertTrue(Phone.press(root, loan.name))
        Phone.settle(1)
        assertTrue(Phone.tap(root, "Далі"))
        Phone.settle(2)
        val loanCertificate = state.certificates.values.last()
        assertEquals("certificateLoan", loanCertificate.kind)
        assertTrue(loanCertificate.text, "loan ${loan.contractNumber}" in loanCertificate.text &&
            "repaid ${loan.amount.subtract(loan.debt).toPlainString()} debt ${loan.debt.toPlainString()}" in loanCertificate.text)
        assertTrue(Phone.shownTexts(sheet(screen)).contains("Довідка по кредиту"))
        closeSheet(screen)
        back(screen, 2)

        // the certificate for the tax declaration, for the quarters offered, sent to the client's e-mail
        assertTrue(Phone.press(root, "Довідка для декларації"))
        Phone.settle(2)
        assertTrue(Phone.tap(root, "Сформувати та надіслати"))
        Phone.settle(2)
        val declaration = state.certificates.values.last()
        assertEquals("declaration" to state.client.email, declaration.kind to declaration.email)
        val (yearFrom, yearTo) = Regex("income (\\S+) - (\\S+):").find(declaration.text)!!.destructured
        val paid = state.cashbackPayouts.filter {
            val day = java.time.Instant.ofEpochMilli(it.time).atZone(ZoneId.systemDefault()).toLocalDate()
            it.status == "DONE" && !day.isBefore(LocalDate.parse(yearFrom)) && !day.isAfter(LocalDate.parse(yearTo))
        }
        assertTrue(declaration.text, yearFrom.endsWith("-01-01") && "cashback ${paid.fold(BigDecimal.ZERO) { sum, it -> sum + it.amount }.toPlainString()} UAH" in declaration.text)
        assertTrue(shown(screen).toString(), "Запит прийнято" in shown(screen))
    }

    /** The sheet that shows the document the bank made. */
    private fun sheet(screen: FragmentActivity): View =
        screen.supportFragmentManager.fragments.filterIsInstance<PreviewPdfOrXlsDialog>().single().dialog!!.window!!.decorView

    /** Closes the document's sheet. */
    private fun closeSheet(screen: FragmentActivity) {
        screen.supportFragmentManager.fragments.filterIsInstance<PreviewPdfOrXlsDialog>().single().dismiss()
        Phone.settle(1)
    }

    /** Goes back [times] screens. */
    private fun back(screen: FragmentActivity, times: Int) {
        repeat(times) { screen.onBackPressedDispatcher.onBackPressed() }
        Phone.settle(1)
    }

    /** Picks the period on the statement's form: from [from] (the start's picker turned to it) to today. */
    private fun pickPeriod(screen: FragmentActivity, from: LocalDate) {
        val form = topScreen(screen)
        fun picker(): View = form.childFragmentManager.fragments.filterIsInstance<DateBottomSheetDialog>().last().dialog!!.window!!.decorView
        assertTrue(form.requireView().findViewById<View>(R.id.llStart).click())
        Phone.settle(1)
        findDatePicker(picker())!!.updateDate(from.year, from.monthValue - 1, from.dayOfMonth)
        assertTrue(Phone.press(picker(), "Обрати"))
        Phone.settle(1)
        assertTrue(form.requireView().findViewById<View>(R.id.llEnd).click())
        Phone.settle(1)
        assertTrue(Phone.press(picker(), "Обрати"))
        Phone.settle(1)
    }

    private fun findDatePicker(view: View): DatePicker? = view as? DatePicker
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findDatePicker(group.getChildAt(it)) } }
}

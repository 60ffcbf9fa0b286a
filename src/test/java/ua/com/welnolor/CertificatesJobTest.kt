package ua.com.welnolor

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.ReferencesAndStatementsOfAccountFragment
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.createStatements.CreateStatementsFragment
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.details.ReferencesAndStatementsOfAccountDetailsFragment
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.dialog.PreviewPdfOrXlsDialog

/** Certificates from the app's start: "Довідки та виписки" on the "Більше" tab. */
class CertificatesJobTest : PhoneJobTest() {
    /**
     * Job 48: the menu lists the kinds of certificate the bank makes; "Довідка про відсутність
     * заборгованості": the bank makes the certificate of the client's debts on loans, the app shows it
     * under that title and sends it where the client picks, the PDF stating each loan's debt. Back on the menu,
     * "Довідка про наявність рахунків" lists the client's open accounts; the client ticks the deposit and gets
     * the certificate of it, its IBAN and balance.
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
    }
}

/*
 * Opens the PDF preview fragment on the back stack, passing the URL under "url_pdf". In night
 * mode, a dark-theme query is appended first.
 */
package ua.com.welnolor.core.modules.cardOrder.signForm

import androidx.core.os.bundleOf
import ua.com.welnolor.core.modules.cardOrder.pdfForm.PdfPreviewFormFragment

open class CardOrderSingFormNavigatorImpl : CardOrderSingFormNavigator() {

    override fun showPdfForm(isNightMode: Boolean, previewUrl: String) {
        // For example, form.pdf becomes form.pdf?themes=dark when isNightMode is true.
        val url = if (isNightMode) "$previewUrl$THEME_DARK" else previewUrl
        showFragmentBackStack(PdfPreviewFormFragment(), bundleOf("url_pdf" to url), true)
    }

    companion object {
        private const val THEME_DARK = "?themes=dark"
    }
}

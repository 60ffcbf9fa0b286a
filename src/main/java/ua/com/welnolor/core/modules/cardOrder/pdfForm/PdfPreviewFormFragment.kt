/*
 * Shows a titled screen with a back button and a WebView that loads the URL passed in the fragment
 * arguments under URL_PDF. The WebView stays invisible behind a cancelable progress dialog while
 * the page loads. When loading finishes, onPageFinished reads the page's HTML through JavaScript.
 * If that HTML is an empty document, it clears the cache and reloads once. Otherwise it dismisses
 * the dialog and shows the WebView.
 */
package ua.com.welnolor.core.modules.cardOrder.pdfForm

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.dialogs.progress.ProgressBarDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.databinding.FragmentPdfPreviewFormBinding
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class PdfPreviewFormFragment : BaseViewBindingFragment<FragmentPdfPreviewFormBinding>() {

    override val layoutRes: Int = R.layout.fragment_pdf_preview_form
    override val viewModel: StubViewModel by activityViewModel()
    override val navigator: StubNavigator = getKoinScope().get()

    private fun getUrlPdf(): String? = arguments?.getString(URL_PDF)

    private fun getTitle(): String? = arguments?.getString(SCREEN_TITLE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or null SCREEN_TITLE argument falls back to the default title string.
        binding.tvLabel.text = getTitle() ?: getString(R.string.co_anketa_title)
        initBackButton()
        // With no URL argument nothing is loaded, the WebView keeps its layout visibility and no
        // progress dialog is shown.
        getUrlPdf()?.let {
            loadUrl(it)
        }
    }

    private fun initBackButton() {
        binding.ivBack.apply {
            visible()
            setOnClickListener { navigator.back() }
        }
    }

    private fun loadUrl(url: String) {
        // INVISIBLE still keeps the view laid out. If the retry also returns an empty document,
        // the view is never made visible and only the dialog is dismissed.
        binding.wvPdf.visibility = View.INVISIBLE
        binding.wvPdf.webViewClient = object : WebViewClient() {
            // Each loadUrl call creates a new client, so each call gets its own single retry.
            private var reloaded = false

            override fun onPageFinished(view: WebView, url: String) {
                // onPageFinished can fire while progress is still below 100, and those calls are
                // ignored; only a fully loaded page is checked.
                if (view.progress == 100) {
                    // An empty document means the page did not load; retry once without cache
                    view.evaluateJavascript("(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();")
                    {s ->
                        if(s != null && s.contentEquals("\"\\u003Chtml>\\u003Chead>\\u003C/head>\\u003Cbody>\\u003C/body>\\u003C/html>\"")) {
                            if (!reloaded) {
                                reloaded = true
                                view.clearCache(true)
                                view.loadUrl(url)
                            } else {
                                activity?.let { ProgressBarDialog.cancel(it) }
                            }
                        }
                        else {
                            activity?.let { ProgressBarDialog.cancel(it) }
                            view.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // Returning true cancels every navigation the page starts itself, such as link taps,
            // so the WebView stays on the given URL. Direct loadUrl calls, including the retry, do
            // not go through this method.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = true
        }
        binding.wvPdf.settings.setSupportZoom(true)
        // JavaScript is needed for the evaluateJavascript emptiness check in onPageFinished.
        binding.wvPdf.settings.javaScriptEnabled = true
        binding.wvPdf.loadUrl(url)

        // Dismissed in onPageFinished once content loads or the retry also comes back empty; it is cancelable so the user
        // can close it if loading never finishes.
        ProgressBarDialog().apply {
            isCancelable = true
        }.show(activity)
    }

    companion object {
        /**
         * Argument keys that callers must use when building this fragment's arguments.
         */
        const val URL_PDF = "url_pdf"
        const val SCREEN_TITLE = "screen_title"
    }

}

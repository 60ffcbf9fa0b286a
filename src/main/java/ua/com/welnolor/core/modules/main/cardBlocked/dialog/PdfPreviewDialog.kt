/*
 * Shows a PDF from a URL inside a centred dialog and, when its arguments allow, offers a button
 * that downloads the file and hands it to another app. The URL, an optional button label resource
 * and the download flag come from fragment arguments keyed by the companion constants. loadUrl
 * adds a web view to the wvPdf container and keeps it hidden behind a progress dialog until a
 * finished page proves to have content. downloadAndOpenPDF runs on a worker thread, saves the
 * file, and shares it through a FileProvider content URI.
 */
package ua.com.welnolor.core.modules.main.cardBlocked.dialog

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.FileProvider
import com.example.core.utils.LogUtils
import java.io.File
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.dialogs.progress.ProgressBarDialog
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.views.A24WebView
import ua.com.welnolor.databinding.FragmentPdfPreviewBinding
import ua.com.welnolor.utils.downloadFile
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class PdfPreviewDialog : BaseViewBindingDialog<FragmentPdfPreviewBinding>() {
    override val layoutId: Int = R.layout.fragment_pdf_preview

    override val gravity: Int = Gravity.CENTER

    override val dialogWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    override val dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    private var webView: A24WebView? = null

    private val urlPdf: String? get() = arguments?.getString(URL_PDF)
    /**
     * Defaults to -1 when the key is absent; it is null only when there are no arguments at all,
     * which leaves the button text null.
     */
    private val buttonName: Int? get() = arguments?.getInt(BUTTON_NAME, -1)
    private val canDownloadContract: Boolean get() = arguments?.getBoolean(DOWNLOAD_PDF) ?: false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        urlPdf?.let { loadUrl(it) }
        binding.nextButton.visibleIfOrGone { canDownloadContract }
        // Example: with no BUTTON_NAME argument the value is -1, so the text is the
        // down_load_contract string; a stored string resource id is resolved through CoreManager
        // instead.
        binding.nextButton.text =
            if (buttonName == -1) CoreManager.getString(R.string.down_load_contract) else buttonName?.let {
                CoreManager.getString(
                    it
                )
            }
        binding.nextButton.setOnClickListener {
            urlPdf?.let {
                downloadAndOpenPDF(it)
            }
        }
        binding.ivCloseIcon.setOnClickListener {
            this.dismiss()
        }
    }

    private fun loadUrl(url: String) {
        // INVISIBLE rather than GONE keeps the container's place in the layout while the page
        // loads.
        binding.wvPdf.visibility = View.INVISIBLE
        requireContext().let { context ->
            A24WebView.createOrNull(context)?.let { webView ->
                this.webView = webView

                binding.wvPdf.addView(webView)
                webView.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        // onPageFinished can fire before loading is complete, so the content check
                        // runs only once progress reaches 100.
                        if (view.progress == 100) {
                            view.evaluateJavascript(
                                "(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();"
                            ) {
                                // An empty document means the viewer failed to render; reload it
                                if (it != null &&
                                    it.contentEquals("\"\\u003Chtml>\\u003Chead>\\u003C/head>\\u003Cbody>\\u003C/body>\\u003C/html>\"")
                                ) {
                                    // Clearing the cache makes the reload fetch the document again
                                    // instead of reusing the empty result; this can repeat until
                                    // content appears.
                                    view.clearCache(true)
                                    view.loadUrl(url)
                                } else {
                                    activity?.let { ProgressBarDialog.cancel(it) }
                                    view.visibility = View.VISIBLE
                                    // Uses the nullable binding because this callback runs
                                    // asynchronously and the dialog's view may already be
                                    // destroyed by then.
                                    bindingNullable?.wvPdf?.visibility = View.VISIBLE
                                }
                            }
                        }
                    }

                    // Links inside the preview are not opened
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        return true
                    }
                }

                webView.settings.setSupportZoom(true)
                // JavaScript must be enabled for the evaluateJavascript content check in
                // onPageFinished.
                webView.settings.javaScriptEnabled = true
                webView.loadUrl(url)
            }
        }
        // This reads the webView field, so the progress dialog appears only when createOrNull
        // returned a view; otherwise nothing is loaded and no spinner is shown.
        if (webView != null) ProgressBarDialog().apply {
            isCancelable = true
        }.show(activity)
    }

    private fun downloadAndOpenPDF(url: String) {
        // Returns without doing anything when the dialog is no longer attached to a context.
        val context = context ?: return
        Thread {
            ProgressBarDialog().apply {
                isCancelable = true
            }.show(activity)
            val path: File? = downloadFile(context, Uri.parse(url).toString())
            activity?.let { ProgressBarDialog.cancel(it) }
            // this.context is read again because the dialog may have been detached during the
            // download; a null file or context shows the generic error instead.
            if (path != null && this.context != null) {
                try {
                    // FileProvider.getUriForFile throws IllegalArgumentException when the file
                    // lies outside the provider's configured paths; that case is caught and logged
                    // below.
                    val uri: Uri = FileProvider.getUriForFile(
                        requireContext(), CoreManager.getString(R.string.provider_str),
                        path
                    )
                    // ACTION_SEND with the PDF stream hands the file to a receiving app, and the
                    // read-URI flag grants that app access to the content URI.
                    val pdfOpenIntent = Intent(Intent.ACTION_SEND)
                    pdfOpenIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    pdfOpenIntent.type = "application/pdf"
                    pdfOpenIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    pdfOpenIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val packageManager: PackageManager? = this.context?.packageManager
                    // An activity is started only if one resolves for the intent; otherwise the
                    // downloaded file is left unused.
                    if (packageManager != null && pdfOpenIntent.resolveActivity(packageManager) != null) {
                        startActivity(pdfOpenIntent)
                    }
                } catch (e: IllegalArgumentException) {
                    LogUtils.log(e)
                }
            } else {
                activity?.let { InAppFragmentDialog.showError(CoreManager.getString(R.string.error_happened), it) }
            }
        }.start()

    }

    companion object {
        /**
         * Argument keys read by the urlPdf, buttonName and canDownloadContract getters.
         */
        const val URL_PDF = "url_pdf"
        const val BUTTON_NAME = "button_name"
        const val DOWNLOAD_PDF = "download_pdf"
    }

}

/*
 * Shows a downloaded PDF or Excel contract full-screen in a web view and lets the user share it.
 * show() puts the contract info and format flag into the arguments and keeps an optional file in a
 * companion field shared by every instance. initViews downloads the contract URL, and the download
 * callback hands the file to loadUrl. loadUrl adds a new web view, opens a bundled preview page
 * and, once that page finishes, pushes the file into it as Base64. The share button reads the same
 * companion field, so it shares whichever file was stored last.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.dialog

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import ua.com.welnolor.R
import ua.com.welnolor.apcore.dialogs.progress.ProgressBarDialog
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.views.A24WebView
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.databinding.PreviewPdfOrXlsDialogBinding
import ua.com.welnolor.utils.extensions.downloadFile
import ua.com.welnolor.utils.extensions.getName
import ua.com.welnolor.utils.extensions.getUriFromFile
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.shareFile
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.visibleIfOrInvisible
import java.io.File

class PreviewPdfOrXlsDialog : BaseViewBindingDialog<PreviewPdfOrXlsDialogBinding>() {
    override val layoutId = R.layout.preview_pdf_or_xls_dialog
    override val gravity = Gravity.BOTTOM
    override val dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight = ViewGroup.LayoutParams.MATCH_PARENT

    companion object {
        /**
         * Shared by all instances: set by show() and again after each finished download, and read
         * by the share button. It stays null until one of those sets it.
         */
        private var filePdf: File? = null

        fun show(
            fragmentManager: FragmentManager?,
            contractInfo: PreviewContractBottomSheetDialog.ContractInfo,
            isExcel: Boolean,
            filePdf: File? = null,
        ) {
            // With no fragment manager nothing is stored or shown, so the companion file keeps its
            // previous value.
            if (fragmentManager == null) return
            this.filePdf = filePdf
            PreviewPdfOrXlsDialog().apply {
                arguments = bundleOf(
                    CONTRACT_INFO to contractInfo,
                    IS_EXCEL to isExcel,
                )
            }.run {
                fragmentManager.beginTransaction().apply {
                    add(this@run, PreviewPdfOrXlsDialog::class.java.name)
                }.run {
                    // Allows the commit after the host has saved its state, at the cost that the
                    // dialog can be lost on restore instead of an exception.
                    commitAllowingStateLoss()
                }
            }
        }

        private const val CONTRACT_INFO = "CONTRACT_INFO"
        private const val IS_EXCEL = "IS_EXCEL"
        private const val EXCEL_PREVIEW = "file:///android_asset/excel_preview.html"
        private const val PDF_PREVIEW = "file:///android_asset/pdf_preview.html"
    }

    /**
     * Uses the typed getParcelable on Android 13 and later and the older form below it. Missing
     * arguments or any exception give null, and each call reads the bundle again.
     */
    private fun getContractInfo() = arguments?.let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    CONTRACT_INFO,
                    PreviewContractBottomSheetDialog.ContractInfo::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<PreviewContractBottomSheetDialog.ContractInfo>(CONTRACT_INFO)
            }
        } catch (e: Exception) {
            null
        }
    }

    private var webView: A24WebView? = null
    /**
     * Missing arguments give a null Boolean, which orFalse turns into false, so PDF is the
     * default.
     */
    private fun isExcel() =
        arguments?.getBoolean(IS_EXCEL).orFalse()

    private fun loadUrl(file: File) {
        // Keeps the container hidden until the page reports real content, so a blank page is never
        // seen.
        binding.webView.visibility = View.INVISIBLE
        // Each call creates a new web view and adds it to the container. If createOrNull returns
        // null nothing loads, but the progress dialog below is still shown.
        A24WebView.createOrNull(requireContext())?.run {
            webView = this
            binding.webView.addView(this)

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // Acting only at 100 percent avoids injecting the file into a page that is
                    // only partly loaded.
                    if (view.progress == 100) {
                        // Reads the page markup back as a JSON string to tell an empty document
                        // from a loaded one.
                        view.evaluateJavascript("(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();") { s ->
                            // The page came out empty: reload it without cache
                            if (s?.contentEquals("\"\\u003Chtml>\\u003Chead>\\u003C/head>\\u003Cbody>\\u003C/body>\\u003C/html>\"") == true) {
                                view.clearCache(true)
                                view.loadUrl(url)
                            } else {
                                activity?.let { ProgressBarDialog.cancel(it) }
                                view.visibility = View.VISIBLE
                                binding.webView.visible()
                            }
                        }

                        // Runs on every finished load, including the reload after a cache clear,
                        // so the file is sent again each time. The whole file is read into memory
                        // and encoded without line breaks so it fits in one JavaScript string
                        // literal.
                        val bytes = file.readBytes()
                        val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
                        // Calls a function the bundled preview page has to define, which decodes
                        // and renders the file.
                        evaluateJavascript("loadFromBase64('${base64}');", null)
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    // Returning true stops any link in the preview from navigating away.
                    return true
                }
            }
            settings.apply {
                setSupportZoom(true)
                javaScriptEnabled = true
                allowFileAccess = true
                builtInZoomControls = true
                displayZoomControls = false
                useWideViewPort = true
                loadWithOverviewMode = true
            }

            // Inside run the receiver is the web view, so these calls go to
            // WebView.loadUrl(String) and not back to this method.
            if (isExcel()) {
                loadUrl(EXCEL_PREVIEW)
            } else {
                loadUrl(PDF_PREVIEW)
            }
        }
        // Cancelable so the user can back out of a slow load. The page callback closes it once
        // content appears.
        ProgressBarDialog().apply { isCancelable = true }.show(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.linear.gone()
        // The download starts only when the activity and the contract URL are both non-null. The
        // file extension follows isExcel().
        safeLet(activity, getContractInfo()?.contractUrl) { act, url ->
            act.downloadFile(url, getName(if (isExcel()) ".xlsx" else ".pdf")) { filePdf ->
                bindingNullable ?: return@downloadFile
                // The callback can arrive after the view is destroyed, and the bindingNullable
                // check above returns early then. A null file shows nothing.
                if (filePdf != null) {
                    loadUrl(filePdf)
                    PreviewPdfOrXlsDialog.filePdf = filePdf
                }
            }
        }
        // When neither title field is set, the title stays invisible but keeps its space in the
        // layout.
        binding.tvTitle.visibleIfOrInvisible { getContractInfo()?.titleRes != null || getContractInfo()?.title != null }
        getContractInfo()?.titleRes?.run(binding.tvTitle::setText)
        // Set after the resource, so when both exist the plain title wins.
        getContractInfo()?.title?.run(binding.tvTitle::setText)
        // The share button appears only when a label resource is given.
        binding.btnNext.visibleIfOrGone { getContractInfo()?.btnNameRes != null }
        getContractInfo()?.btnNameRes?.run(binding.btnNext::setText)
        binding.btnNext.setOnClickListener {
            // With no stored file, a click only dismisses the dialog.
            filePdf?.let { filePDF ->
                val shareIntent = Intent().apply {
                    type = "*/*"
                    action = Intent.ACTION_SEND
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    putExtra(
                        Intent.EXTRA_STREAM,
                        requireContext().getUriFromFile(filePDF)
                    )
                }
                // Reads an optional PendingIntent under PI_SEND_FILE in the same version-aware
                // way. When one is present, the chooser reports the picked target through its
                // IntentSender. Otherwise shareFile shares the file.
                var pendingIntent: PendingIntent? = null
                arguments?.let {
                    pendingIntent = try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelable(
                                "PI_SEND_FILE",
                                PendingIntent::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelable<PendingIntent>("PI_SEND_FILE")
                        }
                    } catch (e: Exception) {
                        null
                    }
                }
                pendingIntent?.let {
                    startActivity(
                        Intent.createChooser(
                            shareIntent,
                            null,
                            it.intentSender
                        )
                    )
                } ?: requireActivity().shareFile(filePDF)

            }
            // Dismisses after every click, whether or not a file was shared.
            dismiss()
        }
    }
}

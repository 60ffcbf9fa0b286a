/*
 * Shows a contract PDF in a full-screen bottom sheet and lets the user share it. The static
 * filePdf set by show() decides the path. A cached file is rendered straight into pdfView;
 * otherwise the URL from ContractInfo is downloaded, stored back into filePdf and then rendered.
 * The lambda given to showPdfFromFile leads to loadUrl, which opens the same URL in a WebView
 * through the Google Docs viewer and retries once when the page comes back empty. The share button
 * reads filePdf again, so it can share only once a file is known.
 */
package ua.com.welnolor.core.modules.base.dialog

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import kotlinx.parcelize.Parcelize
import ua.com.welnolor.R
import ua.com.welnolor.apcore.dialogs.progress.ProgressBarDialog
import ua.com.welnolor.core.modules.views.A24WebView
import ua.com.welnolor.core.utils.theme.ThemeUtils
import ua.com.welnolor.databinding.BottomSheetCardStatementPreviewBinding
import ua.com.welnolor.utils.extensions.downloadFile
import ua.com.welnolor.utils.extensions.getUriFromFile
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.shareFile
import ua.com.welnolor.utils.extensions.showPdfFromFile
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.visibleIfOrInvisible
import java.io.File

class PreviewContractBottomSheetDialog :
    BaseViewBindingDialog<BottomSheetCardStatementPreviewBinding>() {

    override val layoutId: Int
        get() = R.layout.bottom_sheet_card_statement_preview
    /**
     * Bottom gravity with MATCH_PARENT width and height makes the sheet fill the screen.
     */
    override val gravity: Int
        get() = Gravity.BOTTOM
    override val dialogWidth: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Carried through the arguments Bundle; null fields are skipped in initViews, and a plain
     * title, when set, overrides titleRes.
     */
    @Parcelize
    data class ContractInfo(
        val contractUrl: String?, @StringRes val btnNameRes: Int?, @StringRes val titleRes: Int?,
        val title: String? = null
    ) : Parcelable

    private var webView: A24WebView? = null

    /**
     * Read fresh from the arguments on each access; a missing bundle, a value of another type or
     * any exception while unparcelling yields null, which hides the title and button and skips
     * loading.
     */
    private val contractInfo: ContractInfo?
        get() = arguments?.let { args ->
            try {
                // From API 33 the typed getParcelable is used; older versions read an untyped
                // value and cast it with as?.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(CONTRACT_INFO, ContractInfo::class.java)
                } else {
                    args.getParcelable<Parcelable>(CONTRACT_INFO) as? ContractInfo
                }
            } catch (e: Exception) {
                null
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater is replaced before the base class inflates, so the layout is built with
        // whatever inflater ThemeUtils returns.
        val newInflater = ThemeUtils.overrideLayoutInflater(this, inflater)
        return super.onCreateView(newInflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.ivClose.setOnClickListener { dismiss() }

        // The linear block is hidden up front, and nothing in this class shows it again.
        binding.linear.gone()
        // The activity and the contract URL both go through safeLet, which hands them to the block
        // as act and url.
        safeLet(activity, contractInfo?.contractUrl) { act, url ->

            filePdf?.let { pdfFile ->
                binding.pdfView.showPdfFromFile(pdfFile, requireActivity()) {
                    loadUrl(url)
                }
            } ?: act.downloadFile(url) { pdfFile ->
                pdfFile?.let { file ->
                    filePdf = file
                    // The download callback can arrive after the view is gone, so bindingNullable
                    // and activity are used here instead of binding and requireActivity. A
                    // successful download is also cached in the companion filePdf, so the share
                    // button can use it.
                    safeLet(bindingNullable?.pdfView, activity) { wvPdf, act1 ->
                        wvPdf.showPdfFromFile(file, act1) {
                            loadUrl(url)
                        }
                    }
                }
            }
        }

        // Invisible rather than gone keeps the title's space; it shows when either a resource or a
        // plain string is given.
        binding.tvTitle.visibleIfOrInvisible { contractInfo?.titleRes != null || contractInfo?.title != null }
        contractInfo?.let {
            it.titleRes?.let { res ->
                binding.tvTitle.setText(res)
            }
        }
        // Runs after the resource branch, so a plain title wins when both are set.
        contractInfo?.let {
            it.title?.let { title ->
                binding.tvTitle.text = title
            }
        }
        // The button leaves the layout entirely when no label resource is given.
        binding.btnNext.visibleIfOrGone { contractInfo?.btnNameRes != null }
        contractInfo?.let {
            it.btnNameRes?.let { res ->
                binding.btnNext.setText(res)
            }
        }
        // With no file yet, because the download is pending or failed, a tap only dismisses.
        binding.btnNext.setOnClickListener {
            filePdf?.let { pdfFile ->
                val share = Intent()
                share.setType("application/pdf")
                share.action = Intent.ACTION_SEND
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                share.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                val uri =
                    requireContext().getUriFromFile(pdfFile)
                share.putExtra(Intent.EXTRA_STREAM, uri)

                // A PendingIntent under PI_SEND_FILE, if the arguments carry one, is read with the
                // same API 33 split as contractInfo; any failure gives null.
                val pi = try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable(
                        "PI_SEND_FILE", PendingIntent::class.java
                    )
                    else arguments?.getParcelable<Parcelable>("PI_SEND_FILE") as? PendingIntent
                } catch (e: Exception) {
                    null
                }

                // With a PendingIntent, its IntentSender is handed to the chooser so its owner
                // learns which target was picked; without one, shareFile handles the share.
                if (pi != null) {
                    startActivity(Intent.createChooser(share, null, pi.intentSender))
                } else {
                    requireActivity().shareFile(pdfFile)
                }
            }
            // Dismisses on every tap, whether or not anything was shared.
            dismiss()
        }
    }

    /**
     * Each call builds a new web view inside the wvPdf container; when createOrNull returns null,
     * the container is made visible but nothing is loaded.
     */
    private fun loadUrl(url: String) {
        binding.wvPdf.visible()

        A24WebView.createOrNull(requireContext())?.let { web ->
            webView = web
            binding.wvPdf.addView(web)

            web.webViewClient = object : WebViewClient() {
                private var reloaded = false

                override fun shouldOverrideUrlLoading(
                    view: WebView, request: WebResourceRequest
                ): Boolean {
                    // Returning true blocks every navigation the page starts, so the view stays on
                    // the viewer page.
                    return true
                }

                override fun onPageFinished(view: WebView, pageUrl: String) {
                    // Only a page at progress 100 is inspected; callbacks before that are ignored.
                    if (view.progress == 100) {
                        // An empty document means the viewer failed to render; reload it once
                        view.evaluateJavascript(
                            "(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();"
                        ) { content: String? ->
                            if (content != null && content.contentEquals("\"\\u003Chtml>\\u003Chead>\\u003C/head>\\u003Cbody>\\u003C/body>\\u003C/html>\"") && !reloaded) {
                                // Clearing the cache keeps the reload from reusing the empty
                                // response. It retries only once.
                                reloaded = true
                                view.clearCache(true)
                                view.loadUrl(pageUrl)
                            } else {
                                // A non-empty page, or a second empty one after the single retry,
                                // ends the wait: the progress dialog is cancelled and the view is
                                // shown.
                                activity?.let { ProgressBarDialog.cancel(it) }
                                view.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
            web.settings.setSupportZoom(true)
            // JavaScript must be on for the viewer page and for the evaluateJavascript check
            // above.
            web.settings.javaScriptEnabled = true
            // The PDF URL is passed to the Google Docs viewer as its url query parameter.
            web.loadUrl("https://docs.google.com/viewer?url=$url")
        }
    }

    companion object {

        private const val CONTRACT_INFO = "CONTRACT_INFO"
        /**
         * Shared by all instances and kept after dismiss; show overwrites it each time, with null
         * by default, which forces a fresh download.
         */
        private var filePdf: File? = null

        fun show(
            fragmentManager: FragmentManager?,
            contractInfo: ContractInfo,
            filePdf: File? = null
        ) {
            // Without a manager nothing changes, not even the cached file.
            if (fragmentManager == null) return
            this.filePdf = filePdf
            PreviewContractBottomSheetDialog().apply {
                arguments = bundleOf(CONTRACT_INFO to contractInfo)
            }.also {
                // commitAllowingStateLoss adds the sheet even after the host has saved its state,
                // at the cost that the add may be lost on restore; the tag is the class name.
                fragmentManager.beginTransaction()
                    .add(it, PreviewContractBottomSheetDialog::class.java.name).commitAllowingStateLoss()
            }
        }
    }
}

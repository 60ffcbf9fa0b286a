/*
 * Shows a centred full-screen dialog that downloads the PDF at the URL_PDF argument, renders it,
 * and shows TITLE_DIALOG as its title. initViews starts the download through loadUrl, which also
 * wires the next button. The downloaded file sits in a local that is shared by the download
 * callback and the click listener. Pressing the button shares that file, either through a chooser
 * carrying the sender of the PI_SEND_FILE PendingIntent or through shareFile, and then dismisses.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.ui.dialog

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import java.io.File
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.BottomSheetCardStatementPreviewBinding
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.downloadFile
import ua.com.welnolor.utils.extensions.showPdfFromFile
import ua.com.welnolor.utils.extensions.getUriFromFile
import ua.com.welnolor.utils.extensions.shareFile
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class PreviewContractDialog: BaseViewBindingDialog<BottomSheetCardStatementPreviewBinding>() {

    override val layoutId = R.layout.bottom_sheet_card_statement_preview

    private val urlPdf get() = this.arguments?.getString(URL_PDF)
    private val title get() = this.arguments?.getString(TITLE_DIALOG)
    // Shown by default when no arguments are given
    private val hasNextButton get() = this.arguments?.getBoolean(NEXT_BUTTON)?.not() != true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        urlPdf?.let { loadUrl(it) }
        binding.tvTitle.text = title
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.linear.gone()
    }

    private fun loadUrl(url: String) {
        // Set only after the download callback delivers a file; a tap before then skips sharing
        // and only dismisses.
        var file: File? = null
        activity?.let { act ->
            act.downloadFile(url, onComplete = callback@{ pdfFile ->
                pdfFile?.let { outputPdfFile ->
                    file = outputPdfFile
                    // The callback can run after the view is gone, so it reads the nullable
                    // binding and the current activity here instead of capturing them.
                    safeLet(bindingNullable?.pdfView, activity) { wvPdf, act1 ->
                        wvPdf.showPdfFromFile(outputPdfFile, act1)
                    }
                }
                // The explicit Unit makes the lambda's result Unit whatever the let above returns.
                Unit
            })
        }
        binding.btnNext.visibleIfOrGone { hasNextButton }
        binding.btnNext.setOnClickListener {
            file?.let {
                val intent = Intent()
                intent.type = "application/pdf"
                intent.action = Intent.ACTION_SEND
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

                intent.putExtra(Intent.EXTRA_STREAM, requireContext().getUriFromFile(it))

                // API 33 (TIRAMISU) and later use the typed getParcelable; older versions use the
                // untyped call with a safe cast. Any exception yields null, so sharing falls back
                // to shareFile.
                val pIntent = this.arguments?.let { args ->
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            args.getParcelable(PI_SEND_FILE, PendingIntent::class.java)
                        } else {
                            args.getParcelable<Parcelable>(PI_SEND_FILE) as? PendingIntent
                        }
                    } catch (e: Exception) {
                        null
                    }
                }
                if (pIntent != null) {
                    // The chooser reports the chosen target through the PendingIntent's
                    // IntentSender.
                    startActivity(Intent.createChooser(intent, null, pIntent.intentSender))
                } else {
                    requireActivity().shareFile(it)
                }
            }
            // Runs on every tap, whether or not a file was shared.
            dismiss()
        }
    }

    override val gravity get() = Gravity.CENTER
    override val dialogWidth get() = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight get() = ViewGroup.LayoutParams.MATCH_PARENT

    companion object {
        const val URL_PDF = "URL_PDF"
        const val TITLE_DIALOG = "TITLE_DIALOG"
        const val NEXT_BUTTON = "NEXT_BUTTON"
        const val PI_SEND_FILE = "PI_SEND_FILE"
    }
}

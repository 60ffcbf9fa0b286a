/*
 * Bottom-anchored, full-width dialog that downloads a PDF from a URL argument, renders it in a web
 * view and offers a button to share the downloaded file. All inputs are read from the arguments
 * bundle through the companion object's keys. The file is held in a local captured by the button's
 * click listener, so sharing works only once the download callback has supplied it, and a tap
 * always dismisses the dialog.
 */
package ua.com.welnolor.core.modules.main.salary

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.io.File
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.FragmentPdfViewerBinding
import ua.com.welnolor.utils.extensions.downloadFile
import ua.com.welnolor.utils.extensions.getUriFromFile
import ua.com.welnolor.utils.extensions.shareFile
import ua.com.welnolor.utils.extensions.showPdfFromFile

class PdfViewerDialog : BaseViewBindingDialog<FragmentPdfViewerBinding>() {

    override val layoutId = R.layout.fragment_pdf_viewer
    override val gravity: Int
        get() = Gravity.BOTTOM
    override val dialogWidth: Int
        get() = ConstraintLayout.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int
        get() = ConstraintLayout.LayoutParams.WRAP_CONTENT

    private val urlPdf: String?
        get() = arguments?.getString(URL_PDF)

    private val title: String?
        get() = arguments?.getString(TITLE_DIALOG)

    /**
     * Missing arguments fall back to false, which selects the green button background.
     */
    private val isBusiness: Boolean
        get() = arguments?.getBoolean(BUSINESS) ?: false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // With no URL, the download is skipped and the share button gets no click listener here.
        urlPdf?.let {
            loadUrl(it)
        }
        binding.tvPdfTitle.text = title
        binding.tvNext.setBackgroundResource(if (isBusiness) R.drawable.shape_bg_next_business else R.drawable.shape_new_green_corners_29)
    }


    private fun loadUrl(url: String) {
        var file: File? = null
        activity?.downloadFile(url) {
            // A null result leaves file unset and the viewer empty, so a later tap only dismisses
            // the dialog.
            if (it != null) {
                file = it
                binding.wvPdf.showPdfFromFile(it, requireActivity())
            }
        }
        binding.tvNext.setOnClickListener {
            file?.let { file ->
                val share = Intent()
                share.setType("application/pdf")
                share.setAction(Intent.ACTION_SEND)
                // setFlags replaces any existing flags before the following addFlags calls combine
                // with it; the read-URI grant lets the receiving app open the attached stream.
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                share.putExtra(
                    Intent.EXTRA_STREAM,
                    requireContext().getUriFromFile(file)
                )
                // API 33+ uses the typed getParcelable, while older versions use the untyped call
                // with a safe cast; any exception or wrong type gives null.
                val ps: PendingIntent? = try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        arguments?.getParcelable(PI_SEND_FILE, PendingIntent::class.java)
                    else
                        arguments?.getParcelable<Parcelable>(PI_SEND_FILE) as? PendingIntent
                } catch (e: Exception) {
                    null
                }
                // When a PendingIntent was supplied, the chooser reports the chosen target through
                // its IntentSender; otherwise sharing falls back to shareFile.
                if (ps != null) {
                    startActivity(
                        Intent.createChooser(
                            share,
                            null,
                            ps.intentSender
                        )
                    )
                } else {
                    requireActivity().shareFile(file)
                }
            }
            // Runs whether or not a file was available.
            dismiss()
        }
    }

    companion object {
        const val BUSINESS = "BUSINESS"
        const val TITLE_DIALOG = "TITLE_DIALOG"
        const val URL_PDF = "URL_PDF"
        const val PI_SEND_FILE = "PI_SEND_FILE"
    }
}

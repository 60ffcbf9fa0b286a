/*
 * Shows a statement PDF in a full-screen, bottom-aligned dialog and lets the user share it. The
 * caller puts the title, PDF URL, an optional Period and an optional PendingIntent into arguments
 * under the companion keys. onViewCreated fills the header from those arguments, then loadUrl
 * starts the download and wires the share button. The downloaded file is held in a local variable
 * that both the download callback and the click listener use, so sharing only works once a
 * download has succeeded.
 */
package ua.com.welnolor.core.modules.main.business.turnover.widget

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.example.domain.business.accounts.model.Period

import java.io.File

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.BottomSheetPreviewStatementBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.downloadFile
import ua.com.welnolor.utils.extensions.getUriFromFile
import ua.com.welnolor.utils.extensions.shareFile
import ua.com.welnolor.utils.extensions.showPdfFromFile
import ua.com.welnolor.utils.extensions.visible

class PreviewStatementBottomSheet : BaseViewBindingDialog<BottomSheetPreviewStatementBinding>() {

    /**
     * Argument keys that the caller must use when filling this dialog's arguments.
     */
    companion object {
        const val TITLE: String = "TITLE"
        const val URL_PDF: String = "URL_PDF"
        const val PERIOD: String = "PERIOD"
        const val PI_SEND_FILE: String = "PI_SEND_FILE"
    }

    override val layoutId: Int = R.layout.bottom_sheet_preview_statement
    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // loadUrl also installs the share click listener, so without a URL the share button does
        // nothing.
        arguments?.getString(URL_PDF)?.let {
            loadUrl(it)
        }

        // A missing title leaves the text view empty.
        binding.tvPdfTitle.text = arguments?.getString(TITLE)
        binding.ivClose.setOnClickListener { dismiss() }
        arguments?.let { arguments ->
            val period = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelable(PERIOD, Period::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable<Parcelable>(PERIOD) as? Period
                }
            } catch (e: Exception) {
                null
            }

            // Each date string is reparsed from "yyyy-MM-dd HH:mm:ss" into "dd.MM.yyyy": the time
            // part is dropped and day, month and year are reordered.
            period?.let { period ->
                binding.tvStartDate.text =
                    DatesHelper.formatToAnotherFormat(
                        period.dateFrom,
                        "yyyy-MM-dd HH:mm:ss",
                        "dd.MM.yyyy"
                    )

                binding.tvEndDate.text =
                    DatesHelper.formatToAnotherFormat(
                        period.dateTo,
                        "yyyy-MM-dd HH:mm:ss",
                        "dd.MM.yyyy"
                    )
                // The separator line is shown only when a Period was read successfully.
                binding.viewLine.visible()
            }


        }
    }

    private fun loadUrl(url: String) {
        // This holds the downloaded file for the share button. It stays null until the download
        // callback returns a file, so a tap made before then does nothing.
        var pdfFile: File? = null
        activity?.let { activity ->
            activity.downloadFile(url) {
                // A null result from the download is ignored, so no PDF is rendered and sharing
                // stays inert.
                if (it != null) {
                    pdfFile = it
                    // The view may already be destroyed when the download finishes
                    bindingNullable?.wvPdf?.showPdfFromFile(it, requireActivity())
                }
            }
        }

        // The debounce guards against repeated taps starting several share flows.
        binding.tvNext.clickWithDebounce {
            pdfFile?.let {
                // This builds an ACTION_SEND intent for the PDF. The file is passed as a content
                // URI with a read grant so the receiving app can open it.
                val sendIntent = Intent()
                sendIntent.setType("application/pdf")
                sendIntent.setAction(Intent.ACTION_SEND)
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                sendIntent.putExtra(Intent.EXTRA_STREAM, requireContext().getUriFromFile(it))


                // The optional PendingIntent is read with the same version split and exception
                // fallback as the Period.
                val pi = arguments?.let { arguments ->
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            arguments.getParcelable(PI_SEND_FILE, PendingIntent::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            arguments.getParcelable<Parcelable>(PI_SEND_FILE) as? PendingIntent
                        }
                    } catch (e: Exception) {
                        null
                    }
                }
                // When a PendingIntent is present, its IntentSender is given to the chooser, which
                // reports the target the user picks. The chooser has no title.
                if (pi != null) {
                    startActivity(
                        Intent.createChooser(
                            sendIntent, null, pi.intentSender
                        )
                    )
                } else {
                    // Without a PendingIntent, sharing falls back to the shareFile extension on
                    // the activity.
                    requireActivity().shareFile(it)
                }
            }

        }
    }
}

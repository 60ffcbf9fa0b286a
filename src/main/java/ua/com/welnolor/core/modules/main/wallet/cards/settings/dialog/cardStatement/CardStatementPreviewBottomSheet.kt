/*
 * Bottom-sheet dialog that shows a statement PDF preview, a title and, optionally, a start and end
 * date row, all read from its arguments Bundle. The email and share callbacks are kept in fields
 * set only by the secondary constructor. When the sheet is built with the no-argument constructor,
 * both callbacks stay null and the email and share buttons only cancel the dialog.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.cardStatement

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import java.io.File
import java.util.Date
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.BottomSheetCardStatementPreviewBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.showPdfFromFile
import ua.com.welnolor.utils.extensions.visible

class CardStatementPreviewBottomSheet() :
    BaseViewBindingDialog<BottomSheetCardStatementPreviewBinding>() {

    override val layoutId: Int = R.layout.bottom_sheet_card_statement_preview

    override val gravity: Int = Gravity.BOTTOM

    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT

    override val dialogHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT

    private var onClickSendEmail: (() -> Unit)? = null
    private var onClickShare: ((File) -> Unit)? = null

    /**
     * Stores only the callbacks. The file, title, date flag and date model must still be put into
     * arguments under the companion keys.
     */
    constructor(
        onClickSendEmail: () -> Unit,
        onClickShare: (file: File) -> Unit
    ) : this() {
        this.onClickSendEmail = onClickSendEmail
        this.onClickShare = onClickShare
    }

    /**
     * Uses the type-checked getter on API 33 and above and a cast below it. A missing key, a
     * non-File value or any thrown exception gives null.
     */
    private fun getFile(): File? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(FILE_KEY, File::class.java)
        } else {
            arguments?.getSerializable(FILE_KEY) as? File
        }
    } catch (e: Exception) {
        null
    } as? File

    /**
     * A missing Bundle or key gives 0 through orZero.
     */
    private fun getTitleText() = arguments?.getInt(TITLE_TEXT_KEY).orZero()

    /**
     * Absent arguments default to false, so the date row is hidden.
     */
    private fun getShowDate() = arguments?.getBoolean(SHOW_DATE_KEY) ?: false

    private fun getDatePickerModel() = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(DATE_MODEL_KEY, DatePickerModel::class.java)
        } else {
            arguments?.getParcelable(DATE_MODEL_KEY) as? DatePickerModel
        }
    } catch (e: Exception) {
        null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // The callback runs before the dialog is cancelled.
        binding.cvSendEmail.setOnClickListener {
            onClickSendEmail?.invoke()
            dialog?.cancel()
        }
        // Share fires only when the file can be read, but the dialog is cancelled either way.
        binding.cvShare.setOnClickListener {
            getFile()?.let { fl ->
                onClickShare?.invoke(fl)
            }
            dialog?.cancel()
        }
        initWebView()
    }

    private fun initWebView() {
        binding.apply {
            btnNext.gone()
            bntContainer.visible()

            // The PDF is rendered only when both the activity and the file are non-null.
            safeLet(activity, getFile()) { act, fl ->
                binding.pdfView.showPdfFromFile(fl, act)
            }

            tvTitle.text = (activity?.getText(getTitleText()))

            if (getShowDate()) {
                linear.visibility = View.VISIBLE

                // The model is parsed from arguments once per date.
                val startDate: Date? = getDatePickerModel()?.startDate
                val endDate: Date? = getDatePickerModel()?.endDate

                // If either date is null, the row stays visible but both texts keep their layout
                // values.
                if (startDate != null && endDate != null) {
                    startStatementsDate.text = activity?.getString(
                        R.string.start_date, DatesHelper.DateFormatters.dayMonthYearFormatter.format(
                            startDate
                        )
                    )
                    endStatementsDate.text = activity?.getString(
                        R.string.end_date, DatesHelper.DateFormatters.dayMonthYearFormatter.format(
                            endDate
                        )
                    )
                }

            } else {
                linear.visibility = View.GONE
            }

        }
    }

    companion object {
        const val FILE_KEY = "FILE_KEY"
        const val TITLE_TEXT_KEY = "TITLE_TEXT_KEY"
        const val SHOW_DATE_KEY = "SHOW_DATE_KEY"
        const val DATE_MODEL_KEY = "DATE_MODEL_KEY"
    }
}

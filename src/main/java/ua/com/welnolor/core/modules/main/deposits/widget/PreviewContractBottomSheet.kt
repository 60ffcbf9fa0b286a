/*
 * Bottom sheet that previews a contract PDF. The file at the location given under CONTRACT_INFO is
 * downloaded and rendered into a web view, and an optional title is shown. An optional button
 * dismisses the sheet and then calls onClick. Once shown, a sheet callback pushes the sheet back
 * to expanded on any state except expanded or hidden, so it cannot rest collapsed or half-open.
 */
package ua.com.welnolor.core.modules.main.deposits.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.com.welnolor.R
import ua.com.welnolor.databinding.BottomSheetPrivewPdfBinding
import ua.com.welnolor.utils.extensions.downloadFile
import ua.com.welnolor.utils.extensions.showPdfFromFile
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class PreviewContractBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val CONTRACT_INFO = "CONTRACT_INFO"
        const val TITLE = "TITLE"
        const val IS_NEED_BTN = "IS_NEED_BTN"
    }

    private var bindingNullable: BottomSheetPrivewPdfBinding? = null
    private val binding: BottomSheetPrivewPdfBinding
        get() = bindingNullable ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Holds the sheet container found in the show listener; it is set only when that lookup
     * succeeds.
     */
    private var bottomSheetInternal: View? = null

    var onClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingNullable = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_privew_pdf,
            container,
            false,
        )

        dialog?.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheetInternal = dialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheetInternal != null) {
                this.bottomSheetInternal = bottomSheetInternal
                bottomSheetInternal?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            // Expanded and hidden are left alone so dismissal still works;
                            // dragging or settling anywhere else snaps back to full height.
                            if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_HIDDEN) return
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    })
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        // Drops the view binding so the destroyed view hierarchy is not held past its lifetime.
        bindingNullable = null
        super.onDestroyView()
    }

    private fun initViews() {
        arguments?.run {
            this.getString(CONTRACT_INFO)?.run {
                // The callback goes through bindingNullable, so if it arrives after onDestroyView
                // nothing is rendered; a null result also renders nothing.
                activity?.downloadFile(this) {
                    it?.run {
                        bindingNullable?.wvPdf?.showPdfFromFile(this, requireActivity())
                    }
                }
            }

            // A missing key reads as false, which hides the button.
            this.getBoolean(IS_NEED_BTN).run {
                binding.tvNext.visibleIfOrGone { this }
            }

            // A missing or empty title keeps the title view in its layout-defined state.
            this.getString(TITLE)?.takeIf { it.isNotEmpty() }?.run {
                binding.tvPdfTitle.visible()
                binding.tvPdfTitle.text = this
            }
        }

        // Dismisses first, then notifies, so the listener runs with the sheet already closing.
        binding.tvNext.setOnClickListener {
            dismiss()
            onClick?.invoke()
        }

        // Keeps the web view's scrolling from being dispatched as nested scrolling to the
        // enclosing sheet.
        binding.wvPdf.isNestedScrollingEnabled = false
    }
}

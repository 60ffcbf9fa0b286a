/*
 * Shows a bottom sheet dialog built from the pin code description layout, opened fully expanded
 * and not hideable, and closed by either of its two buttons. onCreateView inflates the binding,
 * attaches a global layout listener to the activity's decor view, and sets a show listener that
 * fixes the sheet's state. onDestroyView detaches that layout listener again.
 */
package ua.com.welnolor.core.modules.authorization.pin.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.com.welnolor.R
import ua.com.welnolor.databinding.BottomSheetPinCodeDescriptionBinding

class PinCodeDescriptionBottomSheet : BottomSheetDialogFragment() {
    private var bindingNullable: BottomSheetPinCodeDescriptionBinding? = null
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Throws if read before onCreateView has assigned bindingNullable.
     */
    private val binding get() = requireNotNull(bindingNullable)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingNullable = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_pin_code_description, container, false)
        if(activity != null) {
            requireActivity().window.decorView.let { rootView ->
                val listener = ViewTreeObserver.OnGlobalLayoutListener {
                    Rect().apply {
                        rootView.getWindowVisibleDisplayFrame(this)
                    }
                }
                // Kept so that onDestroyView can remove this exact instance; otherwise the
                // activity's observer would keep holding and calling it after this view is gone.
                globalLayoutListener = listener
                rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
            }
        }
        // Runs when the dialog window appears, once the design_bottom_sheet view exists; if that
        // view is not found, the behavior is left unchanged.
        dialog?.setOnShowListener { shownDialog ->
            val bottomSheet = (shownDialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                ?: return@setOnShowListener
            // Expanding skips the collapsed peek height, and isHideable false stops the sheet from
            // being swiped away.
            BottomSheetBehavior.from(bottomSheet)
                .setState(BottomSheetBehavior.STATE_EXPANDED)
            BottomSheetBehavior.from(bottomSheet).isHideable = false
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        // The activity may already be detached, so every step of this lookup tolerates null.
        globalLayoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = null
        super.onDestroyView()
    }

    private fun initViews() = with(binding) {
        tvNext.setOnClickListener { dismiss() }
        ivClose.setOnClickListener { dismiss() }
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            // The class name serves as the fragment tag.
            PinCodeDescriptionBottomSheet().show(fragmentManager, PinCodeDescriptionBottomSheet::class.java.name)
        }
    }
}

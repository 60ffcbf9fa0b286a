package ua.com.welnolor.core.modules.main.credits.limitsTransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ua.com.welnolor.R
import ua.com.welnolor.databinding.BottomSheetLimitsInfoBinding

/**
 * Explains how the credit limits are shared; it only shows the text of its layout.
 */
class LimitsInfoBottomSheet : BottomSheetDialogFragment() {

    private var bindingNullable: BottomSheetLimitsInfoBinding? = null
    private val binding: BottomSheetLimitsInfoBinding
        get() = requireNotNull(bindingNullable)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingNullable = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_limits_info,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        bindingNullable = null
        super.onDestroyView()
    }
}

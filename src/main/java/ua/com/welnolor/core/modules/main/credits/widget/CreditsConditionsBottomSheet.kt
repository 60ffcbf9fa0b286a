/*
 * Shows a loan conditions bottom sheet whose title can be replaced by the constructor's title and
 * whose only button closes it. The binding exists only between onCreateView and onDestroyView.
 */
package ua.com.welnolor.core.modules.main.credits.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ua.com.welnolor.R
import ua.com.welnolor.databinding.BottomSheerCreditContitionsBinding

class CreditsConditionsBottomSheet(val title: String = "") : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; requireNotNull throws if the binding is
     * read outside that span.
     */
    private var bindingNullable: BottomSheerCreditContitionsBinding? = null
    private val binding: BottomSheerCreditContitionsBinding
        get() = requireNotNull(bindingNullable)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // The title is not kept across recreation, so a recreated sheet closes instead of showing
        // the layout's title in place of the loan's.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingNullable = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheer_credit_contitions,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty title keeps the text defined in the layout.
        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
        }

        // The button only closes the sheet and passes nothing back to the caller.
        binding.btnNext.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        bindingNullable = null
        super.onDestroyView()
    }
}

/*
 * Shows a titled bottom sheet listing items of type T from the subclass. The title travels in the
 * fragment arguments, written by createArguments and read back by getTitle, which yields null when
 * no arguments were set. onCreateView inflates the binding and onDestroyView clears it.
 * onViewCreated then wires the close icon, adds spacing to the list, attaches the subclass adapter
 * and fills it from getItems.
 */
package ua.com.welnolor.core.modules.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.databinding.BottomSheetBaseSelectBinding
import ua.com.welnolor.utils.extensions.attachAdapter

abstract class BaseSelectBottomSheet<T : Any> : BottomSheetDialogFragment() {

    private var bindingNullable: BottomSheetBaseSelectBinding? = null
    /**
     * Throws IllegalArgumentException when read outside the span between onCreateView and
     * onDestroyView.
     */
    protected val binding: BottomSheetBaseSelectBinding get() = requireNotNull(bindingNullable)

    abstract fun getAdapter(): BaseViewBindingAdapter

    protected abstract fun getItems(): List<T>

    protected fun getTitle(): String? = arguments?.getString(TITLE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onDestroyView() {
        bindingNullable = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingNullable = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_base_select,
            container,
            false
        )
        // Asks the window to resize for the soft keyboard; the safe calls skip this when there is
        // no dialog or window.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = getTitle()
        binding.ivClose.setOnClickListener { dismiss() }

        val adapter = getAdapter()

        // The same pixel offset is passed for both OffsetItemDecoration arguments.
        val itemOffset = view.context.resources.getDimensionPixelOffset(R.dimen._12sdp)

        binding.rvItems.addItemDecoration(
            OffsetItemDecoration(
                itemOffset,
                itemOffset,
            )
        )

        binding.rvItems.attachAdapter(adapter)
        // Items are loaded only after the adapter is attached to the list.
        adapter.itemsLoaded(getItems())
    }

    companion object {
        private const val TITLE = "TITLE"

        fun createArguments(title: String): Bundle = Bundle().apply {
            putString(TITLE, title)
        }
    }

}

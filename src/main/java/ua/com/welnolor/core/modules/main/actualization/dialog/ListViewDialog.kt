/*
 * Shows a titled list of items in a recycler view inside a full-width dialog anchored to the
 * bottom of the screen, and hands the tapped item to a callback. Subclasses set dialogTitle,
 * onSelect and items before the dialog is shown, and register their view holders in addHolders.
 * onViewCreated calls addHolders before it attaches the adapter and loads the items.
 */
package ua.com.welnolor.core.modules.main.actualization.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.DialogListViewActualizationBinding
import ua.com.welnolor.utils.extensions.attachAdapter

abstract class ListViewDialog<T> : BaseViewBindingDialog<DialogListViewActualizationBinding>() {

    override val layoutId: Int = R.layout.dialog_list_view_actualization

    override val gravity: Int = Gravity.BOTTOM

    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT

    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Called once per view creation, before any item is loaded, so the adapter already has its
     * item types when the list is filled.
     */
    abstract fun addHolders()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resizes the window when the soft keyboard opens, instead of letting the keyboard cover
        // the list.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.container.setBackgroundResource(R.drawable.back_corner_dialog_top)

        addHolders()

        binding.rvItems.attachAdapter(adapter)
        binding.tvTitle.text = dialogTitle

        // Null entries are dropped before loading, so a list of [a, null, b] shows two rows.
        adapter.itemsLoaded(items.filterNotNull())

    }

    protected open fun onItemClick(item: T) {
        onSelect(item)
        dismiss()
    }

    protected val adapter = BaseViewBindingAdapter()
    protected var dialogTitle: String = ""
    protected var onSelect: (T) -> Unit = {}
    protected var items: List<T> = emptyList()
}

/*
 * Shows a list of strings in a full-width dialog pinned to the bottom of the screen, with a search
 * field that narrows the list. Rows use ChooseItemHolder, whose click callback maps the tapped
 * text back to its index in the full data list, reports it through onSelect and closes the dialog.
 * Each search change refills the same adapter, and the subscription stays in disposer until
 * onDestroy.
 */
package ua.com.welnolor.core.modules.main.dialog.bottomListView

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.DialogBottomListViewBinding
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible

class BottomListViewDialog(
    private val dialogTitle: String? = null,
    private val data: List<String>,
    private val onSelect: (index: Int) -> Unit
) : BaseViewBindingDialog<DialogBottomListViewBinding>() {

    override val layoutId: Int = R.layout.dialog_bottom_list_view

    override val gravity: Int = Gravity.BOTTOM

    override val dialogWidth: Int = WindowManager.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT

    private val adapter = BaseViewBindingAdapter().apply {
        // Register String items with the spinner item layout
        val type = entities.size
        // The current size of entities becomes the new type number, and String is mapped to it
        // only if String has no type yet.
        if (!entities.containsKey(String::class.java)) {
            entities[String::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_spinner_new, ChooseItemHolder(::onItemClick))
        itemTypes.add(type)
    }
    private val disposer = CompositeDisposable()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        binding.container.setBackgroundResource(R.drawable.back_corner_dialog_top)

        binding.rvItems.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvItems.adapter = adapter

        adapter.itemsLoaded(data)

        // This is a case-insensitive substring match against the full data list. An empty key
        // matches every item, so clearing the search restores the whole list.
        disposer.add(binding.searchLayout.textObserver()
            .subscribe { key ->
                val items = data.filter { it.lowercase().contains(key!!.lowercase()) }
                adapter.itemsLoaded(items)
            }
        )

        // The close button and title are made visible only when a title is given.
        dialogTitle?.let { title ->
            binding.close.visible()
            binding.title.visible()
            binding.title.text = title
        }

        binding.close.setOnClickListener {
            dismiss()
        }
    }

    private fun onItemClick(item: String) {
        // Positions in the filtered list differ from data, so the index is looked up by text. With
        // data [Kyiv, Lviv, Odesa] and search "v", tapping Lviv reports 1. Duplicate strings
        // always report their first occurrence.
        onSelect(data.indexOf(item))
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposer.dispose()
    }

    companion object {
        fun showDialog(dialog: BottomListViewDialog, fragmentManager: FragmentManager?) {
            fragmentManager?.apply {
                dialog.show(this, "BottomListViewDialog")
            }
        }
    }
}

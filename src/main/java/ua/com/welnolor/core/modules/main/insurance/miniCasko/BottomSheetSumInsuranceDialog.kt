/*
 * Shows a list of strings in a full-width dialog anchored to the bottom and reports which one the
 * user tapped. The caller passes the title, the strings and a callback in the constructor.
 * onViewCreated binds the strings to the adapter, whose holder calls onItemClick, which turns the
 * tapped string back into its position, fires the callback and closes the dialog. The title and
 * close button are shown only when a title is given, and showDialog shows the sheet on a supplied
 * FragmentManager.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.main.dialog.bottomListView.ChooseItemSumInsuranceHolder
import ua.com.welnolor.databinding.SimpleDialogBottomListViewBinding
import ua.com.welnolor.utils.extensions.visible

class BottomSheetSumInsuranceDialog(
    private val dialogTitle: String? = null,
    private val data: List<String> = emptyList(),
    private val onSelect: (selectedIndex: Int) -> Unit = {},
) : BaseViewBindingDialog<SimpleDialogBottomListViewBinding>() {

    override val layoutId: Int = R.layout.simple_dialog_bottom_list_view

    override val gravity: Int = Gravity.BOTTOM

    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT

    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    // Registers the holder for String items under the next free view type
    private val adapter: BaseViewBindingAdapter = BaseViewBindingAdapter().apply {
        val holder = ChooseItemSumInsuranceHolder(this@BottomSheetSumInsuranceDialog::onItemClick)
        // size is the count of view types registered before this one, so on a fresh adapter the
        // String holder gets view type 0.
        val size = entities.size
        if (!entities.containsKey(String::class.java)) {
            entities[String::class.java] = size
        }
        itemsTyped[size] = BaseAdapterItemModel(R.layout.item_mini_casko_catalog, holder)
        itemTypes.add(size)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list and callback are not kept across recreation, so a recreated sheet closes
        // instead of showing an empty list.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the window resize when the soft keyboard opens instead of panning over it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding?.container?.setBackgroundResource(R.drawable.back_corner_dialog_top)
        binding?.rvItems?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding?.rvItems?.adapter = adapter

        adapter.itemsLoaded(data)

        dialogTitle?.let {
            binding?.close?.visible()
            binding?.title?.visible()
            binding?.title?.text = it
        }

        binding?.close?.setOnClickListener {
            dismiss()
        }
    }

    fun onItemClick(item: String){
        // indexOf returns the first match, so with data ["A", "B", "A"] tapping the last row
        // reports 0, and a string not in data would report -1.
        onSelect(data.indexOf(item))
        dismiss()
    }

    companion object {
        fun showDialog(dialog: BottomSheetSumInsuranceDialog, fragmentManager: FragmentManager?) {
            // With a null manager nothing is shown and no error is raised; the tag is the class
            // name.
            fragmentManager?.let {
                dialog.show(it, "BottomSheetSumInsuranceDialog")
            }
        }
    }

}

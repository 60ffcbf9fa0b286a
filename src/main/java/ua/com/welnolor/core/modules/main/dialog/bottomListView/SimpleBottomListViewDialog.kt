/*
 * Shows a bottom, full-width dialog whose list is drawn by the ListOfLimits composable, and
 * reports the chosen entry's index in data through onSelect. With showSelectButton false, a tap
 * selects and closes at once. Otherwise the tap is only remembered in item, and tvSave, enabled by
 * the first tap, commits it. tvReject clears the choice, calls onReject and closes the dialog.
 */
package ua.com.welnolor.core.modules.main.dialog.bottomListView

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter.ListOfLimits
import ua.com.welnolor.databinding.SimpleDialogBottomListBinding
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class SimpleBottomListViewDialog(
    private val dialogTitle: String? = null,
    private val tvDescription: String? = null,
    private val data: List<String>,
    private val itemIndex: Int? = null,
    private val showSelectButton: Boolean = true,
    private val onReject: () -> Unit,
    private val onSelect: (index: Int) -> Unit
) : BaseViewBindingDialog<SimpleDialogBottomListBinding>() {

    override val layoutId: Int = R.layout.simple_dialog_bottom_list

    override val gravity: Int = Gravity.BOTTOM

    override val dialogWidth: Int = WindowManager.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * Holds the current choice as text, where an empty string means nothing is chosen. Its index
     * is recovered later with data.indexOf.
     */
    private var item: String = ""

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        binding.container.setBackgroundResource(R.drawable.back_corner_dialog_top)

        // Saving stays disabled until a row is tapped, even when itemIndex preselects an entry.
        binding.tvSave.disable()

        binding.nextLay.visibleIfOrGone { showSelectButton }
        binding.tvAmountDescriprion.visibleIfOrGone { showSelectButton }

        binding.rvItems.run {
            // itemIndex must lie within data's bounds. It preselects that entry before the list is
            // composed.
            itemIndex?.let { item = data[it] }
            setContent {
                ListOfLimits(
                    data = data,
                    item = item,
                    onclickItem = {
                        binding.tvSave.enable()
                        binding.tvSave.setTextColor(context.resolveColorFromAttr(R.attr.color_text_accent_big_master))
                        if (!showSelectButton) {
                            onSelect(data.indexOf(it))
                            dismiss()
                        } else
                            item = it
                    }
                )
            }
        }

        dialogTitle?.let { title ->
            binding.tvDescriprion.visible()
            // Close is shown only when tvDescription is given and empty. When tvDescription is
            // null, the description text falls back to up_limit_description.
            binding.close.visibleIfOrGone {
                tvDescription?.isEmpty() == true
            }
            binding.title.visible()
            binding.title.text = title
            binding.tvDescriprion.text = tvDescription ?: getString(R.string.up_limit_description)
        }

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.tvSave.setOnClickListener {
            // Reports the index of the first entry equal to item. For example, with data [A, B, B]
            // and B chosen, it reports 1.
            onSelect(data.indexOf(item))
            dismiss()
        }
        binding.tvReject.setOnClickListener {
            item = ""
            onReject()
            dismiss()
        }
    }

    companion object {
        fun showDialog(dialog: SimpleBottomListViewDialog, fragmentManager: FragmentManager?) {
            fragmentManager?.apply {
                dialog.show(this, "BottomListViewDialog")
            }
        }
    }
}

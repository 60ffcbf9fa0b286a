/*
 * Shows one dialog for either renaming or deleting an address or a template, chosen by the action
 * passed in. The constructor supplies the current text and an Int that is handed back to the
 * callbacks unchanged. onViewCreated runs initViews to build the delete or edit layout, then
 * initListeners to wire the buttons. The save button then calls onDeleteClick or onSaveClick and
 * closes the dialog.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addresses.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.main.communalInternet.addresses.AddressesAction
import ua.com.welnolor.core.utils.recycler.SwipeHelper
import ua.com.welnolor.databinding.DialogEditAddressBinding
import ua.com.welnolor.utils.extensions.afterTextWatcher
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visible

/**
 * With all defaults, action is null: the edit layout is shown, but the save button matches neither
 * branch and does nothing.
 */
class ActionAddressDialog(
    private val action: SwipeHelper.Action? = null,
    private val itemInfo: Pair<String, Int> = "" to 0,
    private val onSaveClick: (String, Int) -> Unit = { _, _ -> },
    private val onDeleteClick: (Int) -> Unit = {},
    private val title: String? = null,
    private val isRemoveAddress: Boolean = false
) : BaseViewBindingDialog<DialogEditAddressBinding>() {

    override val layoutId: Int = R.layout.dialog_edit_address

    // Centered, full width, and as tall as its content.
    override val gravity: Int = Gravity.CENTER

    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT

    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The item and callbacks are not kept across recreation, so a recreated dialog closes
        // instead of editing or deleting an empty item whose save goes nowhere.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }

    private fun initViews() {
        title?.let { binding.tvDeleteTitle.text = it }
        // Any other action, including null, falls to the edit layout in the else branch.
        if (action is AddressesAction.Delete) {
            binding.editGroup.gone()
            binding.deleteGroup.visible()
            // tvSave is reused as the delete button, so both its color and its label change.
            binding.tvSave.setTextColor(
                requireContext().resolveColorFromAttr(
                    R.attr.colorOnSurfaceVariant4
                )
            )
            binding.tvSave.text = getString(R.string.delete)
            // isRemoveAddress picks the address wording over the template wording; a supplied
            // title still replaces the default title.
            if (isRemoveAddress) {
                binding.tvDeleteTitle.text = title ?: getString(R.string.delete_address_txt)
                binding.tvAddress.text =
                    "${getString(R.string.remove_address_info_alert_txt)}\n\n${itemInfo.first}"
            } else {
                binding.tvDeleteTitle.text = title ?: getString(R.string.delete_template_txt)
                binding.tvAddress.text =
                    "${getString(R.string.remove_template_info_alert_txt)}\n\n${itemInfo.first}"
            }
            // Only the delete layout moves the second divider below tvAddress, which holds the
            // warning and the item text.
            changeConstrainsForBtns()
        } else {
            binding.editGroup.visible()
            binding.deleteGroup.gone()
            binding.etField.setText(itemInfo.first)
            // A leading space clears the field; saving needs at least 3 characters that are not all blank
            binding.etField.afterTextWatcher { text ->
                if (text.isNullOrEmpty().not() && text?.first().toString() == " ") {
                    binding.etField.setText("")
                }
                // For example, "ab" disables save, "abc" enables it, and "a  " (a and two spaces)
                // also enables it, because trim only needs one non-blank character.
                if (text.isNullOrEmpty().not() && text?.length!! >= 3) {
                    if (text!!.trim().isEmpty()) {
                        binding.tvSave.disable()
                    } else {
                        binding.tvSave.enable()
                    }
                } else {
                    binding.tvSave.disable()
                }
            }
        }
    }

    private fun initListeners() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvBack.setOnClickListener { dismiss() }
        binding.tvSave.setOnClickListener {
            if (action == AddressesAction.Delete) {
                // Passes back itemInfo.second from the constructor; the field text plays no part
                // in a delete.
                onDeleteClick.invoke(itemInfo.second)
                dismiss()
            } else if (action == AddressesAction.Edit) {
                // Only the non-empty check is made here; the three-character rule works only
                // through the button being disabled by the watcher.
                if (binding.etField.text?.isNotEmpty() == true) {
                    onSaveClick.invoke(
                        binding.etField.text.toString(),
                        itemInfo.second
                    )
                    dismiss()
                }
            }
        }
    }

    private fun changeConstrainsForBtns() {
        // Clones the container's constraints, ties the divider's top to tvAddress's bottom with a
        // _24sdp margin, and applies them back to the same layout.
        val layout = binding.root.findViewById<ConstraintLayout>(R.id.flContentContainer)
        val set = ConstraintSet()
        set.clone(layout)
        set.connect(
            R.id.secondDividerHorizontal,
            ConstraintSet.TOP,
            R.id.tvAddress,
            ConstraintSet.BOTTOM,
            requireContext().resources.getDimensionPixelSize(R.dimen._24sdp)
        )
        set.applyTo(layout)
    }
}

/*
 * Shows a centered, full-width dialog with a title, a hinted text field and save, back and close
 * actions, reusing the address-edit layout with its delete section hidden.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.DialogEditAddressBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class AddCounterDialog(
    private val title: String,
    private val hint: String,
    private val onSaveClick: (String) -> Unit
) : BaseViewBindingDialog<DialogEditAddressBinding>() {
    override val layoutId: Int = R.layout.dialog_edit_address

    override val gravity: Int = Gravity.CENTER

    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT

    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvEditTitle.setText(title)

        binding.etField.setHint(hint)


        // The shared layout has both an edit group and a delete group; only the edit group is
        // shown here.
        binding.editGroup.visible()
        binding.deleteGroup.gone()

        binding.ivClose.setOnClickListener { dismiss() }

        binding.tvBack.setOnClickListener { dismiss() }

        // Save hands the entered text to onSaveClick only when the field is non-empty. An empty
        // field just closes the dialog, the same as back or close.
        binding.tvSave.setOnClickListener {
            if(!binding.etField.text.isNullOrEmpty()) {
                with(binding.etField) {
                    onSaveClick(text.toString())
                }
                dismiss()
            }else{
                dismiss()
            }
        }
    }
}

package ua.com.welnolor.core.modules.main.profileSettings

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.main.profileSettings.model.ProfileSwitchButtonAction
import ua.com.welnolor.core.modules.main.profileSettings.model.SecuritySettingSwitchButton
import ua.com.welnolor.databinding.DialogSecuritySettingBinding
import ua.com.welnolor.databinding.ItemSecuritySettingSwitchBinding
import ua.com.welnolor.utils.extensions.setSwitchColor

/**
 * Takes the list row's binding so that toggling here also updates the row. The item is changed in
 * place.
 */
class SecuritySettingsBottomDialog(private val onItemClick: (action: ProfileSwitchButtonAction, isEnable: Boolean) -> Unit = { _, _ -> }, private val item:SecuritySettingSwitchButton? = null, private val securityItemBinding:ItemSecuritySettingSwitchBinding? = null, private val onItemChanged:(item:SecuritySettingSwitchButton)->Unit = {}):BaseViewBindingDialog<DialogSecuritySettingBinding>() {


    override val layoutId: Int = R.layout.dialog_security_setting
    /**
     * A bottom sheet: full width, with height fitted to the content.
     */
    override val gravity = Gravity.BOTTOM
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The item, the row's binding and the callbacks are not kept across recreation, so a
        // recreated dialog closes instead of showing a switch that changes nothing.
        if (savedInstanceState != null) dismiss()
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

    }

    private fun initViews() {
        // A recreated dialog has no item and is closing, so there is nothing to show.
        val item = item ?: return
        with(binding){


            close.setOnClickListener {
                dismiss()
            }

            icon.setImageResource(item.image)
            title.text = item.title


            // The initial state is set before the listener is attached, so it does not fire the
            // callbacks.
            mSwitch.isChecked = item.isEnable
            mSwitch.setSwitchColor(requireContext())
            // Keeps the dialog switch and the list item switch in sync with the model
            mSwitch.setOnCheckedChangeListener { _, isChecked ->
                item.isEnable = isChecked
                // The value already equals isChecked, so CompoundButton does not call this
                // listener again.
                binding.mSwitch.isChecked = item.isEnable
                securityItemBinding?.mSwitch?.isChecked = item.isEnable
                // The action is reported first. Then onItemChanged receives the item with its new
                // state.
                onItemClick(item.action,item.isEnable)
                onItemChanged(item)
            }

            subtitle.text = item.subText
        }


    }

}

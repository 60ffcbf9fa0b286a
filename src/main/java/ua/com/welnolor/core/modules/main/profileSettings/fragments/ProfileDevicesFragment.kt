/*
 * Shows the user's devices in profile settings together with the current device name, and turns
 * each device switch toggle into a security-settings update on the view model. Parcelable
 * arguments are read in onReceiveParams into the devices and userInfoUseCase fields, and initViews
 * then uses devices to fill the recycler or hide its container. The adapter's single Device view
 * type routes every switch callback through onDeviceClick to
 * ProfileSettingsViewModel.updateSecuritySettings with the Devices action. Back presses pop the
 * parent fragment manager when it holds fragments, otherwise they go to the navigator.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.example.core.CoreProvider
import com.example.domain.security.model.Device
import com.example.domain.security.model.Devices
import com.example.domain.tools.models.ToolsLogin
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsNavigator
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsViewModel
import ua.com.welnolor.core.modules.main.profileSettings.adapter.SecuritySettingButtonHolder
import ua.com.welnolor.core.modules.main.profileSettings.model.HorizontalButtonAction
import ua.com.welnolor.databinding.FragmentProfileDevicesBinding
import ua.com.welnolor.utils.extensions.gone

class ProfileDevicesFragment: BaseViewBindingFragment<FragmentProfileDevicesBinding>() {

    companion object {
        const val DEVICES = "devices"
        const val USER_INFO = "user_info"
    }

    private var devices: Devices? = null
    private lateinit var userInfoUseCase: ToolsLogin

    override val layoutRes = R.layout.fragment_profile_devices

    override val viewModel: ProfileSettingsViewModel by viewModel()

    override val navigator: ProfileSettingsNavigator = get()

    private val coreProvider: CoreProvider = get()

    /**
     * Adds one view type for Device rows, and its holder passes every switch change to
     * onDeviceClick.
     */
    private val adapter = BaseViewBindingAdapter().apply {
        val holder = SecuritySettingButtonHolder.SecuritySettingDeviceSwitchViewHolder { isChecked: Boolean, deviceId: String?, imei: String? -> onDeviceClick(isChecked, deviceId, imei) }
        // New view type index is the current number of registered entity classes
        val type = entities.size
        if (!entities.containsKey(Device::class.java)) {
            // Only an unregistered Device class gets the new index, so a class registered earlier
            // keeps its first index.
            entities[Device::class.java] = type
        }
        // With no classes registered beforehand, type is 0, so index 0 maps to
        // item_security_setting_device with the switch holder.
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_security_setting_device, holder)
        itemTypes.add(type)
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        userInfoUseCase = try {
            // API 33 and above use the typed getParcelable overload; older versions use the
            // untyped call with a safe cast, so a value of another type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(USER_INFO, ToolsLogin::class.java)
            } else {
                arguments?.getParcelable<Parcelable>(USER_INFO) as? ToolsLogin
            }
        } catch (e: Exception) {
            null
        } as ToolsLogin
        // Devices stays null when the argument is missing, of another type or unreadable.
        devices = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(DEVICES, Devices::class.java)
            } else {
                arguments?.getParcelable<Parcelable>(DEVICES) as? Devices
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun initViews() {
        super.initViews()
        binding.currentDeviceName.text = coreProvider.getDevice()
        binding.recycler.adapter = adapter
        // A null devices runs neither branch, so the container stays visible and the recycler
        // stays empty.
        devices?.let {
            // A null or empty device list hides the whole devices container.
            if (it.devices.isNullOrEmpty()) {
                binding.devicesContainer.gone()
            } else {
                // Null entries are dropped before loading, so a list [a, null, b] gives two rows.
                adapter.itemsLoaded(it.devices?.filterNotNull())
            }
        }
    }

    override fun customOnBackPressed(): Boolean {
        // Pops only while the view still exists and the parent manager holds at least one
        // fragment; returning true marks the back press as handled in both branches.
        if (isDestroyedView().not() && parentFragmentManager.fragments.isNotEmpty()) {
            parentFragmentManager.popBackStack()
        } else {
            navigator.back()
        }
        return true
    }

    /**
     * isChecked is sent as the switch state. deviceId and imei are passed through unchanged and may
     * be null.
     */
    fun onDeviceClick(isChecked: Boolean, deviceId: String?, imei: String?) {
        viewModel.updateSecuritySettings(
            action = HorizontalButtonAction.SecuritySettingsCardButtonAction.Devices,
            isChecked = isChecked,
            deviceId = deviceId,
            imei = imei
        )
    }
}

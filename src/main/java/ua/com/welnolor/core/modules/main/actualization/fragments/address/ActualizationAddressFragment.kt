/*
 * Shows a form for two addresses, registration and residence, each in the same container layout.
 * Region, city and street are picked through dialogs that the view model opens. Building, box and
 * flat are typed in and passed to the view model on each edit. The view model's streams then fill
 * both containers, set the "same addresses" switch and enable the bottom Compose button, which
 * calls saveAddress. When goNextStep emits, the fragment moves to the next screen.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.actualization.fragments.BaseActualizationFragment
import ua.com.welnolor.core.modules.main.actualization.fragments.address.model.ActualizationAddressUIModel
import ua.com.welnolor.databinding.FragmentEnterAddressDocumentActualizationBinding
import ua.com.welnolor.databinding.ItemActualizationAddressContainerBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.extensions.afterTextWatcher
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.setSwitchColor
import ua.com.welnolor.views.motion.ToolbarInfo

class ActualizationAddressFragment : BaseActualizationFragment<FragmentEnterAddressDocumentActualizationBinding>() {

    companion object {
        const val FROM_PROFILE = "FROM_PROFILE"
        const val RECEIVED_ADDRESS = "received_address"
    }

    override val layoutRes: Int = R.layout.fragment_enter_address_document_actualization
    /**
     * The fragment's arguments are handed to the Koin factory as the view model's parameter, so
     * requireArguments throws if the fragment was created without a bundle.
     */
    override val viewModel: ActualizationAddressViewModel by viewModel { parametersOf(requireArguments()) }
    override val toolbarViewRes: Int = R.id.toolbarView

    override fun initToolbar(): ToolbarInfo = ToolbarInfo(getString(R.string.actualization_address_title))

    /**
     * A private copy of the shared green button config, so enabling it does not touch the
     * template. It starts disabled until btnEnable emits true, and Compose redraws when
     * isEnabled.value changes.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(
        isEnabled = mutableStateOf(false),
        buttonTextRes = mutableIntStateOf(R.string.actualization_address_btn_next)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The super call builds the binding, so viewBottom can only be reached after it returns.
        val view = super.onCreateView(inflater, container)
        binding.viewBottom.setContent {
            MdcTheme {
                BottomSheet {
                    BaseButton(buttonData = button, onClick = viewModel::saveAddress)
                }
            }
        }

        return view
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Navigation is bound in subscribeViewModel, while the UI state streams are bound on each
        // resume.
        bindDataTo(viewModel.goNextStep, ::goToNextScreen)
    }

    override fun onResume() {
        super.onResume()

        bindDataTo(viewModel.sameAddressesFlow) {
            // Changing isChecked fires the listener set in initViews, which reports the value back
            // through sameAddressesChanged.
            binding.mSwitch.isChecked = it
        }
        bindDataTo(viewModel.registrationAddress, ::updateRegistrationAddress)
        bindDataTo(viewModel.residenceAddress, ::updateResidenceAddress)
        bindDataTo(viewModel.btnEnable) {
            button.isEnabled.value = it
        }
    }

    override fun initViews() {
        super.initViews()

        binding.mSwitch.setSwitchColor(requireContext())
        // Every toggle, by the user or by the flow above, goes to the view model.
        binding.mSwitch.setOnCheckedChangeListener { _, isChecked -> viewModel.sameAddressesChanged(isChecked) }

        initClickListeners()
        initTextObservers()
    }

    private fun initClickListeners() {
        val residenceContainer = binding.residenceContainer
        // The flag passed is false for residence and true for registration, and it tells the view
        // model which address a dialog edits.
        initContainerClickListeners(residenceContainer, false)

        val registrationContainer = binding.registrationContainer
        initContainerClickListeners(registrationContainer, true)
    }

    private fun initContainerClickListeners(container: ItemActualizationAddressContainerBinding, registration: Boolean) {
        // The label and the chevron icon of each field open the same dialog, so either can be
        // tapped.
        container.tvTextRegion.setOnClickListener { viewModel.showRegionDialog(registration, requireContext(), childFragmentManager) }
        container.ivChooserRegion.setOnClickListener { viewModel.showRegionDialog(registration, requireContext(), childFragmentManager) }
        container.tvTextCity.setOnClickListener { viewModel.showCityDialog(registration, requireContext(), childFragmentManager) }
        container.ivChooserCity.setOnClickListener { viewModel.showCityDialog(registration, requireContext(), childFragmentManager) }
        container.tvTextStreet.setOnClickListener { viewModel.showStreetDialog(registration, requireContext(), childFragmentManager) }
        container.ivChooserStreet.setOnClickListener { viewModel.showStreetDialog(registration, requireContext(), childFragmentManager) }
    }

    private fun initTextObservers() {
        val registrationContainer = binding.registrationContainer
        initContainerObservers(registrationContainer, true)

        val residenceContainer = binding.residenceContainer
        initContainerObservers(residenceContainer, false)
    }

    private fun initContainerObservers(addressContainer: ItemActualizationAddressContainerBinding, registration: Boolean) {
        addressContainer.tietBuilding.afterTextWatcher {
            // Moves the cursor to the end of the text, for example index 3 for "12A". A
            // programmatic setText therefore does not leave the caret at the start.
            addressContainer.tietBuilding.setSelection(it.toString().length)
            // The full current text is sent on each change, not only the changed characters.
            viewModel.enteredBuilding(it.toString(), registration)
        }

        addressContainer.tietHousing.afterTextWatcher {
            addressContainer.tietHousing.setSelection(it.toString().length)
            viewModel.enteredBox(it.toString(), registration)

        }

        addressContainer.tietFlat.afterTextWatcher {
            addressContainer.tietFlat.setSelection(it.toString().length)
            viewModel.enteredFlat(it.toString(), registration)
        }
    }

    /**
     * Public so it can be passed as a function reference to bindDataTo.
     */
    fun updateRegistrationAddress(address: ActualizationAddressUIModel?) {
        updateAddressContainer(binding.registrationContainer, address)
    }

    fun updateResidenceAddress(address: ActualizationAddressUIModel?) {
        updateAddressContainer(binding.residenceContainer, address)
    }

    private fun updateAddressContainer(addressContainer: ItemActualizationAddressContainerBinding, address: ActualizationAddressUIModel?) {
        // A null address, or any null part of it, clears that field to an empty string, so a null
        // emission blanks the whole container.
        addressContainer.tvTextRegion.text = address?.region?.name ?: ""
        addressContainer.tvTextCity.text = address?.city?.name ?: ""
        addressContainer.tvTextStreet.text = address?.street?.name ?: ""

        // setText on these fields can trigger the watchers from initContainerObservers, which send
        // the shown values back to the view model.
        addressContainer.tietBuilding.setText(address?.building ?: "")
        addressContainer.tietHousing.setText(address?.box ?: "")
        addressContainer.tietFlat.setText(address?.flat ?: "")
    }
}

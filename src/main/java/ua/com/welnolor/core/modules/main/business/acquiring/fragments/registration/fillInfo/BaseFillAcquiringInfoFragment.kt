/*
 * Abstract base for a registration form screen that collects a name, email, business activity,
 * address and an optional contact person with a masked phone number; subclasses decide which
 * fields are required. Every edit copies the activity-scoped view model's user info model with the
 * new value, stores it back, and then calls validateData. validateData enables the Compose bottom
 * button only when both the subclass check and the contact section check pass. Address results
 * arrive through the "selected_address" fragment result. The map is opened through
 * LocationGpsController, which is built in onCreate. Saved values are written back into the views
 * after the listeners are installed.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.fillInfo

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.mutableIntStateOf
import androidx.fragment.app.setFragmentResultListener
import com.example.domain.business.acquiring.model.AcquiringMccCategoryModel
import com.example.domain.business.acquiring.model.AcquiringMccItem
import com.example.domain.tools.models.ToolsContact
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.android.material.textfield.TextInputLayout
import com.redmadrobot.inputmask.MaskedTextChangedListener
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.location.LocationGpsController
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.business.acquiring.AcquiringNavigator
import ua.com.welnolor.core.modules.main.business.acquiring.dialog.AcquiringMccDialog
import ua.com.welnolor.core.modules.main.business.acquiring.dialog.AcquiringRegistrationContactInfoDialog
import ua.com.welnolor.core.modules.main.business.acquiring.dialog.AcquiringSearchAddressDialog
import ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.AcquiringRegistrationViewModel
import ua.com.welnolor.core.modules.main.business.acquiring.model.AcquiringSelectedAddress
import ua.com.welnolor.core.modules.main.business.acquiring.model.AcquiringUserInfoModel
import ua.com.welnolor.databinding.FragmentAcquiringFillRegistrationInfoBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.collapse
import ua.com.welnolor.utils.extensions.expandHeightToWrapContent
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.onScrollListener
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarInfo

abstract class BaseFillAcquiringInfoFragment :
    BaseViewBindingFragment<FragmentAcquiringFillRegistrationInfoBinding>() {

    override val layoutRes: Int = R.layout.fragment_acquiring_fill_registration_info
    override val viewModel: AcquiringRegistrationViewModel by activityViewModel()
    /**
     * Resolved from the Koin scope when the fragment is constructed, not lazily.
     */
    override val navigator: AcquiringNavigator = getKoinScope().get()
    override val toolbarViewRes: Int = R.id.toolBar
    override fun initToolbar(): ToolbarInfo = ToolbarInfo(
        title = "",
        startIsVisible = true,
        onStartClick = navigator::back,
    )

    /**
     * Filled from R.string.phone_prefix in onViewCreated and empty until then; used both as the
     * undeletable phone prefix and as the prefix the phone validation requires.
     */
    private var uaPhoneCode = ""
    /**
     * Created in onCreate; while it is null, goToMap and onActivityResult do nothing.
     */
    private var locationController: LocationGpsController? = null
    /**
     * Kept so setPhoneMask can detach the previous mask listener before attaching a new one, so
     * two masks never format the same field.
     */
    private var maskedTextChangedListener: MaskedTextChangedListener? = null
    /**
     * Own copy of the green button configuration; the Compose BaseButton reads isEnabled, which
     * validateData switches.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableIntStateOf(R.string.acquiring_questionnaire_btn)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result key and the bundle key are the same string, so the search dialog must put the
        // address under that key.
        setFragmentResultListener("selected_address") { _, bundle ->
            val data = try {
                // API 33 and later use the typed getParcelable; older versions read an untyped
                // Parcelable and safe-cast it, so a wrong type yields null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("selected_address", AcquiringSelectedAddress::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("selected_address") as? AcquiringSelectedAddress
                }
            } catch (e: Exception) {
                null
            }
            data?.let { viewModel.selectFullAddress(it) }
        }

        // After the permission request, full permission opens the map with the my-location button;
        // denial opens it without the button; a rationale case shows the rationale screen.
        locationController = LocationGpsController(
            fragment = this,
            showRationale = { navigator.goToLocationRationale() },
            allGranted = { navigator.goToMap(showMyLocationBtn = true) },
            denied = { navigator.goToMap(showMyLocationBtn = false) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewBottom.setContent {
            MdcTheme {
                BottomSheet {
                    BaseButton(
                        buttonData = button,
                        onClick = ::nextClick
                    )
                }
            }
        }
        // Must run before initListeners, because the contact phone observer captures the prefix
        // value when it is subscribed.
        uaPhoneCode = getString(R.string.phone_prefix)
        initListeners()
        // The button starts disabled and stays so until the first validateData call.
        button.isEnabled.value = false
        binding.scroll.onScrollListener(action = binding.toolBar::visibilityShadow)
        binding.ivDelete.gone()
        // The mask is installed before preInputData, so a restored phone number passes through the
        // mask listener.
        setPhoneMask()
        preInputData()
    }

    /**
     * Called on every validateData; true means the subclass's required fields are valid.
     */
    abstract fun validateNecessaryData(): Boolean
    /**
     * The first value is used as the dialog title and the second as its body text.
     */
    abstract fun contactInfoTexts(): Pair<String, String>

    override fun onResume() {
        super.onResume()
        // Subscriptions are made again on every resume rather than once per view.
        subscribeViewModel()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.mccListLiveData, ::showMccDialog)
        bindDataTo(viewModel.selectedActivityLiveData, ::onActivitySelected)
        bindDataTo(viewModel.selectedContactLiveData, ::fetchContact)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1234 is handled, as the GPS settings result; all other codes are
        // ignored.
        if (requestCode == 1234) {
            locationController?.handleGpsResult(resultCode)
        }
    }

    protected fun validateData() {
        val dataNecessaryValid = validateNecessaryData()
        val dataOptionalValid = validateOptionalData()
        button.isEnabled.value = dataNecessaryValid && dataOptionalValid
    }

    @Suppress("SameParameterValue")
    protected fun validateEditText(
        inputLayout: TextInputLayout,
        errorTextView: TextView? = null,
        condition: () -> Boolean
    ): Boolean {
        // Returns the condition's result. On success it hides the error text and restores the
        // selector stroke; on failure it shows the error and paints the stroke with
        // colorOnSurfaceVariant4.
        return if (condition()) {
            errorTextView?.gone()
            inputLayout.setBoxStrokeColorStateList(
                resources.getColorStateList(R.color.selector_button_stroke, requireContext().theme))
            true
        } else {
            errorTextView?.visible()
            inputLayout.setBoxStrokeColor(requireContext().resolveColorFromAttr(R.attr.colorOnSurfaceVariant4))
            false
        }
    }

    private fun initListeners() {
        initClickListeners()
        // Checking expands the contact section; unchecking hides the keyboard and collapses it.
        // Either way the form is revalidated and the flag is persisted.
        binding.cbContacts.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.llContactInfo.expandHeightToWrapContent(SHOW_HIDE_DURATION)
            } else {
                Tool.hideSoftKeyboard(requireActivity())
                binding.llContactInfo.collapse(SHOW_HIDE_DURATION, false, width = false)
            }
            validateData()
            // If the view model holds no user info model yet, the copy chain yields null and
            // nothing is stored.
            viewModel.userInfoModelLiveData.value
                ?.copy(isHasResponsPerson = isChecked)
                ?.let { viewModel.storeUserInfo(it) }
        }

        subscriptionDisposer.add(
            binding.etName.textObserver().subscribe {
                // Each field listener sets its validate flag to true. validatePhone then decides
                // whether the phone is checked at all.
                viewModel.userInfoModelLiveData.value
                    ?.copy(name = it, validateName = true)
                    ?.let { viewModel.storeUserInfo(it) }
                validateData()
            }
        )
        subscriptionDisposer.add(
            binding.etEmail.textObserver().subscribe {
                viewModel.userInfoModelLiveData.value
                    ?.copy(email = it, validateEmail = true)
                    ?.let { viewModel.storeUserInfo(it) }
                validateData()
            }
        )
        subscriptionDisposer.add(
            binding.etContactName.textObserver().subscribe {
                viewModel.userInfoModelLiveData.value
                    ?.copy(ownerName = it)
                    ?.let { viewModel.storeUserInfo(it) }
                validateData()
            }
        )
        subscriptionDisposer.add(
            binding.etContactPhone.textObserver(unDeletable = uaPhoneCode).subscribe {
                viewModel.userInfoModelLiveData.value
                    ?.copy(responsPhone = it, validatePhone = true)
                    ?.let { viewModel.storeUserInfo(it) }
                validateData()
            }
        )
    }

    private fun initClickListeners() {
        binding.apply {
            ivContactsInfo.setOnClickListener {
                showContactInfoDialog()
            }

            ivChooser.setOnClickListener {
                // Requests the MCC list for the current card; the result comes back through
                // mccListLiveData to showMccDialog.
                viewModel.getMcc(currentCard?.hashPan)
            }

            tvActivity.setOnClickListener {
                viewModel.getMcc(currentCard?.hashPan)
            }

            ivDelete.setOnClickListener { viewModel.removeSelectedAddress() }

            tvAddress.setOnClickListener { showSearchAddressDialog() }
            ivMap.setOnClickListener { goToMap() }
            ivContacts.setOnClickListener { openContacts() }

            // Toggling the checkbox here fires the same change listener as tapping the box itself.
            tvContactTitle.setOnClickListener { cbContacts.isChecked = !cbContacts.isChecked }
            ivDeleteEmail.setOnClickListener {
                // Clearing the field also reaches the email observer; validateData is then called
                // directly.
                binding.etEmail.setText("")
                validateData()
            }
        }
    }

    private fun validateOptionalData(): Boolean {
        // With the contact section off, the optional part always passes.
        return if (binding.cbContacts.isChecked) {
            // Needs at least two characters after null is mapped to empty: "Al" passes, "A" fails.
            val isNameValid = validateEditText(
                inputLayout = binding.inputLayoutContactName,
                condition = {
                    (binding.etContactName.text?.toString() ?: "").length >= 2
                }
            )
            // Until the phone has been edited or picked, validatePhone is false and this branch
            // returns false. So checking the box alone keeps the button disabled.
            val isPhoneValid = if (viewModel.userInfoModelLiveData.value?.validatePhone == true) {
                validateEditText(
                    inputLayout = binding.inputLayoutContactPhone,
                    errorTextView = binding.tvPhoneError,
                    condition = {
                        val phone = binding.etContactPhone.text?.toString() ?: ""
                        phone.length == PHONE_LENGTH_WITH_SYMBOLS &&
                                phone.startsWith(uaPhoneCode)
                    }
                )
            } else false
            isNameValid && isPhoneValid
        } else {
            true
        }
    }

    fun nextClick() {
        // requireArguments throws if the fragment was created without arguments.
        viewModel.saveInfo(arguments = requireArguments())
    }

    private fun openContacts() {
        // The picked contact returns through selectedContactLiveData to fetchContact.
        viewModel.loadContacts(requireActivity().supportFragmentManager)
    }

    fun goToMap() {
        locationController?.requestLocationPermissions()
    }

    private fun preInputData() {
        viewModel.userInfoModelLiveData.value
            ?.let {
                binding.etName.setText(it.name)
                binding.etEmail.setText(it.email)
                // Setting the checkbox triggers its change listener, which expands the section and
                // validates.
                binding.cbContacts.isChecked = it.isHasResponsPerson
                if (!it.ownerName.isNullOrEmpty()) binding.etContactName.setText(it.ownerName)
                if (!it.responsPhone.isNullOrEmpty()) binding.etContactPhone.setText(it.responsPhone)
            }
    }

    private fun setPhoneMask() {
        binding.etContactPhone.removeTextChangedListener(maskedTextChangedListener)

        maskedTextChangedListener = MaskedTextChangedListener(
            primaryFormat = UA_PHONE_MASK,
            autocomplete = false,
            field = binding.etContactPhone,
            listener = null,
            valueListener = null
        )

        binding.etContactPhone.addTextChangedListener(maskedTextChangedListener)
        // The same mask object also receives focus changes of the phone field.
        binding.etContactPhone.onFocusChangeListener = maskedTextChangedListener
    }

    private fun showMccDialog(mccList: List<AcquiringMccCategoryModel>) {
        AcquiringMccDialog(viewModel::storeMcc, mccList).show(childFragmentManager, "AcquiringMccDialog")
    }

    private fun onActivitySelected(res: Pair<String, AcquiringMccItem>?) {
        // A null selection clears the label and skips validation; a selection shows the item's
        // name.
        binding.tvActivity.text = res?.second?.name ?: ""
        if (res != null) {
            validateData()
        }
    }

    private fun fetchContact(contact: ToolsContact?) {
        contact?.let {
            // Sets validatePhone so the picked number is checked at once by validateOptionalData.
            binding.etContactPhone.setText(it.phone)
            viewModel.userInfoModelLiveData.value
                ?.copy(responsPhone = it.phone, validatePhone = true)
                ?.let { viewModel.storeUserInfo(it) }
            activity?.hideKeyboard()
            validateData()
        }
    }

    private fun showContactInfoDialog() {
        val (title, info) = contactInfoTexts()
        // The dialog receives the current checkbox state, the texts and the checkbox setter, so it
        // can switch the contact section.
        AcquiringRegistrationContactInfoDialog.newInstance(
            binding.cbContacts.isChecked,
            info,
            title,
            binding.cbContacts::setChecked,
        ).show(childFragmentManager, "AcquiringRegistrationContactInfoDialog")
    }

    private fun showSearchAddressDialog() {
        AcquiringSearchAddressDialog(
            onMapClick = { goToMap() },
            viewModel = viewModel
        ).show(childFragmentManager, "AcquiringSearchAddressDialog")
    }

    companion object {
        /**
         * Equals the length of UA_PHONE_MASK when every slot is filled.
         */
        private const val PHONE_LENGTH_WITH_SYMBOLS = 19
        private const val UA_PHONE_MASK = "+[000] ([00]) [000] [00] [00]"
        /**
         * Animation length in milliseconds for expanding and collapsing the contact section.
         */
        private const val SHOW_HIDE_DURATION = 300L
    }
}

/*
 * Shows the user's email and phone for editing and reveals a save button only when a field is
 * valid and differs from the loaded profile. The view model is shared with the activity.
 * userInfoLoaded fills the fields from its userInfoData and requests validation. Each validity
 * result can record a pending change in dataChangeFlow, and the save click runs changeData, which
 * calls the matching view-model method. A phone change is confirmed through an OTP dialog. The
 * screen also lists actualization buttons, whose clicks request data that comes back as navigation
 * events.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments

import android.os.Build
import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmFragment
import ua.com.welnolor.core.modules.main.dialog.otp.ConfirmOtpNewDialog
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsNavigator
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsViewModel
import ua.com.welnolor.core.modules.main.profileSettings.adapter.ProfileHolders
import ua.com.welnolor.core.modules.main.profileSettings.model.ActualizationAction
import ua.com.welnolor.core.modules.main.profileSettings.model.ActualizationsButton
import ua.com.welnolor.core.utils.analytics.models.ProfileAnalytics
import ua.com.welnolor.databinding.FragmentProfilePersonalDataBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGoneAnimated
import ua.com.welnolor.utils.setCursorColor
import com.example.domain.tools.models.ToolsLogin

class ProfilePersonalDataFragment :
    BaseConfirmFragment<FragmentProfilePersonalDataBinding>() {

    companion object {
        private const val EMAIL_CHANGE_FLOW = "email_change_flow"
        private const val PHONE_CHANGE_FLOW = "phone_change_flow"
        /**
         * Passed as the millisecond argument of the email text observer.
         */
        const val EMAIL_DELAY = 400L
    }

    override val layoutRes = R.layout.fragment_profile_personal_data
    /**
     * Assigned only in userInfoLoaded, so the validity handlers check isInitialized before
     * comparing against it.
     */
    private lateinit var userInfo: ToolsLogin

    /**
     * Decides which back route customOnBackPressed takes.
     */
    private var isNeedGoToPersonalData: Boolean = false

    /**
     * Scoped to the activity, so userInfoData may already hold a value when this view is created.
     */
    override val viewModel: ProfileSettingsViewModel by activityViewModel()

    override val navigator: ProfileSettingsNavigator = getKoinScope().get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading is requested once per fragment creation rather than on every view creation.
        viewModel.getPersonalData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()
        initTextObservers()
        // Fills the fields at once from any value the shared view model already holds.
        viewModel.userInfoData.value?.let { userInfoLoaded(it) }
        // The button starts hidden and is shown again only by a validity result.
        hideButton()
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // Missing arguments or a missing key give false.
        isNeedGoToPersonalData = arguments?.getBoolean("GO_TO_PERSONAL_DATA") ?: false
    }

    override fun initViews() = with(binding) {
        super.initViews()
        rvButtons.adapter = adapter
    }

    override fun subscribeViewModel() = with(viewModel) {
        super.subscribeViewModel()
        bindDataTo(userInfoData, ::userInfoLoaded)
        bindDataTo(isEmailCorrectLiveData) {
            // An invalid email shows an error and hides the button; a valid one clears the error.
            binding.emailContainer.error = if (!it) {
                hideButton()
                CoreManager.getString(R.string.invalid_email)
            } else {
                // Until userInfoLoaded has run there is no stored value to differ from, and the
                // field is overwritten when it runs, so the button stays hidden.
                if (::userInfo.isInitialized && binding.email.text.toString() != userInfo.clientData.email) {
                    // dataChangeFlow keeps only the last field reported valid and changed. If the
                    // phone is edited and then the email, only the email is saved.
                    dataChangeFlow = EMAIL_CHANGE_FLOW
                    showButton()
                }
                null
            }
            // On API 29 and above the field's own cursor drawable is tinted; older versions use
            // the overload that takes only a context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                R.color.color_base_variant40.setCursorColor(
                    binding.root.context,
                    binding.email.textCursorDrawable
                )
            } else {
                R.color.color_base_variant40.setCursorColor(binding.root.context)
            }
        }
        bindDataTo(isPhoneCorrectLiveData) {
            if (it) {
                binding.phoneContainer.error = null
                if (::userInfo.isInitialized && binding.phoneNumber.text.toString() != userInfo.clientData.phone) {
                    dataChangeFlow = PHONE_CHANGE_FLOW
                    showButton()
                }
            } else {
                binding.phoneContainer.error = CoreManager.getString(R.string.invalid_phone)
                hideButton()
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                R.color.color_base_variant40.setCursorColor(
                    binding.root.context,
                    binding.phoneNumber.textCursorDrawable
                )
            } else {
                R.color.color_base_variant40.setCursorColor(binding.root.context)
            }
        }
        // On confirmation the number is normalized with a leading "+" before starting the change,
        // so "12345" becomes "+12345". The other callback closes the activity.
        bindDataTo(changePhoneLiveData) {
            ConfirmOtpNewDialog.showDialog(
                it, {
                    var phone = binding.phoneNumber.text.toString()
                    phone = if (phone.startsWith("+")) phone else "+$phone"
                    viewModel.startChangePhone(it.confirmRef, phone)
                }, {
                    activity?.finish()
                }, false, childFragmentManager
            )
        }
        bindDataTo(actualizationButtons, adapter::itemsLoaded)
        bindDataTo(actualizationButtonsLoader) {
            // The loader's visibility follows the emitted boolean.
            binding.loaderView.visibleIfOrGoneAnimated { it }
        }
        bindDataTo(getInfoToUpdateDataModel) {
            navigator.goToUpdateDocuments(it)
        }
        bindDataTo(goToActualizeUserDataLiveData, navigator::goToActualizeUserData)
        bindDataTo(familyConnectionLiveData, navigator::goToFamilyConnection)
        bindDataTo(goToEmptyFamilyConnection) {
            navigator.goToEmptyFamilyConnection()
        }
    }


    override fun customOnBackPressed(): Boolean {
        // Every branch returns true, so the back event is always consumed. Popping the parent
        // stack is used only while the view is alive, the parent holds fragments and the flag is
        // unset.
        return if (!isDestroyedView() && parentFragmentManager.fragments.isNotEmpty()) {
            if (isNeedGoToPersonalData) {
                navigator.back()
                true
            } else {
                parentFragmentManager.popBackStack()
                true
            }
        } else {
            navigator.back()
            true
        }
    }

    // Registers the actualization button view type with its layout and holder
    private val adapter = BaseViewBindingAdapter().apply {
        // The property is built when the fragment is constructed, before initViews attaches it.
        // The holder routes clicks to handleActualization on this instance.
        val holder = ProfileHolders.ActualizationViewHolder(::handleActualization)
        // The type id is the map size before insertion, so with an empty map the button type is 0.
        val type = entities.size
        if (!entities.containsKey(ActualizationsButton::class.java)) {
            entities[ActualizationsButton::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_actualization_button, holder)
        itemTypes.add(type)
    }

    /**
     * Each action only starts a view-model request. The result arrives through a LiveData bound in
     * subscribeViewModel, which then calls the navigator. Actions not listed are ignored.
     */
    fun handleActualization(action: ActualizationAction) {
        when(action){
            ActualizationAction.PERSONAL_DATA -> viewModel.getQuestionnaireData()
            ActualizationAction.HOME_ADDRESS -> viewModel.getUserAddressData()
            ActualizationAction.DOCUMENTS -> viewModel.getActualization()
            ActualizationAction.FAMILY_CONNECTION -> {
                // The analytics event is sent before the family-ties request.
                abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.FamilyRelationships)
                viewModel.getFamilyTies()
            }
            else -> {}
        }
    }

    /**
     * While empty, changeData sends nothing and only hides the keyboard and the button.
     */
    private var dataChangeFlow = ""
    private fun changeData() {
        if (dataChangeFlow == PHONE_CHANGE_FLOW) {
            // Adds a "+" to the typed number if it is missing, as the OTP callback does.
            with(binding.phoneNumber.text.toString()) {
                if (startsWith("+")) {
                    viewModel.changePhone(this)
                } else {
                    viewModel.changePhone("+$this")
                }
            }
            binding.phoneNumber.clearFocus()
        } else if (dataChangeFlow == EMAIL_CHANGE_FLOW) {
            val value = binding.email.text.toString()
            // The email is compared again with the stored value, and only a different one is sent.
            if (value != userInfo.clientData.email) {
                viewModel.sendChangeEmail(value, requireActivity())
                binding.email.clearFocus()
            }
        }
        // Runs after every save attempt, whichever branch was taken.
        CoreManager.hideKeyboard(requireActivity())
        hideButton()
    }

    private fun initClickListeners() {
        // The label is set each time the view is created, because the listener is attached here
        // too.
        binding.btnSave.btnAccept.setText(R.string.ds_receive_btn)
        binding.btnSave.btnAccept.setOnClickListener {
            changeData()
        }
    }

    private fun initTextObservers() {
        // Keeps "+" from being deleted and caps the phone field at 15 characters. Each emission is
        // sent to checkPhone.
        addDisposable(binding.phoneNumber.textObserver(unDeletable = "+", maxLength = 15).subscribe {
            viewModel.checkPhone(it)
        })
        // Each email emission goes to checkEmail, whose result drives the error text and the
        // button.
        addDisposable(binding.email.textObserver(millisecond = EMAIL_DELAY).subscribe {
            viewModel.checkEmail(it)
        })
    }

    fun userInfoLoaded(model: ToolsLogin) {
        userInfo = model
        binding.email.setText(model.clientData.email)
        binding.phoneNumber.setText(model.clientData.phone)

        // Validation runs against the newly stored values. Since the fields equal them, the button
        // stays hidden. Email is checked from the field text and phone from the model value.
        viewModel.checkEmail(binding.email.text.toString())
        viewModel.checkPhone(model.clientData.phone)
    }

    /**
     * Hides the whole container, not just the button.
     */
    private fun hideButton() = with(binding) {
        flBtnContainer.gone()
    }

    private fun showButton() = with(binding) {
        flBtnContainer.visible()
    }
}

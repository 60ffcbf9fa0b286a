/*
 * Runs the SMS-code step that confirms a new phone number for a kid card, using the child
 * settings, the new phone and a confirm object passed in the arguments bundle. The OTP view
 * switches the Compose button on and off. Tapping the button sends the typed code and the confirm
 * object to verifyOTPConfirm. When successConfirmation emits, the fragment asks the view model to
 * apply the phone change, and the status in setChildModel then picks the success or info screen.
 * Failed confirmation goes to the info screen, and an SMS error shows a dialog.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard.changeFinNumber

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.example.domain.commonwallet.model.ChildSettingsModel
import com.example.domain.confirm.model.BaseConfirm
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard.KidCardSettingNavigator
import ua.com.welnolor.databinding.FragmentSetConfirmSmsBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.modules.cardanagement.changepin.OtpStateListener
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.views.motion.ToolbarInfo

class SetConfirmSmsFragment: BaseViewBindingFragment<FragmentSetConfirmSmsBinding>() {
    companion object {
        /**
         * Compared case-sensitively with the status in setChildModel, so any other value,
         * including "SUCCESS", leads to the info screen.
         */
        private const val SUCCESS = "success"
    }
    override val layoutRes: Int = R.layout.fragment_set_confirm_sms
    override val viewModel: SetConfirmSmsViewModel by viewModel()
    override val navigator: KidCardSettingNavigator = getKoinScope().get()
    /**
     * Built from GREEN_BUTTON with its own enabled and text state, and starts disabled. The OTP
     * listener writes isEnabled and the Compose BaseButton reads it, which is how code entry
     * controls the button.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(
        isEnabled = mutableStateOf(false),
        buttonTextRes = mutableIntStateOf(R.string.kid_card_phone_change_number_confirm_sms_btn)
    )
    override val toolbarViewRes: Int? = R.id.toolbarView
    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = getString(R.string.kid_card_parental_control),
        )
    }

    /**
     * On API 33 (TIRAMISU) and up, uses the typed getParcelable; below that, uses the deprecated
     * untyped call with a safe cast. Missing arguments, a wrong type or any thrown exception all
     * give null.
     */
    private fun getChildSettings(): ChildSettingsModel? {
        return arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("CHILD_SETTINGS", ChildSettingsModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable("CHILD_SETTINGS") as? ChildSettingsModel
                }
            } catch (_: Exception) {
                null
            }
        }
    }
    private fun getChildNewPhone(): String? {
        return arguments?.getString("NEW_CHILD_PHONE")
    }
    /**
     * Same lookup pattern as getChildSettings, for the "BASE_CONFIRM" key. It is read again on
     * every tap rather than stored.
     */
    private fun getConfirm(): BaseConfirm? {
        return arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("BASE_CONFIRM", BaseConfirm::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable("BASE_CONFIRM") as? BaseConfirm
                }
            } catch (_: Exception) {
                null
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return super.onCreateView(inflater, container).apply {
            binding.viewBottom.setContent {
                MdcTheme {
                    BottomSheet {
                        // remember keyed on the fragment keeps one click lambda across
                        // recompositions. If no confirm object can be read, the tap does nothing.
                        BaseButton(button, onClick = remember(this@SetConfirmSmsFragment) {{
                            getConfirm()?.let {
                                viewModel.verifyOTPConfirm(binding.otpView.text, it)
                            }
                        }})
                    }
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // Keeps the button enabled only while the OTP entry is complete, so a partial code cannot
        // be submitted.
        binding.otpView.addListener(object : OtpStateListener {
            override fun onOtpCompleted() {
                button.isEnabled.value = true
            }
            override fun onOtpIncompleted() {
                button.isEnabled.value = false
            }
        })
    }
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        with(viewModel) {
            // Outcome of setChildPhoneWithConfirm: a "success" status opens the success screen
            // with the server message, and anything else opens the info screen.
            this@SetConfirmSmsFragment.bindDataTo(setChildModel) {
                if (it.status == SUCCESS) {
                    navigator.goToSuccessChangePhone(it.message)
                } else {
                    navigator.goToInfoChangePhone()
                }
            }
            this@SetConfirmSmsFragment.bindDataTo(successConfirmation) {
                // Runs only after the OTP is confirmed. It passes childFinNum as oldPhone and uses
                // the confirm ref from the view model's baseConfirm, not the argument copy.
                viewModel.setChildPhoneWithConfirm(getChildSettings()?.childPhone?.childFinNum?:"", getChildNewPhone()?:"", getChildSettings()?.childPhone?.childEkbId ?:"",viewModel.baseConfirm.confirmRef)
            }
            this@SetConfirmSmsFragment.bindDataTo(errorConfirmation) {
                navigator.goToInfoChangePhone()
            }
            this@SetConfirmSmsFragment.bindDataTo(errorSsmConfirmationLiveData) {
                // Dismissing this error dialog finishes the whole host activity, not just this
                // screen.
                InAppFragmentDialog.showError(it, requireActivity(),object: InAppFragmentDialog.DismissListener {
                    override fun onDismiss() {
                        requireActivity().finish()
                    }
                })
            }
        }
    }
}

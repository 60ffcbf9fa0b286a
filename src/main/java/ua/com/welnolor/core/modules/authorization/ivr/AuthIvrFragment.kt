/*
 * Shows an IVR confirmation screen: a minutes-and-seconds countdown and an optional bottom button
 * that asks to switch confirmation to OTP. The authorization model is read from the fragment
 * arguments and handed to the activity-scoped view model, which drives the countdown through
 * LiveData. The model's confirm data decides whether the button appears. Both the button click and
 * the timer's end send a CheckConfirm event to the delegate. The host activity supplies the
 * support-button and timer callbacks in onAttach. onStart and onStop switch the support button and
 * the soft input mode on and off in pairs.
 */
package ua.com.welnolor.core.modules.authorization.ivr

import android.content.Context
import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.example.domain.authorization.model.AuthorizationConfirmDataAlternativeType
import com.example.domain.authorization.model.AuthorizationConfirmDataModel
import com.example.domain.authorization.model.AuthorizationModel
import com.example.domain.authorization.model.delegate.AuthorizationDelegateModel
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.authorization.delegate.AuthorizationDelegate
import ua.com.welnolor.core.modules.authorization.listeners.AuthorizationClearTimerCallback
import ua.com.welnolor.core.modules.authorization.listeners.AuthorizationSupportCallback
import ua.com.welnolor.core.modules.authorization.listeners.UpdateAuthorizationModelListener
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.databinding.FragmentAuthIvrBinding
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator

class AuthIvrFragment : BaseViewBindingFragment<FragmentAuthIvrBinding>(),
    UpdateAuthorizationModelListener {

    override val layoutRes: Int = R.layout.fragment_auth_ivr
    /**
     * Scoped to the host activity, so the timer and its LiveData outlive this fragment's view and
     * replay their last values to each new view.
     */
    override val viewModel: AuthIvrViewModel by activityViewModel<AuthIvrViewModel>()
    override val navigator: StubNavigator = getKoinScope().get()
    private val delegate: AuthorizationDelegate = getKoinScope().get()

    /**
     * Set in onAttach only when the host context implements the interface; otherwise it stays null
     * and every call on it is skipped.
     */
    private var supportCallback: AuthorizationSupportCallback? = null
    private var clearTimerCallback: AuthorizationClearTimerCallback? = null

    private val button: ButtonViewTransferObject =
        ButtonViewConfigurator.GREEN_BUTTON.copy(buttonTextRes = mutableIntStateOf(R.string.ivr_send_code))

    /**
     * The arguments are parsed again on every read, so a model stored by updateAuthorizationModel
     * is seen by later reads. The result is null when there are no arguments, when the key is
     * missing or holds another type, or when reading throws, since the exception is swallowed. API
     * 33 and later use the typed getParcelable; older versions use a cast.
     */
    private val authModel: AuthorizationModel?
        get() {
            var result: AuthorizationModel? = null
            arguments?.let {
                try {
                    result =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                            "AUTHORIZATION_MODEL",
                            AuthorizationModel::class.java
                        )
                        else it.getParcelable<Parcelable>("AUTHORIZATION_MODEL") as? AuthorizationModel
                } catch (_: Exception) {
                }
            }
            return result
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.supportCallback = context as? AuthorizationSupportCallback
        this.clearTimerCallback = context as? AuthorizationClearTimerCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val root = super.onCreateView(inflater, container)
        // The Compose button lives inside bottomView, so hiding or showing that view also hides or
        // shows the button.
        binding.bottomView.setContent {
            MdcTheme {
                BaseButton(
                    buttonData = button,
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    onClick = remember(this) {
                        {
                            // The click asks for confirmation with the OTP switch action, while
                            // the timer finish passes a null action.
                            checkConfirm("CHANGE_CONFIRM_TO_OTP")
                        }
                    }
                )
            }
        }
        return root
    }

    override fun onStart() {
        super.onStart()
        // The support button and the resize input mode set here are reverted in onStop.
        supportCallback?.showSupportButton()
        activity?.let {
            Tool.setSoftInputResizeMode(it)
        }
    }

    override fun customOnBackPressed(): Boolean {
        // Lets the host recheck and stop its timer before the screen is left by back press, the
        // same as the ivBack click below.
        clearTimerCallback?.recheckStopTimer()
        return false
    }

    override fun initViews() {
        super.initViews()
        binding.apply {
            tvPhoneNumber.text = sharedPrefsProvider.getFormatLogin()
            // Starts hidden; checkConfirmAlternativeType reveals it only for the
            // CHANGE_CONFIRM_TO_OTP alternative type.
            bottomView.gone()
            ivBack.setOnClickListener {
                clearTimerCallback?.recheckStopTimer()
                navigator.back()
            }
        }
        // Starts the countdown. The view model builds its timer only once, so calling this again
        // after the view is recreated does not restart it.
        authModel?.let { viewModel.checkConfirmData(it) }
        authModel?.confirmData?.let { checkConfirmAlternativeType(it) }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        viewModel.apply {
            this@AuthIvrFragment.bindDataTo(minutesLD, ::setMinutes)
            this@AuthIvrFragment.bindDataTo(secondsLD, ::setSeconds)
            this@AuthIvrFragment.bindDataTo(timerOnFinishLD) {
                // The finish value is re-delivered to every new view, so it is handled only once.
                if (arguments?.getBoolean("TIMER_FINISH_HANDLED") != true) {
                    arguments?.putBoolean("TIMER_FINISH_HANDLED", true)
                    checkConfirm(null)
                }
            }
        }
    }

    override fun updateAuthorizationModel(authModel: AuthorizationModel) {
        // Stores the new model so later authModel reads use it. When there are no arguments,
        // nothing is stored, but the button check still runs on the given model.
        arguments?.putParcelable("AUTHORIZATION_MODEL", authModel)
        authModel.confirmData?.let { checkConfirmAlternativeType(it) }
    }

    override fun onStop() {
        activity?.let {
            Tool.hideSoftKeyboard(it)
            // Reverts the resize mode set in onStart.
            Tool.setSoftInputPanMode(it)
        }
        supportCallback?.hideSupportButton()
        super.onStop()
    }

    private fun setMinutes(minutes: String) {
        binding.tvMinutes.text = minutes
    }

    private fun setSeconds(minutes: String) {
        binding.tvSeconds.text = minutes
    }

    /**
     * When no model or confirm data can be read, orEmpty sends an empty id.
     */
    private fun checkConfirm(action: String?) {
        delegate.onAuthEvent(
            event = AuthorizationDelegateModel.CheckConfirm(
                authModel?.confirmData?.id.orEmpty(),
                null,
                action,
                true
            )
        )
    }

    private fun checkConfirmAlternativeType(confirmData: AuthorizationConfirmDataModel) {
        when (confirmData.alternativeType) {
            AuthorizationConfirmDataAlternativeType.CHANGE_CONFIRM_TO_OTP -> {
                // This can run from updateAuthorizationModel while no view exists; then
                // bindingNullable is null and nothing is shown.
                bindingNullable?.bottomView?.visible()
            }

            else -> {
            }
        }
    }

}

/*
 * Runs the PIN entry screen: digit taps build pinStr through PinCodeUtil, and the fourth digit
 * locks the keypad and sends the PIN with the iv from the AUTHORIZATION_MODEL argument to
 * viewModel.saveData. A successful save sends a CHECK_PIN event with the operation id to the
 * delegate and unlocks the keypad after LONG_DEBOUNCE, while a failed save navigates back.
 * Biometric login runs beside this. Depending on SessionData.isOldHash, a scanned hash is either
 * saved through the same view model path or sent to the delegate as a FINGER auth detail.
 */
package ua.com.welnolor.core.modules.authorization.pin

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import com.example.domain.authorization.model.AuthorizationModel
import com.example.domain.authorization.model.CheckPinType
import com.example.domain.authorization.model.InitAuthDetailModel
import com.example.domain.authorization.model.InitAuthDetailType
import com.example.domain.authorization.model.delegate.AuthorizationDelegateModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.biometric.BiometricApi
import ua.com.welnolor.apcore.biometric.BiometricAuth
import ua.com.welnolor.apcore.biometric.BiometricAuthCallback
import ua.com.welnolor.core.modules.authorization.delegate.AuthorizationDelegate
import ua.com.welnolor.core.modules.authorization.pin.dialog.PinCodeDescriptionBottomSheet
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.databinding.FragmentAuthPinCodeBinding
import ua.com.welnolor.utils.PinCodeUtil
import ua.com.welnolor.utils.SessionData
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.setSecure
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.visibleIfOrInvisible
import ua.com.welnolor.utils.stub.StubNavigator

class AuthPinCardsFragment :
    BaseViewBindingFragment<FragmentAuthPinCodeBinding>(),
    View.OnClickListener, BiometricAuthCallback {

    override val layoutRes: Int = R.layout.fragment_auth_pin_code
    override val viewModel: AuthPinViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get()
    private val delegate: AuthorizationDelegate = getKoinScope().get()

    private var mainView : View? = null
    private var pinStr:StringBuilder? = StringBuilder()
    /**
     * This is read again from the arguments on every access, with the typed getParcelable on API
     * 33 and above and a cast below that. It yields null when there are no arguments, when the
     * value has another type or when reading throws.
     */
    private val authModel: AuthorizationModel?
        get() {
            return try {
                arguments?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable("AUTHORIZATION_MODEL", AuthorizationModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelable<Parcelable>("AUTHORIZATION_MODEL") as? AuthorizationModel
                    }
                }
            }catch (e:Exception) {
                null
            }
        }

    /**
     * The shared flag lets one resume skip the automatic biometric prompt, and it is then set back
     * to true so the next resume shows the prompt again.
     */
    override fun onResume() {
        super.onResume()
        if(needToShowBiometricOnResume) {
            showBiometricAuthIfFragmentIsVisible()
        }else{
            needToShowBiometricOnResume = true
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        with(viewModel) {
            // After a save succeeds, the keypad stays locked for LONG_DEBOUNCE (2500 ms) while the
            // delegate checks the PIN, and then the digit buttons get this fragment back as their
            // listener.
            this@AuthPinCardsFragment.bindDataTo(saveSecretLiveData) {
                this@AuthPinCardsFragment.delegate.onAuthEvent(AuthorizationDelegateModel.CheckPin(CheckPinType.CHECK_PIN, it.operationId, null, false))
                // If there is no main looper, the block returns early and the keypad is not
                // unlocked.
                Handler(Looper.getMainLooper() ?: return@bindDataTo).postDelayed({
                    setListenerAndValue(this@AuthPinCardsFragment)
                }, LONG_DEBOUNCE)
            }
            this@AuthPinCardsFragment.bindDataTo(saveSecretErrorLiveData) { this@AuthPinCardsFragment.navigator.back() }
        }
    }

    /**
     * PinCodeUtil updates pinStr and the indicator for the tapped view. Once the length passes 3,
     * on the fourth digit, listeners are removed so no fifth tap comes before the save, the
     * indicator is cleared and a new empty builder replaces the sent one.
     */
    override fun onClick(view: View) {
        PinCodeUtil.onClick(pinStr, mainView, view)

        if ((pinStr?.length ?: 0) > 3) {
            setListenerAndValue(null)
            PinCodeUtil.clearIndication(mainView)
            viewModel.saveData(pinStr?.toString() ?: "",this.authModel?.iv ?: "")
            pinStr = StringBuilder()
        }
    }

    /**
     * Every biometric error decides again whether to show the finger icon, and error code 7 also
     * hides it.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        initBiometric()
        if (errorCode == 7)
            bindingNullable?.fingerIcon?.invisible()
    }

    /**
     * With SessionData.isOldHash set, the hash is saved like a typed PIN and its result then
     * arrives through saveSecretLiveData. Otherwise the hash goes straight to the delegate.
     */
    override fun onSuccessAuth(hash: String, isBiometric: Boolean) {
        if(SessionData.isOldHash) {
            viewModel.saveData(hash, authModel?.iv ?: "")
        }
        else {
            delegate.onAuthEvent(
                AuthorizationDelegateModel.CheckPin(
                    CheckPinType.CHECK_PIN,
                    null,
                    authDetail = InitAuthDetailModel(null, InitAuthDetailType.FINGER, hash, null),
                    enableFinger = false
                )
            )
        }
    }

    /**
     * This runs 50 ms later on the main thread. The prompt appears only if the fragment is still
     * visible and attached and the previous and temp logins are equal, and the icon is hidden when
     * identifyPin returns false or throws.
     */
    private fun showBiometricAuthIfFragmentIsVisible() {
        Handler(Looper.getMainLooper()).postDelayed({
            val activity = activity
            val fromDifferentUsers = sharedPrefsProvider.getPrevLogin() ==  sharedPrefsProvider.getTempLogin()
            if (isVisible && activity != null && fromDifferentUsers)
                try {
                    if (!BiometricAuth(activity, sharedPrefsProvider, this).identifyPin()) {
                        binding.fingerIcon.invisible()
                    }
                } catch (e: Exception) {
                    binding.fingerIcon.invisible()
                }
        }, 50L)
    }

    private fun showPinCodeDescription() {
        PinCodeDescriptionBottomSheet.show(childFragmentManager)
    }

    /**
     * mainView has to be set before setListenerAndValue and setIndiacate, which work on it, and
     * the restore link shows only when the forgotPin option is true.
     */
    override fun initViews() {
        super.initViews()
        mainView = this.view
        binding.tvRestorePassword.visibleIfOrGone{
            authModel?.options?.forgotPin == true
        }
        binding.ivBack.setOnClickListener {
            navigator.back()
        }
        initListeners()
        setListenerAndValue(this)
        PinCodeUtil.setIndiacate(mainView , pinStr.toString())
        initBiometric()
    }

    /**
     * The finger icon stays in the layout, shown or invisible, and is shown only when the logins
     * are equal, biometrics are ready and enabled, and touch ID is on in preferences. Nothing
     * happens once the binding is released.
     */
    fun initBiometric() {
        bindingNullable?.let {
            it.fingerIcon?.visibleIfOrInvisible {
                sharedPrefsProvider.getPrevLogin() == sharedPrefsProvider.getTempLogin()
                && BiometricApi.isBiometricReadyToUse() && BiometricApi.isBiometricFeatureEnabled() && sharedPrefsProvider.useTouchId()
            }
        }
    }

    private fun initListeners() {
        with(binding) {
            btnRemoveCharacter.setOnClickListener {
                if (pinStr?.isNotEmpty() == true){
                    // This removes the last digit and redraws the indicator for the shorter
                    // string.
                    pinStr?.setLength(pinStr!!.length - 1)
                    PinCodeUtil.getCurrentView(
                        false,
                        pinStr.toString(),
                        mainView
                    )
                }
            }

            tvRestorePassword.setOnClickListener {
                delegate.onAuthEvent(AuthorizationDelegateModel.CheckPin(CheckPinType.FORGOT_PIN, null, null, false))
            }

            fingerIcon.setOnClickListener {
                showBiometricAuthIfFragmentIsVisible()
            }

            tvTitle.setOnClickListener {
                showPinCodeDescription()
            }
        }
    }

    /**
     * Buttons btn0 to btn9 get the digits 0 to 9 by their place in the list. Their click listener
     * is set, or cleared when null is passed, and nothing happens when the binding is gone.
     */
    private fun setListenerAndValue(listener: View.OnClickListener?) {
        bindingNullable?.let { binding ->
            listOf(
                binding.btn0,
                binding.btn1,
                binding.btn2,
                binding.btn3,
                binding.btn4,
                binding.btn5,
                binding.btn6,
                binding.btn7,
                binding.btn8,
                binding.btn9
            ).forEachIndexed { index, btn ->
                btn.root.setListenerAndValue(index.toString(), listener)
            }
        }
    }

    /**
     * Each key gets its digit, the given listener and the setSecure treatment.
     */
    private fun View.setListenerAndValue(value : String, listener: View.OnClickListener?) {
        PinCodeUtil.setValue(this, value)
        this.setOnClickListener(listener)
        this.setSecure()
    }

    companion object {

        /**
         * The flag lives in the companion, so every instance of the fragment shares it.
         */
        var needToShowBiometricOnResume = true
    }
}

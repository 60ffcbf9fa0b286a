/*
 * Shows the OTP entry screen of the authorization flow and sends the code to AuthorizationDelegate
 * as a CheckConfirm event. The code reaches sendOtp in three ways. It is sent automatically when
 * the combined field text reaches four characters, through the IME next action on the fourth
 * field, or through the Compose button after validation. SMS text arrives as SmsOtpData on the Bus
 * and is parsed into otpView; the subscription is added in onResume and removed in onDestroy.
 * onStart and onStop pair up to show and hide the keyboard, set the input mode and toggle the
 * support button.
 */
package ua.com.welnolor.core.modules.authorization.otp

import android.content.Context
import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.compose.runtime.mutableIntStateOf
import com.example.core.bus.Bus
import com.example.core.utils.LogUtils
import com.example.domain.authorization.model.AuthorizationModel
import com.example.domain.authorization.model.delegate.AuthorizationDelegateModel
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.util.Locale
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.authorization.delegate.AuthorizationDelegate
import ua.com.welnolor.core.modules.authorization.listeners.AuthorizationSupportCallback
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.utils.analytics.models.ButtonTappedAnalytics
import ua.com.welnolor.databinding.FragmentAuthOtpBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.senderBridge.SmsOtpData
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel
import ua.com.welnolor.views.listeners.SimpleTextWatcher

class AuthOtpFragment : BaseViewBindingFragment<FragmentAuthOtpBinding>(),
    Bus.Subscriber {

    companion object {
        private const val CODE = "код:"
        /**
         * Length of CODE, so index + END_INDEX is the first character after the marker.
         */
        private const val END_INDEX = 4
        /**
         * End offset measured from the marker start; with a four-character marker it leaves room
         * for four code characters.
         */
        private const val OTP_LENGTH = 8
    }

    /**
     * Scoped to the activity, so fragments of the same activity share this instance.
     */
    override val viewModel: StubViewModel by activityViewModel()

    override val layoutRes: Int
        get() = R.layout.fragment_auth_otp

    override val navigator: StubNavigator = get()

    private val delegate: AuthorizationDelegate = get()

    /**
     * Re-read from the arguments on every access. API 33 and above use the typed getParcelable;
     * older versions use the deprecated untyped call with a safe cast. Missing arguments, a wrong
     * type or any thrown exception yield null.
     */
    private val authModel: AuthorizationModel?
        get() {
            var model: AuthorizationModel? = null
            try {
                if (arguments != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        model = arguments?.getParcelable("AUTHORIZATION_MODEL", AuthorizationModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        model = arguments?.getParcelable<Parcelable>("AUTHORIZATION_MODEL") as? AuthorizationModel
                    }

                }
            } catch (ignored: Exception) {
            }

            return model
        }

    /**
     * Copy of the shared green button configuration, given its own text state holding the next
     * label.
     */
    private val button: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableIntStateOf(R.string.co_button_next)
    )

    /**
     * Set only when the host context implements AuthorizationSupportCallback; otherwise it stays
     * null and the show and hide calls are skipped.
     */
    private var supportCallback: AuthorizationSupportCallback? = null
    /**
     * Last raw SMS text from the Bus, kept so the posted Runnable parses it later on the view's
     * thread.
     */
    private var otp: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        supportCallback = context as? AuthorizationSupportCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)
        binding.bottomView.setContent {
            MdcTheme {
                BottomSheet {
                    // The click validates the entered code before logging the analytics event and
                    // sending, so an invalid code does nothing.
                    BaseButton(
                        buttonData = button,
                        onClick = {
                            if (validator.validate()) {
                                abAnalytics.buttons.logEvent(ButtonTappedAnalytics.EventType.OTP_DONE)
                                sendOtp(binding.otpView.text)
                            }
                        }
                    )
                }
            }
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // Mirrors onStop: the support button, resize input mode and keyboard set here are undone
        // there.
        supportCallback?.showSupportButton()
        activity?.let { Tool.setSoftInputResizeMode(it) }
        // The first field may be null, so the keyboard is only requested when it exists.
        val etOtp1: EditText? = binding.otpView.etOtp1
        if(etOtp1 != null){
            Tool.showKeyboard(etOtp1)
        }
        binding.otpView.setFocus()
        binding.otpView.etOtp1
    }

    override fun initViews() {
        super.initViews()
        with(binding) {
            tvPhoneNumber.text = sharedPrefsProvider.getFormatLogin()
            otpView.setValidator(validator)
            otpView.changeTintColor(R.color.color_on_background, otpView.context)

            ivBack.setOnClickListener { navigator.back() }

            initListeners()
            initSmsListener()

            setOtpContentDescription()
        }

    }

    override fun onResume() {
        super.onResume()
        // The guard prevents a second registration on each resume. The subscription lasts until
        // onDestroy, so events also arrive while the fragment is stopped.
        if (!Bus.getInstance().isRegistered(this, "SmsOtpData")) {
            Bus.getInstance().register(this, "SmsOtpData")
        }
    }

    override fun onStop() {
        activity?.let { Tool.hideSoftKeyboard(it) }
        activity?.let { Tool.setSoftInputPanMode(it) }
        supportCallback?.hideSupportButton()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        Bus.getInstance().unregister(this)
    }

    private fun initListeners() {
        with(binding) {
            // Hides the Compose bottom sheet, leaving the auto-send and the IME action below as
            // the ways to submit.
            bottomView.gone()

            otpView.etOtp4?.let { etCode ->
                etCode.addTextChangedListener(object : SimpleTextWatcher() {
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        // otpView.text is the combined code. Once a change in the fourth field
                        // makes it four characters long, the code is sent without a button tap.
                        if (otpView.text.length == 4) {
                            sendOtp(otpView.text)
                        }
                    }
                })
                // The next action sends only if the validator passes. Returning false for other
                // actions or a failed check keeps the default IME handling.
                etCode.setOnEditorActionListener { _, actionId, _ ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_NEXT -> {
                            if (!validator.validate()) {
                                return@setOnEditorActionListener false
                            }
                            sendOtp(otpView.text)
                            return@setOnEditorActionListener true
                        }
                    }
                    return@setOnEditorActionListener false
                }
            }
        }
    }

    private fun initSmsListener() {
        // Starts the Play services SMS Retriever. The success listener is empty and failures are
        // only logged, so manual entry remains the fallback.
        SmsRetriever.getClient(requireActivity()).also {
            it.startSmsRetriever()
                .addOnSuccessListener {

                }
                .addOnFailureListener {
                    LogUtils.log(it)
                }
        }
    }

    /**
     * A null string sends nothing. The confirm id comes from authModel and falls back to a default
     * when the model or its confirmData id is missing.
     */
    internal fun sendOtp(otpString: String?) {
        otpString?.let {
            val confirm = AuthorizationDelegateModel.CheckConfirm(
                authModel?.confirmData?.id ?: "",
                otpString,
                null,
                true
            )
            delegate.onAuthEvent(confirm)
        }
    }

    override fun onEvent(evt: Bus.Event?) {
        when (evt) {
            is SmsOtpData -> {
                otp = evt.otp
                // bindingNullable is used because the event can arrive after the view is
                // destroyed; the safe calls then skip the update.
                bindingNullable?.otpView?.post(Runnable {
                    otp?.replace("\\s".toRegex(), "")?.lowercase(Locale.getDefault())?.let { text ->
                        // The code follows the "код:" marker in the normalized SMS text
                        val index = text.indexOf(CODE)
                        // Needs the marker followed by at least four characters; any other SMS
                        // fills nothing and the user types the code.
                        if (index < 0 || text.length < index + OTP_LENGTH) return@let
                        // For normalized text "ab" + CODE + "1234", index is 2 and the substring
                        // spans 6 to 10, giving 1234. Any characters after those four are ignored.
                        val code = text.substring(index + END_INDEX, index + OTP_LENGTH)
                        bindingNullable?.otpView?.setTex(code)
                    }

                })
            }
        }
    }

    /**
     * The same TalkBack description is applied to the container and all four fields; any field
     * that is null is skipped.
     */
    private fun setOtpContentDescription() {
        with(binding.otpView) {
            val language = getString(R.string.talk_back_auth_enter_otp)
            val views = listOf(
                this,
                this.etOtp1,
                this.etOtp2,
                this.etOtp3,
                this.etOtp4
            )
            views.forEach { view ->
                view?.let {
                    it.contentDescription = language
                }
            }
        }
    }
}

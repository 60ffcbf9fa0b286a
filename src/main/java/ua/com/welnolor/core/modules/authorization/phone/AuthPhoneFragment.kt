/*
 * Collects a phone number for sign-in and hands it to the authorization delegate. Countries load
 * from the view model; the chosen country sets the flag, the dial code and an input mask on the
 * number field. Each masked edit updates extractedPhone and flips the shared button state, which
 * enables or disables the Compose Next button. Next sends the dial code plus extractedPhone to the
 * view model for validation. The validated number comes back through checkUserPermission, which
 * may first show a privacy sheet, then stores temporary login data and dispatches an Init event.
 */
package ua.com.welnolor.core.modules.authorization.phone

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.cleveroad.nationalflags.PhoneMaskUtils
import com.cleveroad.nationalflags.getCountryFlagResIdByCode
import com.example.core.api.Consts
import com.example.domain.authorization.model.AuthorizationModel
import com.example.domain.authorization.model.InitAuthDetailLogin
import com.example.domain.authorization.model.InitAuthDetailModel
import com.example.domain.authorization.model.delegate.AuthorizationDelegateModel
import com.google.accompanist.themeadapter.material.MdcTheme
import com.redmadrobot.inputmask.MaskedTextChangedListener

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.authorization.delegate.AuthorizationDelegate
import ua.com.welnolor.core.modules.authorization.listeners.AuthorizationSupportCallback
import ua.com.welnolor.core.modules.authorization.phone.dialog.CountryBottomSheet
import ua.com.welnolor.core.modules.authorization.phone.dialog.PrivacyPolicyBottomSheet
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.utils.countryCode.data.models.CountryAssetModel
import ua.com.welnolor.databinding.FragmentAuthPhoneBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.securityData.DataGather

class AuthPhoneFragment : BaseViewBindingFragment<FragmentAuthPhoneBinding>() {

    override val layoutRes: Int = R.layout.fragment_auth_phone

    override val viewModel: AuthPhoneViewModel by viewModel()

    override val navigator: AuthPhoneNavigator = getKoinScope().get()

    private val delegate: AuthorizationDelegate = getKoinScope().get()

    /**
     * Recomputed from the arguments on every access. API 33+ uses the typed getParcelable, older
     * versions cast. Any exception or a missing key yields null.
     */
    private val authModel: AuthorizationModel?
        get() {
            return arguments?.let {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable("AUTHORIZATION_MODEL", AuthorizationModel::class.java)
                    } else {
                        it.getParcelable<Parcelable>("AUTHORIZATION_MODEL") as? AuthorizationModel
                    }
                } catch (e: Exception) {
                    null
                }
            }
        }

    /**
     * The Next button reads the shared button state, so writes from checkPhoneNumber re-render it.
     * A tap still goes through nextButtonClick, which checks that state again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val v = super.onCreateView(inflater, container)
        binding.viewBottom.setContent {
            MdcTheme {
                BottomSheet {
                    val nextButtonDescription = stringResource(R.string.talk_back_auth_next_btn)
                    val modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .semantics {
                            contentDescription = nextButtonDescription
                        }
                    BaseButton(
                        modifier = modifier,
                        buttonData = button
                    ) {
                        nextButtonClick()
                    }
                }
            }
        }
        return v
    }

    /**
     * isEnabled.value is written only by checkPhoneNumber and read by nextButtonClick and the
     * Compose button.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableStateOf(R.string.co_button_next)
    )

    /**
     * PREFILLED only when initViews restores a saved login. It goes back to MANUAL on a later
     * edit, and the value is sent inside InitAuthDetailModel.
     */
    private var inputType: InitAuthDetailLogin = InitAuthDetailLogin.MANUAL

    private var supportCallback: AuthorizationSupportCallback? = null

    private var maskedTextChangedListener: MaskedTextChangedListener? = null

    /**
     * Digits taken from the mask, without the dial code shown in etPhoneCode.
     */
    private var extractedPhone: String = ""

    private val maskedOnTextChangedListener = object : MaskedTextChangedListener.ValueListener {

        override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
            // The first change made while extractedPhone is still empty keeps the current type. So
            // a restored number passing through a newly attached mask stays PREFILLED, and only
            // later edits switch it to MANUAL.
            if (extractedPhone.isNotEmpty()) {
                inputType = InitAuthDetailLogin.MANUAL
            }
            extractedPhone = extractedValue
            checkPhoneNumber()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host does not implement the callback, so the support-button calls do
        // nothing.
        supportCallback = context as? AuthorizationSupportCallback
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Validation hands the accepted number to checkUserPermission. A loaded country list
        // triggers the lookup in countriesLoaded, and its result arrives in countryLoaded.
        bindDataTo(viewModel.validateDataLiveData, ::checkUserPermission)
        bindDataTo(viewModel.countriesLiveData) { countriesLoaded() }
        bindDataTo(viewModel.countryFlagLiveData, ::countryLoaded)
    }

    override fun onStart() {
        super.onStart()
        supportCallback?.showSupportButton()
        activity?.let { act -> Tool.setSoftInputResizeMode(act) }
        checkInstaller()
        // Puts the caret at the end of any restored number.
        requestFocus(binding.etPhoneNumber)
    }

    override fun initViews() {
        super.initViews()
        // The mask is attached only at the end of the asynchronous chain getCountriesFromAssets →
        // countriesLoaded → countryLoaded. Until then the field has no mask listener.
        viewModel.getCountriesFromAssets()
        // The stored login is split by the length of the saved dial code. For example,
        // "+380501234567" with code "+380" gives "501234567". If the code is longer than the
        // login, subSequence throws, the exception is swallowed, and the fields stay as they were.
        val cleanLogin = authModel?.options?.cleanLogin == true
        if (cleanLogin) {
            CoreManager.clearLogin()
            binding.etPhoneNumber.editableText.clear()
            inputType = InitAuthDetailLogin.MANUAL
        } else {
            CoreManager.getTempLogin()?.let { tempLogin ->
                if (tempLogin.isNotEmpty()) {
                    try {
                        val code = sharedPrefsProvider.getTempLoginCode()
                        binding.etPhoneNumber.setText(
                            tempLogin.subSequence(code.length, tempLogin.length)
                        )
                        binding.etPhoneCode.setText(code)
                        inputType = InitAuthDetailLogin.PREFILLED
                    } catch (e: Exception) {
                    }
                }
            }
        }

        // Each pair is a phrase that appears in the terms text and the target opened when that
        // phrase is tapped.
        val spanList = listOf(
            (getString(R.string.co_text_i_agree_new) to "https://bank.example/terms"),
            (getString(R.string.co_text_i_agree_privacy_policy_new) to "https://conditions.bank.example/media/uploads/policy.html")
        )

        val text = getString(R.string.co_text_terms_new)
        val spannableString = makeSpanText(text, spanList)
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTerms.setText(spannableString, TextView.BufferType.SPANNABLE)

        initListeners()
    }

    override fun onStop() {
        // Reverses onStart: hides the keyboard, switches the window to pan mode and hides the
        // support button.
        activity?.let { act -> Tool.hideSoftKeyboard(act) }
        activity?.let { act -> Tool.setSoftInputPanMode(act) }
        supportCallback?.hideSupportButton()
        super.onStop()
    }

    private fun initListeners() = with(binding) {

        llPhoneCode.setOnClickListener {
            showCountryDialog()
        }

        // The keyboard's Next action behaves like the Next button and consumes the event. Other
        // actions are left to the default handling.
        etPhoneNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                nextButtonClick()
                true
            } else {
                false
            }
        }
    }

    private fun setPhoneMask(country: CountryAssetModel) {
        // Removing the previous listener stops masks from stacking when the country changes. On
        // the first call it is still null.
        binding.etPhoneNumber.removeTextChangedListener(maskedTextChangedListener)

        // The flag passed is false only for the country whose ab is "UA".
        val phoneMask = PhoneMaskUtils.generatePhoneMask(country.phoneFormat, country.ab != "UA")

        maskedTextChangedListener = MaskedTextChangedListener(
            phoneMask,
            false,
            binding.etPhoneNumber,
            null,
            maskedOnTextChangedListener
        )
        binding.etPhoneNumber.addTextChangedListener(maskedTextChangedListener)
        // The mask listener also handles focus changes on the field.
        binding.etPhoneNumber.onFocusChangeListener = maskedTextChangedListener

        // Re-setting the current text runs it through the new mask and fires onTextChanged, so
        // extractedPhone and the button state refresh.
        binding.etPhoneNumber.setText(binding.etPhoneNumber.text)
    }

    private fun checkPhoneNumber() {
        // A missing view gives a null fullPhone, which is treated as empty and falls back to the
        // general minimum.
        val fullPhone = bindingNullable?.etPhoneCode?.text?.toString()?.plus(extractedPhone)

        // For example, "+380" with 8 extracted digits stays disabled because it needs 9, while
        // "+48" with 7 digits is enabled.
        if (fullPhone.orEmpty().startsWith("+380")) button.isEnabled.value = (extractedPhone.length >= MIN_UKR_NUMBER_LENGTH)
        else button.isEnabled.value = (extractedPhone.length >= MIN_NUMBER_LENGTH)
    }

    private fun requestFocus(editText: EditText) {
        editText.requestFocus()
        editText.setSelection(editText.text.toString().length)
    }

    internal fun nextButtonClick() {
        // For example, "+380" + "501234567" gives "+380501234567".
        val fullPhone = binding.etPhoneCode.text?.toString().orEmpty() + extractedPhone
        if (button.isEnabled.value) {
            viewModel.validateData(fullPhone)
        }
    }

    private fun countriesLoaded() {
        // The view model picks the country from the current code text and the flag code saved by
        // countryLoaded.
        viewModel.getCountryByCountryCode(
            binding.etPhoneCode.context,
            binding.etPhoneCode.text?.toString(),
            sharedPrefsProvider.getCountryFlag()
        )
    }

    private fun showCountryDialog() {
        // Picking a country runs countryLoaded, the same path as the initial load, so the mask and
        // button are rebuilt.
        activity?.supportFragmentManager?.let { fm ->
            CountryBottomSheet(
                requisites = viewModel.countriesLiveData.value,
                onItemClick = {
                    countryLoaded(it)
                }
            ).show(fm, "CountryBottomSheet")
        }
    }

    internal fun countryLoaded(country: CountryAssetModel) {
        bindingNullable?.run {
            ivCountryIcon.setImageResource(root.context.getCountryFlagResIdByCode(country.ab))
            // This saved code is what countriesLoaded passes back on the next visit.
            sharedPrefsProvider.saveCountryFlag(country.ab)
            val code = SYMBOL_PLUS + country.dialCode
            etPhoneCode.setText(code)
            setPhoneMask(country)

            checkPhoneNumber()
        }
    }

    internal fun checkUserPermission(phone: String) {
        // Only for this exact number, and only until setUserPermission is stored, the request
        // waits for the sheet's onClick. Every other number is sent straight away.
        if (phone == "+380111111111" && !sharedPrefsProvider.checkUserPermission()) {
            activity?.supportFragmentManager?.let { fm ->
                PrivacyPolicyBottomSheet(
                    onClick = {
                        sharedPrefsProvider.setUserPermission()
                        sendAuthPhoneReq(phone)
                    }
                ).show(fm, "PrivacyPolicyBottomSheet")
            }
        } else {
            sendAuthPhoneReq(phone)
        }
    }

    private fun sendAuthPhoneReq(phone: String) {
        // The field is locked while the event is dispatched. It is re-enabled after
        // DEFAULT_DEBOUNCE on the main looper, whatever the outcome.
        bindingNullable?.etPhoneNumber?.disable()
        // The saved code is what initViews later cuts off the front of the temporary login. The
        // formatted login joins code and visible number with a space.
        sharedPrefsProvider.saveTempLoginCode(binding.etPhoneCode.text?.toString().orEmpty())
        sharedPrefsProvider.saveTempLogin(phone)
        sharedPrefsProvider.saveFormatLogin(
            bindingNullable?.etPhoneCode?.text?.toString()?.plus(" ")
                ?.plus(bindingNullable?.etPhoneNumber?.text?.toString()).orEmpty()
        )
        val dataPost = DataGather.instance.postData()
        val dataPostCustom = DataGather.instance.postCustomData(requireContext())
        // Only the input type is filled in; the other three fields are null.
        val detailInit = InitAuthDetailModel(
            inputType,
            null,
            null,
            null
        )
        val event = AuthorizationDelegateModel.Init(phone, dataPost, dataPostCustom, detailInit)
        // Set before the delegate receives the event: true only for this number, false for every
        // other number.
        ApplicationA24.instance.isDemo = phone == "+380111111111"
        delegate.onAuthEvent(event)
        activity?.mainLooper?.let { looper ->
            Handler(looper).postDelayed(
                {
                    bindingNullable?.etPhoneNumber?.enable()
                },
                Consts.DEFAULT_DEBOUNCE
            )
        }
    }

    private fun checkInstaller() {
        // Despite its name, this only shows the keyboard after SHORT_DEBOUNCE, and only if the
        // fragment is still resumed by then.
        Looper.myLooper()?.let { myLooper ->
            Handler(myLooper).postDelayed(
                {
                    if (isResumed) {
                        bindingNullable?.etPhoneNumber?.let { Tool.showKeyboard(it) }
                    }
                },
                Consts.SHORT_DEBOUNCE
            )
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun getInstallerPackageName(act: Activity?): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return act?.packageManager?.getInstallSourceInfo(act.packageName)?.installingPackageName
        }
        return act?.packageManager?.getInstallerPackageName(act.packageName)
    }

    /**
     * Each phrase is searched case-insensitively, and every occurrence is spanned. For example, a
     * 6-letter phrase found at 20 spans 20..26, and the next search starts at 26. The builder
     * copies text, so indexes found in text are valid for it. Each tap calls navigator.goToLink
     * with that pair's target.
     */
    private fun makeSpanText(
        text: String,
        spanText: List<Pair<String, String>>
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(text)
        for (link in spanText) {
            val length = link.first.length
            var index = text.indexOf(link.first, startIndex = 0, ignoreCase = true)
            while (index >= 0) {
                context?.let {
                    val azureSpan = object : ClickableSpan() {
                        override fun onClick(v: View) {
                            navigator.goToLink(link.second)
                        }
                    }
                    spannableStringBuilder.setSpan(
                        azureSpan,
                        index,
                        index + length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    index = text.indexOf(link.first, startIndex = index + length, ignoreCase = true)
                }
            }
        }
        return spannableStringBuilder
    }

    companion object {
        /**
         * Both minimums count only extracted digits, not the dial code. The Ukrainian one applies
         * when the full number starts with "+380".
         */
        private const val MIN_NUMBER_LENGTH = 7
        private const val MIN_UKR_NUMBER_LENGTH = 9
        private const val PLAY_MARKET_PACKAGE = "com.huawei.appmarket"
        /**
         * Prefixed to the country's dialCode to build the etPhoneCode text.
         */
        const val SYMBOL_PLUS = "+"
    }
}

/*
 * Drives a screen that opens a safe-limit deal, confirms it through an electronic signature and
 * applies it, while also loading the contract, contact channels, user info and action buttons.
 * Most calls run a use case and publish the result to one LiveData that the view observes, and
 * failures go through network-error handling. Some steps feed later ones through shared LiveData:
 * openDeal stores the deal whose reference openDealRef needs. openSkl stores the confirmation
 * whose confirmRef is applied when signing succeeds, and checkEmail, setCurrentEmail and setSumKz
 * supply the email and sum sent with that apply call.
 */
package ua.com.welnolor.core.modules.main.insurance.safeLimit.newLimit

import android.content.Context
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.OsagoButton
import com.example.domain.insurance.usecase.OsagoUseCase
import com.example.domain.profile.model.ChannelsData
import com.example.domain.safeLimit.model.SafeLimitContract
import com.example.domain.safeLimit.model.SafeLimitOtp
import com.example.domain.safeLimit.usecase.SafeLimitUseCase
import com.example.domain.tools.models.ToolsLogin
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.insurance.osago.details.model.OsagoDetailsButtonAction
import ua.com.welnolor.core.modules.main.insurance.osago.details.model.OsagoDetailsButtonNew
import ua.com.welnolor.utils.extensions.isNotEmpty
import java.util.Locale

/**
 * Confirmation, EDS and security dependencies are not kept here but handed straight to
 * SafeLimitNewViewModel.
 */
class SafeLimitNewViewModelImpl(
    private val safeLimitUseCase: SafeLimitUseCase,
    private val osagoUseCase: OsagoUseCase,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : SafeLimitNewViewModel(confirmUseCase, edsUseCase, securityManager) {

    override val showErrorLiveData = MutableLiveData<String>()
    override val buttonsLiveData = MutableLiveData<List<OsagoDetailsButtonNew>>()
    override val sendOtpLiveData = MutableLiveData<Boolean>()
    override val applySklLiveData = MutableLiveData<BaseCaskoInProgressModel>()
    /**
     * Holds the deal returned by openDeal; openDealRef reads its reference, so openDeal has to
     * succeed first.
     */
    override val safeLimitOtpLiveData = MutableLiveData<SafeLimitOtp>()
    /**
     * Holds the confirmation from openSkl; its confirmRef is what confirmationEdsSuccess applies.
     */
    override val openSklLiveData = MutableLiveData<BaseConfirm>()
    override val safeLimitReferenceLiveData = MutableLiveData<String>()
    override val safeLimitReferenceErrorLiveData = MutableLiveData<String>()
    override val errorLiveData = MutableLiveData<Unit>()
    override val safeLimitContractLiveData = MutableLiveData<SafeLimitContract>()
    override val policyToEmailLiveData = MutableLiveData<String>()
    override val channelsLD = MutableLiveData<ChannelsData>()
    override val userInfoDataLiveData = MutableLiveData<ToolsLogin>()
    override val isEmailCorrectLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the email exactly as typed, not lowercased, and is sent with the apply request.
     */
    override val currentEmail = MutableLiveData<String>()
    /**
     * Nullable sum set by setSumKz and passed to applySkl as is, null included.
     */
    override val sumKzLiveData = MutableLiveData<String>()

















    /**
     * The opened deal lands in safeLimitOtpLiveData, where openDealRef later looks for its
     * reference.
     */
    override fun openDeal(action: String) {
        safeLimitUseCase.openDeal(action).consumeOn(
            safeLimitOtpLiveData
        )
    }

    override fun openDealRef(action: String) {
        // When no deal or no reference has been loaded yet, nothing is requested and nothing is
        // posted to either LiveData.
        safeLimitOtpLiveData.value?.reference?.let {
            safeLimitUseCase.openDealRef(action, it).consumeOn(
                safeLimitReferenceLiveData,
                {
                    // For an HTTP error the raw error body text is posted so the view can show the
                    // server's message; any other failure, or a missing body, posts an empty
                    // string.
                    val message = (it as? HttpException)?.response()?.errorBody()?.string() ?: ""
                    safeLimitReferenceErrorLiveData.postValue(message)
                }
            )
        }
    }

    override fun openSkl() {
        launchRequest(
            request = { safeLimitUseCase.openSkl() },
            onSuccess = { openSklLiveData.postValue(it) }
        )
    }

    override fun initButtons(context: Context, buttons: List<OsagoButton>, color: Int) {
        // A button is hidden only when visible is explicitly false, so a null flag keeps it.
        // Unknown aliases map to null and are dropped by mapNotNull, which keeps the incoming
        // order among known buttons. The list is assigned with value, so this must run on the main
        // thread.
        buttonsLiveData.value = buttons.filter { it.visible != false }.mapNotNull { it ->
            when (it.alias?.name) {
                "send_contract" -> {
                    OsagoDetailsButtonNew(
                        title = context.getString(R.string.osago_send_to_mail),
                        image = R.drawable.ic_new_email,
                        action = OsagoDetailsButtonAction.SendToEmail,
                        buttonsOsago = it
                    )
                }
                "protocol" -> {
                    OsagoDetailsButtonNew(
                        title = context.getString(R.string.osago_euro_protocol),
                        image = R.drawable.ic_blue_contract,
                        action = OsagoDetailsButtonAction.EuroProtocol,
                        buttonsOsago = it
                    )
                }
                "addToWallet" -> {
                    OsagoDetailsButtonNew(
                        title = it.name.toString(),
                        image = R.drawable.icon_wallet_osago,
                        action = OsagoDetailsButtonAction.AddToWallet,
                        buttonsOsago = it
                    )
                }
                "removeDeal" -> {
                    OsagoDetailsButtonNew(
                        title = it.name.toString(),
                        image = R.drawable.iconclose,
                        action = OsagoDetailsButtonAction.DeletePolicy,
                        buttonsOsago = it
                    )
                }
                "getUrl" -> {
                    OsagoDetailsButtonNew(
                        title = it.name.toString(),
                        image = R.drawable.ic_new_share_url,
                        action = OsagoDetailsButtonAction.SharePolis,
                        buttonsOsago = it
                    )
                }
                "support" -> OsagoDetailsButtonNew(
                    title = context.getString(R.string.support),
                    image = 0,
                    action = OsagoDetailsButtonAction.Support,
                    buttonsOsago = it,
                    icon = IconLocal(color = R.attr.color_bg_fixed_v3, url = Icons.icon_help.getIconUrl())
                )
                else -> null
            }
        }

    }

    override fun confirmationEdsSuccess(message: String?) {
        // Sends the confirmRef from openSkl, the current email and the sum. A missing confirmRef
        // or email is sent as an empty string rather than skipping the call.
        launchRequest(
            request = {
                safeLimitUseCase.applySkl(
                    openSklLiveData.value?.confirmRef?: "",
                    currentEmail.value?: "",
                    sumKzLiveData.value
                )
            },
            onSuccess = {
                applySklLiveData.postValue(it)
            }
        )
    }

    override fun confirmationEdsError(message: String?) {

    }

    override fun getContract() {
        // Skips the request when the contract LiveData already holds a value according to the
        // isNotEmpty extension, so repeated calls reuse the first loaded contract.
        if (safeLimitContractLiveData.isNotEmpty()) return
        safeLimitUseCase.getContract().consumeOn(
            safeLimitContractLiveData
        )
    }

    /**
     * Sends the policy for contractRef to the given email and publishes the returned string for
     * the view.
     */
    override fun policyToEmail(email: String, contractRef: String) {
        launchRequest(
            request = {
                osagoUseCase.policyToEmail(email, contractRef)
            },
            onSuccess = {
                policyToEmailLiveData.postValue(it)
            }
        )
    }

    override fun getChannels() {
        launchRequest(
            request = {
                profileUseCase.getChannels()
            },
            onSuccess = {
                channelsLD.postValue(it)
            }
        )
    }

    override fun getUserInfo() {
        // Loads without the progress indicator, unlike the calls that go through launchRequest.
        getInfo(
            toolsUseCase.getToolsLogin(),
            onSuccess = { userInfoDataLiveData.postValue(it) },
            showProgress = false
        )
    }

    override fun checkEmail(string: String) {
        isEmailCorrectLiveData.postValue(
            Patterns.EMAIL_ADDRESS.matcher(string.lowercase(Locale.getDefault())).matches())
        currentEmail.postValue(string)
    }

    override fun setCurrentEmail(email: String) {
        currentEmail.postValue(email)
    }

    override fun setSumKz(sum: String?) {
        sumKzLiveData.postValue(sum)
    }

    // Runs the request with the progress shown, then passes the result on or handles the error.
    private fun <T> launchRequest(request: suspend () -> T, onSuccess: (T) -> Unit) {
        // The handler catches exceptions that escape runCatching, such as one thrown inside
        // onSuccess, and sends them down the same error path.
        val handler = CoroutineExceptionHandler { _, exception -> handleRequestError(exception) }
        viewModelScope.launch(handler) {
            // viewModelScope runs on the main dispatcher, so the progress LiveData can be set with
            // value directly.
            onStartProgress.value = Unit
            runCatching {
                // Progress ends here only after the request returns; on failure handleRequestError
                // ends it instead, so it is hidden in both cases.
                request().also { onEndProgress.value = Unit }
            }.onSuccess { onSuccess(it) }
                .onFailure { handleRequestError(it) }
        }
    }

    private fun handleRequestError(error: Throwable) {
        // Progress is hidden before the error is reported, so the indicator does not stay up after
        // a failed request.
        onEndProgress.value = Unit
        checkNetworkError()
        parseNetworkError(error)
        onEndProgress.value = Unit
    }
}

/*
 * Receives incoming link intents, records per-intent flags, and hands the intent to
 * DeeplinkUseCase, which resolves and stores the link. Once resolution finishes, the activity
 * picks a destination from the session state: the authorization screen, MainActivity, or simply
 * finishing. The companion entry point also starts the Adjust SDK, whose attribution listener
 * saves referral-install data to shared preferences. A companion-level flag shared by all callers
 * allows one retry after a Firebase failure. The intent must already be the current one
 * (setIntent) before handling, because later steps read activity.intent rather than the intent
 * passed in.
 */
package ua.com.welnolor.core.modules.deepLink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.example.core.utils.LogUtils
import com.example.domain.cardOrder.model.delegate.CardOrderReferralInstall
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.BaseActivity
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.authorization.AuthorizationActivity
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.qr.QrScannerFragment
import ua.com.welnolor.databinding.ActivityDeepLinkBinding
import ua.com.welnolor.utils.SessionData
import ua.com.welnolor.utils.base.BaseKotlinActivity
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class DeepLinkActivity : BaseKotlinActivity<ActivityDeepLinkBinding>() {

    companion object {
        const val EPICENTR = "epicentr"
        const val ATB = "atb"

        private const val DIIA_SIGNATURE = "diasignature"

        const val SYS_KEY = "sys"
        private const val DEEPLINK = "deeplink"

        const val LINK_KEY = "link"
        const val UTM_SOURCE = "utm_source"
        const val UTM_CONTENT = "utm_content"
        const val UTM_MANAGER = "utm_manager"
        const val UTM_COMMENT = "utm_comment"
        /**
         * Shared by every caller of the companion. It is reset to true on each public
         * handleDynamicLink call, so one Firebase failure retries once and a second failure
         * redirects.
         */
        private var handleDynamicLinkWhenError = true
        const val SHOW_REGULAR = "show_regular"

        /**
         * Runs Adjust initialization on every call, obtains the FirebaseAnalytics instance, then
         * resolves whatever link activity.intent currently carries.
         */
        fun handleDynamicLink(activity: BaseActivity) {
            handleDynamicLinkWhenError = true
            initAdjustSDK(activity)
            FirebaseAnalytics.getInstance(activity)
            handleDynamicLink(activity.intent, activity)
        }

        /**
         * Reads the "deeplink" key from Adjust's raw attribution JSON. If the key is missing or
         * the text is not JSON, the exception is logged and null is returned.
         */
        private fun extractDeeplink(attribution: AdjustAttribution): String? =
            try {
                JSONObject(attribution.jsonResponse).getString(DEEPLINK)
            } catch (e: JSONException) {
                LogUtils.log(e.message)
                null
            }

        private fun initAdjustSDK(activity: BaseActivity) {
            // Uses the production environment with verbose logging, and lets the SDK send while
            // the app is in the background.
            val config = AdjustConfig(activity, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)
            config.setLogLevel(LogLevel.VERBOSE)
            config.enableSendingInBackground()
            // Blank tracker names and click labels are stored as null rather than as text. For
            // example, a click label of "  " becomes null.
            config.setOnAttributionChangedListener { attribution ->
                val install = CardOrderReferralInstall(
                    trackerName = if (attribution.trackerName.isNullOrBlank()) null else attribution.trackerName,
                    clickLabel = if (attribution.clickLabel.isNullOrBlank()) null else attribution.clickLabel,
                    deeplink = extractDeeplink(attribution)
                )
                // A storage failure is logged and swallowed, so it never escapes the SDK callback.
                try {
                    activity.sharedPrefsProvider.putReferralInstall(install)
                } catch (e: Exception) {
                    LogUtils.log(e)
                }
            }
            Adjust.initSdk(config)
        }

        /**
         * On success the user is always redirected. On failure the retry reads activity.intent
         * again, whose data the Firebase handler may already have rewritten.
         */
        private fun handleDynamicLink(intent: Intent, activity: BaseActivity) {
            DeeplinkUseCase.handleDeeplink(intent, activity, {
                redirectToApplication(activity)
            }, {
                LogUtils.log(it.localizedMessage)
                if (handleDynamicLinkWhenError) {
                    handleDynamicLinkWhenError = false
                    handleDynamicLink(activity.intent, activity)
                } else {
                    redirectToApplication(activity)
                }
            })
        }

        /**
         * Does nothing when called from AuthorizationActivity itself. Otherwise exactly one of
         * three things happens: authorization is started, MainActivity is started, or this
         * activity finishes.
         */
        private fun redirectToApplication(activity: BaseActivity) {
            // An empty sid means not logged in, and an empty xref means the session was not
            // restored.
            val appNotLogined = SessionData.sid.isEmpty()
            val sessionNotInited = SessionData.xref.isEmpty()
            val tempLogin = activity.sharedPrefsProvider.getTempLogin()
            if (activity !is AuthorizationActivity) {
                // если пользователь не авторизован И одновременно нет preregistatered лоигна
                if (appNotLogined && tempLogin.isEmpty()) {
                    AuthorizationActivity.startAuthorizationActivity(activity.intent.extras)
                    return
                }
                // если сессия была успешно восстановлена, то редиректим на главную с пушами если они были
                if (tempLogin.isNotEmpty() && !sessionNotInited) { // залогин выполнен
                    val bundle = activity.intent.extras
                    // The flag becomes true if any of cardhash, hash_pan_acc, key or
                    // communication_id is non-empty. It also becomes true when action is "com" and
                    // id is non-empty, for example action "com" with id "42".
                    var cardHashParameter = bundle?.getString("cardhash", null).orEmpty()
                    // fill parameters if card hash   || accountNumber || key || notification
                    var notLoginedLinkItem = (cardHashParameter.isNotEmpty())

                    val accountNumberParam = bundle?.getString("hash_pan_acc", null).orEmpty()
                    if (accountNumberParam.isNotEmpty()) {
                        notLoginedLinkItem = true
                    }

                    val key = bundle?.getString("key", null).orEmpty()
                    if (key.isNotEmpty()) {
                        notLoginedLinkItem = true
                    }

                    var notification = bundle?.getString("communication_id", null).orEmpty()
                    if (notification.isNotEmpty()) {
                        notLoginedLinkItem = true
                    } else {
                        notification = bundle?.getString("action", null) ?: ""
                        if (notification == "com") {
                            notification = bundle?.getString("id", null).orEmpty()
                            if (notification.isNotEmpty()) {
                                notLoginedLinkItem = true
                            }
                        }
                    }

                    // если активити корневая в задаче - запускаем авторизацию
                    if (activity.isTaskRoot) {
                        // Extras are forwarded so the authorization screen still receives the link
                        // parameters.
                        AuthorizationActivity.startAuthorizationActivity(activity.intent.extras)
                        return
                    }

                    // With no link parameters, this activity just finishes and reveals the screen
                    // beneath it. With any of them, MainActivity is started with a cleared task.
                    if (cardHashParameter.isEmpty() && accountNumberParam.isEmpty() && key.isEmpty() && !notLoginedLinkItem) {
                        activity.finish()
                    } else {
                        MainActivity.startClearTask(activity)
                    }
                } else { // сессия не восстановлена
                    // This branch is also reached when sid is set but no temp login is stored,
                    // because the check above needs a non-empty temp login.
                    AuthorizationActivity.startAuthorizationActivity(activity.intent.extras)
                }
            }
        }
    }

    private fun handleWidgetClick(intent: Intent) {
        // The extra defaults to false, so every handled intent overwrites the previously stored
        // value.
        sharedPrefsProvider.putOpenRegular(intent.getBooleanExtra(SHOW_REGULAR, false))
    }

    private fun handleDiiaSignature(intent: Intent) {
        // Normalizes the data URI first. A sys value of diasignature either on that URI or on the
        // URL nested in its "link" parameter closes the activity.
        val uri = QrScannerFragment.handleLink(intent.data)
        val link = uri.getQueryParameter(LINK_KEY)
        // finish() only schedules closing, so callers still go on to run handleDynamicLink
        // afterwards.
        if (Uri.parse(link.orEmpty()).getQueryParameter(SYS_KEY) == DIIA_SIGNATURE ||
            uri.getQueryParameter(SYS_KEY) == DIIA_SIGNATURE) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent comes first so that handleDynamicLink and the redirect logic, which read
        // activity.intent, see the new link.
        setIntent(intent)
        handleWidgetClick(intent)
        handleDiiaSignature(intent)
        handleDynamicLink(this)
    }

    override val layoutRes: Int = R.layout.activity_deep_link

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty click listener makes the frame consume taps.
        bindingNullable?.contentFrame?.setOnClickListener {}
        // Clears any stored push action before the new intent is handled.
        sharedPrefsProvider.putActionFromPush(null)
        handleWidgetClick(intent)
        handleDiiaSignature(intent)
        handleDynamicLink(this)
    }

    override val viewModel by viewModel<StubViewModel>()

    override val navigator: StubNavigator = getKoinScope().get()
}

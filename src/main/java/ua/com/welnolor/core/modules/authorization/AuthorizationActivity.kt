/*
 * Runs the authorization entry screen. On creation it resets some stored and session state, reads
 * the launch extras and starts an in-app update check. It begins authorization only after the
 * localized texts finish downloading. startAuth may first request permissions, then hands off to
 * tryToConnect, which asks the view model for the next step when online and otherwise shows the
 * no-internet view. View-model LiveData sends results to checkNextStep, the biometric prompt,
 * support and confirmation screens. A network monitor keeps isOnline current and retries when
 * connectivity returns. The flags isOnline, isAuthStarted and tryToConnectStart are shared by
 * these paths and stop duplicate attempts.
 */
package ua.com.welnolor.core.modules.authorization

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.example.core.utils.LogUtils
import com.example.data.network.util.NetworkStateMonitor
import com.example.domain.authorization.model.AuthorizationModel
import com.example.domain.authorization.model.InitAuthDetailLogin
import com.example.domain.authorization.model.InitAuthDetailModel
import com.example.domain.authorization.model.InitAuthDetailType
import com.example.domain.authorization.model.delegate.AuthorizationDelegateModel
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.biometric.BiometricAuth
import ua.com.welnolor.apcore.biometric.BiometricAuthCallback
import ua.com.welnolor.apcore.permission.PermissionUtils
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.apcore.permission.model.Permission
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.authorization.delegate.AuthorizationDelegate
import ua.com.welnolor.core.modules.authorization.listeners.AuthorizationClearTimerCallback
import ua.com.welnolor.core.modules.authorization.listeners.AuthorizationSupportCallback
import ua.com.welnolor.core.modules.authorization.listeners.UpdateAuthorizationModelListener
import ua.com.welnolor.core.modules.authorization.pin.AuthPinCardsFragment
import ua.com.welnolor.core.modules.base.backPressed.BackPressable
import ua.com.welnolor.core.modules.base.backPressed.BackPressedListener
import ua.com.welnolor.core.modules.deepLink.DeepLinkActivity
import ua.com.welnolor.core.modules.main.wallet.OnboardingHelper
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orTrue
import ua.com.welnolor.core.utils.google.GoogleApiUtils
import ua.com.welnolor.core.utils.inAppUpdate.AppUpdateManager
import ua.com.welnolor.core.utils.localizer.AppLocalizer
import ua.com.welnolor.core.utils.remoteConfig.RemoteConfigManager
import ua.com.welnolor.databinding.ActivityAuthorizationBinding
import ua.com.welnolor.utils.base.BaseKotlinActivity
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hideOverlayWindows
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.resolveIconModel
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.securityData.DataGather
import ua.com.welnolor.utils.setShared

/**
 * The activity is the callback target for the timer, the support button, the biometric result and
 * the back-press listener, so fragments and helpers reach it through those interfaces.
 */
class AuthorizationActivity :
    BaseKotlinActivity<ActivityAuthorizationBinding>(),
    AuthorizationClearTimerCallback, AuthorizationSupportCallback, BiometricAuthCallback, BackPressable {

    override val layoutRes = R.layout.activity_authorization
    override val viewModel: AuthorizationViewModel by viewModel()
    override val navigator: AuthorizationNavigator = get()
    private val delegate: AuthorizationDelegate = get()

    /**
     * Seeded from the monitor in initNetworkListener and updated by handleOnline; tryToConnect and
     * checkNextStep read it to choose between navigating and showing the no-internet view.
     */
    private var isOnline = false
    private var emitter: NetworkStateMonitor? = null
    /**
     * Set on the first startAuth call so that any later call returns at once.
     */
    private var isAuthStarted = false
    /**
     * Guards tryToConnect against re-entry; see the comment in tryToConnect for when it is
     * cleared.
     */
    private var tryToConnectStart = false
    private var backPressedListener: BackPressedListener? = null
    /**
     * Passed to viewModel.checkNextStep; it stays true unless the launching intent carried
     * CHECK_LOGIN_EXTRA set to false.
     */
    private var checkLogin = true

    /**
     * Yields false when the intent is null or REDIRECT_EXTRA is absent, so a plain launch is never
     * treated as a redirect.
     */
    private fun isRedirectFromCardOrder(): Boolean =
        intent?.getBooleanExtra(REDIRECT_EXTRA, false).orFalse()

    override fun getNavigationBarColorAttr(): Int =
        ContextCompat.getColor(this, R.color.color_base_variant9)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The socket clear and the preference write run before super.onCreate, ahead of any setup
        // the base class does there.
        ApplicationA24.getInstance().clearWebSocket()
        sharedPrefsProvider.setUpdateCommunicationCount(true)
        super.onCreate(savedInstanceState)

        hideOverlayWindows()
        checkToClearClientSettings()
        OnboardingHelper.clear()
        GoogleApiUtils.initWalletId(this)

        // Must run before startAuth can fire, because tryToConnect passes checkLogin on to the
        // view model.
        checkLogin()

        // check update immediately (in-app) if any
        checkImmediateUpdate()

        // Registers the login subscription before the asynchronous text download below can trigger
        // startAuth.
        viewModel.subscribeLogin(this)

        // start authorization once the texts are downloaded
        AppLocalizer.downloadTextsDB {
            // Authorization waits for the download callback; if the callback runs more than once,
            // the isAuthStarted guard keeps it to one start.
            startAuth()
        }
        CoreManager.updateLanguage(this)

        binding.btnNoInternet.setOnClickListener {
            navigator.goToShowLiveDepartments()
        }

        binding.supportButton.setOnClickListener {
            viewModel.clickSupportButton()
        }

        viewModel.copyRAWtoPhone(this)
        DeepLinkActivity.handleDynamicLink(this)

        binding.supportButton.resolveIconModel(
            IconLocal(
                R.attr.color_bg_fixed_master,
                Icons.icon_helpsupport.getIconUrl()
            )
        )
        // The flag is written before the download is requested, so the icons are not requested
        // again on later launches while the flag stays set.
        if (!sharedPrefsProvider.isIconDownloaded()) {
            sharedPrefsProvider.setIconDownload()
            viewModel.downloadIcons(
                listOf(
                    Icons.icon_exclamationmark.getIconUrl(),
                    Icons.icon_info.getIconUrl(),
                    Icons.icon_check.getIconUrl(),
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // A new monitor and subscription are created on every start, so the online state is
        // refreshed each time the screen becomes visible.
        initNetworkListener()
        viewModel.restartRecheck()
        // Shows the content container again after onStop or a completed step hid it via
        // stopAnimation.
        startAnimation()
    }

    override fun onStop() {
        stopAnimation()
        super.onStop()
    }

    override fun onBackPressed() {
        // A registered fragment listener can consume the back press; only when it returns false,
        // or none is set, does the default back handling run.
        if (backPressedListener?.onBackPressed() == true) return

        super.onBackPressed()
    }

    override fun setBackListener(backPressedListener: BackPressedListener?) {
        this.backPressedListener = backPressedListener
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Each next-step model goes through checkNextStep, which navigates only while online.
        bindDataTo(viewModel.nextStepFormLiveData) { model ->
            checkNextStep(model)
        }

        bindDataTo(viewModel.showBiometricLiveData) {
            showBiometric()
        }

        bindDataTo(viewModel.openSupportLiveData) {
            navigator.goToSupport(it)
        }

        bindDataTo(viewModel.baseConfirmLiveData) {
            navigator.goToWaitingConfirmationDiia(it)
        }

        // The search uses the navigator's activity reference and takes the first attached fragment
        // that implements the listener interface.
        bindDataTo(viewModel.updateAuthorizationModelLiveData) { model ->
            // pass the model to a fragment listening for updates, otherwise go to the next step
            val fragment = (navigator.activity?.get() as? FragmentActivity?)
                ?.supportFragmentManager
                ?.fragments
                ?.firstOrNull { it is UpdateAuthorizationModelListener }
                    as? UpdateAuthorizationModelListener
            if (fragment != null) {
                fragment.updateAuthorizationModel(model)
            } else {
                checkNextStep(model)
            }
        }
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // For error codes 10 or 13 the PIN fragment is told not to show biometrics again on
        // resume; every error code still redirects to PIN entry.
        if (errorCode == 10 || errorCode == 13) {
            AuthPinCardsFragment.needToShowBiometricOnResume = false
        }
        viewModel.autoRedirectToNeedPin(this)
    }

    override fun onSuccessAuth(hash: String, isBiometric: Boolean) {
        // The init event carries the temporary login, two sets of gathered device data and a
        // detail marking the login as prefilled with finger type plus the hash from the biometric
        // callback; the delegate handles the rest.
        val initData = AuthorizationDelegateModel.Init(
            CoreManager.getTempLogin(),
            DataGather.instance.postData(),
            DataGather.instance.postCustomData(this),
            InitAuthDetailModel(
                InitAuthDetailLogin.PREFILLED,
                InitAuthDetailType.FINGER,
                hash,
                null,
            )
        )
        delegate.onAuthEvent(initData)
    }

    override fun hideSupportButton() {
        // Null-safe binding access makes these calls no-ops when the binding is absent.
        bindingNullable?.supportButton?.gone()
    }

    override fun showSupportButton() {
        bindingNullable?.supportButton?.visible()
    }

    override fun recheckStopTimer() {
        viewModel.recheckStopTimer()
    }

    override fun onDestroy() {
        backPressedListener = null
        // Releases the monitor before the base class tears down.
        emitter?.clear()
        super.onDestroy()
    }

    private fun initNetworkListener() {
        emitter = NetworkStateMonitor(this)
        emitter?.apply {
            // The initial state is read synchronously, so tryToConnect has a value even before the
            // first stream event; a null result counts as offline.
            this@AuthorizationActivity.isOnline = isOnline().orFalse()
            // Monitoring runs on the io scheduler and results are delivered on the main thread,
            // because handleOnline touches views; the subscription is added to the activity's
            // composite disposable.
            subscribe()
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    { isOnline -> handleOnline(isOnline) },
                    { err -> LogUtils.log(err) },
                )?.also { compositeDisposable.add(it) }
        }
    }

    /**
     * Changes in connectivity trigger a retry only when the no-internet view is showing. Example:
     * offline at launch, tryToConnect shows the view; later handleOnline(true) hides it, clears
     * tryToConnectStart and calls tryToConnect, which now reaches viewModel.checkNextStep.
     */
    internal fun handleOnline(isOnline: Boolean) {
        this.isOnline = isOnline

        // when user wasn't connected and network recovered - we're gonna to recheck next step
        if (isOnline && bindingNullable?.noInternetView?.isVisible == true) {
            bindingNullable?.noInternetView?.gone()
            tryToConnectStart = false
            tryToConnect()
        }
    }

    /**
     * The permission request runs only on first open and while the icon-change worker is not
     * running; otherwise the code goes straight to tryToConnect.
     */
    private fun startAuth() {
        if (isAuthStarted) return
        isAuthStarted = true
        if (!ApplicationA24.getInstance().isChangeAppIconWorkerRunning && CoreManager.isFirstOpen()) {
            // A mutable copy is taken so the notification permission can be appended without
            // altering the shared list in PermissionUtils.
            val requiredPermissions = PermissionUtils.requiredPermissions.toMutableList()

            // POST_NOTIFICATIONS is a runtime permission only from API 33, so it is added just on
            // those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requiredPermissions.add(
                    Permission(Manifest.permission.POST_NOTIFICATIONS, "")
                )
            }

            permissionController.requestPermissions(
                object : PermissionListener {
                    override fun onGranted() {
                        tryToConnect()
                    }

                    // Denial does not block authorization: a denied notification permission is
                    // recorded in the view model, and the connection attempt goes ahead either
                    // way.
                    override fun onDenied(permissions: List<String>): Boolean {
                        if (permissions.contains(Manifest.permission.POST_NOTIFICATIONS)) {
                            viewModel.setLastCheckNotificationPermission()
                        }
                        tryToConnect()
                        requiredPermissions.clear()
                        return false
                    }
                },
                requiredPermissions
            )
            // Returning here leaves tryToConnect to the permission callbacks, so it is not called
            // twice.
            return
        }
        tryToConnect()
    }

    private fun tryToConnect() {
        // The flag blocks repeated checkNextStep calls. It is reset when offline, so a later
        // handleOnline can retry. After an online attempt it stays set until handleOnline
        // retries from the no-internet view.
        if (tryToConnectStart) return

        tryToConnectStart = true

        if (isOnline) {
            viewModel.checkNextStep(this, isRedirectFromCardOrder(), checkLogin)
        } else {
            // Clearing the flag while offline lets a later handleOnline or startAuth call try
            // again.
            tryToConnectStart = false
            bindingNullable?.noInternetView?.visible()
        }
    }

    /**
     * When offline the model is dropped and the no-internet view is shown; tryToConnectStart is
     * not cleared here, but handleOnline clears it before retrying.
     */
    internal fun checkNextStep(model: AuthorizationModel) {
        if (isOnline) {
            navigator.goToNextStep(model)
            // Navigation is followed by hiding the content container and recoloring the window.
            stopAnimation()
        }
        bindingNullable?.noInternetView?.visibleIfOrGone { !isOnline }
    }

    private fun showBiometric() {
        // The prompt is posted 50 ms later on the main looper, not shown at once.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // Biometrics are offered only when the stored previous login equals the current
                // temporary login; any other user is sent to PIN entry.
                if (sharedPrefsProvider.getPrevLogin() == sharedPrefsProvider.getTempLogin()) {
                    try {
                        // A false result from identifyPin and any exception thrown while creating
                        // or running BiometricAuth both fall back to the PIN redirect.
                        if (!BiometricAuth(this, sharedPrefsProvider, this).identifyPin()) {
                            viewModel.autoRedirectToNeedPin(this)
                        }
                    } catch (e: Exception) {
                        viewModel.autoRedirectToNeedPin(this)
                    }
                } else {
                    viewModel.autoRedirectToNeedPin(this)
                }
            },
            50
        )
    }

    private fun startAnimation() {
        bindingNullable?.clContentContainer?.visible()
    }

    /**
     * The window background and navigation bar get the same resolved color while the content
     * container is hidden, so the screen keeps one uniform background after the container
     * disappears.
     */
    private fun stopAnimation() {
        val color = resolveColorFromAttr(R.attr.colorOnBackgroundVariant2)

        window?.decorView?.setBackgroundColor(color)
        window?.navigationBarColor = color
        bindingNullable?.clContentContainer?.gone()
    }

    private fun checkLogin() {
        // A null intent or a missing extra both give true.
        checkLogin = intent?.getBooleanExtra(CHECK_LOGIN_EXTRA, true).orTrue()
    }

    private fun checkImmediateUpdate() {
        val manager = AppUpdateManager(this)
        // The immediate-update check runs only after the remote config has loaded.
        RemoteConfigManager().loadConfig {
            manager.checkImmediateUpdate(this)
        }
    }

    private fun checkToClearClientSettings() {
        // The clear flag is reset first, so this reset of display preferences runs once each time
        // the flag is set.
        if (sharedPrefsProvider.shouldClearClientSettings()) {
            sharedPrefsProvider.putClearClientSettings(false)
            sharedPrefsProvider.putSaveClientSettings(true)
            sharedPrefsProvider.putFontSizeMode("USUAL_FONT_SIZE")
            sharedPrefsProvider.putShouldHideBalance(false)

            setShared("SHOULD_SHOW_ZEROS_IN_AMOUNT", true)
            setShared("SHOW_LABELS_ON_NAV_BAR", true)
        }
    }

    companion object {
        const val CHECK_LOGIN_EXTRA = "CHECK_LOGIN_EXTRA"
        const val REDIRECT_EXTRA = "REDIRECT_EXTRA"
        const val ATB = "atb"
        /**
         * Maps short links to target links. In hashMapOf a repeated key keeps the value of its
         * last pair, so a duplicated short link resolves to a single entry.
         */
        val deepLinks: HashMap<String, String> = hashMapOf(
            "https://links.example/UP1F" to
                "https://portal.example/cards/atb/?utm_source=REFERAL&utm_manager=UP1F",
            "https://links.example/minfin" to
                "https://portal.example/cards/green/?utm_source=REFERAL&utm_manager=minfin",
            "https://links.example/vyhoda" to
                "https://portal.example/cards/vygoda/?utm_source=epicentr&utm_content=packaging",
            "https://links.example/newsite" to
                "https://portal.example/cards/atb/?utm_source=REFERAL&utm_manager=newsite",
            "https://links.example/atb-promo" to "https://portal.example/atb-promo",
            "https://links.example/UP1F" to
                "https://portal.example/cards/atb/?utm_source=REFERAL&utm_manager=UP1F",
            "https://links.example/listovkaATB" to
                "https://portal.example/cards/atb/?utm_source=REFERAL&utm_manager=listovkaATB",
            "https://links.example/kRvg" to
                "https://links.example/?sys=cobrand&brand=ATB&step=client_without_atb&_imcp=1",
            "https://links.example/SDJj" to
                "https://links.example/?sys=cobrand&brand=ATB&step=restricted_card&ibi=com.example.iosapp&apn=com.example.androidapp&_imcp=1",
            "https://links.example/4tMB" to
                "https://links.example/?sys=cobrand&brand=ATB&step=new_client&ibi=com.example.iosapp&apn=com.example.androidapp&_imcp=1",
            "https://links.example/pSMv" to
                "https://links.example/?sys=cobrand&brand=ATB&step=client_with_atb&ibi=com.example.iosapp&apn=com.example.androidapp&_imcp=1",
            "https://links.example/ukrazomorg" to
                "https://portal.example/cards/ukrainians_together?utm_source=REFERAL&utm_manager=4VF2HFR6E2X0&utm_comment=SITE",
            "https://links.example/UKRAZOM" to
                "https://portal.example/cards/ukrainians_together/?utm_source=REFERAL&utm_manager=7VMHSY14BXX0",
            "https://links.example/WVGj" to "https://links.example/WVGj",
            "https://links.example/truexanewsua" to
                "https://portal.example/cards/atb/?utm_source=REFERAL&utm_manager=truexanewsua",
            "https://links.example/insiderUKR" to
                "https://portal.example/cards/atb/?utm_source=REFERAL&utm_manager=insiderUKR",
            "https://links.example/partnerA" to
                "https://portal.example/cards/atb/?utm_source=REFERAL&utm_manager=partnerA",
            "https://links.example/BAMPERiSUS" to
                "https://portal.example/cards/atb/?utm_source=REFERAL&utm_manager=BAMPERiSUS",
            "https://links.example/vkv" to
                "https://portal.example/cards/atb/?utm_source=REFERAL&utm_manager=vkv",
            "https://links.example/a125" to
                "https://portal.example/cards/atb?utm_source=REFERAL&utm_manager=4VOEQKDYZQX0&utm_comment=SITE",
            "https://links.example/svitlo" to
                "https://portal.example/cards/atb?utm_source=REFERAL&utm_manager=9NWD0BH6K6C0&utm_comment=SITE",
            "https://links.example/kyiv_informator" to
                "https://portal.example/cards/atb/?utm_source=REFERAL&utm_manager=kyiv_informator",
            "https://links.example/now_odessa" to
                "https://portal.example/cards/atb/?utm_source=REFERAL&utm_manager=now_odessa",
            "https://links.example/now_kharkov" to
                "https://portal.example/cards/atb/?utm_source=REFERAL&utm_manager=now_kharkov",
            "https://links.example/lviv24x7" to
                "https://portal.example/cards/atb/?utm_source=REFERAL&utm_manager=lviv24x7",
            "https://links.example/dnipro_informator" to
                "https://portal.example/cards/atb/?utm_source=REFERAL&utm_manager=dnipro_informator",
            "https://links.example/now_kyiv" to
                "https://portal.example/cards/atb/?utm_source=REFERAL&utm_manager=now_kyiv",
            "https://links.example/now_dnipro" to
                "https://portal.example/cards/atb/?utm_source=REFERAL&utm_manager=now_dnipro",
            "https://links.example/our_odesa" to
                "https://portal.example/cards/atb/?utm_source=REFERAL&utm_manager=our_odesa",
            "https://links.example/KyivOperativ" to
                "https://portal.example/cards/atb/?utm_source=REFERAL&utm_manager=KyivOperativ",
            "https://links.example/kharkivlife" to
                "https://portal.example/cards/atb/?utm_source=REFERAL&utm_manager=kharkivlife",
            "https://links.example/kievreal" to
                "https://portal.example/cards/atb/?utm_source=REFERAL&utm_manager=kievreal",
            "https://links.example/atb" to
                "https://portal.example/cards/green/?utm_source=REFERAL&utm_manager=atb",
            "https://links.example/payoneer" to
                "https://portal.example/cards/green/?utm_source=REFERAL&utm_manager=payoneer",
            "https://links.example/pokupon" to
                "https://portal.example/cards/green/?utm_source=REFERAL&utm_manager=pokupon",
            "https://links.example/RebellPay" to
                "https://portal.example/cards/green/?utm_source=REFERAL&utm_manager=RebellPay",
            "https://links.example/partnerB" to
                "https://portal.example/cards/green/?utm_source=REFERAL&utm_manager=RebellPay",
            "https://links.example/realUkraine" to
                "https://portal.example/cards/green/?utm_source=REFERAL&utm_manager=realUkraine",
            "https://links.example/neto4no" to
                "https://portal.example/cards/green/?utm_source=REFERAL&utm_manager=neto4no",
            "https://links.example/pfk2" to
                "https://portal.example/cards/green/?utm_source=REFERAL&utm_manager=pfk2",
            "https://links.example/actualization" to
                "https://links.example/?sys=actualization&_imcp=1",
            "https://links.example/mobileapp" to
                "https://green.portal.example/?utm_source=mobileapp&utm_content=instagram&utm_medium=ab1221",
            "https://links.example/ios_app" to
                "https://apps.apple.com/ua/app/mobileapp/id0000000000?l=uk",
            "https://links.example/android_app" to
                "https://play.google.com/store/apps/details?id=com.example.androidapp&hl=uk",
            "https://links.example/vygoda" to
                "https://portal.example/cards/vygoda/?utm_source=epicentr&utm_content=referral",
            "https://links.example/social" to
                "https://green.portal.example/?utm_source=ZELENA.LANDING&utm_comment=fbsocial",
        )

        /**
         * Java callers can use this no-argument form, which launches without extras.
         */
        @JvmStatic
        fun startAuthorizationActivity() {
            startAuthorizationActivity(null)
        }

        @JvmStatic
        fun startAuthorizationActivity(bundle: Bundle?) {
            val context = ApplicationA24.getInstance()
            val intent = Intent(context, AuthorizationActivity::class.java)

            // Extras are copied only when a bundle is given; a null bundle yields an intent
            // without extras.
            bundle?.let(intent::putExtras)
            setIntent(context, intent)
        }

        private fun setIntent(context: ApplicationA24, intent: Intent) {
            // The start uses the application context, which requires FLAG_ACTIVITY_NEW_TASK;
            // together with CLEAR_TASK the existing task is cleared, so the authorization screen
            // becomes the only activity in it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }
}

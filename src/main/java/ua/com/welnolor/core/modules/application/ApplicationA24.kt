/*
 * Sets up the process-wide state of the Android application when it starts: theme mode, Koin,
 * analytics, location, emoji fonts, Firebase, notification channels, an ExoPlayer cache and the
 * Coil image loader. It also listens on the event Bus and tracks the current activity through
 * lifecycle callbacks. Balance-update events either trigger an immediate balance check or, while
 * the app is started but no activity is resumed, are queued by card hash in
 * `updateBalanceFromPush`; `checkBalance` later drains that queue on an IO coroutine, so the list
 * is guarded by `synchronized`. Koin must be started in `onCreate` before any injected member such
 * as `balanceUpdater` is read.
 */
package ua.com.welnolor.core.modules.application

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.core.provider.FontRequest
import androidx.emoji.text.EmojiCompat
import androidx.emoji.text.FontRequestEmojiCompatConfig
import androidx.lifecycle.ProcessLifecycleOwner

import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.SvgDecoder
import coil.memory.MemoryCache
import coil.request.CachePolicy

import com.example.core.App
import com.example.core.bus.Bus
import com.example.core.bus.event.UpdatedBalanceEvent
import com.example.core.bus.event.UpdatedCardsEvent
import com.example.core.location.LocationProvider
import com.example.core.notification.NotificationUtils
import com.example.core.utils.LogUtils
import com.example.data.socket.WebSocketManager
import com.example.domain.info.model.WebSocket
import com.facebook.appevents.AppEventsLogger
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.FirebaseApp

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.authorization.AuthorizationActivity
import ua.com.welnolor.core.modules.cardOrder.CardOrderActivity
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.loyaltyPrograms.model.LoyaltyProgramOnboardingDataFactory
import ua.com.welnolor.core.utils.GoogleServiceUtils
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.LoginAnalytics
import ua.com.welnolor.core.utils.balance.BalanceUpdater
import ua.com.welnolor.utils.LocaleHelper
import ua.com.welnolor.utils.SessionData
import ua.com.welnolor.utils.common.KoinProvider
import ua.com.welnolor.utils.security.SecurityManager
import ua.com.welnolor.workers.ChangeAppIconWorker

open class ApplicationA24 : App(), Bus.Subscriber, ImageLoaderFactory {

    companion object {

        /**
         * Upper bound for the least-recently-used evictor of the ExoPlayer cache: 90 × 1024 × 1024
         * = 94,371,840 bytes.
         */
        private const val CACHE_SIZE: Long = 90 * 1024 * 1024 // 90 MB
        private const val PREF_APP_ICON_FRAG = "PREF_APP_ICON_FRAG_CHANGE_NEW_ICON_disableOldIcons"

        /**
         * Assigned once in `onCreate`; reading it earlier throws
         * `UninitializedPropertyAccessException`.
         */
        lateinit var cache: SimpleCache

        /** Kotlin callers read it as a property; Java and getInstance() callers use the function. */
        @get:JvmName("instanceRef")
        lateinit var instance: ApplicationA24
            private set

        @JvmStatic
        fun getInstance(): ApplicationA24 {
            return instance
        }
    }

    private lateinit var locationProvider: LocationProvider
    private lateinit var analytics: ABAnalytics
    private lateinit var applicationLifecycle: ApplicationLifecycleListener
    private var webSocket: WebSocket? = null
    private val disposer = CompositeDisposable()
    private var deviceAdvertisingId: String? = null

    private val balanceUpdater: BalanceUpdater by inject()

    // Card hashes whose balance update arrived via push while the app was in background
    private val updateBalanceFromPush = mutableListOf<String>()

    /**
     * Set from the activity callbacks in `onCreate`: true while the most recently created activity
     * is a `CardOrderActivity`.
     */
    @get:JvmName("getIsStartCardOrder")
    var isStartCardOrder: Boolean = false
        private set

    private var isStartLogin: Boolean = false

    @JvmField
    var isChangeAppIconWorkerRunning: Boolean = false

    @JvmField
    var isDemo: Boolean = false
    var securityManager: SecurityManager? = null
        private set

    override fun attachBaseContext(base: Context) {
        // Set this early so code running inside `super.attachBaseContext` and `super.onCreate` can
        // already reach the instance.
        instance = this
        super.attachBaseContext(base)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the locale held by `LocaleHelper`, since a configuration change can carry a
        // different locale.
        LocaleHelper.onAttach(this)
    }

    override fun onCreate() {
        val preferences: SharedPreferences = getSharedPreferences("ap24", Context.MODE_PRIVATE)
        // Runs before `super.onCreate()`, so activities are created with the stored mode. A value
        // not listed here leaves the default night mode unchanged.
        when (preferences.getString("day_night_mode", "system_mode")) {
            "dark_mode" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            "light_mode" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            "system_mode" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
        super.onCreate()
        instance = this

        initExoPlayerCache(this)

        applicationLifecycle = ApplicationLifecycleListener()
        ProcessLifecycleOwner.get().lifecycle.addObserver(applicationLifecycle)

        AppEventsLogger.activateApp(this)

        // Koin has to be running before the `getKoinScope()` call below and before
        // `balanceUpdater` is first read.
        KoinProvider.startKoin(this)

        securityManager = getKoinScope().get<SecurityManager>()

        locationProvider = KoinProvider.getLocationProvider(this)
        val sessionListener = KoinProvider.getSessionListener(this)
        val locationRepository = KoinProvider.getLocationRepository(this)

        analytics = KoinProvider.getAnalytics(this)
        // the 5xx answers the interceptors report go to the bank as error events
        disposer.add(KoinProvider.getErrorListener(this).networkErrorEventSubject
            .subscribe { (code, method, ref) -> analytics.error.sendClientEvent(code, method, ref) })

        // The debounce collapses bursts of session-closed signals within 400 ms into one
        // `sessionClosed(null)` call on the main thread.
        disposer.add(sessionListener.onSessionClosed
            .debounce(400, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { sessionClosed(null) })

        disposer.add(locationRepository.getLocationSubject()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                locationProvider.setCoords(it.latitude, it.longitude)
            })

        // Subscription to the location subject is set up above before this request is made; the
        // service source comes from the `GoogleServiceUtils` extension.
        locationRepository.getLocation(with(GoogleServiceUtils) { applicationContext.applicationContext.getMobileServiceSource() })

        setTheme(R.style.ABank24_Usual)

        LocaleHelper.onAttach(this)

        val fontRequest = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            "Noto Color Emoji Compat",
            R.array.com_google_android_gms_fonts_certs
        )
        // `setReplaceAll(true)` makes EmojiCompat render every emoji it supports with the
        // downloaded font, not only the ones the system font lacks.
        var config = FontRequestEmojiCompatConfig(applicationContext, fontRequest)
            .setReplaceAll(true)
            .registerInitCallback(object : EmojiCompat.InitCallback() {})
        EmojiCompat.init(config)

        FirebaseApp.initializeApp(applicationContext)
        registerEvents()

        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Each created activity overwrites both flags, so they reflect only the latest
                // created activity; `SecurityManager` is initialized when that activity is the
                // login screen.
                isStartLogin = activity is AuthorizationActivity
                isStartCardOrder = activity is CardOrderActivity
                if (isStartLogin) {
                    securityManager?.initialize()
                }
            }

            override fun onActivityStarted(activity: Activity) {
                // Every activity start reconnects using the last stored `WebSocket` config, if it
                // is enabled.
                checkWebSocket()
            }

            override fun onActivityResumed(activity: Activity) {
                // `isAppRunning` is true only between resume and pause of an activity; `onEvent`
                // uses it to choose between checking now and queuing.
                isAppRunning = true
            }

            override fun onActivityPaused(activity: Activity) {
                isAppRunning = false
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(
                activity: Activity, outState: Bundle
            ) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Tears down what `onActivityCreated` set up for the login screen.
                if (activity is AuthorizationActivity) {
                    isStartLogin = false
                    securityManager?.destroy()
                }
                if (activity is CardOrderActivity) {
                    isStartCardOrder = false
                }
            }
        })

        initAdvertisingId()
        // Errors RxJava cannot deliver to a subscriber are logged instead of being rethrown and
        // crashing the process.
        RxJavaPlugins.setErrorHandler { throwable -> LogUtils.log(throwable) }

        // Notification channels exist only from API 26; `IS_NEW_CHANNELS` defaults to true when
        // never stored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationUtils.removeOldNotificationChannels(this)
            val isNewChannels: Boolean = preferences.getBoolean("IS_NEW_CHANNELS", true)
            NotificationUtils.initChannels(this, isNewChannels)
        }

        setChangeAppIconWorker(preferences)
    }

    private fun setChangeAppIconWorker(pref: SharedPreferences) {
        // One-time step: the flag is written after `disableOldIcons` runs, so later launches skip
        // it.
        if (!pref.getBoolean(PREF_APP_ICON_FRAG, false)) {
            ChangeAppIconWorker.disableOldIcons(this)
            pref.edit { putBoolean(PREF_APP_ICON_FRAG, true) }
        }
    }

    override fun onTerminate() {
        // Android calls `onTerminate` only in emulated processes, so this cleanup is not reached
        // on real devices.
        Bus.getInstance().unregister(this)
        disposer.clear()
        super.onTerminate()
    }

    override fun onEvent(event: Bus.Event) {
        when (event) {
            is UpdatedBalanceEvent -> {
                val hashPan: String? = event.hashPan
                // Running app: a push with a card hash checks that card with `fromPush = true`;
                // without one, the current card is checked with `fromPush = false`. Started but
                // not resumed: the hash is queued once for `checkBalance`. Otherwise the event is
                // dropped.
                if (isAppRunning) {
                    if (!hashPan.isNullOrBlank()) {
                        balanceUpdater.checkBalance(hashPan, fromPush = true)
                    } else balanceUpdater.getCurrentCardHash()?.let {
                        balanceUpdater.checkBalance(it, fromPush = false)
                    }
                } else if (applicationLifecycle.isAppStarted) {
                    // Duplicates are skipped, so two pushes for card "A" queue it once.
                    if (!hashPan.isNullOrBlank()) synchronized(updateBalanceFromPush) {
                        if (!updateBalanceFromPush.contains(hashPan)) updateBalanceFromPush.add(hashPan)
                    }
                }
            }

            is UpdatedCardsEvent -> {
                if (isAppRunning) balanceUpdater.updateCards()
            }

        }
    }

    fun setDetailLogAvailable(detailLogAvailable: Boolean) {
        App.detailLogAvailable = detailLogAvailable
    }

    fun getAdvertisingId(): String? {
        return deviceAdvertisingId
    }

    fun sessionClosed(bundle: Bundle?) {
        // While the login screen is already open, a closed session does not start it again.
        if (isStartLogin) return
        analytics.login.logEvent(LoginAnalytics.EventType.LOG_OUT)
        LoyaltyProgramOnboardingDataFactory.clearSetScreenName()
        SessionData.setXref("")
        // With a null bundle no extra is set and `AuthorizationActivity` is started with null.
        bundle?.putBoolean("CHECK_LOGIN_EXTRA", false)
        AuthorizationActivity.startAuthorizationActivity(bundle)
    }

    fun checkBalance() {
        // Works on an IO coroutine after a one-second delay. Empty queue: only the current card is
        // checked, with `fromPush = null`. Example: queue [A, B], current card B, `MainActivity`
        // on screen: A and B are checked with `fromPush = true`, B is not checked again, then both
        // leave the queue.
        CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            if (synchronized(updateBalanceFromPush) { updateBalanceFromPush.isEmpty() }) balanceUpdater.getCurrentCardHash()?.let {
                balanceUpdater.checkBalance(
                    it,
                    null
                )
            }
            else if (CoreManager.activity is MainActivity) {
                // Works on a copy so the loop runs outside the lock while `onEvent` may keep
                // adding hashes.
                val queued = synchronized(updateBalanceFromPush) { updateBalanceFromPush.toList() }
                for (cardHash in queued) balanceUpdater.checkBalance(
                    cardHash,
                    fromPush = true
                )
                balanceUpdater.getCurrentCardHash()?.let {
                    if (!queued.contains(it)) {
                        balanceUpdater.checkBalance(it, fromPush = null)
                    }
                }
                // Checked cards leave the queue only after every one of them has been checked.
                synchronized(updateBalanceFromPush) { updateBalanceFromPush.removeAll(queued) }
            } else if (!applicationLifecycle.isInTray) checkBalance()
        }
    }

    fun clearWebSocket() {
        // After this, activity starts no longer reconnect until `checkWebSocket` receives a new
        // enabled config.
        webSocket = null
        WebSocketManager.close()
    }

    fun checkWebSocket() {
        checkWebSocket(webSocket)
    }

    fun checkWebSocket(newWebSocket: WebSocket?) {
        // A null config or one whose `enable` is not true changes nothing; the stored config is
        // kept.
        if (newWebSocket != null && newWebSocket.enable == true) {
            webSocket = newWebSocket
            val url: String? = newWebSocket.url
            startWebSocket(url ?: "")
        }
    }

    private fun startWebSocket(baseUrl: String?) {
        // The socket gets the Koin gson mapper, header interceptor and session listener, so socket
        // sessions report to the same listener watched in `onCreate`.
        baseUrl?.let {
            WebSocketManager.start(
                baseUrl,
                KoinProvider.getGsonMapper(this),
                KoinProvider.getHeaderInterceptor(this),
                KoinProvider.getSessionListener(this)
            )
        }
    }

    private fun registerEvents() {
        // Subscribes only to these two event names; `onEvent` handles the same two types.
        Bus.getInstance()
            .register(this, "UpdatedBalanceEvent")
        Bus.getInstance()
            .register(this, "UpdatedCardsEvent")
    }

    private fun initExoPlayerCache(context: Context) {
        val evictor = LeastRecentlyUsedCacheEvictor(CACHE_SIZE)
        val sDatabaseProvider: DatabaseProvider = StandaloneDatabaseProvider(context)
        // ExoPlayer allows only one `SimpleCache` per folder at a time, so it is built once per
        // process here.
        cache = SimpleCache(File(context.cacheDir, "exoPlayerCache"), evictor, sDatabaseProvider)
    }

    private fun initAdvertisingId() {
        // `getAdvertisingIdInfo` blocks, so it runs on the IO scheduler; until it finishes,
        // `getAdvertisingId()` returns null.
        disposer.add(Single.just(applicationContext)
            .map { context: Context? ->
                var advId: String?
                try {
                    // The four caught failures and a null id all yield an empty string; any other
                    // error reaches `LogUtils` and leaves `deviceAdvertisingId` null.
                    advId = AdvertisingIdClient.getAdvertisingIdInfo(context!!).id
                } catch (e: IOException) {
                    e.printStackTrace()
                    return@map ""
                } catch (e: NoClassDefFoundError) {
                    e.printStackTrace()
                    return@map ""
                } catch (e: GooglePlayServicesNotAvailableException) {
                    e.printStackTrace()
                    return@map ""
                } catch (e: GooglePlayServicesRepairableException) {
                    e.printStackTrace()
                    return@map ""
                }
                return@map if (advId == null) "" else advId
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ o: String? ->
                deviceAdvertisingId = o
            }) {
                LogUtils.log(it)
            })
    }
    override fun newImageLoader(): ImageLoader {
        // Coil asks the application for this loader: an SVG decoder, a strong-reference memory
        // cache and no disk cache, so images are never read from or written to disk.
        return ImageLoader(this).newBuilder()
            .memoryCachePolicy(CachePolicy.ENABLED)
            .memoryCache { MemoryCache.Builder(this).strongReferencesEnabled(true).build() }
            .components(ComponentRegistry.Builder().add(SvgDecoder.Factory()).build())
            .diskCachePolicy(CachePolicy.DISABLED)
            .logger(null)
            .build()
    }
}

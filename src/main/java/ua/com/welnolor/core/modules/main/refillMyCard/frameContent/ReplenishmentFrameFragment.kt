/*
 * Opens a replenishment frame URL in a Custom Tab and turns the outcome into navigation. onStart
 * picks a browser package that supports Custom Tabs and binds its service. When the service
 * connects, the fragment creates a session, sets the frame URL on the shared builder's intent and
 * launches it for a result. Statuses come back by two paths: handleUrl parses a redirect and posts
 * to the shared ReplenishListener, and a cancelled result posts a delayed CANCEL unless a redirect
 * was already handled. The listener stream and the view model's LiveData then drive back
 * navigation or the status screen.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.frameContent

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.net.toUri
import com.example.core.api.Consts
import com.example.domain.replenishment.model.GetTransferFrame
import com.example.domain.replenishment.model.ReplenishmentFrameContent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseKotlinFragment
import ua.com.welnolor.core.modules.main.refillMyCard.frameContent.listener.ReplenishListener
import ua.com.welnolor.core.modules.main.refillMyCard.frameContent.listener.ReplenishStatuses
import ua.com.welnolor.core.modules.main.refillMyCard.model.TypePayment
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

class ReplenishmentFrameFragment : BaseKotlinFragment() {

    companion object {
        /**
         * Preferred package when Chrome supports Custom Tabs; it is also the fallback when no
         * supporting package is found.
         */
        private const val CHROME_PACKAGE_NAME = "com.android.chrome"
        const val FRAME_CONTENT = "frame_content"
        const val FRAME_CONTENT_FOR_ANOTHER = "frame_content_for_another"
        /**
         * handleUrl ignores any URI whose scheme differs from this.
         */
        const val SCHEME = "replanish-scheme"
        /**
         * Query parameter name that handleUrl reads the status from.
         */
        private const val TYPE = "type"
    }

    private lateinit var client: CustomTabsClient
    private lateinit var serviceConnection: CustomTabsServiceConnection
    private var session: CustomTabsSession? = null
    private var contractPermissionLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set by handleUrl so that the delayed CANCEL in handleActivityResult is skipped once a
     * redirect status has arrived.
     */
    private var isHandleUrl = false
    /**
     * Lets onDestroy unbind only after onStart has called bindCustomTabsService.
     */
    private var isServiceBound = false

    override val layoutRes: Int
        get() = R.layout.fragment_replenishment_frame_content

    override val viewModel: ReplenishmentFrameViewModel by viewModel()

    override val navigator: ReplenishmentFrameNavigator = getKoinScope().get()

    private val replenishListener: ReplenishListener = getKoinScope().get()

    /**
     * Re-read from the arguments on each access. From TIRAMISU on, the typed getParcelable is
     * used; older versions use the untyped call with a safe cast, so a wrong type gives null. Any
     * exception also yields null.
     */
    private val frameContent: ReplenishmentFrameContent?
        get() = try {
            arguments?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(FRAME_CONTENT, ReplenishmentFrameContent::class.java)
                } else {
                    getParcelable<Parcelable>(FRAME_CONTENT) as? ReplenishmentFrameContent
                }
            }
        } catch (e: Exception) {
            null
        }

    /**
     * Alternative argument, used when frameContent is absent: the connection callback falls back
     * to its URL and the status subscriber to this type.
     */
    private val frameContentAnother: GetTransferFrame?
        get() = try {
            arguments?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(FRAME_CONTENT_FOR_ANOTHER, GetTransferFrame::class.java)
                } else {
                    getParcelable<Parcelable>(FRAME_CONTENT_FOR_ANOTHER) as? GetTransferFrame
                }
            }
        } catch (e: Exception) {
            null
        }

    /**
     * Read from the "type_payment" key, which is separate from the TYPE query parameter.
     */
    private val type: TypePayment?
        get() = try {
            arguments?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("type_payment", TypePayment::class.java)
                } else {
                    getParcelable<Parcelable>("type_payment") as? TypePayment
                }
            }
        } catch (e: Exception) {
            null
        }

    /**
     * Shared across callbacks: onViewCreated sets URL-bar and colour options, and the connection
     * callback adds the session and builds the intent from it.
     */
    private val builder = CustomTabsIntent.Builder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        subscribeLiveData()

        // Registered in onCreate because result launchers must be registered before the fragment
        // is started.
        contractPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            handleActivityResult(it)
        }

        serviceConnection = object : CustomTabsServiceConnection() {

            // Warms up the browser, attaches a session to the builder and launches the tab. The
            // launch happens only while the fragment is added. The URL comes from frameContent if
            // present, else frameContentAnother; if both are missing, the intent has no data.
            override fun onCustomTabsServiceConnected(name: ComponentName, mClient: CustomTabsClient) {
                client = mClient
                client.warmup(0L)
                val callback: CustomTabsCallback = RabbitCallback()
                session = mClient.newSession(callback)
                session?.let { builder.setSession(it) }
                val intent = builder.build()
                if (isAdded) {
                    intent.intent.data = frameContent?.frameUrl?.toUri()
                        ?: frameContentAnother?.frameUrl?.toUri()
                    contractPermissionLauncher?.launch(intent.intent)
                }
            }

            override fun onServiceDisconnected(name: ComponentName) {
                // Empty Body
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Statuses posted by handleUrl arrive here on the main thread. The view model overload is
        // chosen by the argument's concrete type; if neither argument is present, the status is
        // dropped. The disposable is handed to the base class.
        val disposable: Disposable = replenishListener.getReplenishStatus().observeOn(AndroidSchedulers.mainThread())
            .subscribe { data ->
                val content = frameContent ?: frameContentAnother
                when (content) {
                    is ReplenishmentFrameContent -> viewModel.handleReplenishStatus(data, type, content)
                    is GetTransferFrame -> viewModel.handleReplenishStatus(data, type, content)
                }
            }
        addDisposable(disposable)
        builder.setUrlBarHidingEnabled(false)
        // The same theme colour is used for both the primary and secondary toolbar.
        val bgColor = requireContext().resolveColorFromAttr(R.attr.colorOnBackgroundVariant2)

        builder.setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(
                    bgColor
                )
                .setSecondaryToolbarColor(
                    bgColor
                )
                .build()
        )
    }

    override fun onStart() {
        super.onStart()
        // Skips binding when the fragment is not attached to a context.
        val context: Context = context ?: return
        val customTabsPackages = getCustomTabsPackages(context)
        // Package choice: if Chrome is among the supporting packages it wins; otherwise the first
        // supporting package is used. With an empty list, Chrome's package name is still tried.
        val packageName = customTabsPackages.firstOrNull {
            it.activityInfo?.packageName == CHROME_PACKAGE_NAME
        }?.activityInfo?.packageName
            ?: customTabsPackages.firstOrNull()?.activityInfo?.packageName
            ?: CHROME_PACKAGE_NAME
        CustomTabsClient.bindCustomTabsService(context, packageName, serviceConnection)
        isServiceBound = true
    }

    override fun onDestroy() {
        // Unbinding only when bound avoids calling unbindService for a connection that was never
        // bound.
        if (isServiceBound) {
            context?.unbindService(serviceConnection)
            isServiceBound = false
        }
        super.onDestroy()
    }

    /**
     * For a URI such as replanish-scheme with a type query parameter, getByType maps the value to
     * a status and posts it. An unknown or missing value posts nothing, but isHandleUrl is still
     * set.
     */
    fun handleUrl(uri: Uri) {
        if (uri.scheme == SCHEME) {
            isHandleUrl = true
            val type = ReplenishStatuses.getByType(uri.getQueryParameter(TYPE))
            type?.let { replenishListener.postReplenishStatus(it) }
        }
    }

    /**
     * Back events call navigator.back, and payment results open the status screen with the emitted
     * status.
     */
    private fun subscribeLiveData() {
        bindDataTo(viewModel.onBackLiveData) {
            navigator.back()
        }

        bindDataTo(viewModel.paymentResultLiveData) {
            navigator.goStatus(it)
        }
    }

    /**
     * Only RESULT_CANCELED is handled. The check waits Consts.LONG_DEBOUNCE on the main looper so
     * a redirect arriving through handleUrl can set isHandleUrl first; only then is CANCEL
     * reported with frameContent.
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_CANCELED) {
            activity?.mainLooper?.let {
                Handler(it).postDelayed({
                    if (!isHandleUrl) {
                        viewModel.handleReplenishStatus(ReplenishStatuses.CANCEL, type, frameContent)
                    }
                }, Consts.LONG_DEBOUNCE)
            }
        }
    }

    /**
     * Finds browsable http VIEW handlers using MATCH_ALL. It keeps, in query order, those whose
     * package also resolves a service for ACTION_CUSTOM_TABS_CONNECTION. Several activities from
     * one package can each be kept.
     */
    private fun getCustomTabsPackages(context: Context): ArrayList<ResolveInfo> {
        val pm = context.packageManager
        // Get all activities handling browsable http VIEW intents.
        val activityIntent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.fromParts("http", "", null))

        val resolvedActivityList =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pm.queryIntentActivities(activityIntent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL.toLong()))
            } else {
                pm.queryIntentActivities(activityIntent, PackageManager.MATCH_ALL)
            }

        val packagesSupportingCustomTabs: ArrayList<ResolveInfo> = ArrayList()
        for (info: ResolveInfo in resolvedActivityList) {
            val serviceIntent = Intent()
            serviceIntent.action = ACTION_CUSTOM_TABS_CONNECTION
            serviceIntent.setPackage(info.activityInfo.packageName)
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info)
            }
        }
        return packagesSupportingCustomTabs
    }

    /**
     * Adds no overrides; passed to newSession so the session has a callback.
     */
    private class RabbitCallback : CustomTabsCallback()
}

package ua.com.welnolor

import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.media.MediaRouter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.content.pm.PackageManager
import android.Manifest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.application.ApplicationA24

/**
 * ApplicationA24 as the phone starts it. A phone creates the manifest's content providers after the
 * application's attachBaseContext and before its onCreate; Robolectric creates them only when a
 * content resolver first asks for one. Before ApplicationA24.onCreate runs, this does that part of
 * the phone: it creates each provider of the manifest (the Facebook SDK's init provider among them)
 * and attaches it to the application. It also grants what a phone grants at install: the manifest's
 * permissions of the normal protection level (the dangerous ones stay for the user to grant).
 */
class PhoneApplication : ApplicationA24() {

    override fun onCreate() {
        val requested = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        val normal = requested.filter { it in NORMAL_PERMISSIONS }
        shadowOf(this).grantPermissions(*normal.toTypedArray())
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers) {
            val provider = Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider
            provider.attachInfo(this, info)
        }
        // A phone binds the manifest's enabled services; Robolectric binds only those it is handed. The
        // libraries' bound services (Firebase sessions) are created and handed over here.
        val services = packageManager.getPackageInfo(packageName, PackageManager.GET_SERVICES).services.orEmpty().filter { it.enabled }
        for (info in services.filterNot { it.name.startsWith("ua.com.welnolor") || it.name.startsWith("com.example") }) {
            val component = ComponentName(this, info.name)
            val intent = Intent().setComponent(component)
            val service = Robolectric.buildService(Class.forName(info.name).asSubclass(Service::class.java), intent).create().get()
            service.onBind(intent)?.let { shadowOf(this).setComponentNameAndServiceForBindService(component, it) }
        }
        // The phone's key store
        if (java.security.Security.getProvider("AndroidKeyStore") == null) java.security.Security.addProvider(PhoneKeyStore())
        // The phone is online: its active network has internet.
        val connectivity = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // A phone draws frames at the display's rate as time passes; Robolectric by default jumps the
        // clock to each next frame, so an endless animation (the Lottie loaders) never lets the looper idle.
        ShadowChoreographer.setPaused(true)
        // The system's media router is up on a phone before any app runs.
        getSystemService(MEDIA_ROUTER_SERVICE) as MediaRouter
        super.onCreate()
    }

    private companion object {
        /** Android's permissions of the normal protection level (granted at install) among those apps ask for. */
        val NORMAL_PERMISSIONS = setOf(
            Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.VIBRATE, Manifest.permission.HIDE_OVERLAY_WINDOWS,
            Manifest.permission.USE_BIOMETRIC, Manifest.permission.FOREGROUND_SERVICE,
            Manifest.permission.RECEIVE_BOOT_COMPLETED, Manifest.permission.WAKE_LOCK,
            Manifest.permission.NFC,
        )
    }
}

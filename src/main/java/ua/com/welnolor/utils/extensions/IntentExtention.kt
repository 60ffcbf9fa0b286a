/*
 * Builds and launches Android intents for activities, fragments and contexts. They cover sharing
 * files and text through a chooser, web links and in-app deep links, the dialer, the camera, a
 * file picker, the app's settings page and the system prompt to turn on location. Most helpers
 * build one Intent, start it, and only log a failure through LogUtils, so a missing handler app
 * leaves the screen unchanged. Camera and file picker results come back to onActivityResult under
 * the request codes declared here. The settings and location prompts use a code the caller passes.
 */
package ua.com.welnolor.utils.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.hardware.Camera
import android.location.LocationManager
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.example.core.api.Consts
import com.example.core.utils.LogUtils
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import java.io.File
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment

/**
 * Scheme prefix for the Uri that points the app-details settings screen at one package, as in
 * package:<applicationId>.
 */
const val PACKAGE = "package:"
/**
 * The camera extras below are vendor-specific keys that each ask a camera app to open on the front
 * lens; a camera app reads only the keys it knows.
 */
const val HUAWEI_VALUE = "com.huawei.camera2.mode.photo.PhotoMode"
const val HONOR_VALUE = "com.hihonor.camera2.mode.photo.PhotoMode"
const val USE_FRONT_CAMERA = "android.intent.extra.USE_FRONT_CAMERA"
const val CAMERA_FACING = "android.intent.extras.CAMERA_FACING"
const val LENS_FACING_FRONT = "android.intent.extras.LENS_FACING_FRONT"
const val CAMERAFACING = "camerafacing"
const val PREVIOUS_MODE = "previous_mode"
const val SELFIE = "Selfie"
const val DEFAULT_CAMERA = "default_camera"
const val FRONT_CAMERA_VALUE = "1"
const val DEFAULT_MODE = "default_mode"
const val FRONT = "front"
/**
 * Request codes that tell the camera, file picker and gallery results apart in onActivityResult.
 */
const val PHOTO_REQUEST_CODE = 1000
const val FILES_REQUEST_CODE = 1001
const val GALLERY_REQUEST_CODE = 1002
/**
 * MIME types for intents; ALL_FILES is the base type when a narrower list is passed as
 * EXTRA_MIME_TYPES.
 */
const val ALL_FILES = "*/*"
const val PDF_FILE = "application/pdf"
const val DOC_FILE = "application/msword"
const val DOCX_FILE = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
const val TEXT_FILE = "text/plain"
const val ZIP_FILE = "application/zip"
const val TIF_FILE = "application/tif"
const val IMAGE_FILE = "image/*"

/**
 * Shares the file as a PDF stream through a system chooser titled with select_application; any
 * failure, including having no app to receive it, is only logged.
 */
fun Context.shareFile(file: File) {
    try {
        val intentShare = Intent().apply {
            type = PDF_FILE
            action = Intent.ACTION_SEND
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            putExtra(Intent.EXTRA_STREAM, this@shareFile.getUriFromFile(file))
        }
        startActivity(Intent.createChooser(intentShare, this.getString(R.string.select_application)))
    } catch (e: Exception) {
        LogUtils.log(e)
    }
}

fun Context.shareImageFile(file: File) {
    try {
        val intentShare = Intent().apply {
            type = IMAGE_FILE
            action = Intent.ACTION_SEND
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            putExtra(Intent.EXTRA_STREAM, this@shareImageFile.getUriFromFile(file))
        }
        startActivity(Intent.createChooser(intentShare, this.getString(R.string.select_application)))
    } catch (e: Exception) {
        LogUtils.log(e)
    }
}

/**
 * Routes a link by scheme: http and https go to openLink, the inner deep-link scheme goes to
 * FragmentEnvironment together with addToStack, and a null url or any other scheme is ignored.
 */
fun Activity.handleLink(url: String?, addToStack: Boolean = false) {
    url?.let {
        when {
            it.startsWith(Consts.HTTPS_SCHEME) ||
            it.startsWith(Consts.HTTP_SCHEME) -> {
                openLink(it)
            }
            it.startsWith(Consts.INNER_DEEPLINK_SCHEME) -> {
                FragmentEnvironment.startWithDeepLink(it, addToStack, false)
            }
        }
    }
}

private const val OUTSIDE = "abank24://outside"

/**
 * Opens the url in an external handler, or returns null without doing anything when url is null.
 */
fun Activity.openLink(url: String?) =
    url?.let {
        try {
            var intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            if (it.contains(OUTSIDE)) {
                val newIntentUri = Uri.parse(Uri.parse(it).getQueryParameter("link"))
                intent = Intent(Intent.ACTION_VIEW).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    data = newIntentUri
                }
            }
            startActivity(intent)
        } catch (e: Exception) {
            LogUtils.log(e)
        }
    }

/**
 * Opens the dialer with the number filled in; ACTION_DIAL leaves the call to the user, so no call
 * permission is needed. Only a missing dialer app is caught.
 */
fun Activity.openCallScreen(number: String?) =
    number?.let {
        try {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
        } catch (e: ActivityNotFoundException) {
            LogUtils.log(e)
        }
    }

/**
 * Shares plain text through a chooser with an empty subject and an empty chooser title; the
 * Activity overload below does the same from an activity.
 */
fun Fragment.shareText(requisiteContent: String) {
    try {
        val shareIntent =
            Intent(Intent.ACTION_SEND).apply {
                type = TEXT_FILE
                putExtra(Intent.EXTRA_SUBJECT, "")
                putExtra(Intent.EXTRA_TEXT, requisiteContent)
            }
        startActivity(Intent.createChooser(shareIntent, ""))
    } catch (e: Exception) {
        LogUtils.log(e)
    }
}

fun Activity.shareText(requisiteContent: String) {
    try {
        val shareIntent =
            Intent(Intent.ACTION_SEND).apply {
                type = TEXT_FILE
                putExtra(Intent.EXTRA_SUBJECT, "")
                putExtra(Intent.EXTRA_TEXT, requisiteContent)
            }
        startActivity(Intent.createChooser(shareIntent, ""))
    } catch (e: Exception) {
        LogUtils.log(e)
    }
}

/**
 * Launches the camera to save a photo to the Uri built for file, with the result arriving under
 * PHOTO_REQUEST_CODE. The extras only hint at the front camera, since each camera app reads its
 * own keys.
 */
fun Fragment.makePhoto(file: File?) {
    try {
        val intent = Intent()
            .apply {
                action = MediaStore.ACTION_IMAGE_CAPTURE
                putExtra(MediaStore.EXTRA_OUTPUT, requireContext().getUriFromFile(file))
                putExtra(CAMERA_FACING, Camera.CameraInfo.CAMERA_FACING_FRONT)
                putExtra(LENS_FACING_FRONT, 1)
                putExtra(USE_FRONT_CAMERA, true)
                putExtra(CAMERAFACING, FRONT)
                putExtra(PREVIOUS_MODE, SELFIE)
                putExtra(DEFAULT_CAMERA, FRONT_CAMERA_VALUE)
                putExtra(DEFAULT_MODE, HONOR_VALUE)
                putExtra(DEFAULT_CAMERA, FRONT_CAMERA_VALUE)
                putExtra(DEFAULT_MODE, HUAWEI_VALUE)
            }
        startActivityForResult(intent, PHOTO_REQUEST_CODE)
    } catch (e: Exception) {
        LogUtils.log(e)
    }
}

fun Fragment.chooseCustomTypeFiles(vararg types: String) {
    try {
        val intent = Intent()
            .apply {
                type = ALL_FILES
                action = Intent.ACTION_GET_CONTENT
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addCategory(Intent.CATEGORY_OPENABLE)
                putExtra(Intent.EXTRA_MIME_TYPES, types)
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
        startActivityForResult(intent, FILES_REQUEST_CODE)
    } catch (e: Exception) {
        LogUtils.log(e)
    }
}

/**
 * Opens this app's system details page from the host activity, so the result reaches the
 * activity's onActivityResult with requestCode; nothing starts while the fragment has no activity.
 */
fun Fragment.openApplicationSettings(requestCode: Int) {
    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.parse("$PACKAGE${requireContext().packageName}")
    )
    try {
        activity?.startActivityForResult(intent, requestCode)
    } catch (e: Exception) {
        LogUtils.log(e)
    }
}

/**
 * Asks Play services whether the current location settings satisfy a high-accuracy request with a
 * 1000 ms interval; when they do, nothing else happens. resolvableCode defaults to 1234.
 */
fun Activity.gpsOn(resolvableCode: Int = 1234) {
    val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L).build()
    val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
    val settingsClient = LocationServices.getSettingsClient(this)
    val task = settingsClient.checkLocationSettings(builder.build())

    task.addOnCompleteListener {
        try {
            it.getResult(ApiException::class.java)
        } catch (e: ApiException) {
            // Only RESOLUTION_REQUIRED is handled; other status codes, such as settings that
            // cannot be changed, end here without any log.
            when (e.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    try {
                        // Cast to a resolvable exception.
                        val resolvable: ResolvableApiException = e as ResolvableApiException
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        resolvable.startResolutionForResult(this@gpsOn, resolvableCode)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        LogUtils.log(sendEx)
                    } catch (ex: ClassCastException) {
                        LogUtils.log(ex)
                    }
                }
            }
        }
    }
}

/**
 * True when either the GPS or the network provider is enabled, so network-only location counts as
 * on; false when no LocationManager is available.
 */
fun Context.isGpsOn(): Boolean {
    val locationManager: LocationManager? = getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    return locationManager?.let {
        it.isProviderEnabled(LocationManager.GPS_PROVIDER) || it.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    } ?: false
}

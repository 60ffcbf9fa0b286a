/*
 * Drives Google Play in-app updates for an activity. Remote-config lists of version names decide
 * whether the installed version is prompted, either immediately or flexibly. Both check methods
 * fetch update info asynchronously. When an update is available, the version is listed and the
 * type is allowed, they start the Play update flow through a result launcher registered at
 * construction. Flexible prompts are also throttled by a stored timestamp compared against a
 * remote-config period in days. Separately, addOnSuccessListener looks for a finished flexible
 * download and shows a dialog whose button completes the install.
 */
package ua.com.welnolor.core.utils.inAppUpdate

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import java.util.Date
import java.util.concurrent.TimeUnit
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.core.utils.remoteConfig.RemoteConfigManager
import ua.com.welnolor.utils.getPrefs
import ua.com.welnolor.utils.sharedPrefs
import ua.com.welnolor.utils.setShared
import ua.com.welnolor.utils.common.dialogs.DialogHelper
import ua.com.welnolor.utils.extensions.isNotAvailable

/**
 * Suffix that marks a version entry applying only to employees, e.g. "1.2.3.employee".
 */
private const val EMPLOYEE = ".employee"
/**
 * Preference key holding the epoch millis when a flexible update was last offered.
 */
private const val UPDATE_FLEXIBLE_DISPLAY_PERIOD =
    "UPDATE_FLEXIBLE_DISPLAY_PERIOD_KEY"

/**
 * The constructor registers an activity result launcher, so it needs a ComponentActivity that has
 * not yet reached the started state.
 */
class AppUpdateManager(activity: Activity) {
    private lateinit var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    private val appUpdateManager: com.google.android.play.core.appupdate.AppUpdateManager =
        AppUpdateManagerFactory.create(activity)

    init {
        initActivityResultLauncher(activity)
    }

    fun checkImmediateUpdate(activity: Activity) {
        checksUpdate(
            activity,
            AppUpdateType.IMMEDIATE,
            RemoteConfigManager.immediateUpdateVersions,
            false
        )
    }

    fun checkFlexibleUpdate(activity: Activity, isEmployee: Boolean) {
        checksUpdate(
            activity,
            AppUpdateType.FLEXIBLE,
            RemoteConfigManager.flexibleUpdateVersions,
            isEmployee
        )
    }

    fun addOnSuccessListener() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener {
            // Only the DOWNLOADED state shows the dialog; any other install status is ignored.
            // Each call queries the update info anew.
            if (it.installStatus() == InstallStatus.DOWNLOADED) {
                showCompleteUpdateDialog(appUpdateManager)
            }
        }
    }

    private fun initActivityResultLauncher(activity: Activity) {
        // The cast throws when the activity is not a ComponentActivity.
        activityResultLauncher = (activity as ComponentActivity).registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) {
        }
    }

    private fun checksUpdate(
        activity: Activity,
        @AppUpdateType updateType: Int,
        updateVersions: List<String>,
        isEmployee: Boolean
    ) {
        // The installed version name is matched exactly against the remote-config list.
        val currentVersionName =
            activity.packageManager.getPackageInfo(activity.packageName, 0).versionName.orEmpty()

        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE ||
                appUpdateInfo.updateAvailability() == DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            ) {
                // Example: current "2.0.1" with the list ["2.0.1.employee"] matches only when
                // isEmployee is true. A plain "2.0.1" entry matches for everyone.
                var isUpdateVersion = updateVersions.contains(currentVersionName).let {
                    if (!it && isEmployee) updateVersions.contains("$currentVersionName$EMPLOYEE")
                    else it
                }
                // The list names the versions to prompt, so an unlisted current version never
                // starts a flow, even when Play reports an update.
                if (isUpdateVersion && appUpdateInfo.isUpdateTypeAllowed(updateType))
                    startUpdateFlow(
                        appUpdateManager,
                        appUpdateInfo,
                        updateType,
                        activity,
                        activityResultLauncher
                    )
            }
        }
    }

    private fun startUpdateFlow(
        appUpdateManager: com.google.android.play.core.appupdate.AppUpdateManager,
        appUpdateInfo: AppUpdateInfo,
        @AppUpdateType appUpdateType: Int,
        activity: Activity,
        activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    ) {
        // Immediate updates start straight away; flexible ones start only once the display period
        // has passed.
        if (appUpdateType == AppUpdateType.FLEXIBLE &&
            !checkFlexibleUpdatePeriod(activity)
        ) return
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            activityResultLauncher,
            AppUpdateOptions.newBuilder(appUpdateType).build()
        )
    }

    private fun showCompleteUpdateDialog(appUpdateManager: com.google.android.play.core.appupdate.AppUpdateManager) {
        val activity = CoreManager.activity!!
        // Skips the dialog when the current activity is no longer usable.
        if (activity.isNotAvailable()) return
        // Only the negative-button callback calls completeUpdate, which installs the downloaded
        // update.
        DialogHelper.showDialog(
            context = activity,
            text = activity.getString(R.string.app_update_complete_update_text),
            positiveText = activity.getString(R.string.app_update_negative_btn_text),
            negativeText = activity.getString(R.string.app_update_positive_btn_text),
            onNegativeClicked = { appUpdateManager.completeUpdate() }
        )
    }

    private fun checkFlexibleUpdatePeriod(activity: Activity): Boolean {
        // Defaults to 0 when nothing is stored, so the first check measures the time since the
        // epoch and passes.
        val updateFlexibleDisplayPeriodPref = activity.getPrefs().getLong(
            UPDATE_FLEXIBLE_DISPLAY_PERIOD, 0
        )

        sharedPrefs?.registerOnSharedPreferenceChangeListener { _, key ->
            if (key == UPDATE_FLEXIBLE_DISPLAY_PERIOD) {
                activity.getPrefs().getLong(UPDATE_FLEXIBLE_DISPLAY_PERIOD, 0)
            }
        }

        val updateDate = updateFlexibleDisplayPeriodPref.orZero()
        val currentDate = Date().time
        // convert truncates toward zero, so 71 hours gives 2 days.
        val timePeriod = TimeUnit.DAYS.convert((currentDate - updateDate), TimeUnit.MILLISECONDS)

        // The comparison is strictly greater. With a period of 3, a prompt shown at day 0 allows
        // the next one from day 4, not day 3. Only a passing check stores the current time, which
        // restarts the window.
        return (timePeriod > RemoteConfigManager.flexibleUpdatePeriod).also {
            if (it) activity.setShared(UPDATE_FLEXIBLE_DISPLAY_PERIOD, currentDate)
        }
    }
}

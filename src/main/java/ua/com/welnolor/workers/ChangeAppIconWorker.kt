/*
 * Switches the app icon between two components for a fixed date window by enabling one component
 * and disabling the other through PackageManager. initWorker compares the current time with the
 * window parsed from START_DATE and END_DATE. It then either applies the matching icon at once or
 * enqueues one-time WorkManager requests delayed to the window's edges. Each run of doWork reads
 * the clock again and applies the icon for that moment. Inside the window, a flag on the
 * application instance is set, and a delayed restart of the authorization screen clears it.
 * disableOldIcons separately disables all three listed components.
 */
package ua.com.welnolor.workers

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.example.core.utils.LogUtils
import java.text.ParseException
import java.util.Date
import java.util.concurrent.TimeUnit
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.authorization.AuthorizationActivity
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.safeLet

/**
 * Component class names are resolved against the package of the passed context, and
 * changeAppIconDynamically enables exactly one of these two.
 */
private const val DEFAULT_ICON = "ua.com.welnolor.core.modules.authorization.AuthorizationActivityDefault"
private const val NEW_ICON = "ua.com.welnolor.core.modules.authorization.AuthorizationActivityNewIcon"

class ChangeAppIconWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    companion object {
        /**
         * Both dates go through DatesHelper's fullDateFormatter, so their text must match that
         * formatter's pattern.
         */
        private const val START_DATE = "08.12.2024"
        private const val END_DATE = "25.01.2025"

        /**
         * Disables all three listed components, including one not handled elsewhere in this file.
         * A failure on any name ends the loop and is only logged, so later names stay untouched.
         */
        fun disableOldIcons(context: Context) {
            val manager = context.applicationContext.packageManager
            val oldIconNames = arrayOf(
                DEFAULT_ICON, NEW_ICON, "ua.com.welnolor.core.modules.authorization.AuthorizationActivityNewYear"
            )
            try {
                oldIconNames.forEach {
                    manager.setComponentEnabledSetting(
                        ComponentName(
                            context, it
                        ),
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP
                    )
                }
            } catch (e: Exception) {
                LogUtils.log(e)
            }
        }

        @Throws(ParseException::class)
        fun initWorker(context: Context) {
            val start = DatesHelper.DateFormatters.fullDateFormatter.parse(START_DATE)?.time
            val end = DatesHelper.DateFormatters.fullDateFormatter.parse(END_DATE)?.time
            safeLet(start, end) { start, end ->
                val currentTime = Date().time
                // Before the window, both edges are scheduled with delays measured from now. For
                // example, a start 7 days ahead and an end 48 days ahead give delays of 7 and 48
                // days in milliseconds. Inside the window only the end is scheduled. After it, the
                // default icon is restored at once with nothing scheduled.
                when {
                    currentTime < start -> {
                        // schedule icon switches at the start and end dates
                        addedWorkRequest(context, start - currentTime)
                        addedWorkRequest(context, end - currentTime)
                    }
                    // The range excludes end, so at exactly the end time the else branch restores
                    // the default icon. doWork uses the same range, so both agree.
                    currentTime in start..<end -> {
                        // show the new icon now and schedule the switch back at the end date
                        ApplicationA24.getInstance().isChangeAppIconWorkerRunning = true
                        addedWorkRequest(context, end - currentTime)
                        // restartApp only posts a delayed runnable, so the icon change on the next
                        // line runs before the authorization screen starts.
                        restartApp()
                        changeAppIconDynamically(context, true)
                    }
                    else -> changeAppIconDynamically(context, false)
                }
            }
        }

        /**
         * Posts to the main thread after 1000 ms. If no main looper is returned, nothing is posted
         * and the flag set by initWorker stays true.
         */
        private fun restartApp() {
            val mainLooper = Looper.getMainLooper()
            if (mainLooper != null) {
                val handle = Handler(mainLooper)
                val runnable = {
                    ApplicationA24.getInstance().isChangeAppIconWorkerRunning = false
                    AuthorizationActivity.startAuthorizationActivity()
                }
                handle.postDelayed(runnable, 1000)
            }
        }

        /**
         * duration is in milliseconds from now, and each call enqueues a new, independent request.
         */
        private fun addedWorkRequest(context: Context, duration: Long) {
            try {
                val iconWorkRequest = OneTimeWorkRequest.Builder(ChangeAppIconWorker::class.java)
                    .setInitialDelay(duration, TimeUnit.MILLISECONDS)
                    .build()
                WorkManager.getInstance(context).enqueue(iconWorkRequest)
            } catch (e: Exception) {
                LogUtils.log(e)
            }
        }

        /**
         * Disables one component before enabling the other. DONT_KILL_APP asks the system not to
         * kill the app's process while the change is applied.
         */
        private fun changeAppIconDynamically(context: Context, isNewIcon: Boolean) {
            val manager = context.applicationContext.packageManager
            if (isNewIcon) {
                manager.setComponentEnabledSetting(
                    ComponentName(context, DEFAULT_ICON),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
                manager.setComponentEnabledSetting(
                    ComponentName(context, NEW_ICON),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
            } else {
                manager.setComponentEnabledSetting(
                    ComponentName(context, DEFAULT_ICON),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
                manager.setComponentEnabledSetting(
                    ComponentName(context, NEW_ICON),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
            }

        }
    }

    /**
     * Recomputes the window instead of relying on which edge scheduled the run, so an early or
     * late run still sets the icon for the current time. It reports success even when a parsed
     * date is null and nothing changes.
     */
    override fun doWork(): Result {
        val start = DatesHelper.DateFormatters.fullDateFormatter.parse(START_DATE)?.time
        val end = DatesHelper.DateFormatters.fullDateFormatter.parse(END_DATE)?.time

        safeLet(start, end) { start, end ->
            val currentTime = Date().time
            if (currentTime in start..<end) {
                changeAppIconDynamically(applicationContext, true)
            } else {
                changeAppIconDynamically(applicationContext, false)
            }
        }

        //Indicate whether the work finished successfully with the Result
        return Result.success()
    }

}

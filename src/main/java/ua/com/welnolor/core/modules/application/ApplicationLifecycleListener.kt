/*
 * Reacts to lifecycle events: it starts accelerometer gathering on create, and on stop it closes
 * the web socket, clears the accelerometer and rechecks the stop timer. On start it updates the
 * communications count. isInTray, set on stop and cleared on the next start, tells a return from
 * the background apart from a first start. Only on such a return does it re-init the
 * accelerometer, update the activity and check the balance.
 */
package ua.com.welnolor.core.modules.application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.example.data.socket.WebSocketManager
import ua.com.welnolor.BaseActivity
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.MainViewModel
import ua.com.welnolor.utils.securityData.DataGatherUtil

class ApplicationLifecycleListener : LifecycleEventObserver {
    var isInTray: Boolean = false
        private set
    var isAppStarted: Boolean = false
        private set

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onAppCreated()
            Lifecycle.Event.ON_START -> onMoveToForeground()
            Lifecycle.Event.ON_STOP -> onMoveToBackground()
            else -> Unit
        }
    }

    private fun onAppCreated() {
        DataGatherUtil.accelerometer.init()
    }

    private fun onMoveToForeground() {
        // Set on every start and never set back to false in this class.
        isAppStarted = true
        (CoreManager.activity as? BaseActivity)?.updateCommunicationsCount()
        if (isInTray) {
            DataGatherUtil.accelerometer.init()
            (CoreManager.activity as? BaseActivity)?.updateInfo()
            isInTray = false
            ApplicationA24.getInstance().checkBalance()
        }
    }

    private fun onMoveToBackground() {
        WebSocketManager.close()
        DataGatherUtil.accelerometer.clear()
        MainViewModel.recheckStopTimer()
        isInTray = true
    }
}

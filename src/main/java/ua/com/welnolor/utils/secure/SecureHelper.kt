/*
 * Stores a secure setting in shared preferences and adds or clears FLAG_SECURE on activities and
 * dialogs only while that setting is stored as false. Each of these steps checks
 * needToSetFlagSecure, which reads the preference on every call, so a changed value applies to
 * later calls. getWrappedSystemService wraps the window manager in SecureWindowManagerWrapper
 * under the same condition, unless a Dialog class is on the current call stack.
 */
package ua.com.welnolor.utils.secure

import android.app.Activity
import android.app.Dialog
import android.view.WindowManager
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.utils.common.KoinProvider

class SecureHelper {
    companion object {

        private val sharedPreferencesProvider = KoinProvider.getSharedPreferencesProvider(ApplicationA24())

        fun setSecure(secure: Boolean?) {
            // A null argument writes false only when nothing is stored yet; an existing value is
            // kept.
            if (secure == null) {
                if (getSecure() == null) {
                    sharedPreferencesProvider.putSecure(false)
                }
            } else {
                sharedPreferencesProvider.putSecure(secure)
            }
        }

        fun removeSecure() {
            sharedPreferencesProvider.removeSecure()
        }

        fun Dialog?.addSecure(): Dialog? {
            return takeIf { needToSetFlagSecure() }?.apply {
                window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }

        fun Activity?.addSecure(): Activity? {
            return takeIf { needToSetFlagSecure() }?.apply {
                window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }

        fun Activity?.clearSecure(): Activity? {
            return takeIf { needToSetFlagSecure() }?.apply {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }

        fun getWrappedSystemService(service: Any?, name: String?): Any? {
            return if ("window" == name && needToSetFlagSecure()) {
                // Window managers requested from dialog code are returned unwrapped
                for (element in Thread.currentThread().stackTrace) {
                    try {
                        if (Dialog::class.java.isAssignableFrom(Class.forName(element.className))) {
                            return service
                        }
                    } catch (e: ClassNotFoundException) {
                    }
                }
                SecureWindowManagerWrapper(service as WindowManager)
            } else {
                service
            }
        }

        private fun getSecure(): Boolean? {
            return sharedPreferencesProvider.getSecure()
        }

        private fun needToSetFlagSecure(): Boolean {
            return getSecure() == false
        }
    }
}

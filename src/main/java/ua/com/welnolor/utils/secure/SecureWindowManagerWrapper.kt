/*
 * Delegates each WindowManager call to the wrapped manager, but adds FLAG_SECURE to the layout
 * params of every view it adds or updates, so those windows are treated as secure content by the
 * system.
 */
package ua.com.welnolor.utils.secure

import android.graphics.Region
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

class SecureWindowManagerWrapper(private val wm: WindowManager) : WindowManager {

    override fun getDefaultDisplay(): Display {
        return wm.defaultDisplay
    }

    override fun removeViewImmediate(view: View?) {
        wm.removeViewImmediate(view)
    }

    override fun requestAppKeyboardShortcuts(
        receiver: WindowManager.KeyboardShortcutsReceiver?,
        deviceId: Int
    ) {
        wm.requestAppKeyboardShortcuts(receiver, deviceId)
    }

    override fun getCurrentImeTouchRegion(): Region? {
        return wm.currentImeTouchRegion
    }

    override fun addView(view: View?, params: ViewGroup.LayoutParams) {
        wm.addView(view, makeSecure(params))
    }

    override fun updateViewLayout(view: View?, params: ViewGroup.LayoutParams) {
        wm.updateViewLayout(view, makeSecure(params))
    }

    override fun removeView(view: View?) {
        wm.removeView(view)
    }

    /**
     * Params that are not WindowManager.LayoutParams pass through unchanged; the flag is OR-ed
     * into the caller's own object, so the caller's params change too.
     */
    private fun makeSecure(params: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        (params as? WindowManager.LayoutParams)?.run {
            this.flags = this.flags or WindowManager.LayoutParams.FLAG_SECURE
        }
        return params
    }
}

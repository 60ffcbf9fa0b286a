/*
 * A progress dialog the user cannot dismiss; cancel passes straight to the base class.
 */
package ua.com.welnolor.apcore.dialogs.progress

import androidx.fragment.app.FragmentActivity

class ProgressBarDialog : ProgressBarDialogBase() {
    companion object {
        fun cancel(activity: FragmentActivity) = ProgressBarDialogBase.cancel(activity)
    }

    override fun setCancelable() {
        isCancelable = false
    }
}

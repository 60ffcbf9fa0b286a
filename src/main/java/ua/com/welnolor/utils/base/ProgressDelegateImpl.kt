/*
 * Shows progress through the injected ProgressBarDialog, but hides it through the static
 * ProgressBarDialogBase.cancel keyed on the activity, not through that instance.
 */
package ua.com.welnolor.utils.base

import androidx.fragment.app.FragmentActivity
import ua.com.welnolor.apcore.dialogs.progress.ProgressBarDialog
import ua.com.welnolor.apcore.dialogs.progress.ProgressBarDialogBase

class ProgressDelegateImpl(private val progressBarDialog: ProgressBarDialog): ProgressDelegate {

    override fun startProgress(activity: FragmentActivity) {
        progressBarDialog.show(activity)
    }

    override fun endProgress(activity: FragmentActivity) {
        ProgressBarDialogBase.cancel(activity)
    }
}

/*
 * Models the demo script that the demo screens run, as a parcelable sealed type. Each subtype
 * fixes the string resource shown by showInfo, and CardOrder also carries a recheck interval, so
 * the model can travel in an intent extra.
 */
package ua.com.welnolor.core.modules.demo

import android.app.Activity
import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog

/**
 * Static demo scripts.
 *
 * @param actionInfo Message for [showInfo].
 */
sealed class DemoFlowModel private constructor(
    @StringRes private val actionInfo: Int,
) : Parcelable {
    fun showInfo(activity: Activity?) {
        // With a null activity no dialog appears, because the string resource cannot be resolved
        // without a context.
        if (activity == null) return
        InAppFragmentDialog.showInfo(activity.getString(actionInfo), activity)
    }

    /**
     * @param recheckEachMs Recheck interval in milliseconds.
     */
    @Parcelize
    class CardOrder(val recheckEachMs: Long) : DemoFlowModel(R.string.co_wait_activation)

    @Parcelize
    class Google : DemoFlowModel(R.string.co_wait_activation)
}

/*
 * Contract for showing and hiding a progress indicator over an activity.
 */
package ua.com.welnolor.utils.base

import androidx.fragment.app.FragmentActivity

interface ProgressDelegate {
    fun startProgress(activity: FragmentActivity)
    fun endProgress(activity: FragmentActivity)
}

/*
 * Carries out each safe limit navigation step by packing its input into a Bundle and asking
 * CoreManager to show the matching fragment. All three methods pass the same animation and flag
 * arguments, so they differ only in the target fragment and bundle contents. They use the activity
 * held by ButtonNavigator.
 */
package ua.com.welnolor.core.modules.main.insurance.safeLimit

import android.os.Bundle

import androidx.core.os.bundleOf

import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.profile.model.ChannelsData

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.insurance.miniCasko.BaseKaskoInProgressFragment
import ua.com.welnolor.core.modules.main.insurance.miniCasko.model.CarInsuranceMiniKaskoObject
import ua.com.welnolor.core.modules.main.insurance.osago.success.PaymentSuccessFragment
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment

class SafeLimitNavigatorImpl : SafeLimitNavigator() {

    override fun goToSuccessFragment(title: String) {
        val bundle = Bundle().apply {
            // The success screen reads the title under "TITLE", and IS_INSURANCE set to true marks
            // this as an insurance flow.
            putString("TITLE", title)
            putBoolean("IS_INSURANCE", true)
        }
        // If the activity reference returns null, the bundle is built but no fragment is shown.
        activity.get()?.let {
            CoreManager.showFragment(
                it, PaymentSuccessFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false
            )
        }
    }

    override fun goToInProgress(inProgress: BaseCaskoInProgressModel) {
        // Sets shared state in CarInsuranceMiniKaskoObject before the in-progress fragment opens,
        // so it holds "check_skl" when that screen starts.
        CarInsuranceMiniKaskoObject.actionCheck = "check_skl"
        // Unlike the other two methods, this starts from initBundle() and then adds the
        // in-progress model under "IN_PROGRESS_INSURANCE".
        val bundle = initBundle().apply {
            putParcelable("IN_PROGRESS_INSURANCE", inProgress)
        }
        activity.get()?.let {
            CoreManager.showFragment(
                it, BaseKaskoInProgressFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false
            )
        }
    }

    override fun goToSupport(channelsData: ChannelsData) {
        // Passes the channels to ChooseSupportFragment under "CHANNELS_DATA".
        val bundle = bundleOf(
            "CHANNELS_DATA" to channelsData
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it, ChooseSupportFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false
            )
        }
    }
}

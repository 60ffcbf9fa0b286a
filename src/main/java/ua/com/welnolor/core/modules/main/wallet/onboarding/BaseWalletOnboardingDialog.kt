/*
 * Base class for full-screen wallet onboarding dialogs anchored to the bottom. ScreenContent reads
 * the OnboardingData from the arguments under DATA and stores it in onboardingData. Subclasses
 * must call super.ScreenContent before they touch that field. onStart removes the dim behind the
 * dialog and tints the activity status bar. onStop sets the status bar back to transparent.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding

import android.os.Build
import android.view.Gravity
import android.view.ViewGroup

import androidx.compose.runtime.Composable

import org.koin.android.ext.android.getKoinScope

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseComposeDialog
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

abstract class BaseWalletOnboardingDialog : BaseComposeDialog() {

    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT

    companion object {
        const val DATA = "data"
    }

    protected lateinit var onboardingData: OnboardingData

    /**
     * Resolved from the Koin scope when the dialog instance is created, not when it is shown.
     */
    protected val abAnalytics: ABAnalytics = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // The dialog can't be closed by back press or an outside tap, so only the subclass buttons
        // close it.
        dialog?.setCancelable(false)
        val arguments = requireArguments()
        // A read that throws, a missing entry, or a value of the wrong type all give null.
        // requireNotNull then throws IllegalArgumentException instead of leaving onboardingData
        // unset.
        val data: OnboardingData? = try {
            // The typed getParcelable overload is only available from API 33
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(DATA, OnboardingData::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable(DATA) as? OnboardingData
            }
        } catch (e: Exception) {
            null
        }
        onboardingData = requireNotNull(data)
    }

    override fun onStart() {
        super.onStart()
        removeDialogBlackBg()
        activity?.let { it.window?.statusBarColor = it.resolveColorFromAttr(R.attr.color_total_tone) }
    }

    override fun onStop() {
        super.onStop()
        activity?.let { it.window.statusBarColor = it.resolveColorFromAttr(R.attr.colorTransparent) }
    }

    private fun removeDialogBlackBg() {
        val window = dialog?.window
        val windowParams = window?.attributes
        // A dim amount of zero makes the area behind the dialog see-through, so the spotlighted
        // screen stays visible.
        windowParams?.apply { dimAmount = 0.0f }
        window?.attributes = windowParams
    }
}

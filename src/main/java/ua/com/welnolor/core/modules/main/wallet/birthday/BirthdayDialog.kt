/*
 * Shows a full-screen, centered Compose dialog that renders BirthdayScreen with analytics taken
 * from Koin. The static show builds the dialog, attaches the accept and decline callbacks, and
 * shows it. The screen's clicks go to those callbacks, and then the dialog dismisses itself. About
 * LONG_DEBOUNCE after the view is created, it stores true under NED_TO_SHOW_BIRTHDAY_BUTTON
 * through the activity.
 */
package ua.com.welnolor.core.modules.main.wallet.birthday

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager

import com.example.core.api.Consts

import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.base.dialog.BaseComposeDialog
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.utils.setShared
import ua.com.welnolor.utils.common.KoinProvider

class BirthdayDialog : BaseComposeDialog() {

    override val gravity: Int = Gravity.CENTER
    override val dialogWidth: Int = WindowManager.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = WindowManager.LayoutParams.MATCH_PARENT

    /**
     * Assigned only in show; an instance made any other way leaves both null, so clicks just
     * dismiss.
     */
    private var acceptCallback: ((String) -> Unit)? = null
    private var declineCCallback: (() -> Unit)? = null

    private val abAnalytics: ABAnalytics = KoinProvider.getAnalytics(ApplicationA24.instance)

    companion object {

        const val NED_TO_SHOW_BIRTHDAY_DIALOG = "NED_TO_SHOW_BIRTHDAY_DIALOG"
        const val NED_TO_SHOW_BIRTHDAY_BUTTON = "NED_TO_SHOW_BIRTHDAY_BUTTON"

        const val DONATE_AMOUNT = "1000"

        fun show(
            fragmentManager: FragmentManager,
            acceptCallback: (String) -> Unit,
            declineCCallback: () -> Unit
        ) {

            val dialog = BirthdayDialog()
            dialog.declineCCallback = declineCCallback
            dialog.acceptCallback = acceptCallback
            // The class's simple name serves as the fragment tag.
            dialog.show(fragmentManager, BirthdayDialog::class.java.simpleName)
        }
    }

    @Composable
    override fun ScreenContent() {
        BirthdayScreen(
            abAnalytics = abAnalytics,
            onAcceptClick = ::onAcceptClick,
            onDeclineClick = ::onDeclineClick
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The write runs LONG_DEBOUNCE after the view exists; activity?.let skips it when the
        // fragment has no activity by then.
        Looper.getMainLooper()?.also {
            Handler(it).postDelayed({
                activity?.let { activity ->
                    activity.setShared(
                        NED_TO_SHOW_BIRTHDAY_BUTTON,
                        true
                    )
                }
            }, Consts.LONG_DEBOUNCE)
        }
    }

    /**
     * The callback gets the amount before the dialog dismisses.
     */
    private fun onAcceptClick(amount: String) {
        acceptCallback?.invoke(amount)
        dismiss()
    }

    /**
     * Decline does the same, but passes no value.
     */
    private fun onDeclineClick() {
        declineCCallback?.invoke()
        dismiss()
    }
}

/*
 * Shows a screen with two actions: the first records an Install event and opens the market through
 * the navigator, and the second records a Skip event and navigates back. While the view exists, it
 * tints the status bar on Android versions below 15. When the view is destroyed, it restores a
 * colour chosen from the saved day/night mode.
 */
package ua.com.welnolor.core.modules.authorization.installer

import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.utils.analytics.models.CheckInstallerAnalytics
import ua.com.welnolor.databinding.FragmentCheckInstallerBinding
import ua.com.welnolor.utils.stub.StubViewModel

class CheckInstallerFragment :
    BaseViewBindingFragment<FragmentCheckInstallerBinding>() {

    override val layoutRes: Int = R.layout.fragment_check_installer

    override val rvButtonsRes: Int? = R.id.rvButtons

    override val viewModel: StubViewModel by viewModel()

    /**
     * Resolved from the Koin scope when the fragment is constructed, so a CheckInstallerNavigator
     * binding must already exist in that scope.
     */
    override val navigator: CheckInstallerNavigator = getKoinScope().get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor()
    }

    override fun initViews() {
        super.initViews()
        // Applied again here as well as in onCreate, so the tint is set each time the views are
        // initialised.
        setStatusBarColor()

        with(binding) {
            tvAction.setOnClickListener {
                sendEvent(CheckInstallerAnalytics.EventType.Install)
                navigator.goToMarket()
            }

            tvSecondAction.setOnClickListener {
                sendEvent(CheckInstallerAnalytics.EventType.Skip)
                navigator.back()
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the activity is still reachable, undoing the tint
        // set in onCreate and initViews.
        setDefaultStatusBarColor()
        super.onDestroyView()
    }

    private fun sendEvent(event: CheckInstallerAnalytics.EventType) {
        // Nothing is sent over the network here; the value from invoke() is stored through
        // sharedPrefsProvider.
        sharedPrefsProvider.putCheckInstallerEvent(event.invoke())
    }

    private fun setStatusBarColor() {
        activity?.run {
            //Default Android 15+
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                window?.statusBarColor = ContextCompat.getColor(this, R.color.color_on_background_variant15)
            }
        }
    }

    private fun setDefaultStatusBarColor() {
        activity?.run {
            //Default Android 15+
            val color = when (sharedPrefsProvider.getDayNightMode()) {
                "dark_mode" -> R.color.color_base_variant29
                "system_mode" -> R.color.color_base_variant1
                "light_mode" -> R.color.dynamo_gray_bg
                else -> null
            }

            // Any stored mode other than the three known strings gives null, so the status bar
            // keeps the installer tint instead of being restored.
            if (color != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                window?.statusBarColor = ContextCompat.getColor(this, color)
            }
        }
    }

    override fun customOnBackPressed(): Boolean = true
}

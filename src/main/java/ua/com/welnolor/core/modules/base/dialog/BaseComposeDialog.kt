/*
 * Hosts Jetpack Compose content in a dialog: onCreateView returns a ComposeView that renders the
 * subclass's ScreenContent inside MdcTheme, so the current Material Components theme carries into
 * Compose.
 */
package ua.com.welnolor.core.modules.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.apcore.dialogs.BaseDialogFragment

abstract class BaseComposeDialog : BaseDialogFragment() {

    /**
     * No layout is inflated, because the view is built in code.
     */
    override val layoutId: Int = 0

    @Composable
    abstract fun ScreenContent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            MdcTheme {
                ScreenContent()
            }
        }
    }
}

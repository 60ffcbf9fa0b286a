/*
 * Shows Compose content in place of an inflated layout: subclasses supply ScreenContent, and
 * onCreateView wraps it in a ComposeView themed by MdcTheme.
 */
package ua.com.welnolor.core.modules.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.firebase.crashlytics.FirebaseCrashlytics

abstract class BaseComposeFragment : BaseKotlinFragment() {

    override val layoutRes: Int = 0

    @Composable
    abstract fun ScreenContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so a crash during base setup is tagged with this screen's
        // class name.
        FirebaseCrashlytics.getInstance().setCustomKey("NPE", javaClass.name)
        FirebaseCrashlytics.getInstance().log(javaClass.name)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = ComposeView(requireContext()).apply {
            // Keeps the composition until the fragment's view tree lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme{
                    ScreenContent()
                }
            }
        }
        return view
    }
}

/*
 * Base for confirmation screens drawn with Jetpack Compose instead of a view binding layout.
 * onCreateView returns a ComposeView that shows the subclass's ScreenContent inside MdcTheme.
 * Before normal creation, the class name is written to Crashlytics.
 */
package ua.com.welnolor.core.modules.base.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.firebase.crashlytics.FirebaseCrashlytics

abstract class BaseComposeConfirmFragment : BaseConfirmFragment<StubViewBinding>() {

    /**
     * Zero because the view comes from the ComposeView built in onCreateView.
     */
    @get:LayoutRes
    override val layoutRes: Int = 0
    @Composable
    abstract fun ScreenContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        FirebaseCrashlytics.getInstance().apply {
            setCustomKey("NPE", javaClass.name)
            log(javaClass.name)
        }
        // Crashlytics is tagged before super.onCreate, so a crash during base setup is reported
        // with this subclass's name.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    ScreenContent()
                }
            }
        }
    }
}

package ua.com.welnolor.core.modules.main.actualization.fragments.diia.timeout

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import com.example.domain.actualizationDocuments.model.ActualizationGetDiiaModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.actualization.ActualizationNavigator
import ua.com.welnolor.core.modules.main.actualization.fragments.diiaDocument.ActualizationSelectDiiaDocumentFragment
import ua.com.welnolor.core.modules.main.actualization.fragments.selectDocument.ActualizationSelectDocumentFragment
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.utils.stub.StubViewModel

internal class ActualizationDiiaTimeoutFragment : BaseComposeFragment() {

    override val viewModel: StubViewModel by viewModel<StubViewModel>()

    override val navigator: ActualizationNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        val arguments = requireArguments()
        var model: ActualizationGetDiiaModel? = null
        if (arguments != null) {
            try {
                // On API 33+ the typed lookup is used; older versions use the deprecated untyped
                // call with a safe cast, so a value of another type gives null.
                model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelable("DIIA_DEEP_LINK_MODEL", ActualizationGetDiiaModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable<Parcelable>("DIIA_DEEP_LINK_MODEL") as? ActualizationGetDiiaModel
                }
            } catch (e: Exception) {
                // Any failure while reading the argument leaves the model null, so the screen
                // falls back to showDocuments = false.
                model = null
            }
        }

        // Null when the model or its flag is missing; orFalse turns that into false.
        val showDocuments = model?.showDocuments.orFalse()

        Screen(
            showDocuments = showDocuments,
            onBack = ::backToSelectDocuments,
            onClose = {
                val nav = navigator as BaseNavigator
                val activity = nav.activity.get() as? FragmentActivity

                // Pop the back stack until the Diia document selection screen is on top
                if (activity != null) {
                    var stackSize = activity.supportFragmentManager.backStackEntryCount
                    // Stops with one entry left, so the first entry is never popped. stackSize is
                    // counted down locally after each back(), and the entry at stackSize - 1 is
                    // the one checked. Example: with 4 entries and the target at index 1, it pops
                    // at 3 and 2, then stops.
                    while (stackSize != 1 && activity.supportFragmentManager.backStackEntryCount > 0) {
                        val entry =
                            activity.supportFragmentManager.getBackStackEntryAt(stackSize - 1)
                        // The matching entry is kept on top, not popped.
                        if (entry.name == ActualizationSelectDiiaDocumentFragment::class.java.name) break
                        navigator.back()
                        stackSize--
                    }
                }
            }
        )
    }

    /**
     * Returning true marks the press as handled.
     */
    override fun customOnBackPressed(): Boolean {
        backToSelectDocuments()
        return true
    }

    fun backToSelectDocuments() {
        val nav = navigator as BaseNavigator
        val activity = nav.activity.get() as? FragmentActivity

        // Pop the back stack until the document selection screen is on top
        if (activity != null) {
            var stackSize = activity.supportFragmentManager.backStackEntryCount
            while (stackSize != 1) {
                if (activity.supportFragmentManager.backStackEntryCount <= 0) break
                val entry = activity.supportFragmentManager.getBackStackEntryAt(stackSize - 1)
                if (entry.name == ActualizationSelectDocumentFragment::class.java.name) break
                navigator.back()
                stackSize--
            }
        }
    }
}

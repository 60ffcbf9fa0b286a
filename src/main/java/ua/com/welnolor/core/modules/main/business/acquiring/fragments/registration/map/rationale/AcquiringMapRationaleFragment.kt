/*
 * Draws a Compose screen that explains the location permission request and leaves by itself once
 * that permission is granted. The screen reads the lifecycle as state, so a new event recomposes
 * it. On ON_RESUME, for example after returning from the app settings, it checks both location
 * permissions again. Accept opens the settings, and cancel goes back.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.map.rationale

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.apcore.permission.PermissionUtils
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.compose.extensions.observeAsState
import ua.com.welnolor.core.modules.main.business.acquiring.AcquiringNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class AcquiringMapRationaleFragment : BaseComposeFragment() {
    override val viewModel: StubViewModel by viewModel()
    override val navigator: AcquiringNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // Each lifecycle change updates this value and reruns ScreenContent, which is how the
        // permission check repeats on resume.
        val lifecycleEvent = LocalLifecycleOwner.current.lifecycle.observeAsState().value

        // Both fine and coarse location must be granted. With only coarse granted, the screen
        // stays.
        if (lifecycleEvent == Lifecycle.Event.ON_RESUME &&
            PermissionUtils.hasPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            navigator.back()
        }

        // The description is still composed in the same pass that calls back.
        AcquiringMapRationaleDescription(
            acceptClick = { PermissionUtils.showPermissionSetings(requireActivity()) },
            cancelClick = { navigator.back() }
        )
    }
}

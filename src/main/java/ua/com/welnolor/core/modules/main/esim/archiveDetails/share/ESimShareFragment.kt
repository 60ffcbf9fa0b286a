/*
 * Hosts the eSIM share screen. Koin supplies the ViewModel and the navigator. The screen and the
 * QR bottom sheet are drawn from the ViewModel's two state holders, and its back and help events
 * are forwarded to the navigator.
 */
package ua.com.welnolor.core.modules.main.esim.archiveDetails.share

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.core.modules.main.esim.archiveDetails.share.dialog.ESimShareQrBottomSheet
import ua.com.welnolor.utils.extensions.bindDataTo

class ESimShareFragment : BaseComposeFragment() {

    /**
     * The ViewModel receives an empty bundle as its Koin parameter.
     */
    override val viewModel: ESimShareViewModel by viewModel(parameters = {
        parametersOf(bundleOf())
    })

    override val navigator: ESimNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        val state = viewModel.state
        val bottomSheetState = viewModel.bottomSheetState
        ShareESimScreen(state.value)
        ESimShareQrBottomSheet(state = bottomSheetState.value)
    }

    override fun subscribeViewModel() {
        // The base subscriptions are bound before this fragment adds its own.
        super.subscribeViewModel()
        bindDataTo(viewModel.backClick) {
            navigator.back()
        }
        // The value carried by the help event is passed unchanged to goToSupport.
        bindDataTo(viewModel.helpClick) { navigator.goToSupport(it) }
    }

    companion object {
        /**
         * This is the key name for an archive item in argument bundles.
         */
        const val ARCHIVE_ITEM = "ARCHIVE_ITEM"
    }
}

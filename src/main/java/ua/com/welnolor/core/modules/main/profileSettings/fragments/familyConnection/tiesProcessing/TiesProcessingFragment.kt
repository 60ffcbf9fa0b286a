/*
 * Shows a Compose screen whose single button ends the process through the injected navigator. The
 * view model is only a stub, and back presses are reported as already handled.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.tiesProcessing

import androidx.compose.runtime.Composable

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument.FamilyChoiceOfDocumentNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class TiesProcessingFragment: BaseComposeFragment() {
    override val viewModel: StubViewModel by viewModel()

    /**
     * Resolved from Koin as soon as the fragment is constructed, unlike the view model above,
     * which the delegate creates lazily.
     */
    override val navigator: FamilyChoiceOfDocumentNavigator = get()

    @Composable
    override fun ScreenContent() {
        Content(
            buttonClick = {
                navigator.closeProcess()
            }
        )
    }

    override fun customOnBackPressed(): Boolean = true // блокируем кнопку Back на коре

}

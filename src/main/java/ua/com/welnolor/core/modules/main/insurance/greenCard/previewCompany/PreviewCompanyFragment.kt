/*
 * Shows the green card company preview screen by reading two parcelable models from the fragment
 * arguments and passing them, with the navigator, into PreviewCompanyScreen. Each getter uses the
 * typed getParcelable on API 33 and later and an untyped read with a cast below it. A missing
 * bundle, a missing key or any thrown exception becomes null. Both getters run again on every
 * recomposition of ScreenContent, because their results are not stored.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.previewCompany

import android.os.Build

import androidx.compose.runtime.Composable

import com.example.domain.insurance.model.PreviewProgramModel
import com.example.domain.insurance.model.ProgramModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.insurance.greenCard.navigation.GreenCardNavigation
import ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel.GreenCardViewModel

class PreviewCompanyFragment : BaseComposeFragment() {

    override val viewModel: GreenCardViewModel by viewModel()
    /**
     * Resolved from the Koin scope when the fragment is constructed, not lazily like the viewModel
     * delegate.
     */
    override val navigator: GreenCardNavigation = getKoinScope().get()

    private fun getProgram(): ProgramModel? {
        return try {
            arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("GREEN_CARD_PROGRAM", ProgramModel::class.java)
                } else {
                    // as? gives null instead of throwing when the stored object has another type.
                    bundle.getParcelable("GREEN_CARD_PROGRAM") as? ProgramModel
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun getPreviewProgramModel(): PreviewProgramModel? {
        return try {
            arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("GREEN_CARD_PREVIEW_PROGRAM", PreviewProgramModel::class.java)
                } else {
                    bundle.getParcelable("GREEN_CARD_PREVIEW_PROGRAM") as? PreviewProgramModel
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    @Composable
    override fun ScreenContent() {
        PreviewCompanyScreen(
            program = getProgram(),
            navigation = navigator,
            previewProgram = getPreviewProgramModel()
        )
    }
}

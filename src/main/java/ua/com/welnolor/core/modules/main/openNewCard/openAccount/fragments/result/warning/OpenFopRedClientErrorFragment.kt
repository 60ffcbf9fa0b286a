package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning

import android.os.Build
import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.example.domain.business.fop.model.OpenFopButton
import com.example.domain.business.fop.model.OpenFopTextBlock
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountNavigator
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountViewModel
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning.model.RedClientButtonAction
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning.model.responseBtnsToUiBtns
import ua.com.welnolor.utils.extensions.bindDataTo

class OpenFopRedClientErrorFragment : BaseComposeFragment() {
    override val viewModel: OpenAccountViewModel by viewModel {
        // requireArguments throws when no arguments are set, even though ScreenContent copes with
        // null arguments.
        parametersOf(requireArguments())
    }

    override val navigator: OpenAccountNavigator = getKoinScope().get<OpenAccountNavigator>()

    @Composable
    override fun ScreenContent() {
        val args = this.arguments
        val buttons = args?.let { bnd ->
            try {
                // API 33 added a class-checked getParcelableArrayList. Older versions only have
                // the deprecated untyped overload, whose element type is not checked.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bnd.getParcelableArrayList(BUTTONS, OpenFopButton::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bnd.getParcelableArrayList<OpenFopButton>(BUTTONS)
                }
            } catch (_: Exception) {
                // Any failure while reading the list is treated as absent, so the screen still
                // renders, just without buttons instead of crashing.
                null
            }
        } ?: emptyList()
        val btnData = buttons.responseBtnsToUiBtns(requireContext())
        val title = arguments?.getString(TITLE).orEmpty()

        val textBlocks = args?.let { bnd ->
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bnd.getParcelableArrayList(TEXT_BLOCKS, OpenFopTextBlock::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bnd.getParcelableArrayList<OpenFopTextBlock>(TEXT_BLOCKS)
                }
            } catch (_: Exception) {
                null
            }
        } ?: emptyList()

        val onButtonClick: (RedClientButtonAction) -> Unit = { action ->
            viewModel.redClientBtnClick(action)
        }
        // Closing finishes the whole host activity, not only this fragment.
        val onClose: () -> Unit = {
            activity?.finish()
        }

        OpenFopRedClientErrorDescription(
            title = title,
            textBlocks = textBlocks,
            buttons = btnData,
            onButtonClick = onButtonClick,
            onClose = onClose,
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Each channels value is passed to goToSupport. The actualization event's value is
        // ignored.
        bindDataTo(viewModel.channelsLD, navigator::goToSupport)
        bindDataTo(viewModel.goToActualizationLiveData) {
            navigator.goToActualization()
        }
    }

    companion object {
        /**
         * These keys must match the ones used to build this fragment's arguments.
         */
        const val BUTTONS = "buttons"
        const val TEXT_BLOCKS = "text_blocks"
        const val TITLE = "title"
    }
}

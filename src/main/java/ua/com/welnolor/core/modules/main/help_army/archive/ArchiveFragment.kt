/*
 * Shows an archived fundraising item that arrives through the fragment arguments under FUNDS_MODEL
 * and hands it to ArchiveContent along with three callbacks. The back callback goes to the
 * navigator, and the learn callback opens a link through the activity. The personal-fund callback
 * asks the view model to prepare data. subscribeViewModel watches that data and opens the
 * fundraiser screen when it arrives, so the navigation only happens after the view model publishes
 * a result.
 */
package ua.com.welnolor.core.modules.main.help_army.archive

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.example.domain.help_army.model.ArchiveFundsModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.help_army.navigator.HelpArmyNavigator
import ua.com.welnolor.core.modules.main.help_army.view_model.HelpArmyViewModel
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.openLink

class ArchiveFragment : BaseComposeFragment() {
    override val viewModel: HelpArmyViewModel by viewModel()
    override val navigator: HelpArmyNavigator = get()

    @Suppress("DEPRECATION")
    @Composable
    override fun ScreenContent() {
        // API 33 and later use the typed getParcelable, and older versions cast the untyped
        // result. Any exception while reading gives null.
        val model = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    FUNDS_MODEL,
                    ArchiveFundsModel::class.java
                )
            } else {
                arguments?.getParcelable<Parcelable>(FUNDS_MODEL) as? ArchiveFundsModel
            }
        } catch (e: Exception) {
            null
        }

        // With no arguments, a missing model or a failed read, the model is null and the screen
        // draws nothing.
        model?.let {
            // Keying remember on the fragment keeps the same lambda across recompositions.
            val onLearnClicked: (String) -> Unit = remember(this) {
                {
                    requireActivity().openLink(it)
                }
            }
            val onArrowBackClicked = remember(navigator) { navigator::back }
            val onPersonalFundClicked = remember(this) {
                {
                    viewModel.preparePersonalFund()
                }
            }

            ArchiveContent(
                it,
                onLearnClicked,
                onArrowBackClicked,
                onPersonalFundClicked
            )
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Null emissions are ignored, and only a non-null value triggers navigation.
        bindDataTo(viewModel.personalFundData) { it?.let { data -> navigator.goToOpenFundraiser(data) } }
    }

    companion object {
        /**
         * This key must match the one the caller used when putting the model into the arguments.
         */
        val FUNDS_MODEL = "funds_model"
    }
}

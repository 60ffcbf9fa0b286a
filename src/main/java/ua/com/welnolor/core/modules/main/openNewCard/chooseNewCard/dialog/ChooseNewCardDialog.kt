/*
 * Shows a Compose bottom sheet for choosing a new card or account, built from a card or account
 * model passed in the fragment's arguments Bundle. newInstance stores the model in the arguments
 * and keeps the callback on the fragment. Koin builds the view model from those arguments, and the
 * sheet renders its state. A selection dismisses the fragment and forwards the event to the
 * callback, while a plain dismiss only closes it.
 */
package ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.example.domain.virtualCard.models.AvailableAccountModel
import com.example.domain.virtualCard.models.AvailableCardModel
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChooseNewCardDialog : BottomSheetDialogFragment() {

    /**
     * Set only by newInstance and not stored in the arguments; the null-safe call below skips
     * forwarding when it is absent.
     */
    private var eventHandler: ((ChooseNewCardDialogEvent) -> Unit)? = null

    private val viewModel: ChooseNewCardDialogViewModel by viewModel {
        // requireArguments throws if no Bundle was set, so a dialog built without newInstance
        // fails on first view model access.
        parametersOf(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MdcTheme {
                    // Passing true skips the partially expanded state, so the sheet opens fully
                    // expanded.
                    val modalBottomSheetState = rememberModalBottomSheetState(true)
                    val coroutineScope = rememberCoroutineScope()
                    // Recomposes whenever the view model emits a new model.
                    val state by viewModel.state.collectAsState()

                    DialogContent(
                        sheetState = modalBottomSheetState,
                        model = state,
                        eventHandle = {
                            coroutineScope.launch { this@ChooseNewCardDialog.closeDialog() }
                            eventHandler?.invoke(it)
                        },
                        dismiss = {
                            coroutineScope.launch { this@ChooseNewCardDialog.closeDialog() }
                        }
                    )
                }
            }
        }
    }

    internal fun closeDialog() {
        dismiss()
    }

    companion object {
        fun newInstance(
            model: AvailableCardModel,
            eventHandler: (ChooseNewCardDialogEvent) -> Unit
        ): ChooseNewCardDialog {
            // Each overload stores its model under its own Bundle key.
            return ChooseNewCardDialog().also { dialog ->
                dialog.arguments = bundleOf(
                    "AvailableCardModel" to model
                )
                dialog.eventHandler = eventHandler
            }
        }

        fun newInstance(
            model: AvailableAccountModel,
            eventHandler: (ChooseNewCardDialogEvent) -> Unit
        ): ChooseNewCardDialog {
            return ChooseNewCardDialog().also { dialog ->
                dialog.arguments = bundleOf(
                    "AvailableAccountModel" to model
                )
                dialog.eventHandler = eventHandler
            }
        }
    }
}

package ua.com.welnolor.core.modules.main.business.statements.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.example.domain.business.statements.AccountDetailsButton
import com.example.domain.business.statements.AccountRequisitesKey
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.compose.theme.ColorTokens

class AccountRequisitesButtonsDialog(
    private val buttons: List<AccountDetailsButton>,
    private val onClick: (AccountRequisitesKey) -> Unit
) : BottomSheetDialogFragment() {

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Skipping the partially expanded state makes the sheet open fully and hide in one
                // step, with no half-height stop.
                val dialogSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                val scope = rememberCoroutineScope()

                // A swipe or scrim tap closes the hosting fragment as well, and no key is reported
                // on that path.
                ModalBottomSheet(
                    onDismissRequest = { dismiss() },
                    modifier = Modifier.padding(top = 17.dp),
                    sheetState = dialogSheetState,
                    shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
                    containerColor = ColorTokens.Total.system(),
                    dragHandle = {}
                ) {
                    BottomSheetContent(buttons = buttons) { key ->
                        // Hide the sheet first, then dismiss and report the chosen key
                        scope.launch {
                            dialogSheetState.hide()
                        }.invokeOnCompletion {
                            // invokeOnCompletion also runs when the hide is cancelled. Checking
                            // isVisible means the fragment is dismissed and the key reported only
                            // after the sheet has actually left the screen.
                            if (!dialogSheetState.isVisible) {
                                dismiss()
                                // The callback runs after dismiss(), so the caller acts while this
                                // dialog is already closing.
                                onClick(key)
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Shows account-requisites buttons in a Material 3 modal bottom sheet hosted inside a
 * BottomSheetDialogFragment, and reports the key of the tapped button to the caller. The fragment
 * holds the button list and callback and builds a ComposeView in onCreateView. Its
 * ModalBottomSheet renders BottomSheetContent, which draws one card row per button. A tap first
 * animates the sheet closed, then dismisses the fragment, and only then passes the key to the
 * callback.
 */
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
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody

/**
 * Both arguments live only in fields, not in the fragment's arguments bundle. Because every
 * parameter has a default, a framework-created instance gets an empty list and a no-op callback.
 */
class AccountRequisitesButtonsDialog(
    private val buttons: List<AccountDetailsButton> = emptyList(),
    private val onClick: (AccountRequisitesKey) -> Unit = {}
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The buttons and callback are not kept across recreation, so a recreated sheet closes
        // instead of showing no buttons.
        if (savedInstanceState != null) dismiss()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // skipPartiallyExpanded = true makes the sheet open fully expanded, with no
                // half-open stop in between.
                val dialogSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                // The scope is tied to this composition and runs the suspending hide() from the
                // non-suspending click handler.
                val scope = rememberCoroutineScope()

                // A swipe down or an outside tap goes through onDismissRequest, which dismisses
                // the fragment without calling onClick. The empty dragHandle removes the default
                // handle.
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
                            // invokeOnCompletion also runs when the hide coroutine is cancelled.
                            // This visibility check means the fragment is dismissed and the key
                            // reported only when the sheet has actually finished hiding.
                            if (!dialogSheetState.isVisible) {
                                dismiss()
                                // This call comes after dismiss(), so the callback runs once
                                // dismissal of the fragment has been requested.
                                onClick(key)
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun BottomSheetContent(buttons: List<AccountDetailsButton>, onClick: (AccountRequisitesKey) -> Unit) {
	Column(
		modifier = Modifier.padding(bottom = 10.dp),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// Buttons are drawn in list order; the index field plays no part here. An empty list gives
		// a column with only its bottom padding.
		buttons.forEach { button ->
			Button(
				modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
				button = button,
				onClick = { onClick(button.key) }
			)
		}
	}
}

/**
 * Each card shows the key's icon, then the name taking all remaining width through weight(1f),
 * then a trailing arrow. Each child is centred vertically even though the Row's own alignment is
 * Top.
 */
@Composable
private fun Button(modifier: Modifier = Modifier, button: AccountDetailsButton, onClick: () -> Unit) {
	Card(
		onClick = onClick,
		modifier = modifier,
		shape = RoundedCornerShape(16.dp),
		colors = CardDefaults.cardColors(containerColor = ColorTokens.Total.system()),
		border = BorderStroke(1.dp, ColorTokens.Border.default())
	) {
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(16.dp),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top
		) {
			// The icon drawable comes from the key's getPaymentImage(). A null contentDescription
			// means accessibility services skip the image and read only the name text.
			Image(
				painter = painterResource(id = button.key.getPaymentImage()),
				contentDescription = null,
				modifier = Modifier
					.size(26.dp)
					.align(Alignment.CenterVertically)
			)

			Text(
				text = button.name,
				modifier = Modifier
					.weight(1f)
					.padding(horizontal = 16.dp)
					.align(Alignment.CenterVertically),
				style = TextBody.regular()
			)

			Image(
				painter = painterResource(id = R.drawable.ic_new_arrow_to),
				contentDescription = null,
				modifier = Modifier
					.align(Alignment.CenterVertically)
			)
		}
	}
}


/**
 * Previews only the content with two sample buttons, without the sheet or fragment, so no
 * dismissal logic runs.
 */
@Preview
@Composable
private fun Preview() {
	val list = listOf(
		AccountDetailsButton(
			index = 0,
			key = AccountRequisitesKey.SWIFT,
			name = "SWIFT ФОП",
		),
		AccountDetailsButton(
			index = 1,
			key = AccountRequisitesKey.SEPA_FOP,
			name = "SEPA ФОП",
		),
	)
	BottomSheetContent(buttons = list, onClick = {})
}

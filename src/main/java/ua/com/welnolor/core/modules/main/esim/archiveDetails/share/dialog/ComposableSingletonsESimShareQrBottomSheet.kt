/*
 * Holds three reusable composable lambdas, each built once by composableLambdaInstance under a
 * fixed numeric key. The first draws the default bottom-sheet drag handle. The second wraps a text
 * field in a padded, full-width box. The third keeps an email string in remembered state, passes
 * it to Content, and updates it through Content's callbacks.
 */
package ua.com.welnolor.core.modules.main.esim.archiveDetails.share.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import ua.com.welnolor.R

internal object ComposableSingletonsESimShareQrBottomSheet {

    // Default drag handle of the bottom sheet
    val lambda1701381709 = composableLambdaInstance(
        1701381709,
        false,
        @Composable {
            BottomSheetDefaults.DragHandle()
        })

    // Decoration box that pads the inner text field
    val lambda544706252 = composableLambdaInstance(
        -544706252,
        false,
        @Composable { innerTextField: @Composable () -> Unit ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = dimensionResource(id = R.dimen._12sdp),
                        horizontal = dimensionResource(id = R.dimen._14sdp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Called inside the Box, so the field sits at top start within 12sdp vertical and
                // 14sdp horizontal insets.
                innerTextField()
            }
        }
    )

    // Content driven by a locally remembered email state
    val lambda1731643912 = composableLambdaInstance(
        1731643912,
        false,
        @Composable {
            // remember keeps the email across recompositions, and it starts empty.
            val email = remember { mutableStateOf("") }

            // The two flags are always opposites: when empty, errorNumber is true and
            // showNumberError false; after typing "a" they flip. Send and cancel do nothing here,
            // and clear resets the email to empty.
            Content(
                email = email.value,
                errorNumber = email.value.isEmpty(),
                showNumberError = email.value.isNotEmpty(),
                emailChanged = { email.value = it },
                sendClick = {},
                cancelClick = {},
                clearClick = { email.value = "" },
            )
        },
    )
}

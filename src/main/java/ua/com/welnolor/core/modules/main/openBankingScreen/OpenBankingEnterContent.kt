/*
 * Draws a column with a confirm button and a reject button, each styled and labelled from the
 * OpenBanking model's buttons list: confirm uses the first entry and reject the last. Confirming
 * stores the model in the shared ObjectRef and then passes it to onConfirm, while rejecting only
 * calls onReject. Container colours come from parseColor on the entry's colour string. The
 * disabled and content colours come from the green and transparent ButtonViewConfigurator presets.
 */
package ua.com.welnolor.core.modules.main.openBankingScreen

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.example.domain.signing_screen.OpenBanking
import kotlin.jvm.internal.Ref
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

/**
 * openBankingFinal is shared with the caller and is written only by a confirm click, so it keeps
 * its earlier element until the user confirms.
 */
internal class OpenBankingEnterContent(
    private val openBankingModel: OpenBanking?,
    private val onReject: () -> Unit,
    private val openBankingFinal: Ref.ObjectRef<OpenBanking>,
    private val onConfirm: (OpenBanking?) -> Unit
) {
    /**
     * Because this is an operator, an instance is drawn by calling it like a composable function,
     * for example content().
     */
    @Composable
    operator fun invoke() {
        // A null model or null buttons gives null colours, and the theme's colorOnBackground is
        // used whenever parseColor returns null. An empty buttons list gives null colours and
        // empty labels. With one entry, both buttons share its colour and text.
        val openBankingModelConfirm = openBankingModel
            ?.buttons
            ?.firstOrNull()
            ?.buttonColor

        val openBankingModelCancel = openBankingModel
            ?.buttons
            ?.lastOrNull()
            ?.buttonColor

        // The click lambdas and the Text blocks below read these locals rather than the
        // properties.
        val onConfirmFn = onConfirm
        val openBankingFinalRef = openBankingFinal
        val onRejectFn = onReject
        val openBankingModelRef = openBankingModel

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only its disabled-state colour attribute is read for this button.
            val primaryTransferObject = ButtonViewConfigurator.GREEN_BUTTON
            // Each button has its own source, so a press is shown only on the pressed button.
            val interactionSource = remember {
                MutableInteractionSource()
            }
            val rejectInteractionSource = remember {
                MutableInteractionSource()
            }
            // The ref is set before onConfirm runs, so the callback and later readers of
            // openBankingFinal see the same model, which may be null.
            Button(
                onClick = {
                    openBankingFinalRef.element = openBankingModelRef
                    onConfirmFn(openBankingFinalRef.element)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                enabled = true,
                shape = RoundedCornerShape(
                    dimensionResource(id = R.dimen._20sdp)
                ),
                colors = ButtonDefaults.buttonColors(
                    containerColor = parseColor(
                        openBankingModelConfirm
                    ) ?: getColorAttribute(R.attr.colorOnBackground),
                    disabledContainerColor = getColorAttribute(primaryTransferObject.buttonBackgroundColorState.isDisabled),
                    contentColor = getColorAttribute(primaryTransferObject.buttonBackgroundColorState.isDisabled),
                    disabledContentColor = getColorAttribute(primaryTransferObject.buttonBackgroundColorState.isDisabled)
                ),
                elevation = null,
                interactionSource = interactionSource
            ) {
                // A null text on the first entry also yields an empty label.
                Text(text = openBankingModelRef?.buttons?.firstOrNull()?.text.orEmpty())
            }

            val secondaryTransferObject = ButtonViewConfigurator.TRANSPARENT_BUTTON
            // This value is stored in the shared preset on each composition, but the reject
            // button's Text reads the model directly instead of this state.
            secondaryTransferObject.buttonTextString.value = openBankingModel?.buttons?.lastOrNull()?.text.orEmpty()

            // Rejecting leaves openBankingFinal as it was.
            Button(
                onClick = onRejectFn,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                enabled = true,
                shape = RoundedCornerShape(
                    dimensionResource(id = R.dimen._20sdp)
                ),
                colors = ButtonDefaults.buttonColors(
                    containerColor = parseColor(
                        openBankingModelCancel
                    ) ?: getColorAttribute(R.attr.colorOnBackground),
                    disabledContainerColor = getColorAttribute(secondaryTransferObject.buttonBackgroundColorState.isDisabled),
                    contentColor = getColorAttribute(secondaryTransferObject.buttonBackgroundColorState.isDisabled),
                    disabledContentColor = getColorAttribute(secondaryTransferObject.buttonBackgroundColorState.isDisabled)
                ),
                elevation = null,
                interactionSource = rejectInteractionSource
            ) {
                // This is the same string that was stored in the preset's buttonTextString above.
                Text(text = openBankingModelRef?.buttons?.lastOrNull()?.text.orEmpty())
            }
        }
    }
}

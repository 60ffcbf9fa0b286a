/*
 * Holds reusable composable lambdas for the card-activation number-entry screen: two decoration
 * wrappers that pad an inner text field, two empty bodies, and a self-contained body that keeps
 * its own state and drives EnterNumberScreen. Each lambda is built once with
 * composableLambdaInstance and stored in an object field, so every caller gets the same instance.
 */
package ua.com.welnolor.core.modules.main.card_reissue.card_activation.enter_number

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import ua.com.welnolor.R

object `ComposableSingletons$ActivationCardEnterNumberFragmentKt` {
    /**
     * Full-width wrapper: an outer Box stretches to the available width with the padding, and the
     * inner Box centres the text field inside it.
     */
    internal val `lambda$1443927538` = composableLambdaInstance(
        1443927538, false,
        @Composable { innerTextField: @Composable () -> Unit ->
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = R.dimen._11sdp),
                        vertical = dimensionResource(
                            id = R.dimen._9sdp,
                        ),
                    )
            ) {
                Box(
                    Modifier.align(Alignment.Center)
                ) {
                    innerTextField.invoke()
                }
            }
        }
    )
    /**
     * Same padding but without fillMaxWidth, so the box is only as wide as the text field plus its
     * padding.
     */
    internal val `lambda$603862127` = composableLambdaInstance(
        603862127, false,
        @Composable { innerTextField: @Composable () -> Unit ->
            Box(
                Modifier
                    .padding(
                        horizontal = dimensionResource(id = R.dimen._11sdp),
                        vertical = dimensionResource(
                            id = R.dimen._9sdp,
                        ),
                    )
            ) {
                innerTextField.invoke()
            }
        }
    )
    /**
     * Empty body that emits nothing when invoked.
     */
    internal val `lambda$_655864323` = composableLambdaInstance(-655864323, false,
        @Composable { })
    internal val `lambda$_554629891` = composableLambdaInstance(-554629891, false,
        @Composable { }
    )
    internal val `lambda$624666757` = composableLambdaInstance(624666757, false,
        @Composable {
            val number = remember { mutableStateOf("") }
            val cvv = remember { mutableStateOf("") }
            val btnEnable = remember { mutableStateOf(false) }
            // cardSide starts on ENTER_NUMBER; btnClick moves it to CVV and backClick moves it
            // back, and each does nothing from the other side.
            val cardSide = remember { mutableStateOf(CardContent.ENTER_NUMBER) }
            // Reading every state value here makes this body recompose whenever any of them
            // changes.
            val numberText = number.value
            val content = cardSide.value
            val cvvText = cvv.value
            val btnEnabled = btnEnable.value
            // The button flag is set only by text input and is not reset when the side changes.
            // Typing "4" on the number side enables it, and switching to CVV keeps it enabled.
            // Entering an empty CVV then disables it.
            EnterNumberScreen(
                ActivationCardEnterNumberState(
                    R.drawable.icon_green_card_new,
                    numberText,
                    btnEnabled,
                    cvvText,
                    content,
                    numberEntered = { num ->
                        number.value = num
                        btnEnable.value = num.isNotEmpty() && cardSide.value == CardContent.ENTER_NUMBER
                    },
                    cvvEntered = { num ->
                        cvv.value = num
                        btnEnable.value = cvv.value.isNotEmpty()
                    },
                    backClick = {
                        if (cardSide.value == CardContent.CVV)
                            cardSide.value = CardContent.ENTER_NUMBER
                    },
                    btnClick = {
                        if (cardSide.value == CardContent.ENTER_NUMBER)
                            cardSide.value = CardContent.CVV
                    }
                )
            )
        }
    )
}

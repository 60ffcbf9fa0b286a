/*
 * Holds five composable lambdas, each built once through composableLambdaInstance and kept as a
 * field of one object, so callers reuse the same instances across recompositions instead of
 * creating new ones. One lambda lays out padded, bulleted sections read from description. Three
 * call AddMyAutoDetails with a fixed state, a flag and empty callbacks. The last draws a fixed
 * centred text, and none of them shares state or depends on call order.
 */
package ua.com.welnolor.core.modules.main.openNewCard.myAuto

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

@Suppress("ktlint:standard:backing-property-naming", "ktlint:standard:property-naming", "ktlint:function-naming")
object `ComposableSingletons$AddMyAutoFragmentKt` {
    /**
     * The lambda runs with ColumnScope as its receiver, so whoever invokes it must place it inside
     * a Column; the integer passed to composableLambdaInstance is the key that identifies this
     * lambda.
     */
    internal val `lambda$-811816141`: @Composable (ColumnScope.() -> Unit) =
        composableLambdaInstance(-811816141, false) {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(R.dimen._16sdp),
                            top = dimensionResource(R.dimen._40sdp),
                            end = dimensionResource(R.dimen._16sdp),
                            bottom = dimensionResource(R.dimen._16sdp),
                        ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each entry of description splits into a title string resource and a list of item
                // string resources. An entry with an empty list still shows its title and the
                // spacer after it, and an empty description renders only the padded column.
                description.forEach { (titleRes, itemsList) ->
                    val title = stringResource(titleRes)
                    Text(
                        text = title,
                        color = getColorAttribute(R.attr.colorOnSurface),
                        style = TextBody.medium(),
                    )
                    itemsList.forEach { subTitleRes ->
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The bullet and its item share a top-aligned Row, so when an item
                            // wraps onto several lines the bullet stays beside its first line.
                            Text(
                                text = " • ",
                                color = getColorAttribute(R.attr.colorOnSurfaceVariant24),
                                style = TextSubBody.regular(),
                            )
                            Text(
                                text = stringResource(subTitleRes),
                                color = getColorAttribute(R.attr.colorOnSurfaceVariant24),
                                style = TextSubBody.regular(),
                            )
                        }
                    }
                    // The gap follows every section, including the last, so the column ends with
                    // this space above its bottom padding.
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._8sdp)))
                }
            }
        }

    internal val `lambda$-959657374`: @Composable (() -> Unit) =
        composableLambdaInstance(-959657374, false) {
            // ErrorValidation is paired with false and four no-op lambdas, so any interaction in
            // this instance does nothing.
            AddMyAutoDetails(
                AddMyAutoState.ErrorValidation,
                false,
                {},
                {},
                {},
                {},
            )
        }

    internal val `lambda$-743570275`: @Composable (() -> Unit) =
        composableLambdaInstance(-743570275, false) {
            // The call is the same shape, but with SuccessValidation and the flag set to true.
            AddMyAutoDetails(
                AddMyAutoState.SuccessValidation,
                true,
                {},
                {},
                {},
                {},
            )
        }

    internal val `lambda$-1654765477`: @Composable (() -> Unit) =
        composableLambdaInstance(-1654765477, false) {
            // Default state with the flag false, again with no-op callbacks.
            AddMyAutoDetails(
                AddMyAutoState.Default,
                false,
                {},
                {},
                {},
                {},
            )
        }

    internal val `lambda$-1328358306`: @Composable (() -> Unit) =
        composableLambdaInstance(-1328358306, false) {
            // The text is a fixed literal rather than a string resource, and filling the full
            // width lets TextAlign.Center centre it within the parent.
            Text(
                text = "АА1234АА",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                style = TextBody.medium(),
            )
        }
}

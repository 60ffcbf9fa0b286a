/*
 * Shows a bordered card where the user picks which card a greeting flyer goes to, by hosting the
 * view-based CardFromNew inside Compose. KidSelectCardState supplies the list of available cards,
 * the current selection and a callback. The embedded view shows the available and selected cards
 * and reports a pick through the callback. The view shows whatever selectedCardState holds, so it
 * changes only when the holder updates that state.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.selectUser.compose

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.views.motion.CardFromNew

/**
 * Must be composed under an Activity context, because the click setup below casts LocalContext to
 * Activity and would throw ClassCastException otherwise.
 */
@Composable
fun GreetingFlyerContactBlockSt(configurator: KidSelectCardState) {
    val backgroundColor = getColorAttribute(R.attr.colorOnBackground)
    val shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp))
    val stroke = BorderStroke(1.dp, getColorAttribute(R.attr.colorOnBackgroundVariant7))
    Card(shape = shape, backgroundColor = backgroundColor, elevation = 0.dp, border = stroke) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen._14sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "Оберіть отримувача дитячої картки",
                style = TextBody.medium(),
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._4sdp)))
            val context = LocalContext.current
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // With weight(1f) and no sibling in the row, this column takes the full row width.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The factory builds the view once. Because update reads availableCardsState
                    // and selectedCardState, AndroidView runs it again whenever either changes.
                    // The remember keyed on configurator and context keeps the same lambda until
                    // one of those keys changes.
                    AndroidView(
                        modifier = Modifier.fillMaxWidth(),
                        factory = { context ->
                            CardFromNew(context)
                        },
                        update = remember(
                            configurator, context
                        ) {
                            { cardView: CardFromNew ->
                                cardView.card = configurator.selectedCardState.value
                                // The view's own title is hidden, since the heading Text above
                                // already names this block.
                                cardView.getTitle().gone()
                                // The available list is read when update runs, so a new list
                                // reaches the listener only on the next update run.
                                cardView.setOnClickListener(
                                    context as Activity,
                                    configurator.availableCardsState.value,
                                    R.string.st_nicholas_create_to_card,
                                ) {
                                    // The picked card goes to the holder unchanged; the view is
                                    // not touched here, and it redraws only if selectedCardState
                                    // changes.
                                    configurator.cardSelected(it)
                                }
                            }
                        },
                    )
                }
            }
        }
    }
}

@Composable
private fun Preview() {
    // MdcTheme builds a Compose MaterialTheme from the host Context's Material theme, so the
    // themed colours used above can resolve in a preview.
    MdcTheme {
        GreetingFlyerContactBlockSt(
            configurator = mockContactState
        )
    }
}

val mockContactState: KidSelectCardState
    /**
     * The getter is composable and creates fresh states on every read: an empty list, no
     * selection, the button enabled and a no-op callback. Nothing persists between reads.
     */
    @Composable get() {
        return KidSelectCardState(
            availableCardsState = mutableStateOf(arrayListOf()),
            selectedCardState = mutableStateOf(null),
            btnState = mutableStateOf(true),
            cardSelected = {},
        )
    }

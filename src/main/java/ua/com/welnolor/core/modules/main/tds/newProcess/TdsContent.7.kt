package ua.com.welnolor.core.modules.main.tds.newProcess

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.example.domain.cardList.model.Card
import com.example.domain.signing_screen.ContextItem

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody

@Composable
private fun LockCard(
    item: ContextItem.LockCard,
    card: Card?,
    isSwitchVisible: Boolean,
    onEvent: (TdsEvent) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(top = 18.dp)
            .fillMaxWidth()
            .background(
                color = ColorTokens.Background.Fixed.tr_netural,
                shape = RoundedCornerShape(12.dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // True when the card already has a description status, i.e. it is currently locked
        val expandedState = remember { mutableStateOf(card?.descriptionStatus != null) }
        Row(
            modifier = Modifier
                .padding(
                    9.dp
                )
                .align(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The unlock icon is shown while locked, and the lock icon otherwise.
            Image(
                painter = if (expandedState.value) {
                    painterResource(id = R.drawable.ic_new_unlock)
                } else {
                    painterResource(id = R.drawable.ic_new_lock)
                },
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 6.dp)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = if (expandedState.value) {
                        item.mainText ?: ""
                    } else {
                        stringResource(R.string.cards_management_lock)
                    },
                    modifier = Modifier,
                    style = TextSubBody.regular()
                )
                // The sub text is shown only while locked and only when it is non-empty.
                AnimatedVisibility(visible = expandedState.value && item.subText.isNullOrEmpty().not()) {
                    Text(
                        text = if (expandedState.value.not()) "" else item.subText ?: "",
                        modifier = Modifier,
                        style = TextDescription.regular(
                            color = ColorTokens.Text.Accent.small_danger
                        )
                    )
                }
            }

            // Holds the last measured switch size. It starts at zero, so a loader shown before the
            // switch was ever laid out gets a zero size.
            var height by remember { mutableStateOf(IntSize.Zero) }

            Crossfade(
                targetState = isSwitchVisible, label = "SwitchOrProgress",
            ) { showSwitch ->
                if (showSwitch) {
                    // The switch size is kept so the loader can take the same place
                    Box(modifier = Modifier.onSizeChanged { height = it }) {
                        // Turning the switch off collapses the row at once. Turning it on leaves
                        // the local state as is and only sends the event.
                        TdsSwitcher(expandedState.value) { isChecked ->
                            if (isChecked.not()) {
                                expandedState.value = false
                            }
                            onEvent(TdsEvent.ChangeCardLockState(isChecked))
                        }
                    }
                } else {
                    val density = LocalDensity.current
                    // Pixels are turned into dp with the current density, e.g. 120×72 px at
                    // density 2.0 gives a 60×36 dp loader.
                    TdsLoader(
                        modifier = Modifier
                            .size(with(density) { DpSize(height.width.toDp(), height.height.toDp()) })
                    )
                }
            }
        }
    }
}

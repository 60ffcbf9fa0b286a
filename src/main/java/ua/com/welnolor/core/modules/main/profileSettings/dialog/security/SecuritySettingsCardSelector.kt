/*
 * Shows a modal bottom sheet where the user turns a card security setting on or off for each card.
 * SecuritySettingsCardSelector turns the chosen action into a title and a description, then hosts
 * Content inside the sheet. Content lays out the text above a scrolling list whose height is
 * capped, and CardItem draws one card row with a switch. Tapping a row flips the state stored on
 * that item's model object and flips a local Compose state that drives the switch. It then reports
 * the card's hashPan and the new state to the caller's onClick. Dismissal goes straight to
 * onDismissRequest.
 */
package ua.com.welnolor.core.modules.main.profileSettings.dialog.security

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import kotlin.collections.emptyList

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.switcher.CustomSwitch
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme
import ua.com.welnolor.core.modules.main.profileSettings.model.HorizontalButtonAction
import ua.com.welnolor.core.modules.main.profileSettings.model.SecuritySettingCardSwitch
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUi
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode

@Composable
fun SecuritySettingsCardSelector(
    eventAction: HorizontalButtonAction.SecuritySettingsCardButtonAction,
    model: List<SecuritySettingCardSwitch>,
    onClick: (String, Boolean) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height instead of
    // stopping at a half-expanded state first.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // Both strings start empty, so any action that falls to the else branch below opens the sheet
    // with a blank title and description.
    var title: String = ""
    var description: String = ""
    when (eventAction) {
        HorizontalButtonAction.SecuritySettingsCardButtonAction.ATM -> {
            title = stringResource(R.string.atm_setting_name)
            description = stringResource(R.string.atm_description_new)
        }

        HorizontalButtonAction.SecuritySettingsCardButtonAction.Cardless -> {
            title = stringResource(R.string.cardless_setting_name)
            description = stringResource(R.string.cardless_description_new)
        }

        HorizontalButtonAction.SecuritySettingsCardButtonAction.MagneticTapes -> {
            title = stringResource(R.string.magnetic_tape_setting_name)
            description = stringResource(R.string.magnetic_tape_description_new)
        }

        // The Internet action is shown with the threed_secure_setting_name and
        // threed_secure_description_new strings rather than strings named after Internet.
        HorizontalButtonAction.SecuritySettingsCardButtonAction.Internet -> {
            title = stringResource(R.string.threed_secure_setting_name)
            description = stringResource(R.string.threed_secure_description_new)
        }

        else -> {}
    }
    // The colorOnBackground theme attribute becomes the sheet's container color.
    val colorAttribute = getColorAttribute(R.attr.colorOnBackground)

    // Only the top corners are rounded, because the sheet's bottom edge sits against the bottom of
    // the screen.
    val shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.padding(top = 17.dp),
        sheetState = modalBottomSheetState,
        shape = shape,
        containerColor = colorAttribute,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {

        // Content receives strings that are already resolved rather than the action, which lets
        // the previews below render it with no sheet around it.
        Content(title, description, model, onClick)
    }
}

/** private composable **/
@Composable
private fun Content(
    title: String,
    description: String,
    model: List<SecuritySettingCardSwitch>,
    onClick: (String, Boolean) -> Unit
) {
    // navigationBarsPadding keeps the last rows and the closing spacer above the system navigation
    // bar.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 17.dp, end = 17.dp),
    ) {
        Text(
            text = title,
            style = TextBody.medium(
                color = getColorAttribute(R.attr.color_text_default_primary)
            ),
            textAlign = TextAlign.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 6.dp)
        )

        Text(
            text = description,
            style = TextSubBody.regular(
                color = getColorAttribute(R.attr.color_text_default_subtitle)
            ),
            textAlign = TextAlign.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp)
        )

        // This 12dp spacer adds to the description's 12dp bottom padding, so the text and the list
        // are 24dp apart.
        Spacer(modifier = Modifier.height(12.dp))

        // heightIn(max = 200.dp) lets a short list wrap its content, while a longer list stops at
        // 200dp and scrolls inside that height.
        LazyColumn(
            modifier = Modifier
                .heightIn(max = 200.dp),
        ) {
            // Every row is followed by an 8dp spacer, the last row included, so the bottom of the
            // list gets 8dp plus the 20dp spacer after it.
            items(model) { item ->
                CardItem(item, onClick)

                Spacer(modifier = Modifier.height(8.dp))
            }
        }

        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * CardItem draws one card row: the card image, the card name and mask, and a switch that only
 * displays the state. The whole card is the tap target, and each tap toggles the setting for that
 * card.
 */
@Composable
internal fun CardItem(
    cardSwitch: SecuritySettingCardSwitch,
    onClick: (String, Boolean) -> Unit
) {
    // The state is seeded from magneticTapeItem.state only on first composition, because remember
    // has no key. After that it changes only through this card's onClick.
    val checkedState =
        remember { mutableStateOf(cardSwitch.magneticTapeItem.state) }

    CompositionLocalProvider(
        LocalRippleConfiguration provides greenRippleTheme()
    ) {
        // The model flag is changed directly on the shared item object, so the new value outlives
        // this composable. checkedState is flipped as well because a plain property change does
        // not trigger recomposition. For example, when state is false, a tap sets both to true and
        // calls onClick(hashPan, true).
        Card(
            onClick = {
                cardSwitch.magneticTapeItem.state = !cardSwitch.magneticTapeItem.state
                checkedState.value = !checkedState.value
                onClick(cardSwitch.card.hashPan, cardSwitch.magneticTapeItem.state)
            },
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(getColorAttribute(R.attr.color_bg_fixed_tr_netural)),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            content = {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(top = 10.dp, bottom = 10.dp, start = 12.dp, end = 12.dp)
                ) {
                    Row(
                        modifier = Modifier.wrapContentSize(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The card's design.mini is used when it is not null; otherwise the image
                        // falls back to the bundled default_mini_card drawable.
                        AsyncImage(
                            model = cardSwitch.card.design.mini
                                ?: R.drawable.default_mini_card,
                            contentDescription = "",
                            modifier = Modifier
                                .width(30.dp)
                                .height(22.dp)
                                .align(Alignment.CenterVertically)
                        )
                    }
                    // weight(1f) gives the text column all the width left over, which pushes the
                    // switch to the end of the row.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 6.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = cardSwitch.card.name,
                            style = TextSubBody.regular(
                                color = getColorAttribute(R.attr.color_text_default_primary)
                            ),
                            textAlign = TextAlign.Start,
                            modifier = Modifier.fillMaxWidth()
                        )
                        // The second line shows the item's mask in the smaller description style,
                        // under the card name.
                        Text(
                            text = cardSwitch.magneticTapeItem.mask,
                            style = TextDescription.regular(
                                color = getColorAttribute(R.attr.color_text_default_subtitle)
                            ),
                            textAlign = TextAlign.Start,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }

                    // Swallows pointer events so the switch itself does not react; the card handles toggling
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                            .wrapContentSize()
                            .pointerInput(Unit) {
                                // The endless loop keeps this pointer handler waiting for events
                                // for as long as the row stays composed. It ends only when the
                                // modifier leaves composition.
                                awaitPointerEventScope {
                                    while (true) {
                                        awaitPointerEvent()
                                    }
                                }
                            }
                            .focusable(false)
                    ) {
                        // With onCheckedChange set to null, the switch has no change handler of
                        // its own and simply shows checkedState.
                        CustomSwitch(
                            checked = checkedState.value,
                            onCheckedChange = null,
                            modifier = Modifier
                                .height(0.dp)
                                .align(Alignment.CenterVertically)
                                .focusable(false),
                        )
                    }
                }
            }
        )
    }
}

/** Preview **/
@DevicePreviewPixelWithUi
@Composable
private fun Preview() {
    // The preview uses the ATM strings and an empty list, so only the title, the description and
    // the spacers render.
    val title = stringResource(R.string.atm_setting_name)
    val description = stringResource(R.string.atm_description_new)
    Content(title, description, emptyList()) { _, _ -> }
}

@DevicePreviewPixelWithUiAndDarkMode
@Composable
private fun PreviewDark() {
    // The dark-mode preview renders the same ATM content with an empty list, so the title and
    // description can be checked against the dark theme.
    val title = stringResource(R.string.atm_setting_name)
    val description = stringResource(R.string.atm_description_new)
    Content(title, description, emptyList()) { _, _ -> }
}

package ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.dialog

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.example.domain.virtualCard.models.AccountGroupItemModel
import com.example.domain.virtualCard.models.AvailableCardGroupItemModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUi
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode

/**
 * Bottom sheet drag handle, tinted with the shared neutral colour token.
 */
@Composable
fun DialogDragHandle() {
    BottomSheetDefaults.DragHandle(
        color = ColorTokens.Background.Fixed.netural_600()
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DialogContent(
    sheetState: SheetState,
    model: ChooseNewCardDialogModel,
    eventHandle: (ChooseNewCardDialogEvent) -> Unit,
    dismiss: () -> Unit
) {
    val color = getColorAttribute(R.attr.colorOnBackground)
    val shape = RoundedCornerShape(
        topStart = 20.0.dp,
        topEnd = 20.0.dp
    )

    // Back presses, scrim taps and swipe-downs all call dismiss. The caller must stop showing the
    // sheet there. The 17dp top padding leaves a gap above the sheet when it is fully expanded.
    ModalBottomSheet(
        onDismissRequest = dismiss,
        modifier = Modifier.padding(top = 17.0.dp),
        sheetState = sheetState,
        shape = shape,
        containerColor = color,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        CardInfoContent(model, eventHandle)
    }
}

@Composable
private fun CardInfoContent(
    model: ChooseNewCardDialogModel,
    eventHandle: (ChooseNewCardDialogEvent) -> Unit
) {

    Column(
        modifier = Modifier.padding(horizontal = 18.0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A null name or title becomes an empty Text, so the layout and the 6dp gap stay in place.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = model.name ?: "",
            textAlign = TextAlign.Center,
            style = TextSubBody.medium(
                color = ColorTokens.Text.Default.primary()
            )
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.0.dp),
            text = model.title ?: "",
            textAlign = TextAlign.Center,
            style = TextDescription.regular(
                color = ColorTokens.Text.Default.subtitle()
            )
        )
        // A null group shows only the two header texts and no list, and the 24dp bottom padding is
        // not applied.
        model.group?.let { availableCardGroup ->
            LazyColumn(
                modifier = Modifier.padding(
                    bottom = 24.0.dp
                )
            ) {
                // Both branches draw the same row but send different events, so the handler gets
                // the concrete item type. A tap only sends the event; this code never closes the
                // sheet.
                items(availableCardGroup) { sealedWrapper ->
                    when (sealedWrapper) {
                        is AvailableCardGroupItemModel -> {
                            CardItem(
                                sealedWrapper.logoUrl,
                                sealedWrapper.description,
                                onClick = {
                                    eventHandle(ChooseNewCardDialogEvent.SelectCard(sealedWrapper))
                                }
                            )
                        }

                        is AccountGroupItemModel -> {
                            CardItem(
                                sealedWrapper.logoUrl,
                                sealedWrapper.description,
                                onClick = {
                                    eventHandle(ChooseNewCardDialogEvent.SelectAccount(sealedWrapper))
                                }
                            )

                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun CardItem(
    logoUrl: String?,
    description: String?,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(9.0.dp)
    // The remembered source stays the same across recompositions, so a ripple already in progress
    // is not reset.
    val interactionSource =
        remember {
            MutableInteractionSource()
        }

    val rippleTheme = ripple(color = ColorTokens.Background.Fixed.master())

    val cardColor = CardDefaults.cardColors(
        containerColor = ColorTokens.Background.Fixed.tr_netural()
    )
    val cardBorder = BorderStroke(
        width = 1.0.dp,
        color = getColorAttribute(R.attr.colorOnBackgroundVariant7)
    )
    // Padding comes before clip and clickable, so the 12dp gap above each card is neither clipped
    // nor tappable. Clip before clickable keeps the ripple inside the rounded corners.
    Card(
        modifier = Modifier
            .padding(top = 12.0.dp)
            .clip(shape)
            .clickable(
                interactionSource = interactionSource,
                indication = rippleTheme,
                onClick = onClick
            ),
        shape = shape,
        colors = cardColor,
        border = cardBorder,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.0.dp, vertical = 9.0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Only a null URL uses the bundled drawable. Any non-null string, even one that
                // fails to load, goes to AsyncImage.
                if (logoUrl == null) {
                    // This image has no size modifier, so it takes the drawable's own size, while
                    // the remote logo is fixed at 29dp.
                    Image(
                        painter = painterResource(id = R.drawable.default_mini_card),
                        contentDescription = null
                    )
                } else {
                    AsyncImage(
                        modifier = Modifier.size(29.0.dp),
                        model = logoUrl,
                        contentDescription = null
                    )
                }
            }
            // The weight makes the description fill the space left over, which keeps the badge
            // pinned to the end of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 6.0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = description ?: "",
                    style = TextSubBody.regular()
                )
            }
            Box(
                modifier = Modifier
                    .background(
                        ColorTokens.Text.Fixed.master(),
                        RoundedCornerShape(6.0.dp)
                    )
            ) {
                Text(
                    modifier = Modifier.padding(
                        horizontal = 6.0.dp,
                        vertical = 3.0.dp
                    ),
                    text = stringResource(id = R.string.card_open),
                    style = TextDescription.medium(color = colorResource(R.color.color_green_foreground_normal))
                )
            }
        }
    }
}

/**
 * The previews draw the content without the bottom sheet, so the sheet shape, color and drag
 * handle are not shown.
 */
@DevicePreviewPixelWithUi
@Composable
private fun Preview() {
    val mockData = getMockData()
    CardInfoContent(
        model = mockData,
        eventHandle = {}
    )
}

@DevicePreviewPixelWithUiAndDarkMode
@Composable
private fun PreviewDark() {
    val mockData = getMockData()
    CardInfoContent(
        model = mockData,
        eventHandle = {}
    )
}

/*
 * Draws the screen for choosing a new card, account, funds item or auto item to open.
 * ChooseNewCardContent shows a toolbar, then either an empty-state message or a two-column
 * staggered grid built from its four nullable inputs. ChooseNewCardItem draws each grid tile.
 * Every tap becomes a ChooseNewCardEvent sent to the one eventHandler, so the caller owns all
 * navigation and state. Two previews render the screen from mock data in light and dark mode.
 */
package ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.example.domain.virtualCard.models.AvailableAccountModel
import com.example.domain.virtualCard.models.AvailableCardModel
import com.example.domain.virtualCard.models.FundsItemModel
import com.example.domain.virtualCard.models.MyAutoModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUi
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode

/**
 * A null list and an empty list both add no tiles. A null single model adds no tile, and a
 * non-null one adds exactly one.
 */
@Composable
fun ChooseNewCardContent(
    cards: List<AvailableCardModel>?,
    accounts: List<AvailableAccountModel>?,
    selfIssue: MyAutoModel?,
    loans: FundsItemModel?,
    eventHandler: (event: ChooseNewCardEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The toolbar's start icon sends Back with a Unit payload. Nothing here pops the screen,
        // so the caller's handler must do it.
        Toolbar(
            title = stringResource(id = R.string.open_card_or_account),
            onStartIconClick = {
                eventHandler.invoke(ChooseNewCardEvent.Back(Unit))
            },
        )
        // Cards, accounts, selfIssue and loans together decide the empty state. The message is
        // shown only when none of them has anything to draw.
        if (cards.isNullOrEmpty() && accounts.isNullOrEmpty() && selfIssue == null && loans == null) {
            Text(
                text = stringResource(id = R.string.choose_new_card_empty),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 48.dp,
                        start = 26.dp,
                        end = 26.dp,
                    ),
                textAlign = TextAlign.Center,
                style = TextBody.regular(),
            )
        } else {
            // Tiles are added in a fixed order: cards, then accounts, then loans, then selfIssue.
            // This differs from the parameter order. With two fixed columns, each tile goes into
            // whichever column is currently shorter, so tiles of different heights can leave the
            // columns uneven.
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = 12.dp,
                        top = 12.dp,
                        end = 12.dp,
                    ),
                verticalItemSpacing = 6.dp,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Card tiles have no explicit key, so they are identified by position. A card is
                // marked as activating only when product is exactly "kid" and status is exactly
                // "activation". For example, product "kid" with status "active" gives false and a
                // normal, tappable tile.
                cards?.let { cards ->
                    items(cards) { item ->
                        ChooseNewCardItem(
                            imageUrl = item.logoUrl,
                            title = item.name,
                            subtitle = item.title,
                            isActivation = item.product == "kid" && item.status == "activation",
                        ) {
                            // This handler never runs for an activating card, because
                            // ChooseNewCardItem drops the click when isActivation is true.
                            eventHandler(ChooseNewCardEvent.SelectCard(item))
                        }
                    }
                }
                // The lambda parameter is named cards, but it holds the accounts list. Account
                // tiles never pass isActivation, so the default false makes every account tile
                // tappable.
                accounts?.let { cards ->
                    items(cards) { item ->
                        ChooseNewCardItem(
                            imageUrl = item.logoUrl,
                            title = item.name,
                            subtitle = item.title,
                        ) {
                            eventHandler(ChooseNewCardEvent.SelectAccount(item))
                        }
                    }
                }
                // Only one tile is added, and the whole FundsItemModel is its key, so the model's
                // equality decides the tile's identity across recompositions.
                loans?.let { cards ->
                    item(
                        key = cards,
                    ) {
                        ChooseNewCardItem(
                            imageUrl = cards.logoUrl,
                            title = cards.name,
                            subtitle = cards.title,
                        ) {
                            eventHandler.invoke(ChooseNewCardEvent.SelectFunds(cards))
                        }
                    }
                }
                // The auto tile comes last in the grid and is keyed by its model in the same way
                // as the loans tile.
                selfIssue?.let { cards ->
                    item(
                        key = cards,
                    ) {
                        ChooseNewCardItem(
                            imageUrl = cards.logoUrl,
                            title = cards.name,
                            subtitle = cards.title,
                        ) {
                            eventHandler.invoke(ChooseNewCardEvent.SelectMyAuto(cards))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one tile with a minimum height of 108dp: a logo, a title and a subtitle. When isActivation
 * is true, the tile shows an activation label under a faded logo and ignores taps.
 */
@Composable
internal fun ChooseNewCardItem(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    title: String?,
    subtitle: String?,
    isActivation: Boolean = false,
    onClick: () -> Unit,
) {
    // The remember call keeps one interaction source across recompositions, so the ripple state is
    // not lost each time the tile redraws.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // The clip comes before clickable, so the ripple stays inside the same 16dp rounded outline
    // that the Card's shape and border draw.
    Card(
        modifier = modifier
            .defaultMinSize(minHeight = 108.dp)
            .clip(
                shape = RoundedCornerShape(
                    16.dp,
                ),
            )
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = ColorTokens.Background.Fixed.master()),

                ) {
                // An activating tile still shows the ripple when pressed, but onClick is skipped.
                if (!isActivation)
                    onClick()
            },
        shape = RoundedCornerShape(
            size = 16.dp,
        ),
        colors = CardDefaults.cardColors(containerColor = ColorTokens.Background.General.based()),
        border = BorderStroke(width = 1.dp, color = getColorAttribute(R.attr.colorOnBackgroundVariant7)),
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Later children of a Box draw on top, so the logo is drawn over the activation text.
            // At alpha 0.15 the logo is faint enough for the text to show through it.
            Box(
                contentAlignment = Alignment.Center
            ) {
                if (isActivation)
                    Text(
                        text = stringResource(id = R.string.kid_card_activation),
                        textAlign = TextAlign.Center,
                        style = TextDescription.medium(color = ColorTokens.Text.Accent.big_master())
                    )
                // The logo box is always 70 by 44dp, whether the image is still loading or has no
                // URL. It has no content description.
                AsyncImage(
                    model = imageUrl,
                    modifier = Modifier.size(
                        width = 70.dp,
                        height = 44.dp,
                    )
                        .alpha(if (isActivation) 0.15f else 1f),
                    contentDescription = null,
                )
            }
            // A null title is drawn as an empty Text. The Text keeps its 3dp top padding, so the
            // layout height does not collapse.
            Text(
                modifier = Modifier
                    .padding(top = 3.dp),
                text = title ?: "",
                textAlign = TextAlign.Center,
                style = TextDescription.medium(color = ColorTokens.Text.Default.primary()),
            )
            // A null subtitle also becomes an empty Text, drawn in the subtitle colour directly
            // under the title.
            Text(
                modifier = Modifier
                    .padding(top = 0.dp),
                text = subtitle ?: "",
                textAlign = TextAlign.Center,
                style = TextDescription.medium(color = ColorTokens.Text.Default.subtitle()),
            )
        }
    }
}

/**
 * Renders the screen filled from mockCardAndAccountModel. The empty handler means taps in the
 * preview do nothing.
 */
@DevicePreviewPixelWithUi
@Composable
private fun Preview() {
    val cards = mockCardAndAccountModel.cards
    val accounts = mockCardAndAccountModel.accounts
    val selfIssue = mockCardAndAccountModel.myAuto
    val loans = mockCardAndAccountModel.funds
    ChooseNewCardContent(
        cards = cards,
        accounts = accounts,
        selfIssue = selfIssue,
        loans = loans,
    ) {}
}

/**
 * Uses the same mock data as the light preview under the dark-mode preview annotation. This shows
 * how the theme colour tokens and colour attributes resolve in dark mode.
 */
@DevicePreviewPixelWithUiAndDarkMode
@Composable
private fun PreviewDark() {
    val cards = mockCardAndAccountModel.cards
    val accounts = mockCardAndAccountModel.accounts
    val selfIssue = mockCardAndAccountModel.myAuto
    val loans = mockCardAndAccountModel.funds
    ChooseNewCardContent(
        cards = cards,
        accounts = accounts,
        selfIssue = selfIssue,
        loans = loans,
    ) {

    }
}

/*
 * Draws a screen that lists a person's family ties as cards, with one card for adding a new tie at
 * the end. FamilyConnectionContent lays out a toolbar and passes the ties list and the add
 * callback to TiesList. TiesList renders one TieItem per entry and then a single AddConnection
 * card. Nothing here holds state of its own: the list and every click handler come from the
 * caller, so any change to the ties must arrive as a new list before the screen recomposes. Two
 * previews render the screen in light and dark mode with no ties.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.currentTies

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.example.domain.actualizationDocuments.model.TiesItemModel
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUi
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode

/**
 * This entry point holds no state: each click goes to a caller lambda, and the ties list passes
 * through unchanged, so the caller owns both the data and the navigation.
 */
@Composable
fun FamilyConnectionContent(
    ties: List<TiesItemModel>,
    onBackClick: () -> Unit,
    onSupportClick: () -> Unit,
    onInfoClick: () -> Unit,
    onAddConnection: () -> Unit,
) {
    // Fills the screen with the variant background; the toolbar sits on top and the list takes the
    // space beneath it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
    ) {
        // Back goes to the start icon, support to the end icon and info to the extra end icon, so
        // swapping these arguments would swap the actions.
        Toolbar(
            endIconModel = IconLocal(R.attr.color_bg_fixed_master, Icons.icon_helpsupport.getIconUrl()),
            title = stringResource(R.string.family_connection_title),
            extraEndIcon = R.drawable.ic_new_info_gray,
            onStartIconClick = onBackClick,
            onEndIconClick = onSupportClick,
            onExtraEndIconClick = onInfoClick
        )
        // Sample data, not displayed
        val sampleTies = mutableListOf<TiesItemModel>()
        repeat(4) {
            sampleTies.add(TiesItemModel("Коваленко Ірина", "1212", "", "Дружина", ""))
        }
        // Only the ties parameter reaches the list; with an empty list the screen shows just the
        // add card.
        TiesList(ties,onAddConnection)
    }
}

/**
 * A single lazy column holds both the tie cards and the add card, so the add card scrolls with the
 * list and appears only after the last tie.
 */
@Composable
fun TiesList(
    ties: List<TiesItemModel>,
    onAddConnection: () -> Unit
) {

    // Bottom content padding is zero because the add card carries its own 12sdp bottom padding;
    // the side and top padding are 12sdp.
    LazyColumn(
        contentPadding = PaddingValues(
            start = dimensionResource(id = R.dimen._12sdp),
            top = dimensionResource(id = R.dimen._12sdp),
            end = dimensionResource(id = R.dimen._12sdp),
            bottom = 0.dp
        ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen._6sdp))
    ) {
        // Items have no key, so they are tracked by position, and reordering the list re-binds
        // cards by index.
        items(ties) { tie ->
            TieItem(tie)
        }
        // Exactly one add card follows the ties for any list size, including zero.
        item {
           AddConnection(onAddConnection)
        }
    }

}

/**
 * Card for one tie, showing an initials circle, then the name above the type name, then a badge on
 * the right when the tie has a status.
 */
@Composable
fun TieItem(
    model: TiesItemModel
) {
    // Background and border share the same 12sdp corner radius, so the outline follows the fill.
    // Padding comes last, inside both, and has no end value, so the content on the right reaches
    // the card edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                shape = RoundedCornerShape(dimensionResource(R.dimen._12sdp)),
                color = getColorAttribute(R.attr.color_bg_general_based)
            )
            .border(
                border = BorderStroke(width = 1.dp, color = ColorTokens.Border.default()),
                shape = RoundedCornerShape(dimensionResource(R.dimen._12sdp))
            )
            .padding(
                start = dimensionResource(R.dimen._12sdp),
                top = dimensionResource(R.dimen._12sdp),
                bottom = dimensionResource(R.dimen._12sdp),

            )
    ) {
        // Row children start top-aligned, but the initials circle overrides this with its own
        // vertical centring.
        Row(
            modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top
        ) {
            // Initials: first letter of each word of the name
            val first = (model.name?.split(" ")?.mapNotNull { it.firstOrNull() }?.joinToString("") ?: "")
            // The circle stays 32sdp no matter how many initials it holds.
            Box(
                modifier = Modifier
                    .background(
                        shape = CircleShape,
                        color = ColorTokens.Background.Fixed.master(),
                    )
                    .size(dimensionResource(R.dimen._32sdp))
                    .align(Alignment.CenterVertically),
                contentAlignment = Alignment.Center
            ) {
                // Shows the initials built above. For example, "Ann Lee" splits into ["Ann","Lee"]
                // and gives "AL". A double space yields an empty word, whose null firstOrNull is
                // dropped by mapNotNull, so the result is still "AL". A null name gives an empty
                // circle, and every word adds a letter, so a three-word name shows three.
                Text(
                    text = first,
                    style = TextDescription.regular(
                        color = getColorAttribute(R.attr.color_bg_general_based)
                    ),
                )
            }
            // weight(1f) gives this column all the width left after the circle and the optional
            // badge, so long names wrap here instead of pushing the badge off.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = dimensionResource(R.dimen._12sdp))
            ) {
                // A null name shows as empty text rather than failing; the type name below is
                // handled the same way.
                Text(
                    text = model.name ?: "",
                    style = TextSubBody.regular(
                        color = getColorAttribute(R.attr.color_text_default_primary)
                    )
                )
                Text(
                    text = model.typeName ?: "",
                    style = TextSubBody.regular(
                        color = getColorAttribute(R.attr.color_text_default_subtitle)
                    )
                )
            }
            // The badge appears only for a non-null, non-empty status, and its text is always the
            // fixed in-progress string, never the status value itself.
            if (!model.status.isNullOrEmpty()) {
                // Corners are 12sdp on the start side, 3sdp at the top end and square at the
                // bottom end, forming a tab that meets the card's right edge.
                Box(
                    modifier = Modifier
                        .background(
                            shape = RoundedCornerShape(
                                topStart = dimensionResource(R.dimen._12sdp),
                                topEnd = dimensionResource(R.dimen._3sdp),
                                bottomStart = dimensionResource(R.dimen._12sdp),
                                bottomEnd = 0.dp
                            ),
                            color = ColorTokens.Background.Fixed.v3(),
                        )
                        .padding(

                            start = dimensionResource(R.dimen._6sdp),
                            top = dimensionResource(R.dimen._3sdp),
                            bottom = dimensionResource(R.dimen._3sdp),
                            end = dimensionResource(R.dimen._3sdp)
                        )
                ) {
                    // Uses a fixed text colour token to match the badge's fixed background token,
                    // rather than a theme attribute.
                    Text(
                        text = stringResource(R.string.family_connection_in_progress),
                        style = TextDescription.regular(
                            color = ColorTokens.Text.Fixed.primary()
                        )
                    )
                }
            }
        }
    }
}

/**
 * Tappable card that calls onAddConnection; its only state is the interaction source used for the
 * ripple.
 */
@Composable
fun AddConnection(
    onAddConnection: () -> Unit
) {
    // This outer box adds 18sdp above the card, on top of the list's 6sdp item spacing, and 12sdp
    // below it as the list's bottom margin.
    Box(
        modifier = Modifier.padding(
            top = dimensionResource(id = R.dimen._18sdp),
            bottom = dimensionResource(id = R.dimen._12sdp)
        )
    ) {
        // Remembered so the same interaction source survives recomposition and a press in progress
        // keeps its ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // clickable comes before padding, so the whole card, padding included, responds to taps;
        // enabled is fixed to true.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(color = getColorAttribute(R.attr.colorOnSurfaceVariant2)),
                    onClick = onAddConnection,
                    enabled = true
                )
                .wrapContentHeight()
                .background(
                    shape = RoundedCornerShape(dimensionResource(R.dimen._12sdp)),
                    color = getColorAttribute(R.attr.color_bg_fixed_tr_netural)
                )
                .border(
                    border = BorderStroke(width = 1.dp, color = ColorTokens.Border.default()),
                    shape = RoundedCornerShape(dimensionResource(R.dimen._12sdp))
                )
                .padding(
                    start = dimensionResource(R.dimen._12sdp),
                    top = dimensionResource(R.dimen._12sdp),
                    end = dimensionResource(R.dimen._12sdp),
                    bottom = dimensionResource(R.dimen._12sdp),
                )
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top
            ) {
                // weight(1f) pushes the plus icon to the end of the row; both children are centred
                // vertically despite the row's top alignment.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    text = stringResource(R.string.family_connection_add),
                    style = TextSubBody.medium(
                        color = getColorAttribute(R.attr.color_text_default_primary)
                    )
                )

                // contentDescription is null, so accessibility services read only the label text
                // for this card.
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(dimensionResource(R.dimen._1sdp))
                    ,
                    painter = painterResource(id = R.drawable.icon_plus_green),
                    contentDescription = null,
                )
            }
        }
    }
}


/**
 * Light preview with an empty list, so it shows only the toolbar and the add card.
 */
@DevicePreviewPixelWithUi
@Composable
fun PreviewDarkButtonLight() {
    FamilyConnectionContent(emptyList(), {}, {}, {}, {})
}

/**
 * Same screen as the light preview, rendered under the dark-mode preview annotation.
 */
@DevicePreviewPixelWithUiAndDarkMode
@Composable
fun PreviewDarkButtonDark() {
    FamilyConnectionContent(emptyList(), {}, {}, {}, {})
}

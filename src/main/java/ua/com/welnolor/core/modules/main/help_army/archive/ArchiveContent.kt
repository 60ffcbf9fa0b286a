/*
 * Renders an archive screen that lists fundraisers under a toolbar, with an optional two-tab
 * switch between the bank's list and the user's own list. ArchiveContent owns a boolean state,
 * isCharity, and passes it to TopBarSection, which writes it when a tab is picked; ArchiveContent
 * reads it back to choose which list to show. A null list is treated as empty. When the personal
 * tab is active and its list is empty, a prompt card that calls openFundraiser is shown; otherwise
 * ContentList draws each entry through MyCharityItem, passing openLink along.
 */
package ua.com.welnolor.core.modules.main.help_army.archive

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.example.domain.help_army.model.ArchiveFundsModel
import com.example.domain.help_army.model.FundsModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.tabs.CustomTabs
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUi
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode

@Composable
fun ArchiveContent(
    model: ArchiveFundsModel,
    openLink: (String) -> Unit,
    onBackClick: () -> Unit,
    openFundraiser: () -> Unit,
) {
    // True selects the first tab's list. The value is kept across recompositions by remember and
    // starts on the first tab.
    val isCharity = remember { mutableStateOf(true) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
    ) {
        TopBarSection(isCharity, model, onBackClick)
        Column {
            // Despite its name, this holds whichever list is selected, so it can be the personal
            // list.
            val charityFounds = if (isCharity.value) {
                model.charityFounds ?: emptyList()
            } else {
                model.personalFounds ?: emptyList()
            }
            // Only an empty personal list gets the prompt; an empty bank list still goes to
            // ContentList and shows no rows.
            if (isCharity.value.not() && charityFounds.isEmpty()) EmptyPersonalFundraiser(
                openFundraiser
            )
            else ContentList(charityFounds, openLink)
        }
    }
}

@Composable
private fun TopBarSection(
    isCharity: MutableState<Boolean>,
    model: ArchiveFundsModel,
    onBackClick: () -> Unit,
) {
    val tabTitles = listOf(stringResource(R.string.charity_by_bank), stringResource(R.string.charity_by_me))
    // remember keeps the list built on the first composition, so title values resolved later are
    // not picked up.
    val tabs = remember { tabTitles }
    // This index is separate from isCharity; both start on the first tab (0 and true) and are kept
    // in step only by onSelectionChange.
    val selectedTab = remember { mutableStateOf(0) }
    Toolbar(
        title = stringResource(R.string.charity_archive),
        onStartIconClick = onBackClick
    ) {
        Column(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen._16sdp),
                top = dimensionResource(R.dimen._64sdp), //spacing top
                end = dimensionResource(R.dimen._16sdp),
                bottom = dimensionResource(R.dimen._12sdp), //spacing bottom
            )
        ) {
            // Tabs appear if the user may open a personal fundraiser or already has one; "== true"
            // treats null as false. With the flag null and no personal list, no tabs are drawn and
            // isCharity stays true, so only the bank list can be seen. On selection, index 1 sets
            // isCharity to false and any other index sets it to true.
            if (model.userCanOpenPersonalFound == true || model.personalFounds.isNullOrEmpty().not()) CustomTabs(
                selectedIndex = selectedTab.value,
                items = tabs,
                modifier = Modifier
                    .height(dimensionResource(R.dimen._30sdp))
                    .fillMaxWidth(),
                backgroundColor = getColorAttribute(
                    R.attr.colorOnBackgroundVariant2
                ),
                onSelectionChange = { index ->
                    selectedTab.value = index
                    isCharity.value = selectedTab.value != 1
                }
            )
        }
    }
}

@Composable
private fun ContentList(list: List<FundsModel>, openLink: (String) -> Unit) {
    // The three positional values set start, top and end padding; bottom padding stays zero.
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            dimensionResource(R.dimen._12sdp),
            dimensionResource(R.dimen._12sdp),
            dimensionResource(R.dimen._12sdp),
        )
    ) {
        // Rows are tracked by position, as no key is given.
        items(list) { model ->
            MyCharityItem(model, openLink)
        }
    }
}

@Composable
private fun EmptyPersonalFundraiser(openFundraiser: () -> Unit) {
    Column() {
        Text(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(
                    top = dimensionResource(R.dimen._51sdp)
                ),
            text = stringResource(R.string.charity_your_havent),
            style = TextSubBody.medium(),
            textAlign = TextAlign.Center,
            color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
        )
        // clickable comes after padding in the modifier chain, so the margins around the card do
        // not respond to taps.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen._12sdp),
                    top = dimensionResource(R.dimen._26sdp),
                    end = dimensionResource(R.dimen._12sdp),
                )
                .wrapContentHeight()
                .clickable(onClick = openFundraiser),
            shape = RoundedCornerShape(
                size = dimensionResource(R.dimen._12sdp)
            ),
            colors = CardDefaults.cardColors(
                containerColor = getColorAttribute(R.attr.colorOnBackground),
            ),
            border = BorderStroke(
                dimensionResource(R.dimen._1sdp),
                getColorAttribute(R.attr.colorOnBackgroundVariant7)
            ),
        ) {
            FundraiserItem(
                modifier = Modifier.background(getColorAttribute(R.attr.colorOnBackground)),
                text = stringResource(R.string.charity_create_help_army_payLike_personal),
                subText = stringResource(R.string.charity_to_create_a_structurize),
                isArrowNeeded = true
            )
        }
    }
}

/**
 * Both previews show only the empty-state prompt, each with a click handler that does nothing.
 */
@DevicePreviewPixelWithUi
@Composable
private fun Preview() {
    EmptyPersonalFundraiser {}
}

@DevicePreviewPixelWithUiAndDarkMode
@Composable
private fun PreviewDark() {
    EmptyPersonalFundraiser {}
}

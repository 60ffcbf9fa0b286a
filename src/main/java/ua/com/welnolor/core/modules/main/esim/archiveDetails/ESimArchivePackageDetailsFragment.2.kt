package ua.com.welnolor.core.modules.main.esim.archiveDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.google.accompanist.themeadapter.material.MdcTheme

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.BaseToolBarScreen
import ua.com.welnolor.core.modules.compose.common.layout.CustomStaggeredVerticalGrid
import ua.com.welnolor.core.modules.compose.common.views.button.BaseItemButton
import ua.com.welnolor.core.modules.main.esim.archiveDetails.model.ArchivePackageAction
import ua.com.welnolor.core.modules.main.esim.archiveDetails.model.ESimArchivePackageButton
import ua.com.welnolor.core.modules.main.esim.operators.compose.InternationalOperatorArchiveItem
import ua.com.welnolor.core.modules.main.esim.operators.compose.NationalOperatorArchiveItem

/**
 * Draws one archived eSIM package and its action buttons. Every click is passed back through the
 * state, so the screen holds no logic of its own.
 */
@Composable
private fun ArchivePackageDetailsScreen(state: ESimArchivePackageDetailsState) {
    BaseToolBarScreen(
        title = stringResource(id = R.string.e_sim_archive_package_title),
        topBackClick = state.backClick
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._14sdp)))
            // The national check runs first, so an item that is both national and international
            // shows as national. If it is neither, no item card is drawn and only the buttons
            // appear.
            state.itemModel.takeIf { it.isNational() }?.let {
                NationalOperatorArchiveItem(
                    model = it,
                    itemClick = {},
                    modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
                    false
                )
            } ?: state.itemModel.takeIf { it.isInternational() }?.let {
                InternationalOperatorArchiveItem(
                    model = it,
                    itemClick = {},
                    modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
                    false
                )
            }

            // Uses the same horizontal padding as the item card above, so the buttons line up with
            // its edges.
            CustomStaggeredVerticalGrid(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen._14sdp))
                    .padding(top = dimensionResource(id = R.dimen._10sdp)),
            ) {
                state.buttons.forEach {
                    // One handler is shared by all buttons because it takes the clicked item.
                    // Keying it on state makes it rebuild whenever the state changes, including
                    // when new callback lambdas are passed in.
                    val btnClick = remember(state) { { item: ESimArchivePackageButton ->
                        state.btnClick(item.action)
                    } }
                    // A disabled button still draws, as the "activated" entry in the preview list
                    // shows.
                    BaseItemButton(
                        item = it,
                        btnClick = btnClick,
                        enable = it.enable
                    )
                }
            }
        }
    }
}

@Preview(device = "id:pixel")
@Composable
private fun NationalScreenPreview() {
    MdcTheme {
        ArchivePackageDetailsScreen(
            state = ESimArchivePackageDetailsState(
                itemModel = mockNationalArchiveItemModel,
                buttons = buttons,
                backClick = {},
                btnClick = {}
            )
        )
    }
}

@Preview
@Composable
private fun InternationalScreenPreview() {
    MdcTheme {
        ArchivePackageDetailsScreen(
            state = ESimArchivePackageDetailsState(
                itemModel = mockInternationalArchiveItemModel,
                buttons = buttons,
                backClick = {},
                btnClick = {}
            )
        )
    }
}

private val buttons
    @Composable get() = listOf(
        ESimArchivePackageButton(
            title = stringResource(id = R.string.e_sim_archive_package_activate_sim),
            iconRes = R.drawable.icon_sim,
            action = ArchivePackageAction.Activate("")
        ),
        ESimArchivePackageButton(
            title = stringResource(id = R.string.e_sim_archive_package_share),
            iconRes = R.drawable.ic_share_green,
            action = ArchivePackageAction.Share
        ),
        ESimArchivePackageButton(
            title = stringResource(id = R.string.e_sim_archive_package_sim_activated),
            iconRes = R.drawable.icon_sim,
            action = ArchivePackageAction.Activate(""),
            enable = false
        ),
        ESimArchivePackageButton(
            title = stringResource(id = R.string.e_sim_archive_package_instruction),
            iconRes = R.drawable.icon_book_pink,
            action = ArchivePackageAction.Instruction("")
        )
    )

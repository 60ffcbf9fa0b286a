package ua.com.welnolor.core.modules.main.esim.archiveDetails.share

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.BaseToolBarScreen
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * Share screen of an archived eSIM package: back and help in the toolbar, and one card that opens
 * the bottom sheet for sending the QR code by e-mail.
 */
@Composable
fun ShareESimScreen(state: ESimShareState) {
    BaseToolBarScreen(
        title = stringResource(id = R.string.e_sim_archive_package_share),
        onStartClick = state.onBackClick,
        endIcon = R.drawable.ic_service_info,
        onEndClick = state.onHelpClick,
        screenContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(id = R.dimen._14sdp))
            ) {
                Card(
                    onClick = state.onOpenShareESimQrBottomSheetClick,
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._16sdp)),
                    colors = CardDefaults.cardColors(containerColor = getColorAttribute(R.attr.colorOnBackground)),
                    content = ComposableSingletonsESimShareFragment.shareCardContent
                )
            }
        },
        showBottomBtn = false
    )
}

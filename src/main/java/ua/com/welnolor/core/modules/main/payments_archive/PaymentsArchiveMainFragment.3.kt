package ua.com.welnolor.core.modules.main.payments_archive

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.compose.common.views.button.BottomButton
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.PaymentsArchiveStates
import ua.com.welnolor.core.modules.main.payments_archive.viewModel.PaymentsArchiveViewModel
import ua.com.welnolor.core.utils.analytics.models.ArchivePaymentsAnalytics
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppHouseholdPattern
import ua.com.welnolor.utils.extensions.loadImage

// Payments archive screen: toolbar, the transactions list and a share button shown when sharing is enabled.
@Composable
fun PaymentsArchiveMainContent(
    viewModel: PaymentsArchiveViewModel?,
    screenStates: PaymentsArchiveStates,
    pattern: AppHouseholdPattern?
) {
    // With no view model the share button stays hidden.
    val showShareButton =
        viewModel?.showShareButtonState?.collectAsState(false)?.value ?: false

    // Keeps the screen state in sync with the transactions picked in the view model
    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection starts once when this content enters composition and is
        // cancelled when it leaves. A different viewModel passed on a later recomposition is not
        // collected.
        viewModel?.selectedTransactions?.collect {
            screenStates.selectedTransactions = it
        }
    }

    // Box lets the share button overlay the bottom end of the full-size column instead of taking
    // layout space.
    Box {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // With a pattern the title is blank because the icon and company name below serve as
            // the header.
            Toolbar(
                title =
                    if (pattern == null) stringResource(id = R.string.payments_archive_title_txt)
                    else "",
                backCallBack = {
                    CoreManager.coreBack()
                }
            ) {
                // The null check also smart-casts pattern, so the update lambda and Text can read
                // pattern.template directly.
                if (pattern != null) Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(R.dimen._8sdp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // update runs again on recomposition and reloads the icon into the same
                    // ImageView.
                    AndroidView(
                        modifier = Modifier
                            .size(dimensionResource(R.dimen._48sdp))
                            .background(
                                getColorAttribute(R.attr.colorOnBackground),
                                CircleShape
                            )
                            .align(Alignment.CenterHorizontally),
                        factory = { context ->
                            ImageView(context)
                        },
                        update = {
                            it.loadImage(pattern.template.iconUrl, 0)
                        }
                    )

                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = dimensionResource(R.dimen._8sdp))
                            .padding(bottom = dimensionResource(R.dimen._16sdp))
                            .padding(horizontal = dimensionResource(R.dimen._16sdp)),
                        text = pattern.template.companyName,
                        textAlign = TextAlign.Center,
                        style = TextBody.medium()
                    )
                }
            }

            PaymentArchiveMain(
                viewModel,
                screenStates.currentFilterFlow,
                screenStates,
                pattern,
                {
                    viewModel?.putAnalitycs(
                        ArchivePaymentsAnalytics.EventType.ARCHIVE_PAYMENT_DETAILS,
                        it.id
                    )
                    // Analytics is logged for every tap, but details are requested only when the
                    // item has a transactionId; a tap on an item without one does nothing more.
                    it.transactionId?.let { it1 ->
                        viewModel?.getTransactionById(it.hashPan, it1)
                    }
                }
            )
        }

        // Declared after the Column so it is drawn on top of the list.
        if (showShareButton) BottomButton(
            modifier = Modifier.align(Alignment.BottomEnd),
            text = stringResource(R.string.share_archive_receipts_txt),
            active = true,
            onClick = {
                viewModel?.shareReceipts(screenStates)
            }
        )
    }
}

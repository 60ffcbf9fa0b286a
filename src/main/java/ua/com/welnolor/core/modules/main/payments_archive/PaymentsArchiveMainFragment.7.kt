package ua.com.welnolor.core.modules.main.payments_archive

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import com.example.domain.paymentsArchive.model.ArchiveTransactionsModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.PaymentsArchiveStates
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.orEmpty

// One row of the archive transactions list.
@Composable
fun TransactionItem(
    transaction: ArchiveTransactionsModel,
    onLongClick: (item: ArchiveTransactionsModel, isChecked: Boolean) -> Unit,
    onClick: (item: ArchiveTransactionsModel) -> Unit,
    screenStates: PaymentsArchiveStates
) {
    // The value from the model only seeds this state; the selection check below overwrites it on
    // every composition, so the screen's selected list decides.
    var isChecked by remember { mutableStateOf(transaction.isChecked) }
    // The row is checked while the screen keeps a transaction with the same id selected
    isChecked = screenStates.selectedTransactions.value.find { it.id == transaction.id } != null

    val modifier = Modifier
        .fillMaxWidth()
        .combinedClickable(
            onClick = {
                if (isChecked) {
                    // Tapping a row that is already checked unchecks it and reports false through
                    // onLongClick instead of calling onClick.
                    isChecked = false
                    // isChecked is already false here, so the callback always receives false.
                    onLongClick(transaction, isChecked)
                } else {
                    onClick(transaction)
                }
            },
            onLongClick = {
                isChecked = screenStates.selectedTransactions.value.none { it.id == transaction.id }
                onLongClick(transaction, isChecked)
            }
        )
        .padding(horizontal = dimensionResource(R.dimen._16sdp))

    ConstraintLayout(modifier = modifier) {
        val (ivStatus, tvAmount, tvArchiveName, tvCategory) = createRefs()

        // Despite the names, this 8sdp value is the vertical top and bottom margin, and the 16sdp
        // value below is both horizontal gaps beside the texts.
        val chainMarginEnd = dimensionResource(R.dimen._8sdp)
        val chainMarginStart = dimensionResource(R.dimen._16sdp)

        AndroidView(
            factory = { context ->
                ImageView(context).apply {
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                }
            },
            modifier = Modifier
                .size(dimensionResource(R.dimen._28sdp))
                .background(
                    color = getColorAttribute(R.attr.colorOnBackground),
                    shape = CircleShape
                )
                .constrainAs(ivStatus) {
                    centerVerticallyTo(parent)
                    start.linkTo(parent.start)
                },
            update = {
                it.setImageResource(
                    if (isChecked) {
                        // The check mark wins over both the failed icon and the category icon
                        // while the row is selected.
                        R.drawable.ic_done_24
                    } else {
                        // status is a string, so it is compared with the enum constant's name.
                        if (transaction.status == TransactionStatus.FAILED.name)
                            R.drawable.ic_status_rejected_24
                        else setImage(transaction.categoryId.toString())
                    }
                )
            }
        )

        // The minus sign is always prepended, even when totalAmount is null.
        Text(
            text = "-" + (transaction.totalAmount?.getWithCurrency(transaction.currency)).orEmpty(),
            modifier = Modifier.constrainAs(tvAmount) {
                centerVerticallyTo(parent)
                end.linkTo(parent.end)
            },
            textAlign = TextAlign.Start,
            style = TextBody.medium()
        )

        Text(
            text = transaction.name ?: "",
            modifier = Modifier.constrainAs(tvArchiveName) {
                // Ending at the amount's start keeps the name and the amount from overlapping.
                end.linkTo(tvAmount.start, margin = chainMarginStart)
                top.linkTo(parent.top, margin = chainMarginEnd)
                start.linkTo(ivStatus.end, margin = chainMarginStart)
            },
            textAlign = TextAlign.Start,
            style = TextBody.medium()
        )

        Text(
            text = transaction.categoryName ?: "",
            modifier = Modifier.constrainAs(tvCategory) {
                end.linkTo(tvAmount.start, margin = chainMarginStart)
                // The category hangs below the name, so the two texts stack between the icon and
                // the amount.
                top.linkTo(tvArchiveName.bottom)
                bottom.linkTo(parent.bottom, margin = chainMarginEnd)
                start.linkTo(ivStatus.end, margin = chainMarginStart)
            },
            textAlign = TextAlign.Start,
            style = TextSubBody.regular(
                color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
            )
        )
    }
}

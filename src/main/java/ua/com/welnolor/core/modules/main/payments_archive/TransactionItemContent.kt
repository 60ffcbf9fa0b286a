/*
 * Draws one archived transaction row inside a constraint layout scope: a round category icon at
 * the start, the name with its category below, and a negative amount at the top end. Each
 * composition resets the scope and re-constrains every child; a side effect then snapshots the
 * constraints through ConstraintSetAction.
 */
package ua.com.welnolor.core.modules.main.payments_archive

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.example.domain.paymentsArchive.model.ArchiveTransactionsModel

import kotlinx.coroutines.channels.Channel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.orEmpty

@Composable
fun TransactionItemContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    transaction: ArchiveTransactionsModel,
    isCheckedDelegate: MutableState<Boolean>
) {
    // Written on every composition of this content; whether this invalidates readers depends on
    // the policy the state was created with.
    contentTracker.value = Unit

    // Only the first composition marks the source; a value that is already set is left as it is.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clearing the scope first means createRefs hands out references afresh on each pass instead
    // of adding to the previous ones.
    scope.reset()

    val (ivCategoryImage, tvTransactionAmount, tvTransactionName, tvTransactionCategory)
    = scope.createRefs()

    val margin8 = dimensionResource(R.dimen._8sdp)
    val margin16 = dimensionResource(R.dimen._16sdp)

    val actionImageModifier = Modifier.size(dimensionResource(R.dimen._28sdp))
        .background(
            color = getColorAttribute(R.attr.colorOnBackground), shape = CircleShape)

    // The factory creates the ImageView once; update runs after creation and again when the
    // checked state it reads changes.
    AndroidView(
        factory = ImageViewFactory,
        modifier = with(scope) {
            actionImageModifier.constrainAs(ivCategoryImage, ParentEdgesConstraint)
        },
        update = remember(transaction) {
            // Keyed on the transaction, so a new updater is built only when the row's transaction
            // changes.
            ImageUpdater(transaction, isCheckedDelegate)
        })

    val amount = transaction.totalAmount?.getWithCurrency(transaction.currency)
        // The minus sign is always prepended, even when totalAmount is null and amount is
        // therefore null.
        val textAmount = "-${amount.orEmpty()}"
    Text(
        text = textAmount,
        modifier = with(scope) {
            Modifier.constrainAs(tvTransactionAmount) {
                top.linkTo(parent.top)
                // `this.` picks the anchor over the state parameter of the same name
                this.end.linkTo(parent.end)
            }
        },
        style = TextBody.medium(),
        textAlign = TextAlign.Start
    )
    val name = transaction.name ?: ""
    Text(
        text = name,
        modifier = with(scope) {
            Modifier.constrainAs(tvTransactionName) {
                // The name starts margin8 after the icon, ends margin16 before the amount, and
                // aligns its top with the icon's top.
                this.end.linkTo(tvTransactionAmount.start, margin16)
                this.start.linkTo(ivCategoryImage.end, margin8)
                top.linkTo(ivCategoryImage.top)
            }
        },
        style = TextBody.medium(),
        textAlign = TextAlign.Start
    )

    val categoryName = transaction.categoryName ?: ""
    Text(
        text = categoryName,
        modifier = with(scope) {
            Modifier.constrainAs(tvTransactionCategory) {
                this.end.linkTo(tvTransactionAmount.start, margin16)
                top.linkTo(tvTransactionName.bottom)
                this.start.linkTo(ivCategoryImage.end, margin8)
            }
        },
        style = TextSubBody.regular(
            color = getColorAttribute(
                R.attr.colorOnSurfaceVariant2
            )
        ),
        textAlign = TextAlign.Start
    )
    // Runs after every successful composition. Because start and end are not keys, the remembered
    // action keeps the state objects it was first built with.
    SideEffect(remember(scope, channel) {
        ConstraintSetAction(scope, start, end, channel)
    })

}

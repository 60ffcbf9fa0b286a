/*
 * Draws one OSAGO policy row with three constrained children: a logo, a column holding rating,
 * full price and a part-payment icon, and a next arrow. Writing contentTracker here pairs with the
 * measure policy that reads it, so recomposing this content also invalidates that measure. Each
 * composition resets the scope, recreates references and attaches constraints. It then hands the
 * scope, the start and end sets and the channel to ConstraintLayoutSideEffect, which SideEffect
 * runs after the composition is applied.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import coil.compose.AsyncImage
import com.example.domain.insurance.model.OsagoPolicy
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero

@Composable
fun PolicyFranchiseItemConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource?>,
    scope: ConstraintLayoutScope,
    channel: Channel<Set<Any>?>,
    start: MutableState<ConstraintSet?>,
    end: MutableState<ConstraintSet?>,
    policy: OsagoPolicy
) {
    // Reassigning the tracker makes its readers (the measure policy) run in the same pass as the content
    contentTracker.value = Unit
    // Only a source still Unknown is moved to Content, and a source already set is left as it is.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    with(scope) {
        // Clearing the scope first stops references and constraint tasks from the previous
        // composition from piling up before createRefs below.
        reset()
        // All three references are created together because the column's constraint takes both the
        // logo and the arrow references.
        val (logoRef, dataColumnRef, nextButtonRef) = createRefs()
        // The placeholder drawable shows while the logo link loads. The background and the clip
        // both use 8dp corners, so the cropped image and its backdrop line up.
        AsyncImage(
            model = policy.logoLink,
            contentDescription = null,
            modifier = Modifier
                .background(
                    getColorAttribute(R.attr.colorOnBackground), shape = RoundedCornerShape(8.dp)
                )
                .size(100.dp, 60.dp)
                .clip(shape = RoundedCornerShape(8.dp))
                .constrainAs(logoRef, PolicyFranchiseItemLogoConstraint),
            placeholder = painterResource(R.drawable.green_card_info_image),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier.constrainAs(
                dataColumnRef,
                RatingColumnConstraint(
                    logoRef,
                    width = dimensionResource(R.dimen._16sdp),
                    arrow = nextButtonRef
                )
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null rating is shown as 0.0 and the bar is not hidden.
            RatingBar(
                rating = policy.rating ?: 0.0,
            )
            // The price is turned into a string, passed through getWithCurrencyWithoutZero with
            // "UAH", and the result is made a string again for Text.
            Text(
                text = policy.fullPrice.toString().getWithCurrencyWithoutZero("UAH").toString(),
                modifier = Modifier.padding(bottom = 2.dp),
                style = TextBody.medium()
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The icon is drawn only when partPayment is non-null, and its value is not
                // otherwise used, so without it the Row stays empty.
                policy.partPayment?.let {
                    Image(
                        painter = painterResource(R.drawable.ic_partpayments),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp)
                    )
                }
            }
        }
        // The arrow's size comes from the _24sdp dimension and its position from
        // PolicyFranchiseItemArrowConstraint.
        Image(
            painter = painterResource(R.drawable.ic_arr_next),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen._24sdp))
                .constrainAs(nextButtonRef, PolicyFranchiseItemArrowConstraint)
        )
        // A new effect is built on every composition, so it always runs with the current scope,
        // constraint sets and channel.
        SideEffect(
            effect = ConstraintLayoutSideEffect(
                scope = scope,
                start = start,
                end = end,
                channel = channel
            )
        )
    }
}

/*
 * Draws one policy row inside a ConstraintLayoutScope that the caller owns. The row has a logo at
 * the start, a column with the rating, the price and an optional part-payment icon in the middle,
 * and a next arrow at the end. Each call writes contentTracker, resets the scope and recreates all
 * three references before placing the children. The scope's helper hash is compared before and
 * after this rebuild, and onHelpersChanged is scheduled only when the hash differs.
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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.example.domain.insurance.model.OsagoPolicy
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero

class PolicyFranchiseContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val policy: OsagoPolicy
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    
    // Writes the shared state on every composition of this content, so whatever reads
    // contentTracker follows these recompositions.
    contentTracker.value = Unit
    
    // Read before reset so that the helpers built by this pass can be compared with those from the
    // previous pass.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()
    with(scope) {
    // The references are recreated after reset on every pass, so they match the three children
    // declared below.
    val (imageRef, columnRef, arrow) = scope.createRefs()
    AsyncImage(
        modifier = Modifier
            .background(
                getColorAttribute(R.attr.colorOnBackground),
                shape = RoundedCornerShape(8.dp)
            )
            .size(100.dp, 60.dp)
            .clip(RoundedCornerShape(8.dp))
            .constrainAs(imageRef) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
            },
        model = policy.logoLink,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        placeholder = painterResource(R.drawable.green_card_info_image),
    )
    val contentMargin = dimensionResource(R.dimen._16sdp)
    // Linked between the logo's end and the arrow's start with contentMargin on both sides, and
    // linked to the parent's top and bottom so it sits vertically centred.
    Column(
        modifier = Modifier.constrainAs(columnRef) {
            start.linkTo(
                imageRef.end,
                margin = contentMargin
            )
            end.linkTo(
                arrow.start,
                margin = contentMargin
            )
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null rating falls back to 0.0.
        RatingBar(rating = policy.rating ?: 0.0)
        Text(
            text = policy.fullPrice.toString().getWithCurrencyWithoutZero("UAH").toString(),
            style = TextBody.medium(),
            modifier = Modifier.padding(bottom = 2.dp)
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The Row is always laid out; when partPayment is null it has no children.
            if (policy.partPayment != null) {
                Image(
                    painter = painterResource(R.drawable.ic_partpayments),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp)
                )
            }
        }
    }
    Image(
        modifier = Modifier
            .size(dimensionResource(R.dimen._24sdp))
            .constrainAs(arrow) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
        painter = painterResource(R.drawable.ic_arr_next),
        contentDescription = null
    )
    }
    // SideEffect runs the callback only after this composition is applied, so the caller can react
    // to the changed helpers without changing state during composition.
    if (scope.helpersHashCode != helpersHashCode) {
        SideEffect(onHelpersChanged)
    }
    
    }
}

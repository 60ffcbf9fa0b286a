// CompositionSource and ConstraintLayoutScope.reset are published-internal ConstraintLayout APIs.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.greenCard.company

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.example.domain.insurance.model.ProgramModel
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.insurance.osago.company.RatingBar
import ua.com.welnolor.utils.extensions.getWithCurrency

/**
 * Content half of a ConstraintLayout item for one program: it draws the logo, a column with
 * rating, price and cashback, and a next arrow, and records their constraints in the shared scope.
 * Writing contentTracker here only causes a remeasure if the same state object is given to
 * GreenCardListProgramItemMeasurePolicy, which reads it in measure.
 */
class GreenCardListProgramItemContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val policy: ProgramModel
) {
    @Composable
    operator fun invoke() {
        // Assigning the tracker on each composition invalidates any layout that read it during
        // measurement, so the constraints recorded below get measured again.
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content, so a source that is already set is left
        // as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Runs before createRefs and constrainAs so the scope starts each composition empty, and
        // constraints from the previous pass are not kept next to the new ones.
        scope.reset()
        with(scope) {
            // The credit ref anchors the logo, rate the text column and next the arrow; the text
            // constraints refer to credit and next.
            val (credit, rate, next) = createRefs()
            // The logo loads from policy.logo, and the drawable is passed as the placeholder. The
            // background is drawn before the clip, and both use the same 8sdp corner radius.
            AsyncImage(
                policy.logo,
                null,
                Modifier
                    .background(
                        getColorAttribute(R.attr.colorOnBackground),
                        RoundedCornerShape(dimensionResource(id = R.dimen._8sdp))
                    )
                    .size(
                        dimensionResource(id = R.dimen._100sdp),
                        dimensionResource(id = R.dimen._60sdp)
                    )
                    .clip(RoundedCornerShape(dimensionResource(R.dimen._8sdp)))
                    .constrainAs(credit, GreenCardListProgramItemLogoConstraints),
                painterResource(id = R.drawable.green_card_info_image),
                contentScale = ContentScale.Crop
            )
            val textMargin = dimensionResource(id = R.dimen._16sdp)
            // Keyed on both refs and the margin, so the constraints object is rebuilt only when
            // one of them changes, for example when the 16sdp dimension resolves to a new value
            // after a configuration change.
            val textConstraints = remember(credit, textMargin, next) {
                GreenCardListProgramItemTextConstraints(
                    credit,
                    textMargin,
                    next
                )
            }
            Column(
                modifier = Modifier.constrainAs(rate, textConstraints),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null rating is shown as 0.0.
                RatingBar(
                    rating = policy.rating ?: 0.0
                )
                // The price is shown with a plain toString and gets no currency, unlike the
                // cashback.
                Text(
                    policy.price.toString(),
                    modifier = Modifier.padding(
                        bottom = dimensionResource(id = R.dimen._2sdp)
                    ),
                    style = TextBody.medium()
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._4sdp))
                ) {
                    Image(
                        painterResource(R.drawable.ic_cacsback_osago),
                        null,
                        Modifier.size(dimensionResource(R.dimen._12sdp))
                    )
                    // A null cashback gives empty text, but the icon stays in the row. Any other
                    // value is formatted by getWithCurrency with "UAH" and gets a leading plus
                    // sign.
                    Text(
                        policy.cashback?.let { "+${it.getWithCurrency("UAH")}" }.orEmpty(),
                        style = TextSubBody.regular(color = getColorAttribute(R.attr.colorSecondary))
                    )
                }
            }
            Image(
                painterResource(R.drawable.ic_arr_next),
                contentDescription = null,
                Modifier
                    .size(dimensionResource(R.dimen._24sdp))
                    .constrainAs(next, GreenCardListProgramItemNextConstraints)
            )
        }

        // Keyed on scope and channel only, so the start and end states captured when it is first
        // created stay in use.
        val sideEffect = remember(scope, channel) {
            GreenCardListProgramItemSideEffect(scope, start, end, channel)
        }

        // SideEffect runs the object after each successful composition, so it sees the constraints
        // recorded above.
        SideEffect(sideEffect)
    }
}

/*
 * Builds the content of a ConstraintLayout scope for one OSAGO policy: a round company logo and,
 * constrained to it, a column with the company name, a rating bar and a row. Each composition
 * writes contentTracker, which ConstraintMeasurePolicy reads while measuring, so recomposed
 * content forces a remeasure. The scope is reset and its refs are recreated on every pass.
 * onHelpersChanged is scheduled only when the scope's helper hash differs after building. The file
 * suppression lets this code reach constraintlayout-compose members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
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
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

// Content of the policy franchise item: company logo, then name, rating and an empty row.
@Composable
fun ConstraintContent(
    contentTracker: MutableState<Any>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    policy: OsagoPolicy,
) {
    with(scope) {
        // Writing here invalidates any measure pass that read contentTracker; the Unit value
        // itself carries no meaning, only the write does.
        contentTracker.value = Unit
        // Captured before reset so the hash left by this pass can be compared against it at the
        // end.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // The reset above runs first, so these two refs are created on a cleared scope in every
        // composition.
        val (img, title) = scope.createRefs()
        AsyncImage(
            model = policy.logoLink,
            contentDescription = null,
            placeholder = painterResource(id = R.drawable.green_card_info_image),
            modifier = Modifier
                .background(getColorAttribute(R.attr.colorOnBackground), shape = CircleShape)
                .border(1.dp, ColorTokens.Border.default(), CircleShape)
                .clip(CircleShape)
                .size(38.dp)
                .constrainAs(
                    ref = img,
                    constrainBlock = remember { ImageConstraints },
                ),
            contentScale = ContentScale.Crop,
        )

        val spacing16 = dimensionResource(id = R.dimen._16sdp)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.constrainAs(
                ref = title,
                constrainBlock = remember(img, spacing16) {
                    // Rebuilt only when img or spacing16 changes; otherwise the remembered block
                    // is reused across recompositions.
                    ConstrainedTitleBlock(
                        img,
                        spacing16
                    )
                },
            ),
        ) {
            Text(
                policy.companyName,
                Modifier.padding(bottom = 2.dp),
                style = TextBody.medium(color = ColorTokens.Text.Default.primary())
            )
            // A null rating is shown as 0.0.
            RatingBar(rating = (policy.rating ?: 0.0))


            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {}
        }
        // SideEffect defers the callback until this composition is applied, so the owner is not
        // notified in the middle of composition.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}

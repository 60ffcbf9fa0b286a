/*
 * Draws one mini-casko program row inside a ConstraintLayout: an asynchronously loaded company
 * logo on the left, a column with rating and price in the middle, and an arrow icon on the right.
 * Each call marks the shared tracker, clears the shared scope and rebuilds its references and
 * constraints. It then compares the scope's helper hash from before and after the rebuild to
 * decide whether to notify the owner. The suppression lets the code use ConstraintLayoutScope
 * members that Kotlin visibility would otherwise block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.miniCasko.company

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.example.domain.insurance.model.ProgramMiniCaskoModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.insurance.osago.company.RatingBar

/**
 * Content of a mini-casko program item laid out in a ConstraintLayout:
 * company logo, rating with price, and a "next" arrow.
 */
class MiniCaskoConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val policy: ProgramMiniCaskoModel,
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // The hash is read before reset so the check at the end can tell whether this pass
        // produced different helpers.
        val previousHelpersHashCode = scope.helpersHashCode
        // Clears the references and constraints left by the previous pass, so this pass builds
        // them from scratch.
        scope.reset()
        with(scope) {
            // The refs are, in order, the logo, the text column and the arrow; the column's
            // constraints point at both of the others.
            val (ref1, ref2, ref3) = createRefs()
            val logoUrl = policy.logo
            val imageBackground = painterResource(R.drawable.green_card_info_image)
            // The background is painted in the rounded shape and sized to 100sdp by 60sdp. The
            // clip then trims the loaded image to the same corner radius.
            val imgModifier = Modifier
                .background(
                    getColorAttribute(R.attr.colorOnBackground),
                    RoundedCornerShape(dimensionResource(R.dimen._8sdp))
                )
                .size(
                    dimensionResource(R.dimen._100sdp),
                    dimensionResource(R.dimen._60sdp),
                ).clip(
                    RoundedCornerShape(dimensionResource(R.dimen._8sdp))
                )


            // While the logo is loading, the green card drawable is shown instead. Crop fills the
            // whole 100sdp by 60sdp box.
            AsyncImage(
                model = logoUrl, contentDescription = null,
                modifier = imgModifier
                    .constrainAs(ref1) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    },
                placeholder = imageBackground,
                contentScale = ContentScale.Crop
            )

            val barMargin = dimensionResource(R.dimen._16sdp)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.constrainAs(ref2) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // The column sits between the logo and the arrow, with a 16sdp gap after the
                    // logo and no gap before the arrow.
                    start.linkTo(ref1.end, margin = barMargin)
                    end.linkTo(ref3.start)
                }
            ) {
                // A missing rating is shown as 0.0.
                RatingBar(rating = policy.rating ?: 0.0)
                Text(
                    text = "${policy.price}",
                    style = TextBody.medium(),
                    modifier = Modifier.padding(
                        bottom = dimensionResource(
                            R.dimen._2sdp
                        )
                    ),
                )
            }

            val nextImage = painterResource(R.drawable.ic_arr_next)
            // The arrow has a fixed 24sdp size and is pinned to the parent's end, centred
            // vertically.
            Image(
                painter = nextImage, contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen._24sdp))
                    .constrainAs(ref3) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }
            )
        }
        // Helpers changed during this composition: let the layout know.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            // SideEffect runs the callback only after this composition is applied, and only on
            // passes where the helper hash changed.
            SideEffect(onHelpersChanged)
        }
    }
}

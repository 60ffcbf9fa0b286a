/*
 * Renders one accountant row inside an existing ConstraintLayout scope: a photo or blank slot, the
 * full name, an optional status badge, a trailing arrow and the accountant's name line. Each call
 * first writes contentTracker, then resets the scope so references are created anew. It lays out
 * the children with remembered constraint blocks. It compares the helpers hash from before and
 * after, so onHelpersChanged runs only when the hash differs. The accountant status decides
 * whether the badge is shown, and the name text is anchored differently in each case.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.example.domain.business.accountant.model.AccountantDetails
import com.example.domain.business.accountant.model.StatusAccountant
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * scope must belong to the enclosing ConstraintLayout, because invoke resets it and creates every
 * child reference in it.
 */
class AccountantItemConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val accountant: AccountantDetails,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing the tracker on every invocation tells anything that reads this state that the
        // content has recomposed.
        contentTracker.value = Unit
        // The hash is captured before reset so it can be compared with the hash after this content
        // has been built.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // All five refs are created every time, including status even when no badge is
            // emitted; the name only links to status when the badge is shown.
            val (photo, name, status, arrow, referrerName) = createRefs()
            val photoSizeDp = dimensionResource(id = R.dimen._32sdp)
            val photoWidth = Modifier.size(photoSizeDp)
            val margin16 = dimensionResource(id = R.dimen._16sdp)
            // Constraint blocks are remembered per margin value, so constrainAs gets the same
            // instance until the dimension changes.
            val photoModifier = photoWidth.constrainAs(
                ref = photo,
                constrainBlock = remember(margin16) { PhotoConstraint(margin = margin16) },
            )
            // Without an image, a Spacer takes the same constrained 32sdp slot, so the name, which
            // links to the photo edges, lays out the same way in both cases.
            accountant.image?.let {
                Image(
                    bitmap = it.asImageBitmap(),
                    contentDescription = null,
                    modifier = photoModifier,
                )
            } ?: Spacer(modifier = photoModifier)
            // Every status except Active shows the badge; for example, Blocked shows it at 0.5
            // alpha and Rejection at 0.6.
            val isShowStatusDescription =
                accountant.status != StatusAccountant.Active
            val statusMarginTop = dimensionResource(id = R.dimen._12sdp)
            val statusMarginEnd = dimensionResource(id = R.dimen._16sdp)
            Text(
                modifier = Modifier.constrainAs(ref = name) {
                    top.linkTo(anchor = photo.top)
                    // With the badge, the name ends before the badge start and its bottom sits
                    // statusMarginTop above the badge. Without it, the name ends before the arrow
                    // and its bottom lines up with the photo bottom.
                    val startAnchor =
                        if (isShowStatusDescription) status.start else arrow.start
                    end.linkTo(anchor = startAnchor, margin = statusMarginEnd)
                    start.linkTo(anchor = photo.end, margin = statusMarginEnd)
                    if (isShowStatusDescription)
                        bottom.linkTo(anchor = status.top, margin = statusMarginTop)
                    else
                        bottom.linkTo(anchor = photo.bottom)
                    width = Dimension.fillToConstraints
                },
                text = accountant.fullName,
                style = TextBody.regular(),
            )
            val statusMargin = dimensionResource(id = R.dimen._8sdp)
            if (isShowStatusDescription) {
                // The background comes before the padding, so it fills the padded area. The alpha
                // layer comes last, so it fades the text but not the badge colour.
                val statusModifier: Modifier = Modifier.background(
                    color = getColorAttribute(
                        when (accountant.status) {
                            is StatusAccountant.Rejection -> R.attr.colorOnBackgroundVariant10
                            is StatusAccountant.AwaitingApproval -> R.attr.color_bg_fixed_master
                            is StatusAccountant.Blocked -> R.attr.colorOnBackgroundVariant22
                            is StatusAccountant.SignAwaiting -> R.attr.colorOnBackgroundVariant10
                            is StatusAccountant.SignCanceled -> R.attr.colorOnBackgroundVariant10
                            is StatusAccountant.Active -> R.attr.color_bg_fixed_master
                        },
                    ),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._4sdp)),
                )
                    .padding(
                        horizontal = dimensionResource(id = R.dimen._8sdp),
                        vertical = dimensionResource(id = R.dimen._2sdp),
                    )
                    .alpha(alpha = if (accountant.status == StatusAccountant.Blocked) 0.5f else 0.6f)
                val statusConstraint = remember(statusMargin) {
                    StatusDescriptionConstraint(margin = statusMargin)
                }
                Text(
                    modifier = statusModifier.constrainAs(ref = status, constrainBlock = statusConstraint),
                    text = accountant.statusDescription,
                    style = TextDescription.regular(
                        color = getColorAttribute(R.attr.colorOnSurfaceVariant15),
                    ),
                )
            }
            val marginStart = dimensionResource(id = R.dimen._16sdp)
            Image(
                modifier = Modifier.constrainAs(
                    constrainBlock = remember(marginStart) {
                        ArrowConstraint(margin = marginStart)
                    },
                    ref = arrow,
                ),
                painter = painterResource(id = R.drawable.ic_new_arrow_to),
                contentDescription = null,
            )
            val paddingStart = dimensionResource(id = R.dimen._16sdp)
            // The referrer line is constrained from a block built with the name ref, and that ref
            // is also part of the remember key.
            val referrerNameConstraint = remember(key1 = name, key2 = paddingStart) {
                NameConstraint(referrerName = name, margin = paddingStart)
            }
            Text(
                modifier = Modifier.constrainAs(
                    constrainBlock = referrerNameConstraint,
                    ref = referrerName,
                ),
                text = accountant.name,
                style = TextSubBody.regular(),
                color = ColorTokens.Text.Accent.small_master(),
            )

            // SideEffect defers the callback until the composition is applied, and it is scheduled
            // only in compositions where the helpers hash changed.
            if (helpersHashCode != scope.helpersHashCode) {
                SideEffect(onHelpersChanged)
            }
        }
    }
}

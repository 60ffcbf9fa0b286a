/*
 * Draws one program row inside a ConstraintLayout: a rounded logo box, a column with rating, price
 * and cashback, and a trailing arrow. The private extension picks a program by index for a lazy
 * list item. The class is the composable body that the composer calls with change flags. Each full
 * run creates three references and attaches a remembered constraint block to each child. If the
 * scope's helper hash differs afterwards, onHelpersChanged is scheduled as a side effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.greenCard.company

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.example.domain.insurance.model.ProgramModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.insurance.osago.company.RatingBar
import ua.com.welnolor.utils.extensions.getWithCurrency

/**
 * Takes the program at index and passes it, with the click callback, to ProgramItem; index must be
 * a valid position in items, or the lookup throws.
 */
@Composable
private fun LazyItemScope.ProgramItemContent(
    index: Int, items: List<ProgramModel>,
    onItemClick: (item: ProgramModel) -> Unit,
) {
    val item = items[index]
    ProgramItem(item, onItemClick)
}

// Content of the ProgramItem ConstraintLayout: company logo, rating/price/cashback column and arrow
class ProgramItemContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val program: ProgramModel,
) :
    (Composer, Int) -> Unit {
    /**
     * Declares the three children in a fixed order and then returns early on a full run; otherwise
     * it skips the whole group.
     */
    override fun invoke(composer: Composer, changed: Int) {
        sourceInformation(
            composer,
            "C462@20987L9,467@21322L28:ConstraintLayout.kt#fysre8"
        )
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping. For example, changed = 6 gives 6 and 3 = 2, so when skipping is on, control
        // falls to skipToGroupEnd.
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1200550679,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)"
                )
            }
            // Written on every full run, before any child is declared.
            contentTracker.value = Unit
            // Read before reset so it can be compared once the children are declared; the check at
            // the end detects whether this run changed the helpers.
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            val scope = scope
            // Opens a group that endReplaceGroup closes after the arrow; all children and
            // remembered values sit inside it.
            composer.startReplaceGroup(1274664273)
            sourceInformation(
                composer,
                "C242@10329L49,245@10512L37,246@10588L50,249@10732L39,250@10810L38,252@10924L37,253@11015L226,238@10141L1118,259@11296L38,262@11445L376,260@11351L1633,292@13039L44,295@13202L38,296@13286L222,291@13002L524:GreenCardListCompanyScreen.kt#he83qp"
            )
            // The references are used in order: the first for the logo, the second for the text
            // column, the third for the arrow.
            val componentScope = scope.createRefs()
            val component1 = componentScope.component1()
            val component2 = componentScope.component2()
            val component3 = componentScope.component3()
            val placeholder = painterResource(id = R.drawable.green_card_info_image)
            // background comes before clip, so it draws with its own rounded shape, while clip
            // trims only what is drawn after it, the loaded logo; the box is fixed at the _100sdp
            // by _60sdp sizes.
            val imageModifier = Modifier
                .background(
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._8sdp)),
                    color = getColorAttribute(R.attr.colorOnBackground)
                )
                .size(
                    width = dimensionResource(id = R.dimen._100sdp),
                    height = dimensionResource(id = R.dimen._60sdp)
                )
                .clip(
                    RoundedCornerShape(
                        dimensionResource(
                            id = R.dimen._8sdp
                        )
                    )
                )
            sourceInformationMarkerStart(
                composer,
                -235949607,
                "CC(remember):GreenCardListCompanyScreen.kt#9igjgp"
            )
            // rememberedValue returns Composer.Empty only while this slot holds nothing, so the
            // first run stores the block and later runs read the same object back. These remember
            // steps must keep the same order on every run, because slots are matched by position.
            var imageConstraints = composer.rememberedValue()
            if (imageConstraints === Composer.Companion.Empty) {
                imageConstraints = ProgramItemConstraintBlock1
                composer.updateRememberedValue(imageConstraints)
            }
            sourceInformationMarkerEnd(composer)
            // The placeholder shows until the logo model loads; Crop scales the image to cover the
            // box and cuts off the overflow.
            AsyncImage(
                model = program.logo,
                contentDescription = null,
                modifier = with(scope) {
                    imageModifier.constrainAs(
                        component1,
                        imageConstraints as Function1<ConstrainScope, Unit>
                    )
                },
                placeholder = placeholder,
                contentScale = ContentScale.Crop
            )
            // This _16sdp value is the gap handed to the middle constraint block.
            val dimensionResource = dimensionResource(id = R.dimen._16sdp)
            sourceInformationMarkerStart(
                composer,
                -235935697,
                "CC(remember):GreenCardListCompanyScreen.kt#9igjgp"
            )
            // The non-short-circuit or makes all three changed() calls run every time, and each
            // one records its input in a slot. If any of the logo reference, the gap or the arrow
            // reference differs, the middle block is rebuilt.
            val invalid = composer.changed(component1) or
                    composer.changed(dimensionResource) or
                    composer.changed(component3)
            var next3 = composer.rememberedValue()
            if (invalid || next3 === Composer.Companion.Empty) {
                next3 = ProgramItemConstraintBlock2(component1, dimensionResource, component3)
                composer.updateRememberedValue(next3)
            }
            sourceInformationMarkerEnd(composer)
            // Stacks rating, price and cashback from the top, aligned to the start, in the space
            // the middle block gives it.
            Column(
                modifier = with(scope) {
                    Modifier.constrainAs(
                        component2,
                        next3 as Function1<ConstrainScope, Unit>
                    )
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null rating is drawn as 0.0.
                RatingBar(
                    rating = program.rating ?: 0.0
                )
                Text(
                    text = "${program.price}",
                    modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen._2sdp)),
                    style = TextBody.medium()
                )
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._4sdp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_cacsback_osago),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(R.dimen._12sdp))
                    )
                    // With no cashback the text is empty; otherwise it is a plus sign followed by
                    // the amount formatted by getWithCurrency with "UAH".
                    Text(
                        text = program.cashback?.let {
                            "+${it.getWithCurrency("UAH")}"
                        } ?: "",
                        style = TextSubBody.regular(
                            color = getColorAttribute(R.attr.colorSecondary)
                        )
                    )
                }
            }
            val arrowPainter = painterResource(id = R.drawable.ic_arr_next)
            val arrowModifier = Modifier.size(dimensionResource(R.dimen._24sdp))
            sourceInformationMarkerStart(
                composer,
                -235876939,
                "CC(remember):GreenCardListCompanyScreen.kt#9igjgp"
            )
            // Remembered once, like the logo block, since it depends on no input.
            var arrowConstraints = composer.rememberedValue()
            if (arrowConstraints === Composer.Companion.Empty) {
                arrowConstraints = ProgramItemConstraintBlock3
                composer.updateRememberedValue(arrowConstraints)
            }
            sourceInformationMarkerEnd(composer)
            Image(
                painter = arrowPainter,
                contentDescription = null,
                modifier = with(scope) {
                    arrowModifier.constrainAs(
                        component3,
                        arrowConstraints as Function1<ConstrainScope, Unit>
                    )
                }
            )
            // Closes the group opened before the children; it must pair with startReplaceGroup on
            // every path that reaches it.
            composer.endReplaceGroup()
            // If declaring the children changed the scope's helper hash, SideEffect schedules
            // onHelpersChanged to run after this composition is applied rather than during it.
            if (scope.helpersHashCode != helpersHashCode) {
                SideEffect(onHelpersChanged)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        // On the skipped path, the composer keeps what the previous run of this group emitted.
        composer.skipToGroupEnd()
    }
}

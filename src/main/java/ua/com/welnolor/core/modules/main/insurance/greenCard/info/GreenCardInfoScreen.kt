/*
 * Builds a screen with a toolbar pinned above a scrollable column that holds a single bordered
 * card. GreenCardInfoScreen only turns the navigator's back action into a callback for InfoEnter,
 * which does the layout. A scroll state owned by InfoEnter drives the toolbar's alpha: 0 while the
 * content is at its top, 1 once it has scrolled at all.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.info

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.insurance.greenCard.navigation.GreenCardNavigation
import ua.com.welnolor.core.modules.main.insurance.greenCard.objectModel.GreenCardObject

/**
 * Keeps the navigator out of the layout code by passing only its back action down.
 */
@Composable
fun GreenCardInfoScreen(navigator: GreenCardNavigation){

    InfoEnter(
        clickBack = {
            navigator.back()
        }
    )
}

/**
 * Takes a plain callback rather than the navigator, so the preview can render it with a no-op
 * lambda.
 */
@Composable
internal fun InfoEnter(clickBack: () -> Unit){
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
        ) {

            val (toolBar, column) = createRefs()

            // Remembered so the alpha survives recomposition, and set again on every pass from the
            // scroll offset below.
            val scrollProgress = remember { mutableStateOf(0F) }

            val scrollState = rememberScrollState()

            // Reading scrollState.value here makes this block recompose whenever the offset
            // changes. The result is a switch, not a fade: an offset of 0 gives alpha 0, while
            // offsets of 1 or 250 both give 1.
            if(scrollState.value > 0)
                scrollProgress.value = 1F
            else
                scrollProgress.value = 0F

            ShadowToolBar(
                modifier = Modifier.constrainAs(toolBar){top.linkTo(parent.top)},
                title = GreenCardObject.title,
                alpha = scrollProgress.value,
                onNavigationClick = clickBack
            )

            // Space kept between the scrolling column's bottom edge and the parent's bottom.
            val bottomMargin = dimensionResource(id = R.dimen._22sdp)

            Column(
                modifier = Modifier
                    .constrainAs(column) {
                        top.linkTo(toolBar.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom, bottomMargin)
                        // Both dimensions are set to fillToConstraints, so the column is sized to
                        // exactly the region between the toolbar's bottom and the parent's bottom
                        // minus the margin. That bounded height lets verticalScroll scroll inside
                        // the region.
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CardInfoFlow()
            }
        }
    }
}

@Composable
private fun CardInfoFlow(){
    // Padding is applied on the start, top and end only. Elevation is 0, so the 1sdp border alone
    // outlines the card against the background.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen._16sdp),
                top = dimensionResource(id = R.dimen._16sdp),
                end = dimensionResource(id = R.dimen._16sdp),
            ),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen._16sdp)),
        backgroundColor = getColorAttribute(R.attr.colorOnBackground),
        border = BorderStroke(dimensionResource(id = R.dimen._1sdp), getColorAttribute(R.attr.colorOnBackgroundVariant7)),
        elevation = 0.dp,
    ) {

    }
}

/**
 * Wraps the layout in MdcTheme so the getColorAttribute lookups can resolve in the preview.
 */
@Preview(showBackground = true)
@Composable
private fun GreenCardInfoScreenPreview() {
    MdcTheme {
        InfoEnter(clickBack = {})
    }
}

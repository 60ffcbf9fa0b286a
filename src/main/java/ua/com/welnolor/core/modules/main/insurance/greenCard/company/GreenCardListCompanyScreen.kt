/*
 * Shows the green card list of insurance programs. A toolbar holds a card for the current car, and
 * below it sits a scrollable list of program cards. GreenCardListCompanyScreen turns the view
 * model and navigation into remembered callbacks and passes them to GreenCardListCompanyEnter,
 * which has no state of its own beyond scroll state and builds the layout.
 * GreenCardListCompanyEnter draws each program through ProgramItem. State is shared in two ways:
 * the singleton GreenCardObject (isEditManualScreen, govNum) carries the edit request, and
 * viewModel.firstVisibleElementPosition sets the list's starting scroll index.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.company

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.insurance.osago.company.RatingBar
import ua.com.welnolor.utils.extensions.getWithCurrency
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.ProgramModel
import com.example.domain.insurance.model.ProgramsModel
import com.google.accompanist.themeadapter.material.MdcTheme

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme
import ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter.GreenCardManualEnterFragment
import ua.com.welnolor.core.modules.main.insurance.greenCard.navigation.GreenCardNavigation
import ua.com.welnolor.core.modules.main.insurance.greenCard.objectModel.GreenCardObject
import ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel.GreenCardViewModel
import ua.com.welnolor.core.modules.main.insurance.osago.company.CarItem

/**
 * Each callback is wrapped in remember, keyed on the values it captures. A lambda therefore keeps
 * the same identity across recompositions until one of those keys changes, so the child is not
 * handed a new function on every pass.
 */
@Composable
fun GreenCardListCompanyScreen(
    titleRes: String,
    programs: ProgramsModel?,
    car: CarModel?,
    viewModel: GreenCardViewModel,
    navigation: GreenCardNavigation,
    onclickItem: (ProgramModel) -> Unit
){
    GreenCardListCompanyEnter(
        titleRes,
        viewModel.firstVisibleElementPosition,
        programs,
        car,
        remember(onclickItem){{program ->
            onclickItem(program)
        } },
        remember(navigation,car,viewModel){{
            // The flag is set before the branch, so it is true whichever path below runs.
            GreenCardObject.isEditManualScreen = true
            val activity = navigation.activity.get()
            // The safe-call chain gives null when the activity reference is cleared, and null
            // compared with true is false. A missing activity therefore takes the else branch, the
            // same as having no GreenCardManualEnterFragment among the fragments.
            if (activity?.supportFragmentManager?.fragments?.any { it is GreenCardManualEnterFragment } == true) {
                // Go back until the manual enter screen is on top of the back stack
                val fragmentName = GreenCardManualEnterFragment::class.java.name
                // The weak reference is read again and checked for null, because the value from
                // the condition above was not kept.
                val currentActivity = navigation.activity.get()
                if (currentActivity != null) {
                    // Once the loop starts, this local count replaces the manager's live count.
                    // After each back call it is decremented, and the next entry checked is found
                    // by this local index.
                    var backStackIndex = currentActivity.supportFragmentManager.backStackEntryCount
                    // The loop stops in three cases: the local count reaches 1, so the bottom
                    // entry is never popped; the manager reports no entries; or the top entry by
                    // local index is named with the manual-enter class name. For example, with
                    // four entries named A, Manual, B, C, index 4 checks C and goes back. Index 3
                    // checks B and goes back. Index 2 checks Manual and stops.
                    while (backStackIndex != 1 &&
                        currentActivity.supportFragmentManager.backStackEntryCount > 0 &&
                        currentActivity.supportFragmentManager.getBackStackEntryAt(backStackIndex - 1).name != fragmentName
                    ) {
                        navigation.back()
                        backStackIndex--
                    }
                }
            } else {
                // No manual-enter screen is in the fragments, so a fresh car search runs instead.
                // A null car or a null govNum stores and searches the empty string.
                GreenCardObject.govNum = car?.govNum ?: ""
                viewModel.carSearch(GreenCardObject.govNum)
            }
        } },
        remember(navigation){{
            navigation.back()
        } },
        remember{{

        }}
    )

}

/**
 * All behaviour comes in through the callbacks. The only state held here is the list's scroll
 * state.
 */
@Composable
fun GreenCardListCompanyEnter(
    titleRes: String,
    firstVisibleElementPosition: Int,
    programs: ProgramsModel?,
    car: CarModel?,
    onItemClick : (ProgramModel) -> Unit,
    onEditClick : () -> Unit,
    onBackClick: () -> Unit,
    saveFirstVisiblePosition: (Int) -> Unit

) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = getColorAttribute(attr = R.attr.colorOnBackgroundVariant2)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The initial index is read only when the state is first created. A later change to
        // firstVisibleElementPosition does not scroll a list that is already shown.
        val state: LazyListState = rememberLazyListState(
            initialFirstVisibleItemIndex = firstVisibleElementPosition,
            initialFirstVisibleItemScrollOffset = 0
        )

        // Keyed on state, so the collector starts once per state object rather than on every
        // recomposition.
        LaunchedEffect(state) {
            // snapshotFlow emits each time the first visible index changes. With debounce(200L),
            // an index is passed to saveFirstVisiblePosition only after it has held still for 200
            // ms, so fast scrolling through indices 3, 4, 5 reports just 5.
            snapshotFlow { state.firstVisibleItemIndex }
                .debounce(200L)
                .collectLatest { index ->
                    saveFirstVisiblePosition(index)
                }
        }
        // The back icon only forwards to onBackClick. Whether the screen pops depends on the
        // caller's lambda.
        Toolbar(title = titleRes, onStartIconClick = {
            onBackClick.invoke()
        }) {
            // The 56sdp top padding places the car card below the toolbar's title area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen._16sdp),
                        end = dimensionResource(R.dimen._16sdp),
                        top = dimensionResource(R.dimen._56sdp),
                        bottom = dimensionResource(R.dimen._12sdp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null car is drawn as a placeholder built from empty strings and zero. The card
                // still appears and its edit button still reaches onEditClick.
                CarItem(car = car ?: CarModel("", 0, "", ""), isEdit = true, onClickEdit = {
                    onEditClick.invoke()
                })

            }

        }

        // A null programs object, a null program list or an empty list returns from the Column's
        // content after the toolbar. In that case no LazyColumn is composed, and only the car card
        // shows.
        val list = programs?.program?.takeIf { it.isNotEmpty() } ?: return@Column

        LazyColumn(
            state = state,
            contentPadding = PaddingValues(
                start = 0.dp,
                end = 0.dp,
                top = dimensionResource(R.dimen._12sdp),
                bottom = dimensionResource(R.dimen._12sdp)
            )
        ) {
            // Items are given no keys, so rows are tracked by position. Reordering the list reuses
            // rows by index.
            items(list) { program ->
                ProgramItem(program){
                    onItemClick.invoke(it)
                }
            }

        }
    }
}

/**
 * Draws one program as a clickable card. It has an optional gift badge at the top right and a row
 * with the logo, the rating, price and cashback, and an arrow.
 */
@Composable
fun ProgramItem(
    policy: ProgramModel,
    onItemClick: (ProgramModel) -> Unit
) {
    // Ripple configuration is supplied through the composition local, so the Card's click ripple
    // uses greenRippleTheme for this card only.
    CompositionLocalProvider(LocalRippleConfiguration provides greenRippleTheme()) {
        Card(
            onClick = remember(onItemClick, policy) { {
                onItemClick(policy)
            }},
            modifier = Modifier
                .padding(
                    end = dimensionResource(id = R.dimen._16sdp),
                    start = dimensionResource(id = R.dimen._16sdp),
                    top = dimensionResource(id = R.dimen._2sdp),
                    bottom = dimensionResource(id = R.dimen._2sdp)
                ),
            shape = RoundedCornerShape(dimensionResource(R.dimen._14sdp)),
            backgroundColor = getColorAttribute(R.attr.colorOnBackground),
            border = BorderStroke(
                width = dimensionResource(id = R.dimen._1sdp),
                color = getColorAttribute(
                    R.attr.colorOnBackgroundVariant7
                )
            ),
            elevation = 0.dp
        ){
            // The badge appears only when gifts is non-null and its name is non-empty. A null
            // gifts makes name null, isNullOrEmpty is then true, and the badge is hidden.
            if(policy.gifts?.name.isNullOrEmpty().not()){
                // The outer Box fills the width and aligns its child to CenterEnd, which pushes
                // the badge to the right edge while the badge keeps its own content width.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(R.dimen._6sdp),
                            end = dimensionResource(R.dimen._2sdp)
                        ),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // The background is painted with its own rounded shape before the clip. The
                    // clip that follows applies the same corners to the text drawn inside.
                    Box(
                        modifier = Modifier
                            .wrapContentWidth()
                            .height(dimensionResource(R.dimen._14sdp))
                            .background(getColorAttribute(R.attr.colorOnSurfaceVariant20), RoundedCornerShape(topStart = dimensionResource(R.dimen._6sdp), topEnd = dimensionResource(R.dimen._6sdp), bottomStart = dimensionResource(R.dimen._6sdp)))
                            .clip(RoundedCornerShape(topStart = dimensionResource(R.dimen._6sdp), topEnd = dimensionResource(R.dimen._6sdp), bottomStart = dimensionResource(R.dimen._6sdp)))
                        ,
                        contentAlignment = Alignment.TopStart
                    ){
                        Text(
                            text = policy.gifts?.name ?: "",
                            modifier = Modifier
                                .padding(
                                    horizontal = dimensionResource(R.dimen._4sdp),
                                    vertical = 0.dp
                                ),
                            style = TextDescription.regular(null, Color.White)
                        )
                    }
                }
            }
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(dimensionResource(R.dimen._12sdp))
            ) {
                // The insurer's logo, then its rating, the price and the cashback, then the arrow.
                val (credit, rate, next) = createRefs()
                // The arguments are positional: the logo URL is the model, there is no content
                // description, then the modifier, and the drawable is the placeholder painter. The
                // image is cropped to fill a box 100 by 60 sdp.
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
                        .constrainAs(credit) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            bottom.linkTo(parent.bottom)
                        },
                    painterResource(id = R.drawable.green_card_info_image),
                    contentScale = ContentScale.Crop
                )
                // The same 16sdp margin separates the text column from the logo on one side and
                // from the arrow on the other.
                val textMargin = dimensionResource(id = R.dimen._16sdp)
                Column(
                    modifier = Modifier.constrainAs(rate) {
                        top.linkTo(parent.top)
                        start.linkTo(credit.end, textMargin)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(next.start, textMargin)
                        // fillToConstraints makes the column exactly as wide as the space between
                        // the logo's end plus the margin and the arrow's start minus the margin.
                        // Long text wraps instead of overlapping the arrow.
                        width = Dimension.fillToConstraints
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null rating is shown as 0.0, not hidden.
                    RatingBar(rating = policy.rating ?: 0.0)
                    // The price is shown through plain toString, with no currency formatting,
                    // unlike the cashback below.
                    Text(
                        policy.price.toString(),
                        modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen._2sdp)),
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
                        // The cashback is formatted with the UAH currency and given a leading plus
                        // sign. A null cashback gives empty text, but the cashback icon before it
                        // is still drawn.
                        Text(
                            policy.cashback?.getWithCurrency("UAH")?.let { "+$it" } ?: "",
                            style = TextSubBody.regular(color = getColorAttribute(R.attr.colorSecondary))
                        )
                    }
                }
                // The arrow is pinned to the end and centred vertically. It is only decoration,
                // since clicks are handled by the whole Card.
                Image(
                    painterResource(R.drawable.ic_arr_next),
                    contentDescription = null,
                    Modifier
                        .size(dimensionResource(R.dimen._24sdp))
                        .constrainAs(next) {
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                )
            }
        }

    }

}


@Composable
@Preview
fun GreenCardCompanyPreviewScreen() {
    MdcTheme {
    }

}

@Composable
@Preview
fun CarItemPreview(){
    MdcTheme {
    }
}

@Composable
@Preview
private fun PolicyFranchiseItemPreview() {
    MdcTheme {
    }
}

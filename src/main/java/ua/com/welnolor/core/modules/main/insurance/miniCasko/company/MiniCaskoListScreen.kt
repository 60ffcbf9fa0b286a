/*
 * Shows a list of insurance programs as tappable cards under a toolbar, and remembers how far the
 * user scrolled. MiniCaskoListScreen takes a title, an optional model and a navigator, and passes
 * the model to the stateless MiniCaskoCompanyEnter. MiniCaskoCompanyEnter builds the lazy list
 * from the model's program entries and draws each entry with ProgramMiniCaskoItem. A tap on a card
 * goes back up through onItemClick to the navigator. The starting scroll index comes in from the
 * caller, and later first-visible-item changes go out through saveFirstVisiblePosition after a
 * debounce. The two previews render the list and a single card from hard-coded sample data.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko.company

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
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
import androidx.compose.runtime.CompositionLocalProvider
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import com.example.domain.insurance.model.Gifts
import com.example.domain.insurance.model.ProgramMiniCaskoModel
import com.example.domain.insurance.model.ProgrammsMiniCaskoModel
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme
import ua.com.welnolor.core.modules.main.insurance.miniCasko.MiniCaskoNavigation
import ua.com.welnolor.core.modules.main.insurance.miniCasko.MiniCaskoViewModel

/**
 * Connects the view model and navigator to the stateless list. Each callback is wrapped in
 * remember, so recompositions hand MiniCaskoCompanyEnter the same lambda instances unless a key
 * changes.
 */
@Composable
fun MiniCaskoListScreen(
    titleRes: String,
    model: ProgrammsMiniCaskoModel?,
    viewModel: MiniCaskoViewModel,
    navigator: MiniCaskoNavigation
) {
    // Read during composition and used only as the initial scroll index, because the list state
    // that consumes it is created once and then remembered.
    val firstVisibleElementPosition = viewModel.firstVisibleElementPosition

    MiniCaskoCompanyEnter(
        titleRes = titleRes,
        firstVisibleElementPosition = firstVisibleElementPosition,
        model = model,
        onItemClick = remember(titleRes, navigator) {
            {
                // Passes the screen title along with the tapped program, so the info screen gets
                // the same title this list used.
                navigator.goToInfoMiniCasko(titleRes, it)
            }
        },
        onEditClick = remember {
            {
            }
        },
        onBackClick = remember(navigator) {
            {
                navigator.back()
            }
        },
        saveFirstVisiblePosition = remember {
            {
            }
        },
    )
}

/**
 * Stateless list screen: it reads only its parameters and reports everything through callbacks,
 * which is what lets the preview below call it with empty lambdas.
 */
@Composable
fun MiniCaskoCompanyEnter(
    titleRes: String,
    firstVisibleElementPosition: Int,
    model: ProgrammsMiniCaskoModel?,
    onItemClick: (ProgramMiniCaskoModel) -> Unit,
    onEditClick: () -> Unit,
    onBackClick: () -> Unit,
    saveFirstVisiblePosition: (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
    ) {
        // The argument matters only when the state is first created. If
        // firstVisibleElementPosition changes on a later recomposition, the remembered state keeps
        // its own scroll position and the list does not jump.
        val state: LazyListState = rememberLazyListState(firstVisibleElementPosition)
        // Keyed on the remembered state, so the collector starts once and is not restarted by
        // recomposition.
        LaunchedEffect(state) {
            // snapshotFlow emits each time firstVisibleItemIndex changes, and debounce(200) holds
            // each value until no newer one arrives for 200 ms. For example, a quick fling through
            // indices 1, 2, 3, 4, 5 reports only 5, once scrolling has rested for 200 ms.
            snapshotFlow { state.firstVisibleItemIndex }
                .debounce(200)
                .collectLatest(saveFirstVisiblePosition)
        }
        // The toolbar is drawn even when the model or its program list is null or empty, so the
        // back action is always reachable.
        Toolbar(title = titleRes, onStartIconClick = onBackClick)
        // Nothing is drawn below the toolbar when model is null, program is null or the list is
        // empty. No empty-state view is shown.
        model?.program?.let { paymentList ->
            if (paymentList.isNotEmpty()) {
                // Vertical content padding appears only before the first and after the last card,
                // not between cards.
                val padding = PaddingValues(
                    horizontal = 0.dp,
                    vertical = dimensionResource(id = R.dimen._12sdp)
                )

                LazyColumn(
                    contentPadding = padding,
                    state = state,
                ) {
                    // Items are addressed by index and have no keys, so Compose tells cards apart
                    // by their position in the list.
                    items(paymentList.size) {
                        ProgramMiniCaskoItem(paymentList[it], onItemClick)
                    }
                }
            }
        }
    }
}

/**
 * Draws one program as a bordered, flat card. It shows an optional gift badge at the top right,
 * then the offer name with the description below it.
 */
@Composable
fun ProgramMiniCaskoItem(policy: ProgramMiniCaskoModel, onItemClick: (ProgramMiniCaskoModel) -> Unit) {
    // Sets the ripple used by the clickable Card inside this provider only.
    CompositionLocalProvider(value = LocalRippleConfiguration provides greenRippleTheme()) {
        // Remembering the click lambda keyed on both onItemClick and policy means a new lambda is
        // built only when the callback or the program changes.
        Card(
            onClick = remember(onItemClick, policy) {
                {
                    onItemClick(policy)
                }
            },
            modifier = Modifier.padding(
                dimensionResource(R.dimen._16sdp),
                dimensionResource(R.dimen._2sdp)
            ),
            shape = RoundedCornerShape(dimensionResource(R.dimen._14sdp)),
            backgroundColor = getColorAttribute(attr = R.attr.colorOnBackground),
            border = BorderStroke(
                dimensionResource(R.dimen._1sdp),
                getColorAttribute(R.attr.colorOnBackgroundVariant7)
            ),
            elevation = 0.dp,
        ) {
            // The badge appears only when gifts is non-null and its name is non-null and
            // non-empty. Otherwise the card starts directly with the title block.
            policy.gifts?.let { giftsMiniCasko ->
                giftsMiniCasko.name?.let { name ->
                    if (name.isNotEmpty())
                        // The full-width outer box with CenterEnd alignment pushes the badge
                        // against the card's right edge.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = dimensionResource(R.dimen._6sdp),
                                    end = dimensionResource(R.dimen._2sdp),
                                ),
                            contentAlignment = Alignment.CenterEnd,
                        ) {
                            // The four RoundedCornerShape corners run top-start, top-end,
                            // bottom-end, bottom-start, so the zero leaves the bottom-end corner
                            // square. Background and clip use the same shape, so the fill and the
                            // content edge match.
                            Box(
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .height(dimensionResource(R.dimen._14sdp))
                                    .background(
                                        color = getColorAttribute(R.attr.colorOnSurfaceVariant20),
                                        shape = RoundedCornerShape(
                                            dimensionResource(R.dimen._6sdp),
                                            dimensionResource(R.dimen._6sdp),
                                            0.dp,
                                            dimensionResource(R.dimen._6sdp)
                                        )
                                    ).clip(
                                        shape = RoundedCornerShape(
                                            dimensionResource(R.dimen._6sdp),
                                            dimensionResource(R.dimen._6sdp),
                                            0.dp,
                                            dimensionResource(R.dimen._6sdp)
                                        )
                                    ),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                // Reads the name again from policy.gifts. Inside this branch it is
                                // already known to be non-empty, so the empty-string fallback does
                                // not show.
                                Text(
                                    policy.gifts?.name ?: "",
                                    modifier = Modifier
                                        .padding(horizontal = dimensionResource(R.dimen._4sdp)),
                                    style = TextDescription.regular(color = Color.White),
                                )
                            }
                        }
                }
            }
            // Lays out the title and description as two text rows, both pinned to the start edge.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen._12sdp))
            ) {
                // One reference for each constrained Text below.
                val (title, description) = createRefs()
                Text(
                    text = policy.offerName,
                    modifier = Modifier.constrainAs(title) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                )
                // A null description becomes an empty string, so the Text still takes its place
                // under the title.
                Text(
                    text = policy.description.orEmpty(),
                    modifier = Modifier.constrainAs(description) {
                        // Anchoring to the title's bottom stacks the description under the offer
                        // name, whatever the title's height.
                        top.linkTo(title.bottom)
                        start.linkTo(parent.start)
                    },
                )
            }
        }
    }
}


/**
 * Renders the whole list screen in the IDE preview with two identical sample programs, so two
 * gift-badged cards appear.
 */
@Preview()
@Composable
fun CarItemPreview() {
    MdcTheme() {
        val model: ProgrammsMiniCaskoModel = ProgrammsMiniCaskoModel(
            program = listOf(
                ProgramMiniCaskoModel(
                    companyId = "",
                    companyName = "",
                    description = "Путем сравнения стоимости страхования на сайте, клиент может выбрать персональное предложение мини каско оптимальным для него. Программа не обеспечивает компенсацию материального ущерба  транспортному средству вследствии первого страхового случая, за исключением ущерба, вызванного ДТП, принесенного третьими лицами, которые лишились права управления транспортным средством, или скрылись с места ДТП.",
                    fields = emptyList(),
                    id = "",
                    logo = "",
                    offerName = "Базовая",
                    price = "7980.0 грн",
                    gifts = Gifts(
                        name = "безкоштовне ТО (скоро)",
                        url = null
                    ),
                    rating = null
                ),
                ProgramMiniCaskoModel(
                    companyId = "",
                    companyName = "",
                    description = "Путем сравнения стоимости страхования на сайте, клиент может выбрать персональное предложение мини каско оптимальным для него. Программа не обеспечивает компенсацию материального ущерба  транспортному средству вследствии первого страхового случая, за исключением ущерба, вызванного ДТП, принесенного третьими лицами, которые лишились права управления транспортным средством, или скрылись с места ДТП.",
                    fields = emptyList(),
                    id = "",
                    logo = "",
                    offerName = "Базовая",
                    price = "7980.0 грн",
                    gifts = Gifts(
                        name = "безкоштовне ТО (скоро)",
                        url = null
                    ),
                    rating = null
                )
            )
        )
        // Starts at index 0, and all callbacks are no-ops, because nothing in a preview navigates
        // or stores scroll state.
        MiniCaskoCompanyEnter(
            titleRes = "Стандарт",
            firstVisibleElementPosition = 0,
            model = model,
            onItemClick = {

            },
            onEditClick = {

            },
            onBackClick = {

            },
            saveFirstVisiblePosition = {

            },
        )
    }
}

/**
 * Renders a single card with a gift, so the badge layout can be checked on its own.
 */
@Preview()
@Composable
private fun PolicyFranchiseItemPreview() {
    MdcTheme {
        val item = ProgramMiniCaskoModel(
            companyId = "",
            companyName = "",
            description = "Путем сравнения стоимости страхования на сайте, клиент может выбрать персональное предложение мини каско оптимальным для него. Программа не обеспечивает компенсацию материального ущерба  транспортному средству вследствии первого страхового случая, за исключением ущерба, вызванного ДТП, принесенного третьими лицами, которые лишились права управления транспортным средством, или скрылись с места ДТП.",
            fields = emptyList(),
            id = "",
            logo = "",
            offerName = "Базовая",
            price = "7980.0 грн",
            gifts = Gifts(
                name = "безкоштовне ТО (скоро)",
                url = null
            ),
            rating = null
        )
        // The trailing empty lambda is the onItemClick callback, so tapping the preview card does
        // nothing.
        ProgramMiniCaskoItem(item) { }
    }
}

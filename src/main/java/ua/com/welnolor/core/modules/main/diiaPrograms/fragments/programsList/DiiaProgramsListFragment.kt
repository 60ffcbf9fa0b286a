/*
 * Renders a screen listing programs from a DiiaProgramsListState and sends user actions back to
 * the view model. The fragment collects viewModel.state and passes it, together with
 * viewModel::onIntent, into ProgramsScreen. ProgramsScreen draws a toolbar and a lazy list holding
 * a loader, an empty-state message, and two titled sections of DiiaProgramItem cards. Taps become
 * DiiaProgramsListIntent values sent to onIntent, while navigation is wired separately in
 * subscribeViewModel, where backClick and programClick are bound to the navigator. Each card shows
 * icon, name, period and amount, plus a badge when its status is active.
 */
package ua.com.welnolor.core.modules.main.diiaPrograms.fragments.programsList

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.diiaPrograms.DiiaProgramsNavigator
import ua.com.welnolor.utils.extensions.bindDataTo
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.accompanist.themeadapter.material.MdcTheme
import kotlinx.collections.immutable.persistentListOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle
import com.example.domain.diiaPrograms.model.DiiaProgramDataStatus
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.programsList.model.DiiaProgramUI

/**
 * Both dependencies below override BaseComposeFragment members, so the base type reaches this
 * screen's own view model and navigator through them.
 */
class DiiaProgramsListFragment : BaseComposeFragment() {

    /**
     * Koin builds the view model lazily with the fragment's arguments Bundle as its parameter.
     * requireArguments() throws IllegalStateException if the fragment was created without
     * arguments, so they must be set before the first access.
     */
    override val viewModel: DiiaProgramsListViewModel by viewModel { parametersOf(requireArguments()) }

    /**
     * Resolved from the Koin scope when the property initializer runs during construction, unlike
     * the lazily created viewModel above.
     */
    override val navigator: DiiaProgramsNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {

        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
        // Values emitted while the fragment is stopped are skipped, and the latest one is shown
        // once it starts again.
        val viewState by viewModel.state.collectAsStateWithLifecycle()

        // Passing a method reference keeps ProgramsScreen independent of the view model, which
        // lets the previews below call it with a plain state and a no-op lambda.
        ProgramsScreen(
            state = viewState,
            onIntent = viewModel::onIntent
        )
    }

    override fun subscribeViewModel() {
        // The base bindings are set up first, and the navigation bindings are added after them.
        super.subscribeViewModel()

        // The composables never call the navigator directly: navigation happens only through these
        // two view model properties. The value from programClick is passed straight to
        // goToProgramDetails.
        bindDataTo(viewModel.backClick) { navigator.back() }
        bindDataTo(viewModel.programClick, navigator::goToProgramDetails)
    }

}

/**
 * Stateless: everything drawn comes from state, and every user action leaves through onIntent.
 */
@Composable
private fun ProgramsScreen(
    state: DiiaProgramsListState,
    onIntent: (DiiaProgramsListIntent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.Total.system())
    ) {
        Toolbar(
            title = stringResource(R.string.diia_programs_government_programs),
            onStartIconClick = { onIntent(DiiaProgramsListIntent.BackClick) }
        )

        // weight(1f) gives the list all the height left under the toolbar, so the list scrolls
        // instead of pushing the toolbar off screen.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // Every fixed item is always emitted and only its content animates in or out, so keys
            // and positions stay stable. A hidden item takes no height.
            item(key = "loader") {
                // Shown only when loading is exactly true; both null and false hide it.
                AnimatedVisibility(
                    visible = state.loading == true,
                    content = {
                        CircularProgressIndicator(
                            color = ColorTokens.Text.Accent.small_master(),
                            modifier = Modifier.padding(vertical = 32.dp).fillMaxWidth().wrapContentSize(Alignment.Center)
                        )
                    }
                )
            }

            item(key = "empty state") {
                // Needs loading to be exactly false, so with the default null neither this text
                // nor the loader appears. Example: loading=false with both lists empty makes
                // hasProgram() false, so the text is shown; loading=false with one available
                // program hides it.
                AnimatedVisibility(
                    visible = state.loading == false && !state.hasProgram(),
                    content = {
                        Text(
                            text = stringResource(R.string.diia_programs_no_programs),
                            modifier = Modifier
                                .animateItem()
                                .padding(24.dp)
                                .fillMaxWidth(),
                            style = TextSubBody.regular(),
                            color = ColorTokens.Text.Default.subtitle(),
                            textAlign = TextAlign.Center
                        )
                    }
                )
            }

            //установленные
            item(key = "connected programs title") {
                // The header follows its list: it is shown whenever connectedPrograms has any
                // entry, regardless of loading.
                AnimatedVisibility(
                    visible = state.connectedPrograms.isNotEmpty(),
                    content = {
                        Text(
                            text = stringResource(R.string.diia_programs_are_connected_programs),
                            modifier = Modifier
                                .animateItem()
                                .padding(24.dp),
                            style = TextSubtitle.bold(),
                            color = ColorTokens.Text.Default.primary()
                        )
                    }
                )
            }

            // Program ids share one key space with the fixed string keys and with the available
            // section. LazyColumn throws on duplicate keys, so an id must not appear in both lists
            // or equal a fixed key such as "loader".
            val connectedPrograms = state.connectedPrograms
            items(
                count = connectedPrograms.size,
                key = { index -> connectedPrograms[index].id },
                contentType = { null }
            ) { index ->
                val ui = connectedPrograms[index]
                // The lambda captures this row's ui, so a tap sends ProgramClick carrying the
                // whole model, not just its id.
                DiiaProgramItem(
                    ui = ui,
                    modifier = Modifier.animateItem(),
                    onClick = { onIntent(DiiaProgramsListIntent.ProgramClick(ui)) }
                )
            }

            //остальные
            item(key = "available programs title") {
                AnimatedVisibility(
                    visible = state.availablePrograms.isNotEmpty(),
                    content = {
                        Text(
                            text = stringResource(R.string.diia_programs_available_government_programs),
                            modifier = Modifier
                                .animateItem()
                                .padding(24.dp),
                            style = TextSubtitle.bold(),
                            color = ColorTokens.Text.Default.primary()
                        )
                    }
                )
            }

            // Same keying rules as the connected section. A program's section depends only on
            // which list holds it, not on its status.
            val availablePrograms = state.availablePrograms
            items(
                count = availablePrograms.size,
                key = { index -> availablePrograms[index].id },
                contentType = { null }
            ) { index ->
                val ui = availablePrograms[index]
                DiiaProgramItem(
                    ui = ui,
                    modifier = Modifier.animateItem(),
                    onClick = { onIntent(DiiaProgramsListIntent.ProgramClick(ui)) }
                )
            }

            // A fixed 24dp gap after the last card, present even when both lists are empty.
            item(key = "space") {
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

/**
 * The Box lets the active badge overlap the card's top-end corner. The caller's modifier
 * (animateItem from the list) is applied first, so the padding below sits inside the animated
 * item.
 */
@Composable
private fun DiiaProgramItem(
    ui: DiiaProgramUI,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
){
    // This padding puts 6sdp above each card and insets it 12sdp on both sides. Because it belongs
    // to the Box, the badge is positioned within the same padded area as the card.
    Box(
        modifier = modifier
            .padding(top = dimensionResource(R.dimen._6sdp))
            .padding(horizontal = dimensionResource(R.dimen._12sdp))
        ,
        contentAlignment = Alignment.TopStart
    ) {
        // Card's onClick makes the whole card surface the tap target.
        Card(
            onClick = onClick,
            colors = CardDefaults.cardColors(
                containerColor  = ColorTokens.Background.General.based()
            ),
            border = BorderStroke(1.dp, ColorTokens.Border.default())
        ) {
            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen._12sdp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) takes all the width left after the spacer and arrow, so long text
                // wraps instead of pushing the arrow out of the card.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ){
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ){
                        // Coil loads ui.icon. The null contentDescription leaves it without
                        // accessibility text; the name beside it carries the meaning.
                        AsyncImage(
                            model = ui.icon,
                            contentDescription = null,
                            modifier = Modifier
                                .size(dimensionResource(R.dimen._18sdp))
                                .align(Alignment.CenterVertically)
                        )
                        // Both icon and name override the row's Top alignment with
                        // CenterVertically, so the 18sdp icon stays centred against a name that
                        // wraps onto several lines.
                        Text(
                            text = ui.name,
                            modifier = Modifier
                                .padding(start = dimensionResource(R.dimen._6sdp))
                                .align(Alignment.CenterVertically),
                            style = TextSubBody.regular(),
                        )
                    }
                    Text(
                        text = ui.period,
                        modifier = Modifier
                            .padding(top = dimensionResource(R.dimen._12sdp)),
                        color = ColorTokens.Text.Default.subtitle(),
                        style = TextDescription.regular()
                    )
                    Text(
                        text = ui.amount,
                        modifier = Modifier
                            .padding(top = dimensionResource(R.dimen._3sdp)),
                        color = ColorTokens.Text.Accent.big_master(),
                        style = TextSubtitle.regular()
                    )

                }
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen._6sdp)))
                // The arrow is centred vertically against the whole text column and tinted with a
                // fixed colour token.
                Image(
                    painter = painterResource(R.drawable.ic_arr_next),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(dimensionResource(R.dimen._22sdp)),
                    colorFilter = ColorFilter.tint(ColorTokens.Background.Fixed.netural_600())
                )
            }
        }
        // The badge is drawn only for an active status. As the Box's later child, it is painted
        // over the card.
        if (ui.status.isActive ){
            // Modifier order matters here. The first padding shifts the badge 6sdp down from the
            // card's top, background then paints the shape, and the second padding spaces the text
            // inside it. The shape rounds both left corners by 15sdp and the top-right by 4sdp,
            // leaving the bottom-right square.
            Text(
                text = stringResource(R.string.diia_programs_active_program),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = dimensionResource(R.dimen._6sdp))
                    .background(
                        color = ColorTokens.Background.Fixed.master(),
                        shape = RoundedCornerShape(
                            topStart = dimensionResource(R.dimen._15sdp),
                            topEnd = dimensionResource(R.dimen._4sdp),
                            bottomEnd = 0.dp,
                            bottomStart = dimensionResource(R.dimen._15sdp)
                        )
                    )
                    .padding(
                        start = dimensionResource(R.dimen._6sdp),
                        top = dimensionResource(R.dimen._1sdp),
                        end = dimensionResource(R.dimen._3sdp),
                        bottom = dimensionResource(R.dimen._1sdp)
                    )
                ,
                color = ColorTokens.Text.Fixed.primary(),
                style = TextDescription.semiBold()
            )
        }
    }
}

//region Previews
@Preview(showBackground = true, showSystemUi = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun ScreenPreview() {
    // Only availablePrograms is filled, so the connected header stays hidden and, with loading
    // null, so does the loader. Item 0 has ACTIVE status, so it shows the badge while still listed
    // under the available header.
    MdcTheme {
        ProgramsScreen(
            state = DiiaProgramsListState(
                availablePrograms = persistentListOf(
                    DiiaProgramUI(
                        id = "0",
                        name = "Тестування",
                        icon = "https://example.com/diia/icon.png",
                        amount = "200,00 GBP",
                        period = "01.01.2023 - 31.12.2023",
                        type = "",
                        status = DiiaProgramDataStatus.ACTIVE
                    ),
                    DiiaProgramUI(
                        id = "1",
                        name = "Тестування програми",
                        icon = "https://example.com/diia/icon.png",
                        amount = "200,00 GBP",
                        period = "01.01.2023 - 31.12.2023",
                        type = "",
                        status = DiiaProgramDataStatus.AVAILABLE
                    ),
                    DiiaProgramUI(
                        id = "2",
                        name = "Тестування програми",
                        icon = "https://example.com/diia/icon.png",
                        amount = "200,00 GBP",
                        period = "01.01.2023 - 31.12.2023",
                        type = "",
                        status = DiiaProgramDataStatus.AVAILABLE
                    ),
                    DiiaProgramUI(
                        id = "3",
                        name = "Тестування програми",
                        icon = "https://example.com/diia/icon.png",
                        amount = "200,00 GBP",
                        period = "01.01.2023 - 31.12.2023",
                        type = "",
                        status = DiiaProgramDataStatus.AVAILABLE
                    )
                )
            ),
            onIntent = {}
        )
    }
}

@Preview(showBackground = true, showSystemUi = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun EmptyScreenPreview() {
    MdcTheme {
        ProgramsScreen(
            state = DiiaProgramsListState(
                availablePrograms = persistentListOf()
            ),
            onIntent = {}
        )
    }
}
//endregion

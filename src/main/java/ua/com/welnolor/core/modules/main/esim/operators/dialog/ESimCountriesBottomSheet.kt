/*
 * Shows a modal bottom sheet where the user picks an eSIM country. ESimCountriesBottomSheet
 * composes the sheet only while state.show is true and hosts Content, which stacks a title, a
 * subtitle, the Search field and a lazy list of Country rows. Each edit in Search goes to
 * state.filterCountries, so the list shows whatever state.countries holds after the caller reacts
 * to the query. Tapping a row first animates the sheet closed and then passes the country to
 * state.countySelected. Closing the sheet any other way calls state.dismiss.
 */
package ua.com.welnolor.core.modules.main.esim.operators.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cleveroad.nationalflags.getCountryFlagResIdByCode
import com.example.domain.eSim.model.ESimCountry
import com.google.accompanist.themeadapter.material.MdcTheme

import kotlinx.coroutines.launch

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ESimCountriesBottomSheet(state: ESimCountriesState) {

    // skipPartiallyExpanded = true opens the sheet straight to full height, with no half-open
    // stop. The state is remembered above the show check, so it is kept while the flag changes.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This radius rounds only the two top corners. The bottom corners are 0 so the sheet sits
    // flush with the screen edge.
    val round = dimensionResource(R.dimen._20sdp)

    // The hide animation started from a row tap runs in this scope, which is tied to this
    // composable's lifetime.
    val scope = rememberCoroutineScope()

    // When show is false nothing below is composed, so the sheet disappears at once with no
    // animation. The animated close happens only in the selection handler below.
    if (state.show) {

        val backgroundColor = getColorAttribute(R.attr.colorOnBackground)
        val shape =
            RoundedCornerShape(topStart = round, topEnd = round, bottomStart = 0.dp, bottomEnd = 0.dp)

        // The empty dragHandle lambda draws no handle. The top padding keeps a strip of the screen
        // visible above the sheet when it is fully expanded.
        ModalBottomSheet(
            onDismissRequest = state.dismiss,
            sheetState = sheetState,
            modifier = Modifier.padding(top = dimensionResource(R.dimen._32sdp)),
            shape = shape,
            containerColor = backgroundColor,
            dragHandle = {},
        ) {


            Content(state.countries, state.filterCountries) { country ->
                // Hide the sheet first and report the selection only once it is gone
                scope.launch {

                    sheetState.hide()

                }.invokeOnCompletion {

                    // invokeOnCompletion also runs when the coroutine is cancelled, for example if
                    // the scope leaves composition. Checking isVisible ensures that a hide which
                    // did not finish reports no selection.
                    if (!sheetState.isVisible) {
                        state.countySelected(country)
                    }
                }
            }

        }


    }
}


/**
 * Content holds no state of its own. It renders the list it is given and only forwards the query
 * and the taps; any filtering is done by the caller's onFilter.
 */
@Composable
fun Content(list: List<ESimCountry>, onFilter: (String) -> Unit, onCountrySelected: (ESimCountry) -> Unit) {

    // navigationBarsPadding keeps the last rows above the system navigation bar. The background
    // repeats the sheet's container color, so the column looks seamless with the sheet.
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxSize()
            .background(color = getColorAttribute(R.attr.colorOnBackground))
    ) {


        Text(
            text = stringResource(R.string.e_sim_countries_title),
            style = TextBody.medium(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(R.dimen._4sdp)),
            textAlign = TextAlign.Center,
        )

        Text(
            text = stringResource(R.string.e_sim_countries_sub_title),
            style = TextSubBody.regular(),
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
            color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
        )

        Spacer(
            modifier = Modifier.height(dimensionResource(R.dimen._14sdp))
        )

        Search(onQueryChange = onFilter)

        Spacer(
            modifier = Modifier.height(dimensionResource(R.dimen._4sdp))
        )

        // Only the visible rows are composed. An empty list draws nothing here, and no empty-state
        // message is shown.
        LazyColumn(
            modifier = Modifier,
        ) {
            // items is called without a key, so rows are tracked by position. After the list is
            // filtered, each row's remembered state stays with its slot rather than following its
            // country.
            items(list) {
                Country(country = it, onClick = { onCountrySelected(it) })
            }
        }
    }

}

@Composable
fun Search(onQueryChange: (String) -> Unit) {

    // The query lives only in this composable and starts empty, so onQueryChange is not called
    // until the first edit. The parent never pushes a value back in.
    var text by remember {
        mutableStateOf("")
    }

    val shape = RoundedCornerShape(dimensionResource(R.dimen._24sdp))

    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen._20sdp))
            .background(
                color = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                shape = shape
            )
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_new_search_circle),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(dimensionResource(R.dimen._3sdp))
                .size(dimensionResource(R.dimen._30sdp))
        )


        // Every change, including deleting back to an empty string, updates the local text and
        // then notifies the caller. Clearing the field therefore sends "".
        BasicTextField(
            value = text,
            onValueChange = {
                text = it
                onQueryChange(it)
            },
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
                .padding(horizontal = dimensionResource(R.dimen._10sdp)),
            textStyle = TextSubBody.regular(),
            singleLine = true,
            maxLines = 1,
            cursorBrush = SolidColor(ColorTokens.Background.Fixed.master()),
            decorationBox = { innerTextField ->
                Box(
                    contentAlignment = Alignment.TopStart,
                ) {

                    // The placeholder shows only while the text is empty. It sits in the same Box
                    // as the inner field, and both are aligned center-start, so the hint overlaps
                    // the cursor.
                    if (text.isEmpty()) {
                        Text(
                            text = stringResource(R.string.e_sim_countries_search),
                            modifier = Modifier.align(Alignment.CenterStart),
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                            textAlign = TextAlign.Start,
                            style = TextSubBody.regular(),
                        )
                    }


                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier.align(Alignment.CenterStart)
                    ) {
                        innerTextField()
                    }
                }
            }
        )
    }

}

/**
 * Draws one list row: a flag, a gap and the country name. The whole row takes taps and shows a
 * ripple in the fixed master background color.
 */
@Composable
private fun Country(country: ESimCountry, onClick: () -> Unit) {

    // The interaction source is remembered per row, so its press state survives recomposition.
    val source = remember { MutableInteractionSource() }

    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = source,
                indication = ripple(color = ColorTokens.Background.Fixed.master()),
                onClick = onClick
            )
            .padding(horizontal = dimensionResource(R.dimen._20sdp)),
    ) {

        val context = LocalContext.current
        // The flag drawable id is looked up by the country's two-letter code and passed directly
        // to painterResource.
        val flag = getCountryFlagResIdByCode(context, country.codeA2)

        // The flag is sized by the _30sdp width and _22sdp height dimensions. Crop fills that box
        // without letterboxing, and clip rounds its corners.
        Image(
            painter = painterResource(id = flag),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(vertical = dimensionResource(R.dimen._12sdp))
                .height(dimensionResource(R.dimen._22sdp))
                .width(dimensionResource(R.dimen._30sdp))
                .clip(RoundedCornerShape(dimensionResource(R.dimen._6sdp)))
        )

        Spacer(modifier = Modifier.width(dimensionResource(R.dimen._8sdp)))

        // weight(1f) gives the name all width left after the flag and the spacer.
        Text(
            text = country.name,
            style = TextBody.medium(),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f)
        )
    }
}

/**
 * Renders the search field alone, with a callback that does nothing.
 */
@Composable
@Preview
private fun SearchPreview() {
    MdcTheme {
        Search {}
    }
}

/**
 * An empty list means this preview shows only the title, the subtitle and the search field.
 */
@Composable
@Preview
private fun Preview() {
    MdcTheme {
        Content(list = emptyList(), onFilter = {}, onCountrySelected = {})
    }
}

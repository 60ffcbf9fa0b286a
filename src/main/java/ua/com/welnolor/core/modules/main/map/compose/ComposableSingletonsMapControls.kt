/*
 * Holds fixed composable lambdas that draw map controls from hard-coded sample values: a padded
 * search field, two point-type toggle buttons, and a full MapControls panel built from a MapState.
 * Each lambda keeps its own state through remember or builds it inline, so none depends on another
 * or on call order. Two of the lambdas have empty bodies.
 */
package ua.com.welnolor.core.modules.main.map.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.example.domain.branches.model.BankPointType
import com.google.android.gms.maps.model.LatLng

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.map.model.BankPointTypeFilter
import ua.com.welnolor.core.modules.main.map.model.LocationData
import ua.com.welnolor.core.modules.main.map.model.MapPointButton
import ua.com.welnolor.core.modules.main.map.mvi.FiltersContainer
import ua.com.welnolor.core.modules.main.map.mvi.MapState

internal object ComposableSingletonsMapControls {
    /**
     * Side padding of 40sdp and a height of 30sdp come from dimension resources; the empty
     * onTextChange discards every typed change.
     */
    internal val `lambda$2059961585`: @Composable () -> Unit = {
        val textInputMod: Modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen._40sdp))
            .height(dimensionResource(id = R.dimen._30sdp))

        SearchField(modifier = textInputMod, onTextChange = {})
    }
    internal val `lambda$-668188597`: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Starts checked; remember keeps the value across recompositions and the callback
            // writes the new value back, so the button toggles without outer state.
            var isChecked by remember { mutableStateOf(value = true) }
            ButtonPointType(selected = isChecked, iconRes = R.drawable.ic_map_bank_branch, onCheckedChange = {
                isChecked = it
            })
            // Separate state that starts unchecked, so the terminal button toggles independently
            // of the branch button above.
            var isChecked2 by remember { mutableStateOf(value = false) }
            ButtonPointType(
                selected = isChecked2,
                iconRes = R.drawable.ic_map_terminal,
                onCheckedChange = {
                    isChecked2 = it
                })
        }
    }
    /**
     * Only the branch button is created selected and only the second filter is marked true; the
     * location uses coordinates 0.0, 0.0.
     */
    internal val `lambda$-370606337`: @Composable () -> Unit = {
        val mapPointButtons = listOf(
            MapPointButton(true, R.drawable.ic_map_bank_branch, R.string.map_bank_branches_btn, BankPointType.BRANCH),
            MapPointButton(false, R.drawable.ic_map_atm, R.string.map_atm_btn, BankPointType.ATM),
            MapPointButton(false, R.drawable.ic_map_terminal, R.string.map_terminal_btn, BankPointType.TERMINAL)
        )
        val filterLabels = listOf(
            BankPointTypeFilter(R.string.map_terminal_filter_all, false),
            BankPointTypeFilter(R.string.map_terminal_filter_abank, true),
            BankPointTypeFilter(R.string.map_terminal_filter_other, false)
        )
        val filters = FiltersContainer(filterLabels)
        val location = LocationData(LatLng(0.0, 0.0), true, 0f)
        Box(modifier = Modifier.background(color = getColorAttribute(R.attr.colorOnBackgroundVariant2)), Alignment.TopStart) {
            // Built inside the Box content without remember, so a new MapState is created on each
            // recomposition of that content.
            val mapState = MapState(location, mapPointsButtons = mapPointButtons, loading = false, pointTypeFiltersContainer = filters)
            // No camera state is passed, and every intent the controls emit is dropped by the
            // empty handler.
            MapControls(state = mapState, onIntent = {}, cameraPositionState = null)
        }
    }
    /**
     * Both remaining lambdas emit no UI.
     */
    internal val `lambda$1358788425`: @Composable () -> Unit = {}
    internal val `lambda$637231987`: @Composable () -> Unit = {}
}

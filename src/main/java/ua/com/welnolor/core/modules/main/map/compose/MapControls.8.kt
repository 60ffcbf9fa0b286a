package ua.com.welnolor.core.modules.main.map.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.main.map.model.BankPointTypeFilter
import ua.com.welnolor.core.modules.main.map.model.MapPointButton
import ua.com.welnolor.core.modules.main.map.mvi.FiltersContainer

@Composable
private fun FilterItem(
    modifier: Modifier = Modifier,
    filter: BankPointTypeFilter,
    onClick: () -> Unit
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(23.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (filter.checked) {
                ColorTokens.Background.Fixed.master()
            } else {
                ColorTokens.Background.General.based()
            }
        )
    ) {
        Text(
            text = stringResource(filter.text),
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 9.dp),
            color = if (filter.checked) {
                ColorTokens.Text.Fixed.primary()
            } else {
                ColorTokens.Text.Default.primary()
            },
            style = TextDescription.regular()
        )
    }
}

@Composable
private fun FilterList(
    button: MapPointButton,
    container: FiltersContainer,
    modifier: Modifier = Modifier,
    onClick: (BankPointTypeFilter) -> Unit
) {
    // remember keeps the flags across recompositions; flag i belongs to container.items[i].
    val visibleItems = remember { mutableStateListOf<Boolean>() }
    // Reveal the filters one after another, 50 ms apart
    LaunchedEffect(button) {
        // Emptying first makes every chip hidden again when the button changes, so the slide-in
        // replays; old flags would otherwise keep chips shown.
        visibleItems.clear()
        // The count is read once per button, so items added later without a button change stay
        // hidden. With 4 items, chips appear at 0, 50, 100 and 150 ms.
        repeat(container.items.size) {
            visibleItems.add(true)
            delay(50L)
        }
    }
    Row(modifier = modifier) {
        container.items.forEachIndexed { index, filter ->
            Column {
                // The flag list grows during the reveal, so getOrNull treats an index not yet
                // reached as hidden instead of throwing.
                AnimatedVisibility(
                    visible = visibleItems.getOrNull(index) == true,
                    enter = slideInVertically { it },
                    exit = slideOutVertically { it }
                ) {
                    FilterItem(
                        filter = filter,
                        onClick = { onClick(filter) }
                    )
                }
            }
        }
    }
}

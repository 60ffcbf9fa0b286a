package ua.com.welnolor.core.modules.compose.common.views.slider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import kotlin.math.roundToInt

/**
 * Slider over a list of deposit terms in months, with the terms written under it. It snaps to the
 * terms and reports the index of the chosen term in periods once the thumb is released. The thumb
 * starts at initialPeriod and moves to it again whenever the caller passes another value.
 */
@Composable
fun MonthsSlider(
    modifier: Modifier = Modifier,
    periods: List<Int>,
    initialPeriod: Int,
    onPeriodSelected: (Int) -> Unit
) {
    val lastIndex = (periods.size - 1).coerceAtLeast(0)
    var position by remember(periods, initialPeriod) {
        mutableFloatStateOf(periods.indexOf(initialPeriod).coerceAtLeast(0).toFloat())
    }
    Column(modifier = modifier.fillMaxWidth()) {
        Slider(
            value = position,
            onValueChange = { position = it },
            onValueChangeFinished = { onPeriodSelected(position.roundToInt()) },
            valueRange = 0f..lastIndex.toFloat().coerceAtLeast(1f),
            steps = (periods.size - 2).coerceAtLeast(0),
            colors = SliderDefaults.colors(
                thumbColor = ColorTokens.Background.Btn.master(),
                activeTrackColor = ColorTokens.Background.Btn.master(),
            ),
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            periods.forEach {
                Text(
                    text = "$it",
                    style = TextSubBody.regular(),
                    color = ColorTokens.Text.Default.subtitle()
                )
            }
        }
    }
}

/**
 * The same slider called with the term list as months and the chosen term as selected; onSelected
 * gets the index of the chosen term.
 */
@Composable
fun MonthsSlider(
    months: List<Int>,
    selected: Int,
    modifier: Modifier = Modifier,
    onSelected: (Int) -> Unit
) = MonthsSlider(
    modifier = modifier,
    periods = months,
    initialPeriod = selected,
    onPeriodSelected = onSelected
)

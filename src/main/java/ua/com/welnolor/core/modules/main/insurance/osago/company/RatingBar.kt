package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import ua.com.welnolor.R
import kotlin.math.roundToInt

/**
 * An insurance company's rating as five stars: as many full stars as the rating rounds to, the
 * rest faded. A rating outside 0..5 is clamped.
 */
@Composable
fun RatingBar(rating: Double, modifier: Modifier = Modifier) {
    val filled = rating.roundToInt().coerceIn(0, MAX_RATING)
    Row(modifier = modifier) {
        repeat(MAX_RATING) { index ->
            Image(
                painter = painterResource(id = R.drawable.ic_yellow_start),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen._12sdp))
                    .alpha(if (index < filled) 1f else 0.3f)
            )
        }
    }
}

private const val MAX_RATING = 5

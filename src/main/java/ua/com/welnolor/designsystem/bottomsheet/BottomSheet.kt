package ua.com.welnolor.designsystem.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.utils.shadow

/**
 * The panel at the bottom of a screen that holds its main buttons: full width, rounded top
 * corners, a soft shadow above it and the screen's surface color unless backgroundColor is given.
 */
@Composable
fun BottomSheet(
    modifier: Modifier = Modifier,
    backgroundColor: Color = getColorAttribute(R.attr.color_bg_general_based),
    content: @Composable () -> Unit
) {
    val shape = RoundedCornerShape(
        topStart = dimensionResource(R.dimen._16sdp),
        topEnd = dimensionResource(R.dimen._16sdp)
    )
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(offsetY = (-2).dp, blurRadius = 8.dp)
            .clip(shape)
            .background(backgroundColor, shape)
            .navigationBarsPadding()
            .padding(dimensionResource(R.dimen._16sdp))
    ) {
        content()
    }
}

package ua.com.welnolor.core.modules.main.walletSettings.widgets

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody

// Collapsible section header: title, optional count badge and an arrow that turns when expanded.
@Composable
fun ExpandableSection(
    title: String,
    count: Int,
    expanded: Boolean,
    enabled: Boolean,
    modifier: Modifier,
    onExpanded: ((Boolean) -> Unit),
) {
    // The arrow turns 180 degrees when expanded and back to 0 when collapsed, animating whenever
    // expanded changes.
    val rotateAnimation: State<Float> = animateFloatAsState(targetValue = if (expanded) 180f else 0f)
    val hapticFeedback = LocalHapticFeedback.current

    Column(
        modifier=modifier.fillMaxWidth().padding(vertical=5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Clipping before the background and clickable keeps the press ripple inside the rounded
        // corners.
        Box(
            modifier = Modifier.clip(shape = RoundedCornerShape(10.dp))
                .background(color = ColorTokens.Background.Btn.disable(),
                    shape = RoundedCornerShape(10.dp)
                )
                .clickable(enabled = enabled) {
                    // The header is stateless: it reports the toggled value and only turns once
                    // the caller passes the new value back as expanded.
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    onExpanded(!expanded)
                    },
            contentAlignment = Alignment.TopStart){
            Row(modifier = Modifier.padding(horizontal = 12.dp, vertical=8.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                // The title uses the lighter colour while expanded, marking the open section.
                Text(
                    text = title,
                    style = TextSubBody.regular(),
                    color = if(expanded) ColorTokens.Text.Fixed.light() else ColorTokens.Text.Fixed.subtitle_light(),
                )
                // This spacer only adds a 4 dp gap between the title and the badge.
                Spacer(modifier = Modifier.padding(start = 4.dp))
                // The badge appears only for a positive count, so zero or a negative count shows
                // no badge.
                if(count > 0) {
                    Box(
                        modifier = Modifier.background(
                            color = ColorTokens.Background.Fixed.tr_netural().copy(0.2f),
                            shape = CircleShape
                        ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = "$count",
                            style = TextDescription.regular(),
                            modifier = Modifier.padding(horizontal = 6.dp, vertical = 1.dp),
                            color = ColorTokens.Text.Fixed.subtitle_light(),
                        )
                    }
                }
                Spacer(modifier = Modifier.weight(1.0f))
                // When disabled, the arrow is hidden with zero alpha rather than removed, so it
                // still takes space and the header keeps its width.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_more),
                    contentDescription = null,
                    modifier = Modifier.rotate(rotateAnimation.value)
                        .alpha(if(enabled) 1f else 0f)
                    ,
                    tint = ColorTokens.Background.Fixed.netural_600())
            }
        }
    }
}

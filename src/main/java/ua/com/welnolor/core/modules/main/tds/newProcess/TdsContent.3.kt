package ua.com.welnolor.core.modules.main.tds.newProcess

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.example.domain.signing_screen.ContextItem
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.extensions.isPreview
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.utils.extensions.resolveIconModel

// Lays out the merchant icon, the merchant name and the animated timer in one row.
@Composable
private fun MerchantTimerContent(
    content: ContextItem.MerchantTimerContent,
    model: TimerInfoModel?
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 18.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.clip(CircleShape).border(1.dp, ColorTokens.Border.default(), CircleShape),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Preview mode cannot run the icon loader, so a fixed drawable stands in at 18dp,
            // which with the 3dp padding still fits inside the circle border.
            if (isPreview()) {
                Image(
                    painterResource(R.drawable.ic_global),
                    contentDescription = null,
                    modifier = Modifier.padding(3.dp).size(18.dp)
                )
            } else {
                // With no icon the bordered circle still renders, just with nothing inside it.
                content.merchantInfo?.icon?.let { icon ->
                    val factory = remember(icon) {
                        { context: Context ->
                            ImageView(context).apply {
                                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the image fills
                                // the 24dp box's width and keeps its own height.
                                layoutParams = ViewGroup.LayoutParams(-1, -2)
                                scaleType = ImageView.ScaleType.CENTER_INSIDE
                                resolveIconModel(icon)
                            }
                        }
                    }
                    AndroidView(
                        factory = factory, modifier = Modifier.padding(3.dp).size(24.dp)
                    )
                }
            }
        }
        // Weight 1 takes all width left over from the icon and timer, which keeps the timer at the
        // row's end.
        Column(
            modifier = Modifier.weight(1f).padding(horizontal = 6.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // A missing name becomes empty text, so the row keeps its layout.
            Text(
                text = content.merchantInfo?.name ?: "",
                style = TextBody.regular(),
            )
        }
        // Without a model the timer column is left out and the name column extends to the row's
        // end.
        model?.let {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                AnimatedColorFillBox(Modifier, it.formattedTime, it.isAnimated)
            }
        }
    }
}

package ua.com.welnolor.core.modules.main.tds.newProcess

import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.example.domain.icons.model.IconLocal
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.extensions.isPreview
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.utils.extensions.resolveIconModel

/**
 * The InfoBlock composable lays out a tinted rounded row with an icon,
 * either a preview drawable or an Android ImageView, followed by a text label.
 */
@Composable
private fun InfoBlock(text: String, bgColor: Color, icon: IconLocal) {
    // Padding comes before background, so the 18dp top gap stays outside the tinted rounded area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 18.dp)
            .background(
                color = bgColor,
                shape = RoundedCornerShape(12.dp)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.padding(9.dp).align(Alignment.CenterVertically)
        ) {
            // In previews the icon argument is ignored and a fixed drawable stands in, so the
            // ImageView path never runs there.
            if (isPreview()) {
                Image(
                    painter = painterResource(R.drawable.ic_global),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically)
                )
            } else {
                AndroidView(
                    factory = { context ->
                        ImageView(context).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // CENTER_INSIDE only shrinks an oversized image to fit the 24dp box
                            // and never enlarges a smaller one.
                            scaleType = ImageView.ScaleType.CENTER_INSIDE

                            // This runs only in the factory, so the icon is resolved once when the
                            // view is created; a later change to icon does not reload it, because
                            // no update block is given.
                            resolveIconModel(
                                iconModel = icon
                            )
                        }
                    },
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically),
                )
            }

            Text(
                text = text,
                modifier = Modifier.padding(
                    start = 6.dp
                ).align(Alignment.CenterVertically),
                style = TextSubBody.regular()
            )
        }
    }
}

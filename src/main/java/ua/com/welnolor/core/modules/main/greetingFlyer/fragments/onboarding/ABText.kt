package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.onboarding

import android.content.res.Configuration
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

/**
 * Header text of the onboarding card: 20sp, bold.
 */
val ABTextHeader5Bold = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)

/**
 * Body text of the onboarding card: 16sp, regular.
 */
val ABTextSubtitle1 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)

/**
 * Text drawn in one of the onboarding styles above.
 */
@Composable
fun ABText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
) {
    Text(text = text, style = style, modifier = modifier)
}

/** Preview in the light theme. */
@Preview(name = "Default", showBackground = true)
annotation class PreviewDefault

/** Preview in the dark theme. */
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class PreviewDark

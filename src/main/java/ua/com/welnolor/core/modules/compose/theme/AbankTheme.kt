package ua.com.welnolor.core.modules.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * The design system's theme values read by the composables: AbankTheme.typography.bodyBoldMedium and
 * so on. The styles come from the TextFontStyle objects (size rule and colour of those).
 */
object AbankTheme {
    val typography: AbankTypography = AbankTypography()
}

/**
 * Body text styles: Medium is the 14ssp body, Small the 12ssp sub-body, ExtraSmall the 10ssp
 * description size.
 */
class AbankTypography {
    val bodyBoldMedium: TextStyle
        @Composable get() = TextBody.bold()

    val bodyRegularSmall: TextStyle
        @Composable get() = TextSubBody.regular()

    /** The 10ssp description size, whose weight the caller picks (bodyBoldExtraSmall.bold()). */
    val bodyBoldExtraSmall: TextFontStyle = TextDescription
}

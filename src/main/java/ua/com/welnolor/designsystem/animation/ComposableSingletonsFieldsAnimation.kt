/*
 * Shared row content that shows the localized cancel string in regular body text, tinted with the
 * theme's colorOnSurfaceVariant2 attribute. As a top-level val, the same lambda instance is reused
 * by every row-scoped slot that receives it.
 */
package ua.com.welnolor.designsystem.animation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

val cancelTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.cancel),
        style = TextBody.regular(
            color = getColorAttribute(attr = R.attr.colorOnSurfaceVariant2)
        )
    )
}

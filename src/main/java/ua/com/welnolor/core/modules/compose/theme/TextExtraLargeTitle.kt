/*
 * Extra large title style sized from the _36ssp dimension in usual mode and from _38ssp in large
 * font mode.
 */
package ua.com.welnolor.core.modules.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import ua.com.welnolor.R

object TextExtraLargeTitle : TextFontStyle() {
    @Composable
    override fun getUsualSize() = dimensionResource(id = R.dimen._36ssp)

    @Composable
    override fun getLargeSize() = dimensionResource(id = R.dimen._38ssp)
}

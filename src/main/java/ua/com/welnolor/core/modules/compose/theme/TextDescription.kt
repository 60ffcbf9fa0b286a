/*
 * Description text style sized from the _10ssp dimension in usual mode and from _12ssp in large
 * font mode.
 */
package ua.com.welnolor.core.modules.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import ua.com.welnolor.R

object TextDescription : TextFontStyle() {
    @Composable
    override fun getUsualSize() = dimensionResource(id = R.dimen._10ssp)

    @Composable
    override fun getLargeSize() = dimensionResource(id = R.dimen._12ssp)
}

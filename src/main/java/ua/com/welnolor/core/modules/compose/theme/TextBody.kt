/*
 * Body text style sized from the _14ssp dimension in usual mode and from _16ssp in large font
 * mode.
 */
package ua.com.welnolor.core.modules.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import ua.com.welnolor.R

object TextBody : TextFontStyle() {
    @Composable
    override fun getUsualSize() = dimensionResource(id = R.dimen._14ssp)

    @Composable
    override fun getLargeSize() = dimensionResource(id = R.dimen._16ssp)
}

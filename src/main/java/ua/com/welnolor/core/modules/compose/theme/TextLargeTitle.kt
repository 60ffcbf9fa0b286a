/*
 * Gives the large title text style its usual and large sizes as dimension resources, by overriding
 * both size hooks of TextFontStyle.
 */
package ua.com.welnolor.core.modules.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource

import ua.com.welnolor.R

object TextLargeTitle : TextFontStyle() {

    @Composable
    override fun getUsualSize() = dimensionResource(id = R.dimen._26ssp)

    @Composable
    override fun getLargeSize() = dimensionResource(id = R.dimen._28ssp)
}

/*
 * Gives the small title text style its usual and large sizes as dimension resources, by overriding
 * both size hooks of TextFontStyle.
 */
package ua.com.welnolor.core.modules.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource

import ua.com.welnolor.R

object TextSmallTitle : TextFontStyle() {

    @Composable
    override fun getUsualSize() = dimensionResource(id = R.dimen._18ssp)

    @Composable
    override fun getLargeSize() = dimensionResource(id = R.dimen._20ssp)
}

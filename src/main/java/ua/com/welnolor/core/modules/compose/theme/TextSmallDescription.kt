/*
 * Gives the small description text style its usual and large sizes as dimension resources, by
 * overriding both TextFontStyle size hooks.
 */
package ua.com.welnolor.core.modules.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource

import ua.com.welnolor.R

object TextSmallDescription : TextFontStyle() {

    @Composable
    override fun getUsualSize() = dimensionResource(id = R.dimen._9ssp)

    @Composable
    override fun getLargeSize() = dimensionResource(id = R.dimen._11ssp)
}

package ua.com.welnolor.core.modules.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import ua.com.welnolor.R

/**
 * Details text: 12ssp, 14ssp in the large mode.
 */
object TextDetails : TextFontStyle() {
    @Composable
    override fun getUsualSize() = dimensionResource(id = R.dimen._12ssp)

    @Composable
    override fun getLargeSize() = dimensionResource(id = R.dimen._14ssp)
}

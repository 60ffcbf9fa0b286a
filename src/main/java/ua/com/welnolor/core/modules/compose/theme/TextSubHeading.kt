package ua.com.welnolor.core.modules.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource

import ua.com.welnolor.R

/**
 * Section heading text: between the small and the medium title.
 */
object TextSubHeading : TextFontStyle() {

    @Composable
    override fun getUsualSize() = dimensionResource(id = R.dimen._20ssp)

    @Composable
    override fun getLargeSize() = dimensionResource(id = R.dimen._22ssp)
}

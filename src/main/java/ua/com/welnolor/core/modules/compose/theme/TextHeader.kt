package ua.com.welnolor.core.modules.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource

import ua.com.welnolor.R

/**
 * Screen header text: between the medium and the large title.
 */
object TextHeader : TextFontStyle() {

    @Composable
    override fun getUsualSize() = dimensionResource(id = R.dimen._24ssp)

    @Composable
    override fun getLargeSize() = dimensionResource(id = R.dimen._26ssp)
}

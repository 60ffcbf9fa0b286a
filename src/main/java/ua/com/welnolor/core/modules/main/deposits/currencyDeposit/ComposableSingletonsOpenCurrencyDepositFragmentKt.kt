/*
 * Holds one shared loader lambda meant as AnimatedVisibility content: a progress indicator padded
 * from the top and sized from the small-loader theme attributes.
 */
package ua.com.welnolor.core.modules.main.deposits.currencyDeposit

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.dimensionResource

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getDimenAttribute
import ua.com.welnolor.designsystem.loadersIndicators.BaseProgressIndicator

/**
 * Because scale acts only at draw time, the loader keeps the themed size in layout but is drawn
 * 1.6 times larger; a 20dp width draws as 32dp.
 */
internal object ComposableSingletonsOpenCurrencyDepositFragmentKt {
  // Enlarged small loader shown inside an AnimatedVisibility block.
  internal val loaderContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    BaseProgressIndicator(modifier = Modifier.padding(top =
        dimensionResource(R.dimen._12sdp)).size(width = getDimenAttribute(attr =
        R.attr.small_loader_width), height = getDimenAttribute(attr =
        R.attr.small_loader_height)).scale(scale = 1.6F))
  }
}

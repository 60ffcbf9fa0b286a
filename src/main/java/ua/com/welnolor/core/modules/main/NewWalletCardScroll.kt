/*
 * Animates the wallet card pager to the page held in the activity's cardIndex over 500 ms,
 * launched in the given scope so invoke returns at once.
 */
package ua.com.welnolor.core.modules.main

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NewWalletCardScroll(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val activity: MainActivity
) {
    operator fun invoke() {
        coroutineScope.launch {
            pagerState.animateScrollToPage(
                page = activity.cardIndex.intValue,
                animationSpec = tween(500)
            )
        }
    }
}

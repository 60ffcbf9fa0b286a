/*
 * Draws a two-tab switcher whose labels come from string resources, and slides it in from the top
 * once a selected index exists. The caller owns the selected index and receives taps through the
 * callback, so this composable keeps no state of its own.
 */
package ua.com.welnolor.core.modules.main.deposits.compose

import ua.com.welnolor.core.modules.main.deposits.MY_DEPOSITS_TAB
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.themeadapter.material.MdcTheme

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.tabs.CustomTabs
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.main.deposits.filters.depositsTopToBottomEnterAnim
import ua.com.welnolor.core.utils.extensions.orZero

// The tabs are shown only once a tab position is known.
@Composable
fun DepositsTabs(selectedTab: Int?, onSelectionChange: (Int) -> Unit) {
    AnimatedVisibility(
        visible = selectedTab != null,
        enter = depositsTopToBottomEnterAnim
    ) {
        // While selectedTab is null, the block is hidden or animating out, so the orZero fallback
        // only affects what is drawn during that exit.
        CustomTabs(
            selectedIndex = selectedTab.orZero(),
            items = listOf(
                stringResource(id = R.string.deposits_tab_my_deposits),
                stringResource(id = R.string.deposits_tab_by_proxy),
            ),
            modifier = Modifier
                .padding(bottom = 12.dp)
                .height(40.dp),
            Color.Transparent,
            onSelectionChange = onSelectionChange,
            cornerRadius = 3.dp,
            textColor = ColorTokens.Text.Default.primary(),
            surfaceColor = ColorTokens.Background.Fixed.tr_netural()
        )
    }
}

/**
 * Design-time preview with MY_DEPOSITS_TAB selected so the tabs are visible; the empty lambda
 * ignores taps.
 */
@Preview
@Composable
private fun TabsPreview() {
    // MdcTheme maps the app's View-based Material theme into Compose, so the preview picks up the
    // same colours and typography.
    MdcTheme {
        DepositsTabs(
            selectedTab = MY_DEPOSITS_TAB,
            onSelectionChange = {}
        )
    }
}

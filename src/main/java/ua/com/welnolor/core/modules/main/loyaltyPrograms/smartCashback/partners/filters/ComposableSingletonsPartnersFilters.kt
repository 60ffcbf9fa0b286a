/*
 * Holds three composable lambdas, each created once because it lives in an object. The first shows
 * the search hint text on one line in the subtitle color. The second draws a 36 dp search icon.
 * The third calls PartnersFilters with true, a remembered selection that starts as null, and two
 * empty callbacks.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.model.PartnersSelectedFilters

object `ComposableSingletons$PartnersFiltersKt` {
    internal val `lambda$-299971718`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.lp_sm_cb_search),
            style = TextSubBody.regular(),
            color = ColorTokens.Text.Default.subtitle(),
            maxLines = 1,
        )
    }

    internal val `lambda$-1075067269`: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_new_search_circle),
            modifier = Modifier.size(36.dp),
            contentDescription = null,
        )
    }

    internal val `lambda$-1710708220`: @Composable () -> Unit = {
        val selectedFilters = remember {
            mutableStateOf<PartnersSelectedFilters?>(null)
        }
        PartnersFilters(
            true,
            selectedFilters.value,
            {},
            {},
        )
    }
}

package ua.com.welnolor.core.modules.main.business.acquiring.fragments.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.example.domain.business.acquiring.model.AcquiringShops

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle

/**
 * Each val in this object is initialized once, so every composition gets the same lambda instance
 * instead of building a new one.
 */
object `ComposableSingletons$AcquiringMerchantsListFragmentKt` {
    // Content of the "add new" button in the shops list
    internal val `lambda$_737720662`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.acquiring_list_add_new),
            style = TextSubBody.regular(),
            color = ColorTokens.Text.Default.subtitle(),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = dimensionResource(R.dimen._4sdp))
        )
        Image(
            painter = painterResource(R.drawable.icon_plus_green),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen._14sdp))
                .align(Alignment.CenterVertically)
        )
    }

    /**
     * Lazy-list item that adds only a fixed 16sdp vertical gap between neighbouring items.
     */
    internal val `lambda$_271062003`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(dimensionResource(R.dimen._16sdp)))
    }

    // Text shown when there are no shops
    internal val `lambda$133626743`: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.acquiring_empty_shops_text),
            style = TextBody.regular(),
            color = ColorTokens.Text.Default.subtitle(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen._38sdp))
                .padding(
                    top = dimensionResource(R.dimen._58sdp),
                    bottom = dimensionResource(R.dimen._48sdp)
                ),
            textAlign = TextAlign.Center
        )
    }

    // Content of the "add new" button in the empty state
    internal val `lambda$_967508806`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.acquiring_empty_shops_add_new),
            style = TextSubtitle.medium(),
            color = ColorTokens.Text.Default.primary()
        )
        Image(
            painter = painterResource(R.drawable.icon_plus_green),
            contentDescription = null,
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen._14sdp))
                .size(dimensionResource(R.dimen._30sdp))
        )
    }

    /**
     * Renders Screen in its shops state with `shops`; the trailing lambda is empty, so any action
     * it reports is ignored.
     */
    internal val `lambda$1735526353`: @Composable () -> Unit = {
        Screen(AcquiringShops.AcquiringShopsModel(shops)) {}
    }

    /**
     * Same Screen, but in its banners state built from `banners`, again with an empty trailing
     * lambda.
     */
    internal val `lambda$1508692544`: @Composable () -> Unit = {
        Screen(AcquiringShops.AcquiringBannersModel(banners)) {}
    }

    /**
     * EmptyState gets `banners` plus two empty callbacks, so its interactions have no effect here.
     */
    internal val `lambda$130521996`: @Composable () -> Unit = {
        EmptyState(
            banners,
            {},
            {}
        )
    }

    /**
     * Draws a single AcquiringShopItem; the click handler is empty, so tapping it does nothing.
     */
    internal val `lambda$_1404640341`: @Composable () -> Unit = {
        AcquiringShopItem(acquiringShopItem) {}
    }
}

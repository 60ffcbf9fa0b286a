/*
 * Shows a horizontally swipeable row of banner images, each loaded asynchronously from its URL,
 * cropped to fill and clipped to rounded corners. One pager state, sized by the banner list,
 * drives both the pager and a dot indicator, so swiping and tapping a dot move the same page.
 * Tapping a banner passes its deep link and event string to the caller. The caller is told each
 * time an image finishes loading or fails.
 */
package ua.com.welnolor.core.modules.main.business.accounts.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

import com.example.domain.business.accounts.model.BannerModel
import com.google.accompanist.themeadapter.material.MdcTheme

import kotlinx.coroutines.launch

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.extensions.isPreview
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.main.wallet.compose.WormIndicator

/**
 * Stateless: the caller owns the list and both callbacks. imageLoaded can fire more than once,
 * once for each composed page whose image reaches a final state.
 */
@Composable
fun BusinessBanners(
    banners: List<BannerModel>,
    imageLoaded: () -> Unit,
    bannerClick: (deepLink: String, event: String) -> Unit
) {
    // With an empty list the vertical padding drops to zero, so the column adds no space, and the
    // pager has zero pages.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = if (banners.isNotEmpty()) dimensionResource(id = R.dimen._5sdp) else 0.dp,
                bottom = if (banners.isNotEmpty()) dimensionResource(id = R.dimen._8sdp) else 0.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The page count is read through the lambda, so it follows the list size: for example,
        // three banners give pages 0 to 2, which keeps banners[page] below in range.
        val pagerState = rememberPagerState(pageCount = {
            banners.size
        })

        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = dimensionResource(id = R.dimen._16sdp)),
            pageSpacing = dimensionResource(id = R.dimen._6sdp)
        ) { page ->
            val banner = banners[page]
            // One shape serves both the background and the clip, so the background colour and the
            // image corners line up.
            val shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
            // A null contentDescription treats the banner as decorative for accessibility, and
            // only the Error and Success states report completion, while loading states are
            // ignored.
            AsyncImage(
                model = banner.url,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        if (isPreview()) {
                            // In preview mode the card gets a visible themed background.
                            ColorTokens.Background.General.based()
                        } else {
                            // At runtime nothing is drawn behind the image.
                            Color.Transparent
                        }, shape
                    )
                    .clip(shape)
                    .clickable { bannerClick(banner.deepLink, banner.event) },
                onState = {
                    // Report completion once the image either loaded or failed
                    if (it is AsyncImagePainter.State.Error || it is AsyncImagePainter.State.Success) imageLoaded()
                },
                contentScale = ContentScale.Crop
            )
        }
        // A composition-bound scope is needed because scrollToPage suspends and the dot click
        // callback does not.
        val scope = rememberCoroutineScope()
        // The indicator appears only for two or more banners, since a single page has nothing to
        // switch to.
        if (banners.size > 1) WormIndicator(
            pagerState = pagerState,
            spacing = dimensionResource(R.dimen._8sdp),
            dotSize = dimensionResource(R.dimen._6sdp),
            dotColor = ColorTokens.Background.Fixed.netural_600(),
            modifier = Modifier.padding(top = dimensionResource(R.dimen._10sdp)),
            onDotClick = {
                scope.launch {
                    // Jumps straight to the tapped dot's page index without animating.
                    pagerState.scrollToPage(it)
                }
            }
        )
    }
}

@Preview
@Composable
private fun BannersPreview() {
    // The preview renders only an empty theme wrapper, with no banners.
    MdcTheme {
    }
}

/*
 * Renders an eSim operator package benefits page that is passed in through the fragment arguments.
 * The fragment reads the parcelable page under BENEFITS_PAGE on every access. If the page is
 * present, it shows ESimOperatorPackageBenefitsScreen, and back presses go to navigator.back().
 * The screen puts a toolbar frame around an optional header card and one card per block, and both
 * kinds of card share the BenefitCard container. The header image comes from a classic ImageView
 * through AndroidView, except in inspection mode, where a grey box stands in. getBenefitsPageMock
 * supplies fixed data for the preview.
 */
package ua.com.welnolor.core.modules.main.esim.operatorPackages.national.benefitsPage

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.example.domain.eSim.model.ESimNationalOperatorPackageBenefitsPage
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.utils.stub.StubViewModel
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.example.domain.eSim.model.ESimNationalOperatorPackageBenefit
import com.example.domain.eSim.model.ESimNationalOperatorPackageBenefitsPageBlock
import com.example.domain.eSim.model.ESimNationalOperatorPackageBenefitsPageHeader
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.BaseToolBarScreen
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.utils.extensions.loadImage

class ESimOperatorPackageBenefitsPageFragment : BaseComposeFragment() {
    companion object {
        /**
         * Argument key that the caller must use to put the parcelable page into this fragment's
         * arguments; the benefitsPage getter reads the same key.
         */
        const val BENEFITS_PAGE = "BENEFITS_PAGE"
    }

    override val viewModel: StubViewModel by viewModels()
    /**
     * Resolved from the Koin scope when the property initializer runs during fragment
     * construction, not lazily on first use.
     */
    override val navigator: ESimNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // Copied into a local because the property is a custom getter: a null check on it could
        // not smart-cast, and each read would parse the arguments again.
        val benefitsPage = benefitsPage
        // If there are no arguments, the key is absent or the value has another type, nothing is
        // composed and the screen stays blank.
        if (benefitsPage != null) {
            ESimOperatorPackageBenefitsScreen(
                model = benefitsPage,
                onBackPressed = {
                    navigator.back()
                },
            )
        }
    }

    /**
     * Computed again on every access with no caching; it yields null when arguments are null, the
     * key is missing, the value is not this type, or reading throws.
     */
    private val benefitsPage: ESimNationalOperatorPackageBenefitsPage?
        get() = arguments?.let { data ->
            try {
                // From API 33 the typed getParcelable overload is used; older devices fall back to
                // the deprecated untyped call below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelable(
                        /* key = */ BENEFITS_PAGE,
                        /* clazz = */ ESimNationalOperatorPackageBenefitsPage::class.java
                    )
                } else {
                    // The safe cast turns a Parcelable of a different class into null instead of
                    // throwing ClassCastException.
                    @Suppress("DEPRECATION")
                    data.getParcelable<Parcelable>(BENEFITS_PAGE) as? ESimNationalOperatorPackageBenefitsPage
                }
            } catch (_: Exception) {
                // Any exception raised while reading the parcelable is swallowed and treated the
                // same as a missing page.
                null
            }
        }
}

/**
 * Stateless: the caller provides the model and the back action, so the fragment and the preview
 * render the same UI.
 */
@Composable
fun ESimOperatorPackageBenefitsScreen(
    model: ESimNationalOperatorPackageBenefitsPage,
    onBackPressed: () -> Unit
) {
    BaseToolBarScreen(
        title = stringResource(R.string.e_sim_operator_package_benefits_page_title),
        onStartClick = onBackPressed,
        screenContent = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Top gap before the first card; the spacer at the end of the column gives the
                // same gap at the bottom.
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._10sdp)))

                // The header is optional; when it is null the header card is skipped and the
                // blocks start right after the top spacer.
                model.header?.let { BenefitHeader(header = it) }

                // Blocks are drawn in list order; their sort fields are not read here, so the list
                // must arrive already ordered.
                model.blocks.forEach { Benefit(block = it) }

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._10sdp)))
            }
        }
    )
}

@Composable
private fun BenefitHeader(header: ESimNationalOperatorPackageBenefitsPageHeader) {
    BenefitCard {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // With an empty image string, both the image and its 16sdp gap are left out, and the
            // text column starts at the card's inner padding.
            if (header.image.isNotEmpty()) {
                BenefitHeaderImage(header.image)
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._16sdp)))
            }

            // weight(1f) gives the text column all the width left after the image and gap, so long
            // titles wrap instead of pushing the row wider; it is centred against the image
            // height.
            Column(
                Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = header.title,
                    style = TextBody.semiBold()
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._8sdp)))

                Text(
                    text = header.text,
                    style = TextSubBody.regular()
                )
            }
        }
    }
}

@Composable
private fun BenefitHeaderImage(path: String) {
    // Shared so the preview placeholder and the real image get the same 87sdp size and 4sdp
    // rounded clip.
    val modifier = Modifier
        .size(dimensionResource(R.dimen._87sdp))
        .clip(shape = RoundedCornerShape(dimensionResource(R.dimen._4sdp)))

    // The image loader is not available in previews, so a grey placeholder is drawn there
    if (LocalInspectionMode.current) {
        Box(modifier = modifier.background(color = Color.Gray))
    } else {
        // The factory creates the ImageView once, and remember(path) keeps the same update lambda
        // until path changes, so loadImage runs again only when a new path arrives and not on
        // every recomposition.
        AndroidView(
            factory = { context -> ImageView(context) },
            modifier = modifier,
            update = remember(path) {
                { imageView ->
                    imageView.loadImage(path, 0)
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
        )
    }
}

@Composable
private fun Benefit(block: ESimNationalOperatorPackageBenefitsPageBlock) {
    BenefitCard {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the block title is centred; the key and value texts below keep the column's
            // start alignment.
            Text(
                text = block.title,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                style = TextBody.medium(),
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._10sdp)))

            // Each benefit is a muted key above its value, with 4sdp before each pair and 1sdp
            // between key and value. For example, the first pair sits 10sdp plus 4sdp below the
            // title.
            block.benefits.forEach { benefit ->
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._4sdp)))

                Text(
                    text = benefit.key,
                    style = TextSubBody.regular(),
                    color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                )

                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._1sdp)))

                Text(
                    text = benefit.value,
                    style = TextBody.regular()
                )
            }
        }
    }
}

/**
 * Shared container for the header and block cards. The vertical padding of 4sdp on each card
 * leaves 8sdp between neighbouring cards, and the horizontal padding of 14sdp keeps them off the
 * screen edges.
 */
@Composable
private fun BenefitCard(content: @Composable () -> Unit) {
    Card(
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = R.dimen._14sdp),
            vertical = dimensionResource(id = R.dimen._4sdp),
        ),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen._16sdp)),
        colors = CardDefaults.cardColors(containerColor = getColorAttribute(R.attr.colorOnBackground))
    ) {
        // fillMaxWidth makes every card span the full width whatever its content; the 14sdp inner
        // padding frames the content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen._14sdp)),

        ) {
            content()
        }
    }
}

@Preview(
    name = "ScreenPreview",
    showBackground = true
)
@Composable
private fun ScreenPreview() {
    // MdcTheme builds a Compose MaterialTheme from the context's Material Components view theme,
    // so the preview is styled like the running app.
    MdcTheme {
        ESimOperatorPackageBenefitsScreen(
            model = getBenefitsPageMock(),
            onBackPressed = {}
        )
    }
}

/**
 * Fixed sample page with two blocks of two benefits each, already listed in sort order, plus a
 * header. The header image string is non-empty, so the image slot and its gap are laid out; in
 * inspection mode that slot is drawn as the grey box.
 */
fun getBenefitsPageMock() = ESimNationalOperatorPackageBenefitsPage(
    blocks = listOf(
        ESimNationalOperatorPackageBenefitsPageBlock(
            title = "Про тариф Turbo 2",
            sort = 0,
            benefits = listOf(
                ESimNationalOperatorPackageBenefit(
                    key = "Рекомендація до застосування:",
                    value = "Для смартфонів...",
                    sort = 0,
                ),
                ESimNationalOperatorPackageBenefit(
                    key = "Територія дії:",
                    value = "Україна",
                    sort = 1,
                ),
            )
        ),
        ESimNationalOperatorPackageBenefitsPageBlock(
            title = "Доступні послуги, в місяць",
            sort = 1,
            benefits = listOf(
                ESimNationalOperatorPackageBenefit(
                    key = "Інтернет 4G:",
                    value = "БЕЗЛІМ з акцією TurboБезлім при оплаті...",
                    sort = 0,
                ),
                ESimNationalOperatorPackageBenefit(
                    key = "Дзвінки на ішних операторів:",
                    value = "1600 хвилин на мережі...",
                    sort = 1,
                ),
            )
        ),
    ),
    header = ESimNationalOperatorPackageBenefitsPageHeader(
        image = "qwe",
        title = "Віртуальна eSim картка Vodafone Turbo",
        text = "eSim Turbo",
    )
)

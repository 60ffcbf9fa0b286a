/*
 * Shows the screen that explains green card activation and turns its clicks into navigation.
 * ScreenContent reads the view model's Compose state and passes it to ActivationScreen.
 * ActivationScreen draws a toolbar with the card image and title, a card listing the info items,
 * and two buttons in a bottom sheet. Each click handler inside the state only posts a view model
 * event, and subscribeViewModel binds those events to the navigator, so navigation happens in the
 * fragment, not in the composables. The fixed stateMock feeds only the preview.
 */
package ua.com.welnolor.core.modules.main.card_reissue.card_activation.info

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.card_reissue.model.ActivationCardType
import ua.com.welnolor.core.modules.main.card_reissue.navigator.CardReissueNewNavigator
import ua.com.welnolor.utils.extensions.bindDataTo
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

class ActivationCardInfoFragment : BaseComposeFragment() {
    /**
     * Resolved lazily through Koin's viewModel delegate, so the same instance survives
     * configuration changes.
     */
    override val viewModel: ActivationCardInfoViewModel by viewModel()
    /**
     * Fetched eagerly from the fragment's Koin scope when the fragment object is constructed,
     * unlike the lazily resolved view model.
     */
    override val navigator: CardReissueNewNavigator = getKoinScope().get()


    @Composable
    override fun ScreenContent() {
        // Reading state.value inside the composable records the read, so assigning a new
        // ActivationCardInfoState to the view model's state recomposes the screen.
        ActivationScreen(viewModel.state.value)
    }

    override fun subscribeViewModel() {
        // Calling super keeps the base class's own subscriptions alongside the two below.
        super.subscribeViewModel()
        // The back arrow and the secondary button both post backClick in the view model, so both
        // end here.
        bindDataTo(viewModel.backClick) { navigator.back() }
        // Scanning is opened for the GREEN card type, with null as the second argument.
        bindDataTo(viewModel.goToScan) { navigator.goToCardScanAtb(ActivationCardType.GREEN, null) }
    }
}

/**
 * Sample data used only by ScreenPreview; its lambdas do nothing, so clicks in the preview have no
 * effect.
 */
private val stateMock = ActivationCardInfoState(
    cardImageId = R.drawable.ic_green_card,
    title = "Я твоя картка «Зелена»\nЩоб активувати картку, яку ви отримали",
    infoItems = listOf(
        ActivationCardInfoItem(
            imageId = R.drawable.ic_close_red_circle,
            text = "Відскануйте нову картку та введіть CVV"
        ),
        ActivationCardInfoItem(
            imageId = R.drawable.ic_yellow_error,
            text = "Призначте новий ПІН-код"
        )
    ),
    mainBtn = ActivationCardInfoBtn(
        text = "Далі",
        onClick = {},
    ),
    secondaryBtn = ActivationCardInfoBtn(
        text = "Відсканувати пізніше",
        onClick = {},
    ),
    onBackClick = {},
)


/**
 * Stateless layout that draws everything from the given state and reports clicks only through the
 * lambdas it carries, which lets the preview run it with mock data.
 */
@Composable
private fun ActivationScreen(state: ActivationCardInfoState) {
    // Stacks the toolbar on top, the info card in the leftover height and the bottom sheet last.
    Column(
        Modifier
            .fillMaxSize()
            .background(color = getColorAttribute(R.attr.colorOnBackgroundVariant2)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is empty; the content slot holds the card image and title instead, and the
        // start icon calls onBackClick.
        Toolbar(
            title = "",
            onStartIconClick = state.onBackClick,
            content = {
                Column(
                    Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Modifier order matters here. width sets 155sdp, the 30sdp top padding sits
                    // inside that box, and clip comes after padding, so only the image area below
                    // the padding gets rounded corners. A null contentDescription marks the image
                    // as decorative.
                    Image(
                        modifier = Modifier
                            .align(alignment = Alignment.CenterHorizontally)
                            .width(dimensionResource(id = R.dimen._155sdp))
                            .padding(top = dimensionResource(id = R.dimen._30sdp))
                            .clip(RoundedCornerShape(dimensionResource(id = R.dimen._12sdp))),
                        painter = painterResource(id = state.cardImageId),
                        contentDescription = null
                    )

                    // The two padding calls add up to 4sdp above, 14sdp below and 14sdp on each
                    // side, and every line of a multi-line title is centered.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = dimensionResource(R.dimen._4sdp),
                                bottom = dimensionResource(R.dimen._14sdp)
                            )
                            .padding(
                                horizontal = dimensionResource(id = R.dimen._14sdp)
                            ),
                        text = state.title,
                        style = TextSubtitle.medium(),
                        textAlign = TextAlign.Center
                    )
                }
            }
        )

        // weight(1f) gives this column all the height left after the toolbar and bottom sheet are
        // measured, which keeps the bottom sheet pinned to the bottom of the screen.
        Column(
            Modifier.weight(1f)
        ) {
            // 14sdp of outer padding keeps the card off the screen edges; the border is 1dp wide,
            // in colorOnBackgroundVariant5 at 20% alpha.
            Card(
                modifier = Modifier.padding(
                    dimensionResource(
                        R.dimen._14sdp
                    )
                ),
                shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
                colors = CardDefaults.cardColors(
                    containerColor = getColorAttribute(R.attr.colorOnBackground)
                ),
                border = BorderStroke(
                    width = 1.dp,
                    color = getColorAttribute(R.attr.colorOnBackgroundVariant5).copy(alpha = 0.2f)
                )
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(R.dimen._14sdp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Items appear in list order. With an empty list no rows are drawn, but the
                    // card and its inner padding still show.
                    state.infoItems.forEachIndexed { index, infoItem ->

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The Row aligns children to the top, but both icon and text override
                            // this with CenterVertically, so a two-line text stays centered
                            // against its 22sdp icon.
                            Image(
                                modifier = Modifier
                                    .align(alignment = Alignment.CenterVertically)
                                    .size(dimensionResource(R.dimen._22sdp)),
                                painter = painterResource(id = infoItem.imageId),
                                contentDescription = null
                            )

                            Spacer(
                                modifier = Modifier.width(dimensionResource(id = R.dimen._14sdp))
                            )

                            Text(
                                modifier = Modifier.align(alignment = Alignment.CenterVertically),
                                text = infoItem.text,
                                style = TextBody.medium(),
                            )
                        }

                        // Gaps go only between items. With two items, index 0 gets a 14sdp spacer
                        // and index 1, which equals lastIndex, does not, so no extra space sits
                        // above the card's bottom padding.
                        if (index != state.infoItems.lastIndex) {
                            Spacer(
                                modifier = Modifier.height(dimensionResource(id = R.dimen._14sdp))
                            )
                        }
                    }
                }
            }
        }
        // The buttons sit inside BottomSheet, main above secondary, with an 8sdp gap between them.
        BottomSheet {
            Column(
                Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // The label is written into the configurator's buttonTextString before the
                // configurator is passed. The click runs mainBtn.onClick, which in the view model
                // posts goToScan.
                BaseButton(
                    ButtonViewConfigurator.GREEN_BUTTON.apply { buttonTextString.value = state.mainBtn.text },
                    onClick = state.mainBtn.onClick
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._8sdp)))
                // The label comes from secondaryBtn.text, and its click posts backClick in the
                // view model, so it acts like the back arrow.
                BaseButton(
                    ButtonViewConfigurator.TRANSPARENT_BUTTON.apply { buttonTextString.value = state.secondaryBtn.text },
                    onClick = state.secondaryBtn.onClick
                )
            }
        }
    }
}

/**
 * MdcTheme supplies the Material theme from the context's XML theme, so theme attributes resolve
 * in the IDE preview.
 */
@Composable
@Preview
private fun ScreenPreview() = MdcTheme {
    ActivationScreen(stateMock)
}

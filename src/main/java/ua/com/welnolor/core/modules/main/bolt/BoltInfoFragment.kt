/*
 * Shows the Bolt info screen in Compose and connects it to BoltInfoViewModel. Each onResume asks
 * the view model to load data, which comes back through viewModel.state. ScreenContent reads that
 * state and passes it to Screen, which lays out fixed info blocks plus card and Sweet TV sections
 * driven by the state. Links published on viewModel.openLink are opened in the hosting activity,
 * and the toolbar's start action calls the navigator's back.
 */
package ua.com.welnolor.core.modules.main.bolt

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.stub.StubNavigator
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.BaseToolBarScreen
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.bolt.compose.BoltInfoAdvantageItem
import ua.com.welnolor.core.modules.main.bolt.compose.BoltInfoCardActivateItem
import ua.com.welnolor.core.modules.main.bolt.compose.BoltInfoCardActivatedItem
import ua.com.welnolor.core.modules.main.bolt.compose.BoltInfoCashbackItem
import ua.com.welnolor.core.modules.main.bolt.compose.BoltInfoDiscountItem
import ua.com.welnolor.core.modules.main.bolt.compose.BoltInfoSweetTvActivateItem
import ua.com.welnolor.core.modules.main.bolt.compose.BoltInfoSweetTvActivatedItem
import ua.com.welnolor.core.modules.main.bolt.compose.BoltInfoWogItem

class BoltInfoFragment : BaseComposeFragment() {

    /**
     * Koin's viewModel delegate resolves this lazily, and because BoltInfoViewModel is abstract,
     * the concrete class comes from the Koin module.
     */
    override val viewModel: BoltInfoViewModel by viewModel()

    /**
     * Unlike the lazy view model, this is resolved from the fragment's Koin scope as soon as the
     * fragment object is created.
     */
    override val navigator: StubNavigator = getKoinScope().get()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the data is fetched again each time the
        // screen returns to the foreground.
        viewModel.getBoltData()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Each value emitted on openLink is handed to the activity's openLink extension;
        // requireActivity throws if the fragment is not attached at that moment.
        bindDataTo(viewModel.openLink) {
            requireActivity().openLink(it)
        }
    }

    @Composable
    override fun ScreenContent() {
        // Reading state.value during composition makes this recompose whenever the view model
        // replaces the state.
        Screen(
            state = viewModel.state.value,
            onClose = navigator::back
        )
    }
}

/**
 * Takes everything through parameters, so the previews below can render it with hand-built states
 * and no view model.
 */
@Composable
private fun Screen(
    state: BoltInfoState,
    onClose: () -> Unit,
) {
    // The title is blank because the logo, name and subtitle come from Toolbar(). The screen has
    // no bottom button.
    BaseToolBarScreen(
        title = "",
        onStartClick = onClose,
        toolBarInnerContent = { Toolbar() },
        screenContent = {
            Column {
                BoltInfoAdvantageItem()
                BoltInfoDiscountItem()
                // A null cardActivated (the default) hides both card items. An empty string shows
                // the activate item wired to state.cardActivate, and a non-empty value such as "**
                // 1111" shows the activated item with that text.
                state.cardActivated?.let { cardNumber ->
                    AnimatedVisibility(visible = cardNumber.isEmpty()) {
                        BoltInfoCardActivateItem(state.cardActivate)
                    }
                    AnimatedVisibility(visible = cardNumber.isNotEmpty()) {
                        BoltInfoCardActivatedItem(cardNumber)
                    }
                }
                // The same pattern applies here: null hides both items, false shows the activate
                // item wired to state.sweetTvActivate, and true shows the activated one. The two
                // conditions are exact opposites, so only one item is visible and flipping the
                // flag animates the swap.
                state.sweetTvActivated?.let { sweetTvActivated ->
                    AnimatedVisibility(visible = !sweetTvActivated) {
                        BoltInfoSweetTvActivateItem(state.sweetTvActivate)
                    }
                    AnimatedVisibility(visible = sweetTvActivated) {
                        BoltInfoSweetTvActivatedItem()
                    }
                }
                // These last two blocks always render, whatever the state holds.
                BoltInfoWogItem()
                BoltInfoCashbackItem()

                // Adds trailing space after the last block inside the scrolling content.
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._20sdp)))
            }
        },
        showBottomBtn = false,
    )
}

/**
 * Drawn inside the toolbar area. It takes no parameters, so its logo and texts come only from
 * resources.
 */
@Composable
private fun Toolbar() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The content description reuses the name string, so accessibility services announce the
        // name for the logo.
        Image(
            painter = painterResource(R.drawable.ic_bolt_logo),
            contentDescription = stringResource(R.string.bolt_info_name),
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen._30sdp))
                .size(dimensionResource(R.dimen._34sdp)),
        )
        Text(
            text = stringResource(id = R.string.bolt_info_name),
            style = TextSubBody.medium(),
            color = ColorTokens.Text.Default.primary(),
        )
        // The two padding calls stack: first the vertical spacing, then a horizontal inset, so
        // long subtitles wrap centred inside the margins.
        Text(
            text = stringResource(id = R.string.bolt_info_title),
            style = TextSubBody.regular(),
            color = ColorTokens.Text.Default.subtitle(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(R.dimen._6sdp),
                    bottom = dimensionResource(R.dimen._14sdp),
                )
                .padding(horizontal = dimensionResource(R.dimen._14sdp)),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Preview with both optional sections in their not-activated form: an empty card number and a
 * false Sweet TV flag.
 */
@Composable
@Preview
private fun AllInactivePreview() {
    val state = BoltInfoState(
        cardActivated = "",
        sweetTvActivated = false,
        cardActivate = { },
        sweetTvActivate = { },
    )
    Screen(state, onClose = {})
}

/**
 * Preview with both sections activated; the card text is shown exactly as passed to
 * BoltInfoCardActivatedItem.
 */
@Composable
@Preview
private fun AllActivePreview() {
    val state = BoltInfoState(
        cardActivated = "** 1111",
        sweetTvActivated = true,
        cardActivate = { },
        sweetTvActivate = { },
    )
    Screen(state, onClose = {})
}

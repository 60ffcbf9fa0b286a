/*
 * Shows the polis screen inside a Compose-based fragment. The fragment hands its injected
 * navigator to a screen overload that turns it into a click callback. A second overload draws the
 * layout from that callback alone. The layout stacks a full-width banner image, a weighted area
 * holding a card, and a bottom button that fires the callback. Keeping the navigator out of the
 * layout overload lets the preview render the screen with a no-op click.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.card.polis

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarNavigator
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.button.BottomButton
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

class MyCarPolisFragment : BaseComposeFragment() {

    /**
     * The Koin viewModel delegate resolves MyCarViewModel lazily, on first access of the property.
     */
    override val viewModel by viewModel<MyCarViewModel>()
    /**
     * Unlike the lazy viewModel, this is resolved from the fragment's Koin scope while the
     * fragment is being constructed, not when the screen is first drawn.
     */
    override val navigator: MyCarNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // Delegates to the navigator overload so that the layout itself never touches Koin.
        MyCarPolisScreen(navigator)
    }
}

@Composable
fun MyCarPolisScreen(navigator: MyCarNavigator) {
    // The navigator call is wrapped in a lambda, so goToAddExternalPolis runs only when the button
    // is clicked, not during composition.
    MyCarPolisScreen { navigator.goToAddExternalPolis() }
}

@Composable
fun MyCarPolisScreen(addPolisClick: () -> Unit) {
    // The outer Box fills the screen with the theme's colorOnBackgroundVariant2 background, so
    // that color shows wherever the inner content leaves space.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the bottom corners are rounded (by _16sdp), so the banner meets the top edge
            // flush and curves only toward the content below.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Color(0xFFBEE3FF),
                        shape = RoundedCornerShape(
                            bottomEnd = dimensionResource(R.dimen._16sdp),
                            bottomStart = dimensionResource(R.dimen._16sdp)
                        )
                    )
            ) {
                // A null contentDescription means accessibility services skip the image. The top
                // padding of _32sdp is twice the side padding, which pushes the artwork down from
                // the screen edge.
                Image(
                    painter = painterResource(R.drawable.my_auto_polis_add),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(R.dimen._16sdp),
                            top = dimensionResource(R.dimen._32sdp),
                            end = dimensionResource(R.dimen._16sdp),
                            bottom = dimensionResource(R.dimen._8sdp)
                        )
                )
            }
            // weight(1f) gives this column all the height left over after the banner and the
            // button, which pins the button to the bottom of the screen.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // The card has no bottom padding, so only the weighted column's bounds separate it
                // from the button.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(R.dimen._16sdp),
                            top = dimensionResource(R.dimen._16sdp),
                            end = dimensionResource(R.dimen._16sdp)
                        ),
                    shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
                    colors = CardDefaults.cardColors(
                        containerColor = getColorAttribute(R.attr.colorOnBackground)
                    ),
                    content = {
                    }
                )
            }
            // enabled is hard-coded to true, so the button is always clickable, and addPolisClick
            // is passed through unchanged.
            BottomButton(
                btnText = stringResource(R.string.my_auto_polis_add),
                enabled = true,
                btnClick = addPolisClick
            )
        }
    }
}

@Preview
@Composable
private fun MyCarPolisPreview() {
    // An empty click lambda lets the preview render without a navigator or a Koin scope.
    MyCarPolisScreen {
    }
}

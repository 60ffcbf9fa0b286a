/*
 * Shows the final result of a business confirmation flow on a Compose screen. The fragment reads a
 * parcelable GetInfoConfirmModel from its arguments under RESULT and passes it with the
 * Koin-scoped navigator to ConfirmBusinessResultScreen. That screen renders a card with a centered
 * header and body text, plus a finish button that calls navigator.goToMain().
 */
package ua.com.welnolor.core.modules.main.business.authClientBank.fragments.result

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.example.domain.signing_screen.GetInfoConfirmModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.business.authClientBank.ConfirmBusinessNavigator
import ua.com.welnolor.utils.stub.StubViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.button.BottomButton
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle

class ConfirmBusinessResultFragment : BaseComposeFragment() {

    /**
     * StubViewModel is lazily obtained through Koin's viewModel delegate and only fills the base
     * class's required property.
     */
    override val viewModel: StubViewModel by viewModel()

    /**
     * Resolved from the fragment's Koin scope in the property initializer, so it is fetched when
     * the fragment instance is created.
     */
    override val navigator: ConfirmBusinessNavigator = getKoinScope().get()

    override fun customOnBackPressed() = true

    @Composable
    override fun ScreenContent() {
        // Null when there are no arguments, no RESULT entry, a value of another type, or any
        // exception while reading.
        val data: GetInfoConfirmModel? = arguments?.let { args ->
            try {
                // API 33 and newer use the typed getParcelable overload; older versions read an
                // untyped Parcelable and narrow it with a safe cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(RESULT, GetInfoConfirmModel::class.java)
                } else {
                    args.getParcelable<Parcelable>(RESULT) as? GetInfoConfirmModel
                }
            } catch (e: Exception) {
                null
            }
        }
        // A null model renders nothing (see ConfirmBusinessResultScreen).
        ConfirmBusinessResultScreen(navigator, data)
    }

    companion object {
        /**
         * Bundle key that callers must use when storing the GetInfoConfirmModel in this fragment's
         * arguments.
         */
        const val RESULT = "RESULT"
    }

}

/**
 * Renders the details only when model is non-null; otherwise the composable emits no UI.
 */
@Composable
fun ConfirmBusinessResultScreen(navigator: ConfirmBusinessNavigator, model: GetInfoConfirmModel?) {
    model?.let {
        // remember(navigator) keeps one lambda instance across recompositions while the navigator
        // stays the same, so BottomButton receives a stable callback.
        val btnClick = remember(navigator) { { navigator.goToMain() } }
        ConfirmBusinessResultDetails(it, btnClick)
    }
}

/**
 * Stateless layout for the result: a toolbar at the top, the card with header and text, and
 * BottomButton at the bottom, all on a themed background.
 */
@Composable
fun ConfirmBusinessResultDetails(result: GetInfoConfirmModel, btnClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
        contentAlignment = Alignment.TopStart
    ) {
        Column {
            // The title is empty and the start icon click is a no-op, so the toolbar offers no
            // back navigation from this screen.
            Toolbar(
                onStartIconClick = {},
                title = ""
            )

            // weight(1f) makes this column take all height left after the toolbar and button,
            // which keeps BottomButton at the bottom of the screen.
            Column(modifier = Modifier
                .weight(1f)
            ) {
                Card(
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._16sdp)),
                    backgroundColor = getColorAttribute(R.attr.colorOnBackground),
                    elevation = 0.dp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = dimensionResource(id = R.dimen._13sdp),
                            horizontal = dimensionResource(id = R.dimen._16sdp),
                        )
                ) {
                    Column(
                        modifier = Modifier.padding(dimensionResource(id = R.dimen._16sdp))
                    ) {
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = result.header,
                            textAlign = TextAlign.Center,
                            style = TextSubtitle.medium()
                        )

                        // Vertical gap between the header and the body text.
                        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._10sdp)))

                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = result.text,
                            textAlign = TextAlign.Center,
                            style = TextBody.regular()
                        )
                    }
                }
            }

            // Always enabled; the label comes from a string resource, and tapping it calls the
            // supplied btnClick.
            BottomButton(
                btnText = stringResource(R.string.actualization_result_btn_finish),
                enabled = true,
                btnClick = btnClick
            )
        }
    }
}

/**
 * Preview with a fixed sample model and an empty click lambda; MdcTheme lets the composables pick
 * up the Material theme built from the app's Android theme.
 */
@Composable
@Preview
private fun ConfirmBusinessResultPreview() {
    val model = GetInfoConfirmModel("Зміни успішно збережено!","Підписаний документ відправлено Вам на e-mail.\nМи також повідомили вказану особу про надання чи зміну доступу.")

    MdcTheme {
        val btnClick = remember { { } }
        ConfirmBusinessResultDetails(result = model, btnClick = btnClick)
    }
}

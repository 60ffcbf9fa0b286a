/*
 * Shows an actualization screen drawn with Compose, inside a fragment that has a stub binding and
 * no layout resource. Tapping accept calls the view model's updateData. The view model's
 * button-loading flow is collected back into the screen to show loading on accept and to disable
 * it. Decline and the toolbar's start icon both go back through the navigator. Effects from the
 * view model are routed into the base class's goToNextScreen, so the view model's emissions decide
 * which step comes next.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.actualize

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.confirm.StubViewBinding
import ua.com.welnolor.core.modules.main.actualization.fragments.BaseActualizationFragment
import ua.com.welnolor.utils.extensions.bindDataTo
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

class ActualizationActualizeDataFragment : BaseActualizationFragment<StubViewBinding>() {

    /**
     * No layout is inflated here, because onCreateView builds the view tree as a ComposeView.
     */
    override val layoutRes: Int = 0

    override val viewModel by viewModel<ActualizationActualizeDataViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle rather than to the fragment,
            // which can outlive its view on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    // Collection pauses while the view lifecycle is below STARTED. Each new value
                    // recomposes Screen.
                    val loading = viewModel.btnLoading.collectAsStateWithLifecycle()

                    Screen(
                        isLoading = loading.value,
                        onDeclineClick = navigator::back,
                        onAcceptClick = viewModel::updateData,
                    )
                }
            }
        }

    override fun subscribeViewModel() {
        // Keeps the base class's subscriptions before adding the effect binding.
        super.subscribeViewModel()

        // Each emitted effect goes through the base's goToNextScreen, which asks for the camera
        // before an ITN step.
        bindDataTo(
            flow = viewModel.effect,
            action = ::goToNextScreen
        )
    }
}

/**
 * Stateless layout that takes loading state and click callbacks from its caller. It places a
 * toolbar, a weighted content area holding an empty bordered card, and a bottom sheet with an
 * accept button and a decline button.
 */
@Composable
fun Screen(
    isLoading: Boolean,
    onDeclineClick: () -> Unit,
    onAcceptClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.Total.system()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar has an empty title and empty trailing content, and only its start icon acts,
        // by running the decline callback.
        Toolbar(
            title = "",
            onStartIconClick = onDeclineClick,
        ) { }

        // weight(1f) gives this box the height left over once the toolbar and bottom sheet are
        // measured, which pushes the sheet to the bottom.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {

            Card(
                modifier = Modifier
                    .padding(horizontal = 14.dp)
                    .padding(top = 24.dp),
                shape = RoundedCornerShape(14.dp),
                colors = CardDefaults.cardColors(
                    containerColor = ColorTokens.Background.General.based(),
                ),
                border = BorderStroke(
                    color = ColorTokens.Border.default(),
                    width = 1.dp,
                ),
                content = { }
            )

        }

        BottomSheet {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                BaseButton(
                    buttonData =
                        ButtonViewConfigurator.GREEN_BUTTON.apply {
                            // apply writes into the configurator's own value holders on every
                            // recomposition. For example, isLoading true sets loading true and
                            // enabled false, so accept cannot be tapped again while the update is
                            // running.
                            this.buttonTextRes.value = R.string.actualization_actualize_accept_btn
                            this.isLoading.value = isLoading
                            this.isEnabled.value = !isLoading
                        },
                    onClick = onAcceptClick,
                )
                Spacer(modifier = Modifier.height(10.dp))
                BaseButton(
                    buttonData =
                        ButtonViewConfigurator.TRANSPARENT_BUTTON.apply {
                            // Only the text is set, so the loading and enabled values stay
                            // whatever the configurator already holds.
                            this.buttonTextRes.value = R.string.actualization_actualize_decline_btn
                        },
                    onClick = onDeclineClick,
                )

            }
        }
    }
}

/**
 * Renders the idle state, with loading off and no-op callbacks, for the design preview.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewScreen() {
    Screen(
        isLoading = false,
        onDeclineClick = { },
        onAcceptClick = { }
    )
}

/*
 * Shows a multi-page account application form in a Compose fragment. The fragment collects the
 * view model's state and passes every user action to it as an OpenAccountApplicationFormIntent
 * through onIntent. The screen has one pager page per entry in state.screens, and each page is a
 * list of form cards. A step toolbar sits above the pager and a single next button sits below it.
 * The pager scrolls to state.currentScreenIndex whenever that value changes. Back navigation, SMS
 * confirmation errors and the move to signing arrive as view model streams, which
 * subscribeViewModel binds to the navigator and to an error dialog.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.ChooseNewCardFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountNavigator
import ua.com.welnolor.utils.extensions.bindDataTo
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.example.domain.virtualCard.models.ApplicationForm
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.Keyboard
import ua.com.welnolor.core.modules.compose.KeyboardEffect
import ua.com.welnolor.core.modules.compose.keyboardAsState
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.composable.DashedDivider
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.composable.StepItem
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm.compose.OpenAccountButtonsItems
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm.compose.OpenAccountCheckboxQuestionsItem
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm.compose.OpenAccountInputFieldItem
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm.compose.getOpenAccountButtonsTestData
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm.compose.getOpenAccountCheckboxTestData
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm.compose.getOpenAccountInputFieldsTestData
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

class OpenAccountApplicationFormFragment : BaseComposeFragment() {

    /**
     * Passes the fragment's arguments bundle to the view model as its creation parameter.
     * requireArguments throws if the fragment was created without a bundle, so it must always be
     * opened with arguments.
     */
    override val viewModel: OpenAccountApplicationFormViewModel by viewModel {
        parametersOf(requireArguments())
    }

    /**
     * Resolved from the Koin scope when the fragment instance is constructed, not lazily on first
     * use.
     */
    override val navigator: OpenAccountNavigator = getKoinScope().get()

    /**
     * The system back press becomes the same intent as the toolbar back icon. Returning true
     * consumes the event, so the screen only closes when the view model emits goBack.
     */
    override fun customOnBackPressed(): Boolean {
        viewModel.onIntent(OpenAccountApplicationFormIntent.BtnBackClick)
        return true
    }

    @Composable
    override fun ScreenContent() {
        // Collection pauses while the lifecycle is below STARTED, so state is not collected while
        // the fragment is in the background.
        val state by viewModel.state.collectAsStateWithLifecycle()
        OpenAccountApplicationFormScreen(
            state = state,
            onIntent = viewModel::onIntent
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each stream maps straight to one navigator action, except the SMS confirmation error,
        // which goes through the dialog path below.
        bindDataTo(viewModel.goBack) { navigator.back() }
        bindDataTo(viewModel.errorSsmConfirmationLiveData, ::handleErrorSmsConfirmation)
        bindDataTo(viewModel.goToSingApplicationForm, navigator::goToSignApplication)
    }

    /**
     * Cancels the signing first, then shows the error dialog; closing that dialog runs
     * toastDismissListener.
     */
    private fun handleErrorSmsConfirmation(message: String) {
        viewModel.cancelSignApplication()
        InAppFragmentDialog.showError(message, requireActivity(), toastDismissListener)
    }

    // Returns to the card chooser if it is still in the back stack, otherwise closes the activity.
    private val toastDismissListener = object : InAppFragmentDialog.DismissListener {
        // If the navigator no longer holds an activity, foundFragment is null and the else branch
        // finishes this fragment's own activity instead.
        override fun onDismiss() {
            val foundFragment =
                navigator.activity.get()?.supportFragmentManager?.findFragmentByTag(ChooseNewCardFragment::class.java.name)
            if (foundFragment is ChooseNewCardFragment) {
                navigator.activity.get()?.let { CoreManager.exitToFragment(it, ChooseNewCardFragment::class.java) }
            } else {
                activity?.finish()
            }
        }
    }

    companion object {
        const val DATA = "DATA"
    }
}

@Composable
fun OpenAccountApplicationFormScreen(
    state: OpenAccountApplicationFormState,
    onIntent: (OpenAccountApplicationFormIntent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.Total.system()),
    ) {
        // pageCount is a lambda, so the pager reads the current screens size on each use and
        // follows changes to the list.
        val pagerState = rememberPagerState(pageCount = { state.screens.size })
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current

        // Runs on first composition and again each time the index changes. Hiding the keyboard and
        // clearing focus first stops a field on the old page from keeping focus. For example, a
        // change from 0 to 1 hides the keyboard and then animates the pager to page 1.
        LaunchedEffect(state.currentScreenIndex) {
            keyboardController?.hide()
            focusManager.clearFocus()
            pagerState.animateScrollToPage(state.currentScreenIndex)
        }
        // Clears focus whenever KeyboardEffect invokes its action, separately from page changes.
        KeyboardEffect(action = { focusManager.clearFocus() })

        // Uses the pager's own currentPage rather than state.currentScreenIndex. The step
        // indicator therefore follows the pager's actual position while a scroll animation is
        // running.
        ScreenToolbar(
            screensCount = state.screens.size,
            currentPage = pagerState.currentPage,
            onBackClick = { onIntent.invoke(OpenAccountApplicationFormIntent.BtnBackClick) }
        )

        // weight(1f) gives the pager all the height left between the toolbar and the button
        // container.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f)
        ) { pageIndex ->
            val fragment = state.screens[pageIndex]

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(18.dp)
            ) {
                items(fragment.formList) { form ->
                    OpenAccountApplicationFormCard(
                        form = form,
                        onIntent = onIntent
                    )
                }
            }
        }

        BtnContainer(
            btnEnable = state.btnEnable,
            onClick = { onIntent.invoke(OpenAccountApplicationFormIntent.BtnNextClick) }
        )
    }
}

/**
 * With container true, the card has no bottom gap, no corner radius, no inner padding and a
 * transparent border, so it sits flush inside an enclosing surface. The default false gives a
 * bordered card with 18dp rounded corners, 18dp padding and an 18dp gap below it.
 */
@Composable
fun OpenAccountApplicationFormCard(
    form: ApplicationForm,
    container: Boolean = false,
    onIntent: (OpenAccountApplicationFormIntent) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = if (container) 0.dp else 18.dp),
        shape = RoundedCornerShape(if (container) 0.dp else 18.dp),
        colors = CardDefaults.cardColors(
            containerColor = ColorTokens.Background.General.based()
        ),
        border = BorderStroke(
            1.dp,
            if (container) Color.Transparent
            else ColorTokens.Border.default()
        )

    ) {
        Column(modifier = Modifier.padding(if (container) 0.dp else 18.dp)) {
            form.header?.let {
                Text(it, style = TextBody.medium())
            }
            // A null checkboxContainer or a null or empty options list makes isNullOrEmpty true,
            // so the checkbox section is drawn only when at least one option exists.
            if (form.checkboxContainer?.options.isNullOrEmpty().not()) {
                OpenAccountCheckboxQuestionsItem(
                    checkbox = form,
                    onIntent = onIntent
                )
            }

            // The input field item appears when either input or count is set; it does not need
            // both.
            if (form.input != null || form.count != null) {
                OpenAccountInputFieldItem(
                    form = form,
                    onIntent = onIntent
                )
            }

            // The same null-or-empty rule as the checkbox section applies, here to the buttons
            // list.
            if (form.buttonsContainer?.buttons.isNullOrEmpty().not()) {
                OpenAccountButtonsItems(
                    form = form,
                    onIntent = onIntent
                )
            }
        }
    }
}

@Composable
private fun ScreenToolbar(screensCount: Int, currentPage: Int, onBackClick: () -> Unit) {
    // Keyboard state is read so the step indicator can hide while the keyboard is open and leave
    // more room for the form.
    val keyboard by keyboardAsState()

    // The toolbar's own title is left empty; the visible title is drawn in the content column
    // below.
    Toolbar(
        title = "",
        onStartIconClick = onBackClick
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.msb_open_acc_application_form_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 60.dp)
                    .padding(top = 30.dp),
                textAlign = TextAlign.Center,
                style = TextBody.medium()
            )

            // A form with a single screen shows no step indicator at all.
            if (screensCount > 1) {
                AnimatedVisibility(keyboard == Keyboard.Closed) {
                    Row(
                        modifier = Modifier.padding(top = 14.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        repeat(screensCount) { index ->
                            val alpha by animateFloatAsState(
                                targetValue = if (index <= currentPage) 1f else .3f,
                                label = "alpha animation"
                            )

                            StepItem(
                                stepIndex = (index + 1).toString(),
                                modifier = Modifier
                                    .alpha(alpha)
                                    .background(
                                        ColorTokens.Background.General.based(),
                                        CircleShape
                                    )
                            )

                            // Dividers go only between steps, so n steps get n minus 1 dividers.
                            if (index != screensCount - 1) {
                                DashedDivider(
                                    color = ColorTokens.Background.General.contrast()
                                        .copy(alpha = .3f),
                                    modifier = Modifier
                                        .padding(horizontal = 10.dp)
                                        .width(50.dp)
                                )
                            }
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
private fun BtnContainer(
    btnEnable: Boolean,
    onClick: () -> Unit,
) {
    // Writes btnEnable and the text resource into the state holders of the GREEN_BUTTON
    // configurator on each recomposition. The button's enabled flag therefore follows
    // state.btnEnable.
    ButtonViewConfigurator.GREEN_BUTTON.apply {
        this.isEnabled.value = btnEnable
        this.buttonTextRes.value = R.string.msb_open_acc_application_form_btn
    }.let {
        BottomSheet {
            BaseButton(buttonData = it, onClick = onClick)
        }
    }
}

@Preview
@Composable
private fun ScreenPreview() {
    // The preview keeps its state locally and imitates paging itself, so the pager and step
    // indicator can be tried without a view model.
    val state = remember {
        mutableStateOf(
            OpenAccountApplicationFormState(
               true,
                listOf(
                    getOpenAccountCheckboxTestData(),
                    getOpenAccountButtonsTestData(),
                    getOpenAccountInputFieldsTestData()
                )
            )
        )
    }

    OpenAccountApplicationFormScreen(
        state = state.value,
        onIntent = { intent ->
            when(intent) {
                is OpenAccountApplicationFormIntent.BtnBackClick -> {
                    // Back on the first screen is ignored, so the index never goes below 0.
                    if(state.value.currentScreenIndex != 0) {
                        state.value = state.value.copy(
                            currentScreenIndex = state.value.currentScreenIndex - 1
                        )
                    }
                }
                is OpenAccountApplicationFormIntent.BtnNextClick -> {
                    // Next on the last screen is ignored. With 3 screens, lastIndex is 2, so the
                    // index stops at 2.
                    if(state.value.currentScreenIndex != state.value.screens.lastIndex) {
                        state.value = state.value.copy(
                            currentScreenIndex = state.value.currentScreenIndex + 1
                        )
                    }
                }
                else -> {}
            }
        }
    )
}

/*
 * Runs a Compose screen where the user picks a child's card and enters a money amount for a St
 * Nicholas greeting flyer. onCreate passes the current card and the child cards from the arguments
 * to the view model, and listens for fragment results that show or hide the toolbar. ScreenContent
 * wraps the view model's State objects and method references into two state holders and hands them
 * to a details composable. The confirm button hides the toolbar and keyboard before it calls next.
 * The view model's goToFillMessage event drives navigation to the message step.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.selectUser

import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import com.example.domain.cardList.model.Card
import com.example.domain.greetingFlyer.model.DataChildFlyer
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.greetingFlyer.GreetingFlyerNavigator
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.StNicholasViewModel
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.selectUser.compose.GreetingFlyerAddMoneyState
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.selectUser.compose.GreetingFlyerContactBlockSt
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.selectUser.compose.GreetingFlyerMoneyBlock
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.selectUser.compose.KidSelectCardState
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.selectUser.compose.mockContactState
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.extensions.bindDataTo

class SelectUserStNicholasFragment : BaseComposeFragment()  {

    companion object {
        /**
         * Bundle key for the Boolean read in the fragment result listener; a result without this
         * key reads as false and hides the toolbar.
         */
        const val VISIBLE_TOOLBAR = "VISIBLE_TOOLBAR"
    }

    /**
     * Resolved lazily with the fragment's arguments as its parameter; requireArguments throws if
     * the fragment was created without arguments, and first access happens in onCreate.
     */
    override val viewModel: StNicholasViewModel by viewModel {
        parametersOf(requireArguments())
    }

    /**
     * Fetched from the Koin scope as soon as the fragment instance is constructed, not lazily.
     */
    override val navigator: GreetingFlyerNavigator = getKoinScope().get()

    /**
     * Fixed state used only by the preview: an empty card list, no selected card, an empty sum,
     * commission "0", the button enabled and every callback a no-op.
     */
    val mockMoneyStState = GreetingFlyerAddMoneyState(
        availableCardsState = mutableStateOf(arrayListOf<Card>()),
        selectedCardState = mutableStateOf(null),
        btnState = mutableStateOf(true),
        sumState = mutableStateOf(TextFieldValue("")),
        checkedState = mutableStateOf(true),
        commissionState = mutableStateOf(SpannableString("0")),
        onValueChange = {},
        templateClick = {},
        cardSelected = {},
        checkedStateChange = {},
        keyboardNextClick = {},
        requestConstructor = {},
    )

    /**
     * Returns null when there are no arguments, when nothing is stored under the key, or when
     * reading throws, so onCreate skips preparing child cards in those cases.
     */
    private fun getDataKidCards() : DataChildFlyer? {
        return if (arguments != null) {
            try {
                // API 33 and above use the typed getParcelable overload; older versions use the
                // untyped one and a safe cast, which yields null on a type mismatch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelable("DATA_CHILD_FLYER_KEY", DataChildFlyer::class.java)
                } else {
                    (arguments?.getParcelable<DataChildFlyer>("DATA_CHILD_FLYER_KEY") as? DataChildFlyer)
                }
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    /**
     * Cards are prepared before any composition reads the view model's card states. The result
     * listener is registered on the activity's fragment manager under "requestKey" with this
     * fragment as lifecycle owner, so it stops receiving when the fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Prepare card list for the current card
        viewModel.prepareCards(currentCard)

        // Prepare kids card list
        getDataKidCards()?.let {
            // Only the childCards list of the parcel is used here.
            viewModel.prepareKidsCards(it.childCards)
        }

        // Subscribe on toolbar visible event
        requireActivity().supportFragmentManager
            .setFragmentResultListener("requestKey", this) { _, bundle ->
                viewModel.visibleToolbar(bundle.getBoolean(VISIBLE_TOOLBAR))
            }
    }

    @Composable
    override fun ScreenContent() {
        // The screen receives the view model and a back action that delegates to the navigator.
        CreateStNicholasFlyerScreen(
            viewModel = viewModel,
            backClick = { navigator.back() })
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Each value emitted by goToFillMessage is forwarded to the navigator's St Nicholas
        // fill-message step.
        bindDataTo(viewModel.goToFillMessage, navigator::goToFillMessageStNicholas)
    }

    @Composable
    fun CreateStNicholasFlyerScreen(
        viewModel: StNicholasViewModel,
        backClick: () -> Unit,
    ) {
        // Wraps the view model's own State objects, so a card picked in the kid block is written
        // back through cardSelectedKid and read from cardKidState on the next recomposition.
        val kidCardState = KidSelectCardState(
            availableCardsState = viewModel.availableKidsCardsState,
            selectedCardState = viewModel.cardKidState,
            btnState = viewModel.btnState,
            cardSelected = viewModel::cardSelectedKid
        )

        // Uses the same btnState object as the kid block and the bottom button, so all three show
        // one enabled flag; the keyboard's next action and the button both end in nextClick.
        val moneyState = GreetingFlyerAddMoneyState(
            availableCardsState = viewModel.availableCardsState,
            selectedCardState = viewModel.cardState,
            btnState = viewModel.btnState,
            sumState = viewModel.sumState,
            checkedState = viewModel.checkedState,
            commissionState = viewModel.commissionState,
            onValueChange = viewModel::onSumChange,
            templateClick = viewModel::templateClick,
            cardSelected = viewModel::cardSelected,
            checkedStateChange = viewModel::checkedStateChanged,
            keyboardNextClick = viewModel::nextClick,
            requestConstructor = viewModel::requestConstructor,
        )

        // Passes commissionLoaderState as the button's loading flag, tying the spinner to
        // commission loading.
        CreateGreetingFlyerStScreenDetails(
            kidCardState = kidCardState,
            moneyState = moneyState,
            isVisibleToolbar = viewModel.isVisibleToolbar,
            backClick = backClick,
            btnState = viewModel.btnState,
            btnLoader = viewModel.commissionLoaderState,
            btnNextClick = viewModel::nextClick )
    }

    @Composable
    fun CreateGreetingFlyerStScreenDetails(
        kidCardState: KidSelectCardState,
        moneyState: GreetingFlyerAddMoneyState,
        isVisibleToolbar: State<Boolean>,
        backClick: () -> Unit,
        btnState: State<Boolean>,
        btnLoader: State<Boolean>,
        btnNextClick: () -> Unit
    ) {
        // The outer column stacks the toolbar, the scrollable form and the bottom sheet
        // vertically.
        Column(
            modifier = Modifier.background(
                color = getColorAttribute(R.attr.colorOnBackgroundVariant2)
            )
        ) {
            val scrollState = rememberScrollState()

            // When isVisibleToolbar is false, the toolbar is still composed but with an empty
            // title, an empty subtitle and no start icon, so there is nothing visible to tap for
            // back.
            Toolbar(
                title = if (isVisibleToolbar.value) stringResource(R.string.greeting_flyer_create_title) else "" ,
                startIcon = if (isVisibleToolbar.value) R.drawable.ic_left_arrow else null,
                onStartIconClick = backClick,
                content = {
                    Text(
                        text = if (isVisibleToolbar.value) stringResource(R.string.st_nicholas_create_subtitle) else "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = dimensionResource(R.dimen._14sdp),
                                top = dimensionResource(R.dimen._52sdp),
                                end = dimensionResource(R.dimen._14sdp),
                                bottom = dimensionResource(R.dimen._14sdp)
                            ),
                        color = getColorAttribute(R.attr.color_text_default_subtitle),
                        textAlign = TextAlign.Center,
                        style = TextSubBody.regular(),
                    )

                },
            )

            // verticalScroll comes before the paddings, so the padding scrolls with the content.
            // weight(1f) gives this column the height left after the toolbar and bottom sheet,
            // keeping the button pinned below the form.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
                    .padding(horizontal = dimensionResource(R.dimen._14sdp))
                    .padding(top = dimensionResource(R.dimen._14sdp))
                    .weight(1f),
            ) {
                GreetingFlyerContactBlockSt(configurator = kidCardState)

                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._14sdp)))

                GreetingFlyerMoneyBlock(state = moneyState)
            }

            // May be null when no keyboard controller is available, which is why hide is called
            // with a safe call.
            val controller = LocalSoftwareKeyboardController.current

            BottomSheet {
                // The configurator is mutated during composition: the text resource id is cleared,
                // the text is set from a string resource, and enabled and loading copy the current
                // State values on each recomposition.
                BaseButton(ButtonViewConfigurator.GREEN_BUTTON.apply {
                    buttonTextRes.value = 0
                    buttonTextString.value = stringResource(R.string.st_nicholas_create_btn)
                    isEnabled.value = btnState.value
                    isLoading.value = btnLoader.value
                }, onClick = {
                    viewModel.visibleToolbar(false)
                    controller?.hide()
                    btnNextClick()
                })
            }

        }

    }


    /**
     * Renders the details composable with mockContactState and mockMoneyStState, the toolbar
     * visible, and the button disabled and not loading.
     */
    @Composable
    private fun CreateGreetingFlyerScreenPreview() {
        MdcTheme {
            CreateGreetingFlyerStScreenDetails(kidCardState = mockContactState,
                    moneyState = mockMoneyStState,
                    isVisibleToolbar = mutableStateOf(true),
                    backClick = {},
                    btnState = mutableStateOf(false),
                    btnLoader = mutableStateOf(false),
                    btnNextClick = {}
                )
        }
    }
}

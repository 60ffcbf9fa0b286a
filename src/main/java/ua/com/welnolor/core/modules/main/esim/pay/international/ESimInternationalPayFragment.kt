/*
 * Builds a payment screen from a view model: a card showing the chosen country, a card for
 * entering or picking a phone number, and a bottom panel with the amount due and a pay button. The
 * fragment reads Compose State objects from the view model and passes them to stateless
 * composables, and user actions go back through the lambdas stored in those state objects. Two
 * LiveData streams close the loop: a contact list opens the contact picker dialog, and a pay
 * result moves to the success screen. The file-level opt-in is needed because Contact calls the
 * experimental accompanist permission API.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package ua.com.welnolor.core.modules.main.esim.pay.international

import android.Manifest
import ua.com.welnolor.core.modules.main.esim.operatorPackages.international.getInternationalOperatorPackageMock
import ua.com.welnolor.core.modules.main.esim.pay.national.getCardStateMock
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.app.ActivityCompat
import com.example.domain.eSim.model.ESimCountry
import com.example.domain.eSim.model.ESimInternationalOperatorPackage
import com.example.domain.tools.models.ToolsContact
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.core.modules.main.esim.pay.international.dialog.ESimContactInfoBottomSheet
import ua.com.welnolor.core.modules.main.esim.pay.international.dialog.ESimContactInfoState
import ua.com.welnolor.core.modules.main.esim.pay.international.model.ESimInternationalPayButtonState
import ua.com.welnolor.core.modules.main.esim.pay.international.model.ESimInternationalPayContactState
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimNationalNumberPayCardState
import ua.com.welnolor.utils.extensions.bindDataTo
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.cleveroad.nationalflags.getCountryFlagResIdByCode
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.Keyboard
import ua.com.welnolor.core.modules.compose.common.views.selectContact.SelectContact
import ua.com.welnolor.core.modules.compose.common.views.selectContact.getContactMock
import ua.com.welnolor.core.modules.compose.common.views.text.SpanText
import ua.com.welnolor.core.modules.compose.common.views.text.TextSpan
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.compose.extensions.isPreview
import ua.com.welnolor.core.modules.compose.keyboardAsState
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

/**
 * Compose host that wires the view model's screen state to ESimInternationalPayScreen and the
 * contact info sheet, and turns view model events into dialogs and navigation.
 */
class ESimInternationalPayFragment : BaseComposeFragment() {
    /**
     * The view model is built by Koin from the fragment's arguments, and requireArguments() throws
     * if the fragment was created without a Bundle.
     */
    override val viewModel: ESimInternationalPayViewModel by viewModel { parametersOf(requireArguments()) }

    override val navigator: ESimNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // Each delegated read subscribes this composition to that State, so any change in the view
        // model recomposes ScreenContent with the new value.
        val countryState: ESimCountry by viewModel.countryState
        val cardState: ESimNationalNumberPayCardState by viewModel.cardState
        val packageState: ESimInternationalOperatorPackage by viewModel.packageState
        val contactState: ESimInternationalPayContactState by viewModel.contactState
        val buttonState: ESimInternationalPayButtonState by viewModel.buttonState

        // with(navigator) lets ::back bind to the navigator instance, so the toolbar's navigation
        // click calls navigator.back().
        with(navigator) {
            ESimInternationalPayScreen(countryState, cardState, packageState, contactState, buttonState, ::back)
        }

        // The contact info sheet's own state is read here and passed in, so its visibility is
        // driven entirely by the view model.
        val isContactSheetVisible: ESimContactInfoState by viewModel.bottomSheetState
        ESimContactInfoBottomSheet(isContactSheetVisible)
    }

    /**
     * super is called first so the base class subscriptions are set up before this screen's own
     * bindings are added.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each contact list the view model publishes opens the picker dialog through showDialog.
        bindDataTo(viewModel.clientContactsLiveData, ::showDialog)
        // A pay result hands control to the navigator's success screen, passing the emitted value
        // unchanged.
        bindDataTo(viewModel.payResult, navigator::goToSuccessPay)
    }

    /**
     * The permission flag is read at the moment the dialog opens, not when the list was produced,
     * so a grant made in between is taken into account.
     */
    private fun showDialog(contacts: List<ToolsContact>) = with(viewModel) {
        showContacts(
            manager = requireActivity().supportFragmentManager,
            contacts = contacts,
            contactsAccessGranted = contactsGranted
        )
    }

    /**
     * A getter rather than a stored value, so every read asks the system again and reflects grants
     * or revocations made while the fragment is alive.
     */
    private val contactsGranted: Boolean
        get() = ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED

    companion object {
        const val PAY_MODEL = "PAY_MODEL"
    }
}

/**
 * Stateless screen layout in three parts: a toolbar at the top, a scrolling column in the middle,
 * and the pay panel pinned to the bottom. All data comes from the parameters, and the back action
 * goes through backClick.
 */
@Composable
fun ESimInternationalPayScreen(
    countryState: ESimCountry,
    cardState: ESimNationalNumberPayCardState,
    packageState: ESimInternationalOperatorPackage,
    contactState: ESimInternationalPayContactState,
    buttonState: ESimInternationalPayButtonState,
    backClick: () -> Unit,
) {
    ConstraintLayout(
        modifier =
            Modifier
                .fillMaxSize()
                .background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
    ) {
        val (toolbarRef, scrollViewRef, buttonRef) = createRefs()
        // Remembered so the alpha value survives recomposition; it drives the toolbar's shadow or
        // background alpha.
        val scrollValueProgress = remember { mutableFloatStateOf(0f) }
        val scrollState = rememberScrollState()
        // Only two values are used: scrollState.value 0 gives 0f, and any offset such as 12 gives
        // 1f. Reading scrollState.value here makes the screen recompose on scroll, which keeps the
        // alpha up to date.
        scrollValueProgress.floatValue = if (scrollState.value > 0) 1f else 0f

        val title = stringResource(R.string.e_sim_pay_international_title)

        ShadowToolBar(
            modifier =
                Modifier.constrainAs(toolbarRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
            title = title,
            alpha = scrollValueProgress.floatValue,
            onNavigationClick = backClick,
        )
        // Negative margin lets the scrolling content run under the button sheet
        val buttonOverlap = dimensionResource(R.dimen._minus22sdp)
        Column(
            modifier =
                Modifier
                    .verticalScroll(scrollState)
                    .constrainAs(scrollViewRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                        // fillToConstraints bounds the column between the toolbar bottom and the
                        // pay panel top, so verticalScroll gets a finite viewport instead of
                        // growing past the screen.
                        height = Dimension.fillToConstraints
                        top.linkTo(toolbarRef.bottom, margin = 0.dp)
                        bottom.linkTo(buttonRef.top, margin = buttonOverlap)
                    }.padding(horizontal = dimensionResource(R.dimen._14sdp)),
        ) {
            // The green ripple configuration applies only to the contents of the Country and
            // Contact cards, not to the toolbar or the pay panel.
            CompositionLocalProvider(LocalRippleConfiguration provides greenRippleTheme()) {
                Country(countryState)
                Contact(contactState)
            }
        }
        Button(
            state = buttonState,
            modifier =
                Modifier.constrainAs(buttonRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom, margin = 0.dp)
                },
        )
    }
}

/**
 * Bottom panel showing the amount due and the pay button. Everything it shows and does comes from
 * ESimInternationalPayButtonState.
 */
@Composable
fun Button(
    state: ESimInternationalPayButtonState,
    modifier: Modifier = Modifier,
) {
    BottomSheet(modifier = modifier) {
        Column {
            // The parts are joined with no separators, so total and rate must carry their own
            // spacing. With the mocks, prefix + " 5 165 ₴" + " 38.0240 $" gives one line in which
            // the total appears once.
            val text =
                stringResource(R.string.e_sim_pay_international_to_be_paid) + state.total + state.rate
            // Only the total gets the colorOnSurfaceVariant10 span; the prefix and rate keep the
            // regular mainStyle.
            SpanText(
                *arrayOf(
                        TextSpan(
                            text = state.total,
                            textStyle =
                                TextBody.regular(
                                    color = getColorAttribute(R.attr.colorOnSurfaceVariant10),
                                ),
                        ),
                    ),
                fullText = text,
                mainStyle = TextBody.regular(),
                modifier =
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = dimensionResource(R.dimen._12sdp))
                        .padding(bottom = dimensionResource(R.dimen._8sdp)),
            )
            // On each composition the configurator's text, enabled and loading values are set from
            // state, so the button follows state.enable and state.loading.
            val button =
                ButtonViewConfigurator.GREEN_BUTTON.apply {
                    buttonTextRes.value = R.string.e_sim_pay_international_pay_btn
                    isEnabled.value = state.enable
                    isLoading.value = state.loading
                }
            // Taps go straight to state.click; whether a tap is ignored while disabled or loading
            // is decided by BaseButton.
            BaseButton(
                buttonData = button,
                onClick = state.click,
            )
        }
    }
}

/**
 * Phone number card with an info icon and a contact picker or number field. Picking a contact
 * first goes through the READ_CONTACTS permission request.
 */
@Composable
fun Contact(state: ESimInternationalPayContactState) {
    val focusManager = LocalFocusManager.current
    val keyboardState by keyboardAsState() // Отримуємо стан клавіатури

    // Keyed on keyboardState, so the effect restarts on every keyboard change. When the keyboard
    // closes, for example by the system back gesture, focus is cleared so the text field does not
    // stay focused with no keyboard shown.
    LaunchedEffect(keyboardState) {
        if (keyboardState == Keyboard.Closed) {
            focusManager.clearFocus()
        }
    }

    // No permission state is created in previews, so contactsPermission is null there and tapping
    // the picker does nothing.
    val contactsPermission =
        if (!isPreview()) {
            // onPermissionResult calls state.contactsClick whether the request was granted or
            // denied. The fragment's showDialog checks the permission again and passes the result
            // on, so a denial still reaches the dialog.
            rememberPermissionState(
                Manifest.permission.READ_CONTACTS,
                onPermissionResult = {
                    state.contactsClick()
                },
            )
        } else {
            null
        }

    Card(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    vertical = dimensionResource(R.dimen._4sdp),
                ),
        shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
        colors = CardDefaults.cardColors(containerColor = getColorAttribute(R.attr.colorOnBackground)),
        border =
            BorderStroke(
                width = 1.dp,
                color = getColorAttribute(R.attr.colorOnBackgroundVariant7),
            ),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen._14sdp)),
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(R.string.e_sim_pay_international_phone_number),
                    modifier =
                        Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                    style = TextBody.medium(),
                )
                Image(
                    painter = painterResource(R.drawable.ic_new_info_gray),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .align(Alignment.CenterVertically)
                            .size(dimensionResource(R.dimen._22sdp))
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication =
                                    ripple(bounded = false, color = ColorTokens.Background.Fixed.master()),
                                onClick = state.infoClick,
                            ),
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._8sdp)))
            // A tap on the picker only asks for permission. The contact flow itself starts in the
            // permission callback above, while typing and removing a contact go straight to the
            // state lambdas.
            SelectContact(
                contact = state.selectedContact,
                number = state.enteredNumber,
                placeholderText = stringResource(R.string.e_sim_pay_international_enter_phone_number),
                contactsClick = { contactsPermission?.launchPermissionRequest() },
                removeContactClick = state.removeContactClick,
                onValueChange = state.onNumberEntered,
            )
        }
    }
}

/**
 * Card showing the country's flag and name. The flag is looked up from the two-letter code, for
 * example "AU" in the mock.
 */
@Composable
fun Country(country: ESimCountry) {
    Card(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    vertical = dimensionResource(R.dimen._4sdp),
                ),
        shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
        colors = CardDefaults.cardColors(containerColor = getColorAttribute(R.attr.colorOnBackground)),
        border =
            BorderStroke(
                width = 1.dp,
                color = getColorAttribute(R.attr.colorOnBackgroundVariant7),
            ),
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen._14sdp)),
        ) {
            val context = LocalContext.current
            // The flag resource id comes from the library lookup on codeA2, and painterResource
            // needs that id to point to a drawable.
            Image(
                painter =
                    painterResource(
                        getCountryFlagResIdByCode(context, country.codeA2),
                    ),
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.CenterVertically)
                        .height(dimensionResource(R.dimen._22sdp))
                        .width(dimensionResource(R.dimen._30sdp))
                        .clip(RoundedCornerShape(dimensionResource(R.dimen._6sdp))),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen._8sdp)))
            Text(
                text = country.name,
                modifier =
                    Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                style = TextBody.medium(),
            )
        }
    }
}

/**
 * The whole screen is previewed in both landscape and portrait to check the scrolling area and the
 * pinned pay panel on both orientations.
 */
@Preview(
    showSystemUi = true,
    device = "spec:parent=pixel_4,orientation=landscape",
)
@Preview(
    showSystemUi = true,
    showBackground = true,
    device = "id:pixel_4",
)
@Composable
private fun ScreenPreview() {
    MdcTheme {
        ESimInternationalPayScreen(
            cardState = getCardStateMock(),
            countryState = getCountryMock(),
            packageState = getInternationalOperatorPackageMock(),
            contactState = getContactStateMock(),
            buttonState = getButtonMock(),
            backClick = {},
        )
    }
}

@Preview(showSystemUi = true)
@Composable
private fun ButtonPreview() {
    MdcTheme {
        Button(state = getButtonMock())
    }
}

@Preview(showSystemUi = true)
@Composable
private fun ContactPreview() {
    MdcTheme {
        Contact(state = getContactStateMock())
    }
}


@Preview(showSystemUi = true)
@Composable
private fun CountryPreview() {
    MdcTheme {
        Country(country = getCountryMock())
    }
}

@Composable
fun getContactStateMock() =
    ESimInternationalPayContactState(
        selectedContact = getContactMock(),
        enteredNumber = "",
        contactsClick = {},
        removeContactClick = {},
        onNumberEntered = {},
        infoClick = {},
    )

/**
 * Sample country for previews; its codeA2 is the value Country passes to the flag lookup.
 */
fun getCountryMock(): ESimCountry =
    ESimCountry(
        code = 36,
        codeA2 = "AU",
        codeA3 = "AUS",
        name = "Австралія",
    )

/**
 * The total and rate begin with a space because Button appends them directly after the label text.
 */
fun getButtonMock() =
    ESimInternationalPayButtonState(
        enable = true,
        loading = false,
        total = " 5 165 ₴",
        rate = " 38.0240 $",
        click = {},
    )

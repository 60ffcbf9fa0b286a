/*
 * Builds the Compose screen for creating a greeting flyer. CreateGreetingFlyerScreen wraps the
 * GreetingFlyerViewModel's State fields and method references into contact and money state
 * holders, so the child blocks read and write view model state directly.
 * CreateGreetingFlyerScreenDetails lays out three parts: a toolbar whose shadow follows scrolling,
 * a scrollable column with the contact and money blocks, and a bottom sheet button whose enabled
 * and loading flags mirror view model state. Both the button and the keyboard's next action end in
 * the view model's nextClick.
 */
@file:JvmName("SelectUserGreetingFlyerFragmentKt")

package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.selectUser

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.greetingFlyer.GreetingFlyerViewModel
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.selectUser.compose.GreetingFlyerAddMoneyState
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.selectUser.compose.GreetingFlyerContactBlock
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.selectUser.compose.GreetingFlyerContactState
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.selectUser.compose.GreetingFlyerMoneyBlock
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import com.google.accompanist.themeadapter.material.MdcTheme

@Composable
fun CreateGreetingFlyerScreen(
    model: GreetingFlyerViewModel,
    backClick: () -> Unit,
    checkContactsPermission: () -> Unit
) {
    // Choosing a contact goes through the caller's permission callback rather than the view model,
    // while removing a contact clears it in the view model.
    val contactState = GreetingFlyerContactState(
        contact = model.contactState,
        contactsClick = checkContactsPermission,
        removeContactClick = model::clearSelectedContact
    )

    // Every argument is either a State owned by the view model or a reference to one of its
    // methods, so this holder keeps no state of its own.
    val moneyState = GreetingFlyerAddMoneyState(
        availableCardsState = model.availableCardsState,
        selectedCardState = model.cardState,
        btnState = model.btnState,
        sumState = model.sumState,
        checkedState = model.checkedState,
        commissionState = model.commissionState,
        onValueChange = model::onSumChange,
        templateClick = model::templateClick,
        cardSelected = model::cardSelected,
        checkedStateChange = model::checkedStateChanged,
        keyboardNextClick = model::nextClick,
        requestConstructor = model::requestConstructor
    )

    // btnState is passed here as well as inside moneyState, so the bottom button reads the same
    // flag the money block gets.
    CreateGreetingFlyerScreenDetails(
        contactState = contactState,
        moneyState = moneyState,
        backClick = backClick,
        btnState = model.btnState,
        btnLoader = model.commissionLoaderState,
        btnNextClick = model::nextClick
    )
}

@Composable
fun CreateGreetingFlyerScreenDetails(
    contactState: GreetingFlyerContactState,
    moneyState: GreetingFlyerAddMoneyState,
    backClick: () -> Unit,
    btnState: State<Boolean>,
    btnLoader: State<Boolean>,
    btnNextClick: () -> Unit
) {
    Column(modifier = Modifier.background(getColorAttribute(R.attr.colorOnBackgroundVariant2))) {
        // Holds the toolbar shadow alpha and survives recomposition.
        val elevationState = remember {
            mutableStateOf(0f)
        }
        val scrollState = rememberScrollState()

        // Reading scrollState.value here makes this composable recompose as the user scrolls. Any
        // offset above zero gives alpha 1 (for example, offset 5 gives 1f), and only the very top
        // gives 0, so the shadow switches on and off instead of fading.
        if (scrollState.value > 0) {
            elevationState.value = 1f
        } else {
            elevationState.value = 0f
        }
        ShadowToolBar(
            title = stringResource(id = R.string.greeting_flyer_create_title),
            alpha = elevationState.value,
            onNavigationClick = backClick
        ) {}

        // weight(1f) gives this column the height left between the toolbar and the bottom sheet,
        // which keeps the button pinned below. verticalScroll comes before padding, so the padding
        // scrolls with the content.
        Column(
            Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .padding(horizontal = dimensionResource(R.dimen._14sdp))
                .padding(top = dimensionResource(R.dimen._14sdp))
                .weight(1f)
        ) {
            GreetingFlyerContactBlock(state = contactState)

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._14sdp)))

            GreetingFlyerMoneyBlock(state = moneyState)
        }
        // The controller is read during composition because the onClick lambda cannot read
        // composition locals. It can be null, hence the safe call below.
        val currentKeyboardController = LocalSoftwareKeyboardController.current
        BottomSheet {
            BaseButton(
                buttonData = ButtonViewConfigurator.GREEN_BUTTON.apply {
                    buttonTextRes.value = 0
                    buttonTextString.value = stringResource(id = R.string.greeting_flyer_create_btn)
                    isEnabled.value = btnState.value
                    isLoading.value = btnLoader.value
                },
                onClick = {
                    currentKeyboardController?.hide()
                    btnNextClick()
                }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CreateGreetingFlyerScreenPreview() {
    MdcTheme {

    }
}

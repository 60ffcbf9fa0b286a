/*
 * Shows an accountant's details and lets the user change their role or act on them. The fragment
 * gets its view model from Koin, passing the argument bundle, and takes the navigator from its
 * Koin scope. The screen renders only once the view model has published details and the "ROLES"
 * argument has been read. Update and delete results raise success dialogs, and a delete also
 * navigates back. The layout keeps the selected role and the continue button's visibility in saved
 * state, and every button sends its action with that role to confirmAction.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.details.fragment

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.AddAccountantNavigator
import ua.com.welnolor.core.modules.main.business.accountantManagement.details.AccountantDetailsViewModel
import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.FragmentActivity
import com.example.domain.business.accountant.model.AccountantDetails
import com.example.domain.business.accountant.model.Role
import com.example.domain.business.accountant.model.StatusAccountant
import com.example.domain.tools.models.ToolsContact
import kotlinx.coroutines.flow.FlowCollector
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.compose.common.layout.CustomStaggeredVerticalGrid
import ua.com.welnolor.core.modules.compose.common.views.button.BaseItemButton
import ua.com.welnolor.core.modules.compose.common.views.button.BottomButton
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.business.accountantManagement.details.model.AccountantAction
import ua.com.welnolor.core.modules.main.business.accountantManagement.details.model.AccountantButton
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.add.RoleItem
import ua.com.welnolor.core.utils.phoneBook.PhoneBookUtils

class AccountantDetailsCardLegalFragment : BaseComposeFragment() {

    /**
     * The argument bundle is passed as a Koin parameter; requireArguments throws if the fragment
     * was created without arguments.
     */
    override val viewModel: AccountantDetailsViewModel by viewModel {
        parametersOf(requireArguments())
    }

    /**
     * A property initializer, so this is resolved when the fragment instance is constructed, not
     * on first use.
     */
    override val navigator: AddAccountantNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        AccountantDetailsCardLegalScreen(navigator, viewModel, requireArguments())
    }
}

@Composable
fun AccountantDetailsCardLegalScreen(
    navigator: AddAccountantNavigator,
    viewModel: AccountantDetailsViewModel,
    args: Bundle
) {
    // This is null until the view model publishes details, and until then nothing below is drawn.
    val detailsState = viewModel.accountLD.collectAsState()
    // On API 33 and later the typed getter is used, and older versions fall back to the deprecated
    // one. Any exception becomes null, which leaves the screen blank just as missing details do.
    val rolesState = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelableArrayList("ROLES", Role::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelableArrayList("ROLES")
        }
    } catch (e: Exception) {
        null
    }

    detailsState.value?.let { details ->
        rolesState?.let { roles ->
            val context = LocalContext.current
            // The initial value is the current status with an empty message, so no dialog appears
            // before the first real update result.
            val pair = viewModel.updateAccountant.observeAsState(details.status to "")
            // An empty initial value keeps the delete effect below idle until a response arrives.
            val deleteResponse = viewModel.deleteAccountantLD.observeAsState("")
            val status = details.status
            val successMessage = pair.value.second
            // Keyed on the update result, so the dialog is requested once per new result rather
            // than on every recomposition.
            LaunchedEffect(pair.value) {
                if (successMessage.isNotEmpty()) {
                    (context as? FragmentActivity)?.let {
                        // If the composition context is not a FragmentActivity, no dialog is shown
                        // and nothing else happens.
                        InAppFragmentDialog.showSuccess(successMessage, it)
                    }
                }
            }
            val deleteResponseSuccess = deleteResponse.value
            // A non-empty delete response shows the dialog and then leaves the screen. Like the
            // block above, this runs once per new response rather than on every composition.
            LaunchedEffect(deleteResponseSuccess) {
                if (deleteResponseSuccess.isNotEmpty()) {
                    (context as? FragmentActivity)?.let {
                        InAppFragmentDialog.showSuccess(deleteResponseSuccess, it)
                    }
                    // Runs only for a non-empty response, after the dialog request, so the dialog
                    // is requested while this screen is still present.
                    navigator.back()
                }
            }
            // Keyed on Unit, so collection starts once when this branch enters composition and is
            // cancelled when it leaves. It keeps the navigator and details from the composition
            // that started it.
            LaunchedEffect(Unit) {
                viewModel.sendAccountant.collect(sendAccountantCollector(navigator, details))
            }
            // The buttons are rebuilt from the status on every recomposition of this block.
            AccountantDetailsCardLegalDetails(
                accountant = details,
                roles = roles,
                buttons = viewModel.getButtonsByStatus(context, status),
                statusAccountant = status,
                onButtonClick = { action, selectedRole ->
                    viewModel.confirmAction(action, context as? FragmentActivity, selectedRole)
                },
                onBackClick = {
                    navigator.back()
                }
            )
        }
    }
}

@Composable
fun AccountantDetailsCardLegalDetails(
    accountant: AccountantDetails,
    roles: List<Role>,
    buttons: List<AccountantButton>,
    statusAccountant: StatusAccountant,
    onButtonClick: (AccountantAction, Role?) -> Unit,
    onBackClick: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize(1f)
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
    ) {
        val (toolbarRef, contentRef, bottomRef) = createRefs()

        // rememberSaveable lets this survive activity recreation. The Boolean can go into the
        // saved bundle, and so can the Role, which the ROLES argument reads as Parcelable.
        val showBtn = rememberSaveable {
            showBtnInitializer()
        }

        // This is chosen only on the first composition and later changes come from the role
        // handler. For example, with roles read and read_write and an accountant role of
        // "read_write", read_write is selected; with an unknown code, read is selected; with an
        // empty list, null is selected.
        val selectedRole = rememberSaveable {
            selectedRoleInitializer(roles, accountant)
        }

        // Holds the toolbar shadow alpha: 0f while the content is at the top, and 1f once it has
        // scrolled.
        val isHasScroll = remember { mutableStateOf(0f) }

        // Reading the scroll value during composition recomposes this block when the offset
        // changes. An offset of 0 gives alpha 0f, and any positive offset, such as 12, gives 1f.
        val columnScrollState = rememberScrollState().also {
            isHasScroll.value = if (it.value > 0) {
                1f
            } else {
                0f
            }
        }

        ShadowToolBar(
            modifier = Modifier.constrainAs(toolbarRef) {
                top.linkTo(parent.top)
            },
            title = "",
            alpha = isHasScroll.value,
            onNavigationClick = onBackClick,
            content = {
                shadowToolBarContent(accountant, statusAccountant)
            }
        )

        // This is used below as the content's top margin from the toolbar's bottom edge.
        val toolBarHeight = dimensionResource(id = R.dimen._minus22sdp)

        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .verticalScroll(columnScrollState)
                .constrainAs(contentRef) {
                    top.linkTo(toolbarRef.bottom, margin = toolBarHeight)
                    // When the continue button is shown the content ends above it, and otherwise
                    // it reaches the bottom of the screen, so the button never covers the last
                    // items.
                    if (showBtn.value) {
                        bottom.linkTo(bottomRef.top)
                    } else {
                        bottom.linkTo(parent.bottom)
                    }
                    // The column takes exactly the height between its constraints, which gives
                    // verticalScroll a bounded viewport to scroll within.
                    height = Dimension.fillToConstraints
                },
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(dimensionResource(id = R.dimen._16sdp)),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen._16sdp)),
                backgroundColor = getColorAttribute(R.attr.colorOnBackground),
                border = BorderStroke(
                    dimensionResource(R.dimen._1sdp), getColorAttribute(R.attr.colorOnBackgroundVariant7)
                ),
                elevation = 0.dp
            ) {
                // Role selection in the card writes to selectedRole and showBtn, which the grid
                // buttons and the continue button below read.
                cardContent(statusAccountant, roles, selectedRole, showBtn, accountant)
            }

            // Action buttons
            val cardPadding = dimensionResource(id = R.dimen._12sdp)
            CustomStaggeredVerticalGrid(
                modifier = Modifier.padding(start = cardPadding, end = cardPadding)
            ) {
                // The grid buttons receive selectedRole itself rather than its value, so a click
                // reports whichever role is selected at that moment.
                staggeredButtons(buttons, selectedRole, onButtonClick)
            }
        }

        Column(
            modifier = Modifier.constrainAs(bottomRef) {
                bottom.linkTo(parent.bottom)
            },
        ) {
            // The bottom column stays in the layout even when empty, because the content column's
            // constraints refer to bottomRef.
            if (showBtn.value) {
                BottomButton(
                    btnText = stringResource(id = R.string.trusted_persons_card_legal_btn_continue),
                    enabled = true,
                    btnClick = {
                        bottomButtonClick(selectedRole, onButtonClick)
                    }
                )
            }
        }
    }
}


/**
 * Opens the access confirmation for the contact and role the view model sends, with this
 * accountant's link id.
 */
private fun sendAccountantCollector(
    navigator: AddAccountantNavigator,
    details: AccountantDetails
) = FlowCollector<Pair<ToolsContact, Role?>> { (contact, role) ->
    navigator.goToConfirmAccess(contact, role, details.linkId)
}

/**
 * The continue button starts hidden; only a role change shows it.
 */
private fun showBtnInitializer(): MutableState<Boolean> = mutableStateOf(false)

/**
 * Starts on the accountant's current role, or the first role when none matches.
 */
private fun selectedRoleInitializer(roles: List<Role>, accountant: AccountantDetails): MutableState<Role?> =
    mutableStateOf(roles.firstOrNull { it.code == accountant.role } ?: roles.firstOrNull())

@Composable
private fun shadowToolBarContent(accountant: AccountantDetails, statusAccountant: StatusAccountant) {
    // Whatever AccountantDetailsCardContent returns is invoked immediately as the toolbar content.
    AccountantDetailsCardContent(accountant, statusAccountant)()
}

/**
 * Role list of the card; a role can be changed only while the accountant is active.
 */
@Composable
private fun cardContent(
    statusAccountant: StatusAccountant,
    roles: List<Role>,
    selectedRole: MutableState<Role?>,
    showBtn: MutableState<Boolean>,
    accountant: AccountantDetails
) {
    // Keyed on accountant, so new details create a new handler bound to the same selectedRole and
    // showBtn states.
    val onSelect = remember(accountant) { RoleSelectedHandler(accountant, selectedRole, showBtn) }
    Column {
        // Every item except the last gets a divider. The items are enabled only for Active status,
        // and a null selection passes an empty code so that no item matches.
        roles.forEachIndexed { index, role ->
            RoleItem(
                role, selectedRole.value?.code.orEmpty(), index != roles.lastIndex,
                enabled = statusAccountant == StatusAccountant.Active,
                onSelect = onSelect
            )
        }
    }
}

/**
 * Grid buttons report their action together with the currently selected role.
 */
@Composable
private fun staggeredButtons(
    buttons: List<AccountantButton>,
    selectedRole: MutableState<Role?>,
    onButtonClick: (AccountantAction, Role?) -> Unit
) {
    // The click reads selectedRole.value when the button is pressed, not when the grid was
    // composed.
    buttons.forEach { button ->
        BaseItemButton(button = button, onClick = { onButtonClick(it.action, selectedRole.value) })
    }
}

/**
 * The continue button applies the selected role.
 */
private fun bottomButtonClick(selectedRole: MutableState<Role?>, onButtonClick: (AccountantAction, Role?) -> Unit) {
    // This always sends UpdateAccess, whichever role is selected, including null.
    onButtonClick(AccountantAction.UpdateAccess, selectedRole.value)
}

/**
 * The preview uses Blocked status, so the role items render disabled and the continue button
 * starts hidden.
 */
@Preview
@Composable
private fun PreviewScreen() {

    val roles = listOf(
        Role(
            code = "read",
            description = "Довірена особа має доступ тільки на перегляд операцій та підготовку платежів по рахункам ФОП",
            name = "Без права підпису"
        ),
        Role(
            code = "read_write",
            description = "Довірена особа має повний доступ до рахунку ФОП та право на підписання будь-яких платежів",
            name = "З правом підпису",
        ),
        Role(
            code = "read_write_min",
            description = "Довірена особа має доступ на перегляд операцій до рахунку ФОП, підписання платежів в бюджет та переказів на Вашу картку",
            name = "З правом підпису неризикових платежів",
        )
    )

    // Changing this to Active lets the preview show the role items enabled.
    val state = StatusAccountant.Blocked

    val context = LocalContext.current

    val image = PhoneBookUtils.createImageFromName(context, "Ма")

    val details = AccountantDetails(
        "Довірена особа має доступ тільки на перегляд операцій та підготовку платежів по рахункам ФОП",
        "Марія",
        "Коваленко",
        "7943",
        "Петрівна",
        "Без права підпису",
        "read",
        state,
        "Відхилено",
        "+380000000000",
        image
    )

    // A fixed button list stands in for the status-based list the view model would build.
    val buttons = listOf(
        AccountantButton(
            title = stringResource(id = R.string.block_access),
            image = R.drawable.ic_new_cancel_red,
            action = AccountantAction.BlockAccess
        ),
        AccountantButton(
            title = stringResource(id = R.string.send_request_again),
            image = R.drawable.ic_send_to_email,
            action = AccountantAction.RepeatRequest
        ),
        AccountantButton(
            title = stringResource(id = R.string.resume_access),
            image = R.drawable.ic_play,
            action = AccountantAction.ResumeAccess
        ),
        AccountantButton(
            title = stringResource(id = R.string.delete_accountant),
            image = R.drawable.ic_delete_gray,
            action = AccountantAction.DeleteAccountant
        )
    )

    MdcTheme {
        AccountantDetailsCardLegalDetails(
            accountant = details,
            roles = roles,
            buttons = buttons,
            statusAccountant = details.status,
            onButtonClick = { _, _ -> },
            onBackClick = {}
        )
    }
}

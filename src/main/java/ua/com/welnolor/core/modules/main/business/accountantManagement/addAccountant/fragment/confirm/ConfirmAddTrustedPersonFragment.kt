/*
 * Shows the confirmation step before access is granted to a contact. The fragment passes its
 * arguments to ConfirmAddTrustedPersonScreen, which reads the contact, the role and an optional
 * link id and renders ConfirmAddTrustedPersonDescription. Pressing the bottom button sends one of
 * two view model requests, chosen by whether a link id is present. Results do not come back
 * through the composables: subscribeViewModel observes the view model's error and success LiveData
 * and navigates to the matching screen. The click path and the observers therefore must share the
 * same view model instance, which the fragment passes down.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.confirm

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.AddAccountantNavigator
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.AddAccountantViewModel
import ua.com.welnolor.utils.extensions.bindDataTo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.example.domain.business.accountant.model.Role
import com.example.domain.tools.models.ToolsContact
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.button.BottomButton
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.add.RoleItem
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.add.SelectedContactFlow
import ua.com.welnolor.core.utils.phoneBook.PhoneBookUtils

/**
 * Confirm screen host. Navigation after a request completes is driven by subscribeViewModel, not
 * by the composable.
 */
class ConfirmAddTrustedPersonFragment : BaseComposeFragment() {
    /**
     * Koin builds the view model with the fragment's arguments as parameters, so
     * requireArguments() throws if none were set.
     */
    override val viewModel: AddAccountantViewModel by viewModel { parametersOf(requireArguments()) }

    override val navigator: AddAccountantNavigator = get()

    @Composable
    override fun ScreenContent() {
        // requireArguments() is evaluated on every composition, so the screen re-reads the Bundle
        // each time.
        ConfirmAddTrustedPersonScreen(
            viewModel = viewModel,
            navigator = navigator,
            args = this.requireArguments()
        )
    }

    /**
     * super runs first, then the two request results are wired to navigation.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Each error value emitted is passed straight to goToAddTrustedPersonError.
        bindDataTo(viewModel.errorResultAddTrustedPersonLD, navigator::goToAddTrustedPersonError)
        // Success carries a Pair, and its two parts become the two arguments of goToSuccess in the
        // same order.
        bindDataTo(viewModel.successResultAddTrustedPersonLD) {
            navigator.goToSuccess(it.first, it.second)
        }
    }
}

/**
 * Reads three arguments: CONTACT and ROLE parcelables and an optional LINK_ID string. Both
 * parcelables must be present and of the right type, or nothing is drawn.
 */
@Composable
fun ConfirmAddTrustedPersonScreen(
    viewModel: AddAccountantViewModel,
    navigator: AddAccountantNavigator,
    args: Bundle
) {
    // Any exception from the Bundle lookup becomes null, which hides the screen exactly as a
    // missing key does.
    val contact: ToolsContact? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("CONTACT", ToolsContact::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable<ToolsContact>("CONTACT")
        }
    } catch (e: Exception) {
        null
    }

    // Declared as Parcelable? so the is Role check below can smart-cast it. On both API branches,
    // a missing or mismatched value ends up as null.
    val role: Parcelable? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ROLE", Role::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable<Role>("ROLE")
        }
    } catch (e: Exception) {
        null
    }

    // A plain string that is null when absent; whether it is present alone decides which request
    // the confirm button sends.
    val linkId = args.getString("LINK_ID")

    // Both conditions must hold; for example, a Bundle with CONTACT but no ROLE renders an empty
    // screen.
    if (contact != null && role is Role) {
        val titleRes = viewModel.titleRes
        ConfirmAddTrustedPersonDescription(
            contact = contact,
            accountantRole = role,
            titleRes = titleRes,
            onBackClick = { navigator.back() },
            onNextClick = {
                if (linkId != null) {
                    // With a link id, the role is not sent; only the id and the contact reach the
                    // view model.
                    viewModel.sendAccountant(linkId, contact)
                } else {
                    // Without a link id, the contact is sent together with the role shown on
                    // screen.
                    viewModel.addTrustedPerson(contact, role)
                }
            }
        )
    }
}

/**
 * Stateless layout: a toolbar, a weighted middle area holding the summary card, and a bottom
 * button that fires onNextClick.
 */
@Composable
fun ConfirmAddTrustedPersonDescription(
    contact: ToolsContact,
    accountantRole: Role,
    @StringRes titleRes: Int,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Toolbar(
            title = stringResource(id = titleRes),
            onStartIconClick = onBackClick
        )

        // weight(1f) makes this column take all the leftover height, which keeps BottomButton
        // pinned to the bottom of the screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(id = R.dimen._16sdp)),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen._16sdp)),
                backgroundColor = getColorAttribute(R.attr.colorOnBackground),
                border = BorderStroke(
                    dimensionResource(id = R.dimen._1sdp), getColorAttribute(R.attr.colorOnBackgroundVariant7)
                ),
                elevation = 0.dp
            ) {

                Column(
                    modifier = Modifier.padding(dimensionResource(id = R.dimen._16sdp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.trusted_persons_card_legal_access_granted),
                        modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen._4sdp)),
                        style = TextBody.medium()
                    )

                    // Display only: the close icon is hidden, so the contact cannot be removed here.
                    SelectedContactFlow(
                        contact = contact,
                        showClose = false
                    )

                    Text(
                        text = stringResource(id = R.string.trusted_persons_card_legal_access_level),
                        modifier = Modifier.padding(
                            top = dimensionResource(id = R.dimen._22sdp),
                            bottom = dimensionResource(id = R.dimen._18sdp)
                        ),
                        style = TextBody.medium(),
                        color = ColorTokens.Text.Accent.big_master()
                    )

                    // The role is passed with fixed flags: no divider and enabled set to false,
                    // whatever role arrives.
                    RoleItem(
                        item = accountantRole,
                        selectedRoleCode = "",
                        showDivider = false,
                        enabled = false
                    )


                }

            }

        }

        // enabled is fixed to true, so the button does not depend on any input made on this
        // screen.
        BottomButton(
            btnText = stringResource(id = R.string.trusted_persons_card_legal_give_access),
            enabled = true,
            btnClick = onNextClick
        )


    }
}

/**
 * Preview where the contact's fio holds a full name.
 */
@Preview(name = "ConfirmAddAccountant Contact", showBackground = true)
@Composable
private fun PreviewContact() {

    val accountantRole = Role(
        code = "read_write_min",
        description = "Довірена особа має доступ на перегляд операцій до рахунку ФОП, підписання платежів в бюджет та переказів на Вашу картку",
        name = "З правом підпису неризикових платежів",
        isSelected = false
    )

    val context = LocalContext.current
    val contact = ToolsContact(
        fio = "Петренко Олег Васильович",
        phone = "+380000000001",
        greenCard = null,
        isClient = null,
        phoneOrigin = null,
        phoneTransferPermit = null,
        image = PhoneBookUtils.createImageFromName(context, "ПО", false)
    )

    MdcTheme {

        ConfirmAddTrustedPersonDescription(
            contact = contact,
            accountantRole = accountantRole,
            titleRes = R.string.trusted_persons_card_legal_flow,
            onBackClick = { },
            onNextClick = { }
        )


    }

}


/**
 * Preview where fio holds the same phone number as phone, showing a contact identified only by its
 * number.
 */
@Preview(name = "ConfirmAddAccountant Phone", showBackground = true)
@Composable
private fun PreviewEnteredPhone() {

    val accountantRole = Role(
        code = "read_write_min",
        description = "Довірена особа має доступ на перегляд операцій до рахунку ФОП, підписання платежів в бюджет та переказів на Вашу картку",
        name = "З правом підпису неризикових платежів",
        isSelected = false
    )

    val context = LocalContext.current
    val contact = ToolsContact(
        fio = "+380000000001",
        phone = "+380000000001",
        greenCard = null,
        isClient = null,
        phoneOrigin = null,
        phoneTransferPermit = null,
        image = PhoneBookUtils.createImageFromName(context, "ПО", false)
    )

    MdcTheme {

        ConfirmAddTrustedPersonDescription(
            contact = contact,
            accountantRole = accountantRole,
            titleRes = R.string.trusted_persons_card_legal_flow,
            onBackClick = { },
            onNextClick = { }
        )


    }

}

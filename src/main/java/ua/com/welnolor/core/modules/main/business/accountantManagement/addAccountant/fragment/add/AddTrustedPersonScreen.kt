/*
 * Builds the Compose screen for adding a trusted person: the user picks a contact or types a phone
 * number, chooses a role, and presses Next to move on with that contact and role.
 * AddTrustedPersonScreen reads the selected contact, the phone validation flag, the roles and the
 * text resources from AddAccountantViewModel. It wraps view-model and navigator calls in
 * remembered lambdas and passes everything to AddTrustedPersonDescription. That composable keeps
 * the typed text and the chosen role code in saveable state, works out whether Next is enabled,
 * and shows either SelectedContactFlow or UnselectedContactFlow, followed by one RoleItem per
 * role. Each keystroke runs the view model's phone check, and focusing the field calls the
 * permission callback.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.add

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.example.domain.business.accountant.model.Role
import com.example.domain.tools.models.ToolsContact
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.compose.common.views.button.BottomButton
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSmallDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.AddAccountantNavigator
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.AddAccountantViewModel
import ua.com.welnolor.core.utils.phoneBook.PhoneBookUtils

/**
 * Entry composable that links the view model and navigator to the UI; it holds no UI state of its
 * own, so recompositions come from the two observed LiveData values.
 */
@Composable
fun AddTrustedPersonScreen(
    viewModel: AddAccountantViewModel,
    navigator: AddAccountantNavigator,
    checkContactPermission: () -> Unit
) {
    // Observed with no initial value, so this is null until the LiveData emits; a null value makes
    // the description show the editable phone field instead of a contact card.
    val selectedContact: ToolsContact? by viewModel.selectedContactLD.observeAsState()
    // Falls back to false before the first emission, so no error border or message appears on
    // first composition.
    val showPhoneValidationError: Boolean by viewModel.showPhoneValidationError.observeAsState(false)
    val roles = viewModel.getRoles()
    val titleRes = viewModel.titleRes
    val enterPhoneRes = viewModel.enterPhoneRes

    // The lambdas are remembered per viewModel or navigator instance, so children receive the same
    // function objects on every recomposition unless those dependencies change.
    val validatePhone: (String) -> Unit =
        remember(viewModel) { { phone: String -> viewModel.checkPhoneValidation(phone) } }
    val removeContact: () -> Unit = remember(viewModel) { { viewModel.removeSelectedContact() } }
    // The third argument to goToConfirmAccess is always null from this screen; only the contact
    // and role chosen below are passed.
    val nextClick = remember(navigator) {
        { role: Role, contact: ToolsContact ->
            navigator.goToConfirmAccess(contact, role, null)
        }
    }
    val backClick: () -> Unit = remember(navigator) {
        { navigator.back() }
    }
    AddTrustedPersonDescription(
        selectedContact, roles, showPhoneValidationError, titleRes, enterPhoneRes,
        checkContactPermission, validatePhone, removeContact, nextClick, backClick
    )
}

/**
 * Renders the whole screen from plain values and callbacks, which lets the previews drive it
 * without a view model; the typed phone text and the selected role live here rather than in the
 * caller.
 */
@Composable
fun AddTrustedPersonDescription(
    contact: ToolsContact?,
    roles: List<Role>,
    showPhoneError: Boolean,
    titleRes: Int,
    enterPhoneRes: Int,
    checkContactPermission: () -> Unit,
    validatePhone: (String) -> Unit,
    removeContact: () -> Unit,
    nextClick: (Role, ToolsContact) -> Unit,
    backClick: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
    ) {
        val (toolbar, content, button) = createRefs()

        // Alpha is 0 while the scroll column is at the top and 1 once it has scrolled at all;
        // reading scrollState.value during composition makes every scroll position change
        // recompose this block.
        val toolbarAlpha = remember { mutableStateOf(0f) }
        val scrollState = rememberScrollState()
        toolbarAlpha.value = if (scrollState.value > 0) 1f else 0f

        // An empty code means no role is chosen; rememberSaveable keeps the choice across
        // configuration changes.
        var selectedRoleCode by rememberSaveable { mutableStateOf("") }

        // TextFieldValue.Saver is needed because TextFieldValue is not saveable by default; it
        // also keeps the selection along with the text.
        var textFieldValueState by rememberSaveable(stateSaver = TextFieldValue.Saver) {
            mutableStateOf(TextFieldValue(""))
        }
        // Overwritten on every composition from the values below, so it only mirrors the current
        // inputs and never keeps an older result.
        val isNextEnabled = remember { mutableStateOf(false) }
        // A selected contact counts as valid without looking at the text; otherwise the typed text
        // must be longer than 4 characters, for example "0501" (4) fails and "05012" (5) passes,
        // and any validation error from the view model overrides both.
        val phoneValid =
            !showPhoneError && (contact != null || textFieldValueState.text.length > 4)

        // "Next" is available once a role is chosen and a contact or a long enough phone is present
        isNextEnabled.value = selectedRoleCode.isNotEmpty() && phoneValid

        // The toolbar is anchored to the top, and the scroll column below is linked to its bottom.
        ShadowToolBar(
            modifier = Modifier.constrainAs(toolbar) {
                top.linkTo(parent.top)
            },
            title = stringResource(titleRes),
            alpha = toolbarAlpha.value,
            onNavigationClick = backClick
        )
        // Used as the top margin of the content link, so the gap between the toolbar bottom and
        // the scroll column follows this dimension.
        val contentOffset = dimensionResource(R.dimen._minus22sdp)
        // fillToConstraints stretches the column exactly between the toolbar and the bottom
        // button, so its content scrolls inside that gap and does not push the button off screen.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .constrainAs(content) {
                    top.linkTo(toolbar.bottom, margin = contentOffset)
                    bottom.linkTo(button.top)
                    height = Dimension.fillToConstraints
                }
        ) {
            Card(
                shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen._16sdp)),
                backgroundColor = getColorAttribute(R.attr.colorOnBackground),
                border = BorderStroke(
                    dimensionResource(R.dimen._1sdp),
                    getColorAttribute(R.attr.colorOnBackgroundVariant7)
                ),
                elevation = 0.dp
            ) {
                Column(modifier = Modifier.padding(dimensionResource(R.dimen._16sdp))) {
                    Text(
                        text = stringResource(enterPhoneRes),
                        style = TextBody.regular()
                    )
                    // A contact from the view model replaces the text field entirely; closing it
                    // calls removeContact, after which the view model emits null and the field
                    // comes back with the text saved earlier.
                    if (contact != null) {
                        SelectedContactFlow(
                            contact = contact,
                            showPhoneValidationError = showPhoneError,
                            onClose = removeContact
                        )
                    } else {
                        // The change callback first stores the new value locally so the field
                        // keeps the edit, then sends only the text to the view model for
                        // validation.
                        UnselectedContactFlow(
                            textFieldValueState, showPhoneError,
                            {
                                textFieldValueState = it
                                validatePhone(it.text)
                            },
                            checkContactPermission
                        )
                    }
                    // Each item is told whether it is the chosen one by comparing codes; every
                    // item except the last draws a divider under itself.
                    roles.forEachIndexed { index, role ->
                        RoleItem(
                            role, selectedRoleCode, index != roles.lastIndex,
                            onSelect = { selectedRoleCode = it.code }
                        )
                    }
                }
            }
        }
        // The button is anchored to the bottom, and its enabled flag comes from isNextEnabled.
        BottomButton(
            Modifier.constrainAs(button) {
                bottom.linkTo(parent.bottom)
            },
            stringResource(R.string.trusted_persons_card_legal_btn_next),
            isNextEnabled.value,
            btnClick = {
                val role = roles.firstOrNull { it.code == selectedRoleCode }
                if (role != null) {
                    // With no selected contact, a contact is built from the raw typed text, so the
                    // navigator always gets a non-null ToolsContact.
                    nextClick(role, contact ?: createContact(textFieldValueState.text))
                }
            }
        )
    }
}

/**
 * Phone input used when no contact is selected; the parent owns the value, and this composable
 * only forwards edits and focus gains.
 */
@Composable
fun UnselectedContactFlow(
    textFieldValueState: TextFieldValue,
    showPhoneValidationError: Boolean,
    validatePhone: (TextFieldValue) -> Unit,
    hasFocus: () -> Unit
) {
    Column {
        // The border exists only while the error flag is set; otherwise it has zero width and is
        // transparent, so the field looks borderless.
        TextField(
            singleLine = true,
            modifier = Modifier
                .border(
                    color = if (showPhoneValidationError) getColorAttribute(R.attr.colorOnBackgroundVariant9) else Color.Transparent,
                    width = if (showPhoneValidationError) dimensionResource(R.dimen._1sdp) else 0.dp,
                    shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
                )
                .onFocusChanged { if (it.hasFocus) hasFocus.invoke() },
            value = textFieldValueState,
            onValueChange = validatePhone,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                cursorColor = ColorTokens.Background.Fixed.master(),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            ),
            shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp)),
            textStyle = TextBody.regular(),
            placeholder = {
                Text(
                    text = stringResource(R.string.password_number_phone_placeholder),
                    style = TextBody.regular()
                )
            }
        )
        // The error text appears under the field only while the validation flag is set.
        if (showPhoneValidationError) Text(
            text = stringResource(id = R.string.trusted_persons_card_legal_enter_phone_error),
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen._8sdp)),
            style = TextSmallDescription.regular(
                color = getColorAttribute(R.attr.colorOnSurfaceVariant4)
            )
        )
    }
}

/**
 * Shows a chosen contact as a rounded card. The defaults (close button shown, no error, no-op
 * close) match the previews, while the main screen passes its error flag and removal callback.
 */
@Composable
fun SelectedContactFlow(
    contact: ToolsContact, showClose: Boolean = true, showPhoneValidationError: Boolean = false,
    onClose: () -> Unit = {}
) {
    Column {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .background(
                    color = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                    shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
                )
                .padding(
                    start = dimensionResource(R.dimen._16sdp),
                    top = dimensionResource(R.dimen._5sdp),
                    end = dimensionResource(R.dimen._8sdp),
                    bottom = dimensionResource(R.dimen._5sdp)
                )
        ) {
            Row {
                // Nothing is drawn here when the contact has no image; when it has one, the image
                // is shown only if the name differs from the phone.
                contact.image?.let { image ->
                    if (contact.fio != contact.phone) {
                        Image(
                            bitmap = image.asImageBitmap(),
                            contentDescription = null,
                            modifier = Modifier
                                .size(dimensionResource(R.dimen._28sdp))
                                .align(Alignment.CenterVertically)
                        )
                        // Horizontal gap between the avatar and the text column.
                        Spacer(modifier = Modifier.width(dimensionResource(R.dimen._8sdp)))
                    } else {
                        // When name and phone are equal, as in contacts built by createContact
                        // from a typed number, the avatar is replaced by an empty spacer of the
                        // avatar's height, which keeps the row height the same.
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._28sdp)))
                    }
                }
                // The end padding is wider when the close icon is shown, because that icon is
                // drawn on top of the row at the box's end edge.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            end = dimensionResource(
                                if (showClose) R.dimen._20sdp else R.dimen._16sdp
                            )
                        )
                        .align(Alignment.CenterVertically)
                ) {
                    Text(
                        text = contact.fio,
                        style = TextBody.regular(),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // The phone is shown on a second line only when it differs from the name, so a
                    // typed-number contact shows its number once.
                    if (contact.fio != contact.phone) {
                        Text(
                            text = contact.phone,
                            style = TextSubBody.regular(
                                color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
                            ),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
            // The close icon sits in the Box rather than the Row, so it overlays the text column's
            // end padding and does not take row width.
            if (showClose) {
                Image(
                    painter = painterResource(R.drawable.ic_buttons_close_gray),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(R.dimen._18sdp))
                        .align(Alignment.CenterEnd)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(
                                bounded = false,
                                color = ColorTokens.Background.Fixed.master()
                            ),
                            onClick = onClose
                        )
                )
            }
        }
        if (showPhoneValidationError) Text(
            text = stringResource(R.string.trusted_persons_card_legal_enter_phone_error),
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen._8sdp)),
            style = TextSmallDescription.regular(
                color = getColorAttribute(R.attr.colorOnSurfaceVariant4)
            )
        )
    }
}

/**
 * One selectable role row. Selection is decided by comparing codes, and a disabled item loses its
 * click handling, radio icon and end padding.
 */
@Composable
fun RoleItem(
    item: Role, selectedRoleCode: String, showDivider: Boolean,
    enabled: Boolean = true, onSelect: (Role) -> Unit = {}
) {
    val isSelected = selectedRoleCode == item.code
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(
                selected = isSelected,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                onClick = { onSelect(item) }
            )
            .padding(top = dimensionResource(R.dimen._8sdp))
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = if (enabled) dimensionResource(R.dimen._16sdp) else 0.dp)
        ) {
            Text(
                text = item.name,
                style = TextBody.medium()
            )
            Text(
                text = item.description,
                style = TextBody.regular(
                    color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
                ),
                modifier = Modifier
                    .padding(
                        top = dimensionResource(R.dimen._4sdp),
                        bottom = dimensionResource(R.dimen._12sdp)
                    )
            )
            // The divider sits inside the text column, so it spans only the text width and not the
            // radio icon.
            if (showDivider) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen._1sdp))
                        .background(
                            getColorAttribute(R.attr.colorOnBackgroundVariant7),
                            RectangleShape
                        )
                )
            }
        }
        // Checked or unchecked icon, chosen by the isSelected result computed above.
        if (enabled) Image(
            painter = painterResource(
                if (isSelected) R.drawable.ic_radio_cheked_circule
                else R.drawable.ic_radio_unchecked_circle
            ),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen._24sdp)),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Fixed role list used only by the screen previews; its codes are read, read_write and
 * read_write_min.
 */
private val roles = listOf(
    Role(
        "read", "Довірена особа має доступ тільки на перегляд операцій та підготовку платежів по рахункам ФОП",
        "Без права підпису", false
    ),
    Role(
        "read_write",
        "Довірена особа має повний доступ до рахунку ФОП та право на підписання будь-яких платежів",
        "З правом підпису", false
    ),
    Role(
        "read_write_min",
        "Довірена особа має доступ на перегляд операцій до рахунку ФОП, підписання платежів в бюджет та переказів на Вашу картку",
        "З правом підпису неризикових платежів", false
    ),
)

/**
 * Wraps a typed phone number in a ToolsContact, putting the same string in both of the first two
 * fields. That equality makes SelectedContactFlow show the number once, with no avatar. It reads
 * CoreManager.activity instead of a Compose context, so it can be called from the button click,
 * outside composition.
 */
internal fun createContact(phoneNumber: String) = ToolsContact(
    phoneNumber, phoneNumber, null, false, null, false, null,
    PhoneBookUtils.createImageFromName(CoreManager.activity, ""), false
)

/**
 * Preview contact with a name that differs from its phone, so the avatar and the second line both
 * render; it is rebuilt on every read because the getter is composable and uses LocalContext.
 */
private val contact: ToolsContact
    @Composable get() = ToolsContact(
        "Іваненко Марія Петрівна", "+380000000000", null, false, null, false, null,
        PhoneBookUtils.createImageFromName(LocalContext.current, "ІМ"), false
    )

/**
 * Full screen with a selected contact, in light and dark themes.
 */
@Composable
@PreviewLightDark
private fun ScreenPreview() {
    MdcTheme {
        AddTrustedPersonDescription(
            contact, roles, false, R.string.single_persons_text,
            R.string.trusted_persons_card_legal_enter_phone_text, {}, {}, {}, { _, _ -> }, {}
        )
    }
}

/**
 * Full screen with the empty phone field, which is the state before any contact is picked.
 */
@Composable
@PreviewLightDark
private fun ScreenPreviewUnselectedContact() {
    MdcTheme {
        AddTrustedPersonDescription(
            null, roles, false, R.string.single_persons_text,
            R.string.trusted_persons_card_legal_enter_phone_text, {}, {}, {}, { _, _ -> }, {}
        )
    }
}

/**
 * Contact card with the validation message shown under it.
 */
@Composable
@PreviewLightDark
private fun SelectedContactWithErrorPreview() {
    MdcTheme {
        SelectedContactFlow(contact, showPhoneValidationError = true)
    }
}

@Composable
@PreviewLightDark
private fun SelectedContactPreview() {
    MdcTheme {
        SelectedContactFlow(contact)
    }
}

/**
 * Phone field with the error border and message, from empty input.
 */
@Composable
@PreviewLightDark
private fun UnselectedContactWithErrorPreview() {
    MdcTheme {
        UnselectedContactFlow(TextFieldValue(""), true, {}, {})
    }
}

@Composable
@PreviewLightDark
private fun UnselectedContactPreview() {
    MdcTheme {
        UnselectedContactFlow(TextFieldValue(""), false, {}, {})
    }
}

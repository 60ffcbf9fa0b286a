/*
 * Builds the add-trusted-person screen inside a constraint layout, and draws the phone-or-contact
 * and access-level card. A private composable class lays out a toolbar, a scrolling card column
 * and a bottom button against three references from the shared scope. After each composition it
 * publishes a constraint set snapshot through the start and end states or the channel. Its saved
 * phone text, saved string state, contact and error flag decide whether the next button is
 * enabled. The internal function draws the card body: a phone field or the selected contact, an
 * avatar that triggers the contact permission check, and a list of selectable roles.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.add

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.example.domain.tools.models.ToolsContact
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.button.BottomButton
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.ui.res.painterResource
import com.example.domain.business.accountant.model.Role
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody

private class AddTrustedPersonDescriptionContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val showPhoneError: Boolean,
    private val contact: ToolsContact?,
    private val titleRes: Int,
    private val backClick: () -> Unit,
    private val roles: List<TrustedRole>,
    private val nextClick: (List<TrustedRole>, ToolsContact?) -> Unit,
    private val enterPhoneRes: Int,
    private val checkContactPermission: () -> Unit,
    private val validatePhone: (String) -> Boolean,
    private val removeContact: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writes the shared tracker on every composition of this content, which lets whatever
        // holds that state observe that the content ran again.
        contentTracker.value = Unit
        // The source is set to Content only while it is still Unknown, so any other value already
        // stored is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is cleared before createRefs so that each recomposition gets the same three
        // references again rather than adding more.
        scope.reset()
        // The three references are used, in order, for the toolbar, the scrolling card column and
        // the bottom button.
        val createRefs: ConstraintLayoutScope.ConstrainedLayoutReferences = scope.createRefs()
        val createRefsFor = createRefs.component1()
        val createRefsFor2 = createRefs.component2()
        val createRefsFor3 = createRefs.component3()
        val mutableFloatState = remember { mutableStateOf(0.0f) }
        val rememberScrollState = rememberScrollState()
        // The toolbar shadow is fully on (1) once the column is scrolled by any amount and off (0)
        // at the top, for example a scroll value of 12 gives 1.0.
        mutableFloatState.value = if (rememberScrollState.value > 0) 1.0f else 0.0f
        // This saved string is handed to both the card content and the next click, and its being
        // non-empty is required to enable the button.
        val rememberSaveable = rememberSaveable(init = { mutableStateOf("") })
        // The phone field value is saved with TextFieldValue.Saver, so the typed text survives
        // recreation of the screen.
        val rememberSaveable2 = rememberSaveable(stateSaver = TextFieldValue.Saver, init = {
            mutableStateOf(
                TextFieldValue("")
            )
        })
        val mutableState = remember { mutableStateOf(false) }
        val text: String = rememberSaveable2.value.text
        // The button is enabled only without a phone error, with either a chosen contact or more
        // than four typed characters, and with the saved string not empty; for example, no
        // contact, "12345" and a non-empty string give true, while "1234" gives false.
        val isNotEmpty =
            (if (!showPhoneError) contact != null || (text.length > 4) else false) && rememberSaveable.value.isNotEmpty()
        mutableState.value = isNotEmpty
        ShadowToolBar(
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = createRefsFor,
                    constrainBlock = ToolBarConstraints
                )
            },
            title = stringResource(id = titleRes),
            shadowAlpha = mutableFloatState.value,
            onBack = backClick
        )
        Column(
            modifier = with(scope) {
                // The column scrolls on its own and sits between the toolbar and the button, with
                // the scrollToAddSpace dimension passed along to the card constraints.
                Modifier.verticalScroll(state = rememberScrollState).constrainAs(
                    ref = createRefsFor2,
                    constrainBlock = CardConstraints(
                        topCardBorder = createRefsFor,
                        bottomButton = createRefsFor3,
                        scrollToAddSpace = dimensionResource(id = R.dimen._minus22sdp)
                    )
                )
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(id = R.dimen._16sdp)), shape = RoundedCornerShape(
                    dimensionResource(id = R.dimen._16sdp)
                ), backgroundColor = getColorAttribute(attrColor = R.attr.colorOnBackground),
                border = BorderStroke(
                    width = dimensionResource(id = R.dimen._1sdp),
                    color = getColorAttribute(
                        attrColor = R.attr.colorOnBackgroundVariant7,
                    )
                ), elevation = 0.dp, content = CardContent(
                    roles = roles,
                    contact = contact,
                    defaultPhoneError = showPhoneError,
                    rememberSaveable = rememberSaveable,
                    enterPhoneRes = enterPhoneRes,
                    checkContactPermission = checkContactPermission,
                    validatePhone = validatePhone,
                    removeContact = removeContact,
                    rememberSaveable2 = rememberSaveable2
                )
            )
        }
        // The click handler receives the roles, the contact and both saved states, so it reads
        // their current values when pressed.
        BottomButton(text = stringResource(id = R.string.trusted_persons_card_legal_btn_next),
            isEnable = mutableState.value, modifier = with(scope) {
                Modifier.constrainAs(
                    ref = createRefsFor3,
                    constrainBlock = ButtonConstraints
                )
            }, click = NextButtonClick(
                roles = roles,
                nextClick = nextClick,
                contact = contact,
                rememberSaveable = rememberSaveable,
                rememberSaveable2 = rememberSaveable2
            )
        )
        // The first constraint set fills start and end; later ones are sent through the channel.
        val valueChanged: () -> Unit = remember(scope, channel) {
            {
                // A clone is taken so the set holds its own copy of the container rather than the
                // object the scope keeps editing.
                val other = RawConstraintSet(scope.containerObject.clone())
                if (start.value == null || end.value == null) {
                    start.value = other
                    // Both states point to the same first set, so start and end are equal until a
                    // later set arrives.
                    end.value = start.value
                } else {
                    // trySend does not suspend, and its result is not checked.
                    channel.trySend(other)
                }
            }
        }
        // SideEffect runs after each successful composition, so the set is captured only after
        // every constrainAs call of this pass has run.
        SideEffect(valueChanged)
    }
}

@Composable
internal fun AddTrustedPersonDescriptionContent(
    @StringRes enterPhoneRes: Int,
    checkContactPermission: () -> Unit,
    contact: ToolsContact?,
    showPhoneError: Boolean,
    validatePhone: (String) -> Unit,
    textFieldValueState: MutableState<TextFieldValue>,
    removeContact: () -> Unit,
    roles: List<Role>,
    selectedRoleCode: MutableState<String>
) {
    // Shows the phone prompt, the input row with the avatar button, the access level title and the
    // role list, in that order.
    Column(
        modifier = Modifier.padding(dimensionResource(R.dimen._16sdp)),
    ) {
        Text(
            text = stringResource(id = enterPhoneRes),
            style = TextBody.medium(),
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen._4sdp)),
            verticalAlignment = Alignment.Top
        ) {
            Column(Modifier.weight(1f)) {
                // With no contact, an editable phone field is shown; with a contact, that contact
                // is shown and can be removed.
                if (contact == null) {
                    val phoneInputField = textFieldValueState.value
                    // Each edit stores the new text in the shared state and then passes it to
                    // validatePhone; the lambda is remembered per validator and state, so it stays
                    // the same across recompositions.
                    val onValueChange: (String) -> Unit = remember(
                        validatePhone,
                        textFieldValueState
                    ) {
                        { phone: String ->
                            textFieldValueState.value = TextFieldValue(phone)
                            validatePhone(phone)
                        }
                    }
                    // Clearing replaces the shared value with an empty TextFieldValue, without
                    // calling validatePhone.
                    val onClearPhone: () -> Unit = remember(textFieldValueState) {
                        { textFieldValueState.value = TextFieldValue("") }
                    }

                    UnselectedContactFlow(
                        phoneInputField = phoneInputField,
                        showPhoneError = showPhoneError,
                        onValueChange = onValueChange,
                        onClearPhone = onClearPhone
                    )
                } else {
                    // While a contact is chosen, the typed phone is reset to empty on each
                    // composition, so removing the contact shows an empty field.
                    textFieldValueState.value = TextFieldValue("")

                    SelectedContactFlow(
                        contact = contact,
                        showPhoneError = showPhoneError,
                        removeContact = removeContact
                    )
                }
            }

            val addDescriptionLogic: () -> Unit = checkContactPermission

            // Tapping the avatar calls checkContactPermission, with an unbounded ripple drawn
            // around the icon.
            Image(
                painter = painterResource(id = R.drawable.ic_avatar_dark),
                contentDescription = null,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = false,
                            color = ColorTokens.Background.Fixed.master()
                        ),
                        onClick = addDescriptionLogic
                    )
                    .padding(start = dimensionResource(id = R.dimen._10sdp))
                    .size(dimensionResource(R.dimen._32sdp))
                    .align(Alignment.CenterVertically)
            )
        }

        Text(
            text = stringResource(R.string.trusted_persons_card_legal_access_level),
            style = TextBody.medium(),
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen._22sdp)),
            color = ColorTokens.Text.Accent.big_master()
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen._16sdp)
                )
        ) {
            // Every role item reads the current selected code, so changing it recomposes the list
            // with the new selection.
            roles.forEachIndexed { index, role ->
                val selectRoleState = selectedRoleCode.value
                // Every role except the last gets a divider; with three roles, indexes 0 and 1
                // have one and index 2 does not.
                val isDivider = index != roles.lastIndex
                // Selecting a role writes its code into the shared state, and the lambda is
                // remembered per item against that state.
                val selectRoleLogic: (String) -> Unit = remember(selectedRoleCode) {
                    { code: String -> selectedRoleCode.value = code }
                }
                RoleItem(
                    role = role,
                    selectedRoleCode = selectRoleState,
                    isDivider = isDivider,
                    selectRole = selectRoleLogic
                )
            }
        }
    }
}

package ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.add

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue

import com.example.domain.business.accountant.model.Role
import com.example.domain.tools.models.ToolsContact

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody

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
            // Weight 1 takes the width left after the avatar, which keeps its 32sdp size plus
            // 10sdp start padding.
            Column(Modifier.weight(1f)) {
                if (contact == null) {
                    val phoneInputField = textFieldValueState.value
                    // Keyed on the callback and state so the same lambda is reused across
                    // recompositions. Each edit stores only the text, then validates that text.
                    val onValueChange: (String) -> Unit = remember(
                        validatePhone,
                        textFieldValueState
                    ) {
                        { phone: String ->
                            textFieldValueState.value = TextFieldValue(phone)
                            validatePhone(phone)
                        }
                    }
                    // Clearing skips validatePhone, so showPhoneError keeps whatever the last
                    // validation set.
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
                    // Runs on every recomposition while a contact is chosen, dropping any typed
                    // number so removing the contact shows an empty field.
                    textFieldValueState.value = TextFieldValue("")

                    SelectedContactFlow(
                        contact = contact,
                        showPhoneError = showPhoneError,
                        removeContact = removeContact
                    )
                }
            }

            val addDescriptionLogic: () -> Unit = checkContactPermission

            // Tapping the avatar only calls checkContactPermission; any contact picked comes back
            // through the contact parameter.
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
            roles.forEachIndexed { index, role ->
                val selectRoleState = selectedRoleCode.value
                // Every row but the last gets a divider: one role means no divider, and an empty
                // list draws no rows.
                val isDivider = index != roles.lastIndex
                // Called inside the loop, this remember is held per row, but every row's lambda
                // writes the same selectedRoleCode.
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

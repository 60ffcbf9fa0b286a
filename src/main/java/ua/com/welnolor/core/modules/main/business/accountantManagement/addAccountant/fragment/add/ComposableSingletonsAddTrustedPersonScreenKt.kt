/*
 * Holds a fixed set of composable lambdas, each drawing one piece of the add-trusted-person UI
 * with sample data and callbacks that do nothing or only update local state. Each property is a
 * `@Composable () -> Unit` built once with this singleton object, so callers get the same lambda
 * instance every time.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.add

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

internal object ComposableSingletonsAddTrustedPersonScreenKt {

    /**
     * Shows the phone placeholder string with regular body style, coloured from a theme attribute
     * resolved at composition time.
     */
    val phonePlaceholderText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.trusted_persons_card_legal_enter_phone_placeholder),
            style = TextBody.regular(
                color = getColorAttribute(attrRes = R.attr.colorOnSurfaceVariant2),
            ),
        )
    }

    /**
     * Passes the contact from `getContact()`, `roles` and `false` positionally; all callbacks are
     * empty, so taps and edits change nothing.
     */
    val addTrustedPersonDescriptionWithContact: @Composable () -> Unit = {
        AddTrustedPersonDescription(
            getContact(),
            roles,
            false,
            titleRes = R.string.trusted_persons_card_legal_flow,
            hintRes = R.string.trusted_persons_card_legal_enter_phone,
            onClickHelp = {},
            onPhoneChanged = {},
            onContactClick = {},
            onRoleSelected = { _, _ -> },
            onDelete = {},
        )
    }

    /**
     * Identical to the variant above except the contact argument is null.
     */
    val addTrustedPersonDescriptionWithoutContact: @Composable () -> Unit = {
        AddTrustedPersonDescription(
            null,
            roles,
            false,
            titleRes = R.string.trusted_persons_card_legal_flow,
            hintRes = R.string.trusted_persons_card_legal_enter_phone,
            onClickHelp = {},
            onPhoneChanged = {},
            onContactClick = {},
            onRoleSelected = { _, _ -> },
            onDelete = {},
        )
    }

    /**
     * Differs from the secondary variant only by passing `withRoles = true`; the secondary one
     * leaves that parameter at its default.
     */
    val selectedContactFlowPrimary: @Composable () -> Unit = {
        SelectedContactFlow(
            getContact(),
            withRoles = true,
        )
    }

    val selectedContactFlowSecondary: @Composable () -> Unit = {
        SelectedContactFlow(
            getContact(),
        )
    }

    /**
     * The phone value lives in `remember`ed state, and `onPhoneChanged` writes each edit back, so
     * the field shows what is typed.
     */
    val unselectedContactFlowActive: @Composable () -> Unit = {
        var contactPhoneValue by remember { mutableStateOf(TextFieldValue()) }

        UnselectedContactFlow(
            contactPhoneValue = contactPhoneValue,
            active = true,
            onPhoneChanged = { contactPhoneValue = it },
            onPrefixClick = {
                val text = contactPhoneValue.text
                if (!text.contains("+380")) {
                    val newText = "+380" + text
                    // Collapsed range at the new length puts the cursor at the end of the text,
                    // so typing continues from there; for empty text, newText is "+380" and the
                    // cursor sits at 4.
                    contactPhoneValue = TextFieldValue(newText, TextRange(newText.length))
                }
            },
        )
    }

    /**
     * Same as the active variant but with `active = false`; it keeps its own separate remembered
     * phone state.
     */
    val unselectedContactFlowInactive: @Composable () -> Unit = {
        var contactPhoneValue by remember { mutableStateOf(TextFieldValue()) }

        UnselectedContactFlow(
            contactPhoneValue = contactPhoneValue,
            active = false,
            onPhoneChanged = { contactPhoneValue = it },
            onPrefixClick = {
                val text = contactPhoneValue.text
                if (!text.contains("+380")) {
                    val newText = "+380" + text
                    contactPhoneValue = TextFieldValue(newText, TextRange(newText.length))
                }
            },
        )
    }
}

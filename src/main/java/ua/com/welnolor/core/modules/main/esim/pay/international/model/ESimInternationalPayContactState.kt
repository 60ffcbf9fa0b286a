/*
 * Pairs a selected contact, which may be null, and the typed number with callbacks for picking or
 * removing a contact, entering a number and tapping info.
 */
package ua.com.welnolor.core.modules.main.esim.pay.international.model

import com.example.domain.tools.models.ToolsContact

data class ESimInternationalPayContactState(
    val selectedContact: ToolsContact?,
    val enteredNumber: String,
    val contactsClick: () -> Unit,
    val removeContactClick: () -> Unit,
    val onNumberEntered: (String) -> Unit,
    val infoClick: () -> Unit
)

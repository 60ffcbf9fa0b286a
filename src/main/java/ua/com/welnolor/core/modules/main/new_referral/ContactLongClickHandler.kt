/*
 * Wraps the fragment's onContactLongClick as a one-argument function, passing each long-pressed
 * contact straight through unchanged.
 */
package ua.com.welnolor.core.modules.main.new_referral

import com.example.domain.tools.models.ToolsContact

internal class ContactLongClickHandler(private val fragment: NewReferralFragment) : Function1<ToolsContact, Unit> {
    override fun invoke(contact: ToolsContact) {
        fragment.onContactLongClick(contact)
    }
}

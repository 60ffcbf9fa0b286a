/*
 * Wraps the fragment's onContactClick as a one-argument function, passing each clicked contact
 * straight through.
 */
package ua.com.welnolor.core.modules.main.new_referral

import com.example.domain.tools.models.ToolsContact

internal class ContactClickHandler(private val fragment: NewReferralFragment) : Function1<ToolsContact, Unit> {
    override fun invoke(p1: ToolsContact) {
        fragment.onContactClick(p1)
    }
}

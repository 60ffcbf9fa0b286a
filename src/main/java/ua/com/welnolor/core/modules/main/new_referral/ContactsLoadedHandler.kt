/*
 * Wraps the fragment's contactsLoaded as a function that receives a loaded contact list and
 * forwards it unchanged.
 */
package ua.com.welnolor.core.modules.main.new_referral

import com.example.domain.tools.models.ToolsContact

internal class ContactsLoadedHandler(private val fragment: NewReferralFragment) :
    Function1<List<ToolsContact>, Unit> {
    override fun invoke(p1: List<ToolsContact>) {
        fragment.contactsLoaded(p1)
    }
}

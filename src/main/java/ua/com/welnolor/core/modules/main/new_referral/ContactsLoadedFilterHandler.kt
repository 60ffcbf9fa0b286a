/*
 * Wraps the fragment's contactsLoadedFilter as a function that receives a loaded contact list and
 * forwards it unchanged.
 */
package ua.com.welnolor.core.modules.main.new_referral

import com.example.domain.tools.models.ToolsContact

internal class ContactsLoadedFilterHandler(private val fragment: NewReferralFragment) :
    Function1<List<ToolsContact>, Unit> {
    override fun invoke(p1: List<ToolsContact>) {
        fragment.contactsLoadedFilter(p1)
    }
}

/*
 * Wraps the fragment's onToInviteClick as a one-argument function, passing each contact straight
 * through.
 */
package ua.com.welnolor.core.modules.main.new_referral

import com.example.domain.tools.models.ToolsContact

internal class ToInviteClickHandler(private val fragment: NewReferralFragment) : Function1<ToolsContact, Unit> {
    override fun invoke(p1: ToolsContact) {
        fragment.onToInviteClick(p1)
    }
}

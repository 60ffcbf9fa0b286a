/*
 * Wraps the fragment's onPermissionDeniedClick as a no-argument function that calls it directly.
 */
package ua.com.welnolor.core.modules.main.new_referral

internal class PermissionDeniedHandler(private val fragment: NewReferralFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.onPermissionDeniedClick()
    }
}

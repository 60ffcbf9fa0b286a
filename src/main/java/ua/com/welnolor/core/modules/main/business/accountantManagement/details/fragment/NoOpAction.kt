/*
 * Shared zero-argument callback that does nothing when invoked.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.details.fragment

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}

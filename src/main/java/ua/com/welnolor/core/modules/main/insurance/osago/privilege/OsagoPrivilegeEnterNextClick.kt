/*
 * Wraps a callback as a function object that only forwards each call to it.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.privilege

private class OsagoPrivilegeEnterNextClick(val onNextClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onNextClick()
    }

}

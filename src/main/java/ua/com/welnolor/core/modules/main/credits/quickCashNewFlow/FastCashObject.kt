/*
 * Holds two process-wide mutable top-up flags, both starting false.
 */
package ua.com.welnolor.core.modules.main.credits.quickCashNewFlow

object FastCashObject {
    var topUpFastCredit: Boolean = false
    var nextTopUpFastCredit: Boolean = false
}

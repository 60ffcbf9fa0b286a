/*
 * Models a closed set of navigation targets, each a data class that wraps one Android Bundle;
 * being sealed, a when over it can be exhaustive.
 */
package ua.com.welnolor.core.modules.base.navigator

import android.os.Bundle

/**
 * Subclasses override bundle so it joins their data-class equals, hashCode and copy.
 */
sealed class NavigationWithBundle(open val bundle: Bundle) {

    /**
     * Bundle keeps Object equality, so two instances match only when they share one Bundle object.
     */
    data class Timesheet(override val bundle: Bundle) : NavigationWithBundle(bundle)
    data class QrAcquiringMerchants(override val bundle: Bundle) : NavigationWithBundle(bundle)
    data class InsuranceOsago(override val bundle: Bundle) : NavigationWithBundle(bundle)

    data class FopIbanPayments(override val bundle: Bundle) : NavigationWithBundle(bundle)

    data class MerchantInvoice(override val bundle: Bundle) : NavigationWithBundle(bundle)
    data class OpenNewCard(override val bundle: Bundle) : NavigationWithBundle(bundle)

    data class RefillPersonalFund(override val bundle: Bundle) : NavigationWithBundle(bundle)

    data class ClosePersonalFund(override val bundle: Bundle) : NavigationWithBundle(bundle)

    data class CreateMerchantInvoice(override val bundle: Bundle) : NavigationWithBundle(bundle)
}

/*
 * A sign-form navigator: the card-order navigator plus opening a PDF preview for a URL.
 */
package ua.com.welnolor.core.modules.cardOrder.signForm

import ua.com.welnolor.core.modules.cardOrder.CardOrderNavigatorImpl

abstract class CardOrderSingFormNavigator : CardOrderNavigatorImpl() {
    abstract fun showPdfForm(isNightMode: Boolean, previewUrl: String)
}

/*
 * Groups the interfaces that a GPay card screen and its presenter implement to call each other,
 * plus a callback that delivers a token reference.
 */
package ua.com.welnolor.core.modules.main.gpay

import com.example.domain.cardList.model.Card
import ua.com.welnolor.core.modules.main.gpay.domain.enums.GPayStatus
import ua.com.welnolor.core.modules.main.gpay.domain.model.AddToGPayModel

class GPayContract {
    interface Presenter {
        fun addCard(activeWalletId: String, hardwareId: String)
        /**
         * The token reference arrives through listener.complete rather than as a return value, so
         * any work that needs it must continue inside that callback.
         */
        fun getTokenRef(walletId: String, listener: TokenRefListener)
        fun makeCardDefault(walletId: String)
        var card: Card?
    }

    interface View {
        fun addCard(model: AddToGPayModel)
        fun enableProgress(isShow: Boolean)
        fun checkTokenStatus()
        fun makeCardDefault(tokenReferenceId: String, tsp: Int)
        fun progressVisibility(isVisible: Boolean)
        fun showTokenStatus(status: GPayStatus)
    }

    interface TokenRefListener {
        fun complete(tokenRef: String)
    }
}

/*
 * Describes one product group in wallet settings: its order, title, count, loading, expand and
 * drag flags, and a product list that can be reassigned.
 */
package ua.com.welnolor.core.modules.main.walletSettings.model

import com.example.domain.walletSettings.model.WalletProducts
import java.util.Locale

data class ProductsUi(
    val order: Int,
    val name: String,
    val count: Int,
    val isDataLoaded: Boolean,
    val accountType: String?,
    val openProductDeepLink: String?,
    val expanded: Boolean,
    val draggable: Boolean,
    var data: List<WalletProducts>,
) {
    enum class AccountType {
        CARD,
        FUNDRAISER,
        DEPOSIT,
        CREDIT,
        SERVICE;

        /**
         * Calling an entry, as in CREDIT(), yields "credit"; using ROOT keeps the result the same
         * in every locale.
         */
        operator fun invoke(): String = name.lowercase(Locale.ROOT)

        companion object {
            // Unknown or missing types fall back to CARD
            fun getByType(type: String?) = entries.find { it() == type } ?: CARD
        }
    }
}

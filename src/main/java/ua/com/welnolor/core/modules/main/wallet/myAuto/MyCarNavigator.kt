/*
 * Declares the navigation contract for the car screen, with one abstract entry per destination,
 * most of them taking the data that destination needs: a transaction, insurance policy data, a URL
 * or sale details. It extends BaseCardSettingsNavigator, so implementations also get whatever that
 * base provides.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto

import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.insurance.model.BaseOsago
import com.example.domain.insurance.model.ButtonsOsagoResponseModel
import com.example.domain.insurance.model.DealResponseModel
import com.example.domain.insurance.model.FieldBlock
import com.example.domain.insurance.model.MainOsago
import com.example.domain.insurance.model.OsagoButton
import kotlin.Pair
import ua.com.welnolor.core.modules.main.wallet.base.BaseCardSettingsNavigator
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model.CarForMoneyVariantDetails

abstract class MyCarNavigator : BaseCardSettingsNavigator() {
    abstract fun goToTransactionFragment(transaction: TransactionModel)
    abstract fun goToSafetyPolis()
    abstract fun goToABankPolis(baseOsago: BaseOsago<MainOsago>?, fieldBlock: List<FieldBlock>?)
    /**
     * The deal and its button list travel together as one pair, so a caller cannot pass one
     * without the other.
     */
    abstract fun goToExternalPolis(pair: Pair<DealResponseModel, ArrayList<OsagoButton>>)
    abstract fun goToAddABankPolis(buttons: ButtonsOsagoResponseModel?)
    abstract fun goToAddExternalPolis()
    abstract fun goToSellInfo(url: String)
    abstract fun goToSellVariantDetails(details: CarForMoneyVariantDetails)
}

/*
 * Implements each navigation entry by packing its arguments into a Bundle under fixed string keys
 * and asking CoreManager.showFragment to open the matching fragment on the current activity. Every
 * method passes the same trailing arguments to showFragment, so all these screens open with the
 * slide animation and identical flags, and only the target class and bundle differ. The activity
 * comes from the inherited reference, and when get() yields null the method does nothing and the
 * prepared bundle is dropped. The key strings are the contract with each destination fragment,
 * which must read the same names.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto

import androidx.core.os.bundleOf
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.insurance.model.BaseOsago
import com.example.domain.insurance.model.ButtonsOsagoResponseModel
import com.example.domain.insurance.model.DealResponseModel
import com.example.domain.insurance.model.FieldBlock
import com.example.domain.insurance.model.MainOsago
import com.example.domain.insurance.model.OsagoButton
import kotlin.Pair
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.insurance.osago.details.OsagoDetailsFragment
import ua.com.welnolor.core.modules.main.insurance.osago.details.OsagoDetailsFragmentNew
import ua.com.welnolor.core.modules.main.insurance.osago.exernalPolicy.AddExternalPolicyFragment
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoManualEnterNewFragment
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.CarForMoneyInfoFragment
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.CarForMoneyVariantDetailsFragment
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model.CarForMoneyVariantDetails
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.polis.MyCarPolisFragment
import ua.com.welnolor.core.modules.main.wallet.statements.details.StatementDetailsFragment

class MyCarNavigatorImpl : MyCarNavigator() {
    override fun goToTransactionFragment(transaction: TransactionModel) {
        // Starts from the inherited initBundle() rather than bundleOf, then adds the transaction
        // as a Parcelable under transaction_key.
        val bundle = initBundle().apply {
            putParcelable("transaction_key", transaction)
        }
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                StatementDetailsFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    /**
     * This is the only destination opened with no arguments, so a null bundle is passed.
     */
    override fun goToSafetyPolis() {
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                MyCarPolisFragment::class.java,
                null,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToABankPolis(baseOsago: BaseOsago<MainOsago>?, fieldBlock: List<FieldBlock>?) {
        // Only the buttons part of the policy is sent, and it is reached null-safely. If baseOsago
        // or its data is null, the key still exists but holds null, because bundleOf stores a null
        // value rather than skipping it. The success flag is always false on this path.
        val b = bundleOf(
            "OSAGO_BUTTONS_KEY" to baseOsago?.data?.buttonsPolisData,
            "OSAGO_FIELD_BLOCK_KEY" to fieldBlock,
            "IS_SUCCESS_KEY" to false
        )

        activity.get()?.let {
            CoreManager.showFragment(
                it,
                OsagoDetailsFragment::class.java,
                b,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToExternalPolis(pair: Pair<DealResponseModel, ArrayList<OsagoButton>>) {
        // Splits the pair into two separate keys, with the deal details first and the buttons
        // second.
        val bundle = bundleOf(
            "GET_DETAIL_POLICY" to pair.first,
            "GET_BUTTONS_INSURANCE" to pair.second
        )

        activity.get()?.let {
            CoreManager.showFragment(
                it,
                OsagoDetailsFragmentNew::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToAddABankPolis(buttons: ButtonsOsagoResponseModel?) {
        val bundle = initBundle().apply {
            // buttons may be null, and putParcelable then stores null under the key, so the
            // destination must handle that case.
            putParcelable("GET_MANUAL_CASKO", buttons)
        }
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                OsagoManualEnterNewFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToAddExternalPolis() {
        // The edit flag is fixed to false on this path.
        val bundle = bundleOf("IS_EDIT_EXTERNAL_POLICY" to false)
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                AddExternalPolicyFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToSellInfo(url: String) {
        val bundle = bundleOf("info_url" to url)
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                CarForMoneyInfoFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToSellVariantDetails(details: CarForMoneyVariantDetails) {
        // bundleOf picks the storage method from the runtime type and throws
        // IllegalArgumentException for types a Bundle cannot hold, so details must stay Parcelable
        // or Serializable.
        val bundle = bundleOf("details" to details)
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                CarForMoneyVariantDetailsFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }
}

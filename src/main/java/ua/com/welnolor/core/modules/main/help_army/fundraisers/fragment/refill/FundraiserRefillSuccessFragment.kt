/*
 * Shows the success screen after a fundraiser payment, with a fixed title and subtitle and an
 * animation taken from an optional PaymentSuccessModel argument. It also lists the recipient and
 * amounts read from arguments. initAdapter adds a fundraiser-row view type to the inherited
 * infoAdapter and loads four rows, one of them a total computed from sum plus commission. The main
 * button finishes the hosting activity.
 */
package ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.refill

import android.os.Build
import android.os.Parcelable
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.FundraiserNavigator
import ua.com.welnolor.core.modules.main.help_army.fundraisers.FundraiserViewModel
import ua.com.welnolor.core.modules.main.help_army.fundraisers.adapter.FundraiserHolders
import ua.com.welnolor.core.modules.main.help_army.fundraisers.model.FundraiserRow
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.getWithCurrency
import com.example.domain.help_army.model.PaymentSuccessModel

class FundraiserRefillSuccessFragment : BaseSuccessFragment() {

    override val viewModel: FundraiserViewModel by viewModel()
    override val navigator: FundraiserNavigator = get()

    /**
     * Each getter rereads the arguments on every access and turns a missing value into an empty
     * string.
     */
    private val paymentSum: String
        get() = arguments?.getString(PAYMENT_SUM).orEmpty()

    private val paymentCommission: String
        get() = arguments?.getString(PAYMENT_COMMISSION).orEmpty()

    private val fundraiserName: String
        get() = arguments?.getString(FUNDRAISER_NAME).orEmpty()

    /**
     * Returns null if there are no arguments, the key is absent, the stored object is not a
     * PaymentSuccessModel, or reading throws.
     */
    private fun getPaymentSuccess(): PaymentSuccessModel? {
        return try {
            arguments?.run {
                // API 33 and later use the typed getParcelable overload; older versions use the
                // untyped call with a safe cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(PAYMENT_SUCCESS, PaymentSuccessModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable<Parcelable>(PAYMENT_SUCCESS) as? PaymentSuccessModel
                }
            }
        } catch (err: Exception) {
            null
        }
    }

    override fun initViews() {
        super.initViews()
        initAdapter()
        onClickBtn = {
            activity?.finish()
        }
        binding.tvTitleSuccess.setText(R.string.transfer_sent_fundraiser)
        binding.tvSubTitleSuccess.setText(R.string.thanks_fundraiser)
        // setAnimation gets null when no payment model was passed.
        setAnimation(getPaymentSuccess()?.animationType)
    }

    private fun initAdapter() {
        // Strings that cannot be parsed count as zero: "100" and "1.5" give 101.5, while "abc" and
        // "2" give 2.0.
        val paymentTotal = paymentSum.toDoubleOrNull().orZero() + paymentCommission.toDoubleOrNull().orZero()
        with(infoAdapter) {
            // Register the fundraiser row view type with its holder
            val holder = FundraiserHolders.FundraiserSuccessRowHolder()
            // The current number of registered entity classes becomes the new view type index.
            val size = entities.size
            // FundraiserRow is mapped to the new index only the first time; an existing mapping is
            // left as it is.
            if (!entities.containsKey(FundraiserRow::class.java)) {
                entities[FundraiserRow::class.java] = size
            }
            // The holder is stored under that index, and the index is appended to itemTypes.
            itemsTyped[size] = BaseAdapterItemModel(R.layout.item_fundraiser_row_value, holder)
            itemTypes.add(size)
            // Sum and commission are shown as the raw argument strings with UAH; the total uses
            // the Double computed above.
            itemsLoaded(
                listOf(
                    FundraiserRow(title = getString(R.string.man_to), value = fundraiserName),
                    CommonRow.Row(title = getString(R.string.sum_payment), value = paymentSum.getWithCurrency("UAH")),
                    CommonRow.Row(title = getString(R.string.depo__comission), value = paymentCommission.getWithCurrency("UAH")),
                    CommonRow.Row(title = getString(R.string.total_be_plaid), value = paymentTotal.getWithCurrency("UAH"))
                )
            )
        }
    }

    /**
     * Returns true for every back press.
     */
    override fun customOnBackPressed(): Boolean = true

    companion object {
        /**
         * Keys under which the getters above read this fragment's arguments.
         */
        const val PAYMENT_SUM = "payment_sum"
        const val PAYMENT_COMMISSION = "payment_commission"
        const val FUNDRAISER_NAME = "fundraiser_name"
        const val PAYMENT_SUCCESS = "PAYMENT_SUCCESS"
    }
}

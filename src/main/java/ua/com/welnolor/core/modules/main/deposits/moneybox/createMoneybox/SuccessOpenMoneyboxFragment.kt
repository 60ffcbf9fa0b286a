/*
 * Shows the success screen after a moneybox deposit is opened, built entirely from the fragment's
 * arguments: the deposit name, amount, conditions, moneybox items and reference. The info and
 * button lists are filled only when the conditions can be read. Button clicks either open the
 * deposits archive through the navigator or open the email screen for sending the contract. The
 * user info requested while the views are set up provides a fallback email for that contract
 * screen.
 */
package ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.MoneyboxItem
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.math.BigDecimal
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.deposits.openDeposit.OpenDepositNavigator
import ua.com.welnolor.core.modules.main.deposits.openDeposit.OpenDepositViewModel
import ua.com.welnolor.core.modules.main.sendContract.SendContractModel
import ua.com.welnolor.core.modules.main.sendContract.SendContractRefTypes
import ua.com.welnolor.core.modules.main.sendContract.SendToEmailFragment
import ua.com.welnolor.utils.extensions.getWithCurrency

class SuccessOpenMoneyboxFragment : BaseSuccessFragment() {
    /**
     * The whole arguments bundle is passed to the view model, and requireArguments throws if the
     * fragment was created without arguments.
     */
    override val viewModel: OpenDepositViewModel by viewModel { parametersOf(requireArguments()) }
    override val navigator: OpenDepositNavigator = getKoinScope().get()

    /**
     * The list is read again from the arguments on every access and is null when the key is
     * absent.
     */
    @Suppress("DEPRECATION")
    private val items: List<MoneyboxItem>?
        get() = arguments?.getParcelableArrayList<MoneyboxItem>("MONEYBOX_DATA")

    override fun initViews() {
        super.initViews()
        val depositName = arguments?.getString(DEPOSIT_NAME).orEmpty()
        // A non-empty name is wrapped in guillemets, so "Trip" becomes «Trip»; an empty name puts
        // an empty string into the title format.
        binding.tvTitleSuccess.text = getString(R.string.moneybox_opened).format(
            if (depositName.isNotEmpty()) "«${depositName}»" else ""
        )
        binding.tvSubTitleSuccess.setText(R.string.deposit_success_subtitle)
        // Requests user info so that userInfoDataLiveData can supply the email when no tools login
        // email exists.
        viewModel.getUserInfo()

        val amount = arguments?.getString("DEPOSIT_AMOUNT")
        // A conditions value that cannot be read is treated as missing
        val conditions = arguments?.let { args ->
            try {
                // Android 13 and later use the typed lookup; older versions use the untyped call
                // and a safe cast, so a value of another type becomes null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable("CONDITIONS", DepositConditions::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable<Parcelable>("CONDITIONS") as? DepositConditions
                }
            } catch (e: Exception) {
                null
            }
        }

        // Without conditions, no rows or buttons are loaded, but the click handler below is still
        // set.
        if (conditions != null) {
            infoAdapter.itemsLoaded(
                mutableListOf<CommonRow>(
                    CommonRow.Row(getString(R.string.sum), amount?.getWithCurrency(conditions.conditions.currency.toString()).toString()),
                    CommonRow.Row(getString(R.string.depo_period), conditions.conditions.termMonth.toString() + " " + getString(R.string.month_short)),
                    getRate(conditions, amount.toString()),
                ).apply {
                    // The moneybox row is added after the sum, period and rate rows, and only when
                    // the item list argument exists.
                    items?.let { add(CommonRow.Moneybox(it)) }
                }
            )
            buttonsAdapter.itemsLoaded(
                mutableListOf(
                    SuccessButton(
                        getString(R.string.archive),
                        R.drawable.ic_new_archive_blue,
                        ActionSuccessButton.Archive
                    ),
                    SuccessButton(
                        getString(R.string.contract_share),
                        R.drawable.ic_new_share,
                        ActionSuccessButton.ShareContract
                    )
                )
            )
        }
        // Any action other than Archive or ShareContract is ignored.
        onClickBtn = {
            val action = it.action
            if (action == ActionSuccessButton.Archive) {
                navigator.goToArchiveDeposits()
            } else if (action == ActionSuccessButton.ShareContract) {
                sendContract()
            }
        }
    }

    /**
     * Builds the rate row, adding a bonus rate that depends on the deposit amount when the
     * conditions contain a bonus.
     */
    private fun getRate(depositConditions: DepositConditions, amount: String): CommonRow.Row {
        // With a bonus, the rate is the base rate plus the bonus rate for the parsed amount, shown
        // through the percent format. Otherwise, only the base rate is shown, through the percent format.
        if (depositConditions.bonus != null) {
            val rate = depositConditions.getBonusRate(amount.toDouble())
            // Adding through BigDecimal built from strings avoids binary rounding: a base of 10.1
            // plus 0.2 gives 10.3, not 10.299999999999999, and toPlainString keeps exponent
            // notation out of the label.
            return CommonRow.Row(
                getString(R.string.rate_percent_label),
                getString(R.string.rate_percent).format(
                    BigDecimal(depositConditions.rateInterestBase.toString()).add(BigDecimal(rate.toString())).toPlainString()
                )
            )
        } else {
            return CommonRow.Row(
                getString(R.string.rate_percent_label),
                getString(R.string.rate_percent).format(depositConditions.rateInterestBase.toString())
            )
        }
    }

    private fun sendContract() {
        // A missing reference is sent as an empty depositRef value.
        val ref = arguments?.getString(DEPOSIT_REF).orEmpty()

        CoreManager.showFragment(
            requireActivity(),
            SendToEmailFragment::class.java,
            Bundle().apply {
                putParcelable(
                    "sendRefType", SendContractModel(
                        SendContractRefTypes.DEPOSIT,
                        hashMapOf("depositRef" to ref)
                    )
                )
                // The tools login email takes priority, then the loaded user info; if neither
                // exists, null is stored.
                putString(
                    "email",
                    viewModel.toolsLogin?.clientData?.email
                        ?: viewModel.userInfoDataLiveData.value?.clientData?.email
                )
                putInt("title_id", R.string.email_to_contract)
            }
        )
    }

    companion object {
        /**
         * Argument keys for the deposit name and reference; the other arguments are read with
         * literal keys.
         */
        const val DEPOSIT_NAME: String = "DEPOSIT_NAME"
        const val DEPOSIT_REF: String = "DEPOSIT_REF"
    }
}

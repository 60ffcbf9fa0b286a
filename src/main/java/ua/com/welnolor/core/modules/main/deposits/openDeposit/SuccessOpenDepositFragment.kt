/*
 * Fills the shared success screen shown after a deposit is opened, using the title, subtitle,
 * animation name, amount and a parcelable DepositConditions from the fragment's arguments.
 * initViews swaps in default texts where a text is missing. Only when the conditions can be read
 * does it load three info rows (amount, term, rate) and two buttons. Button taps go either to the
 * deposit archive through the navigator or to sendContract, which opens an email form carrying the
 * deposit ref and the client's email.
 */
package ua.com.welnolor.core.modules.main.deposits.openDeposit

import android.os.Build
import android.os.Bundle

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.sendContract.SendContractModel
import ua.com.welnolor.core.modules.main.sendContract.SendContractRefTypes
import ua.com.welnolor.core.modules.main.sendContract.SendToEmailFragment
import ua.com.welnolor.databinding.FragmentBaseSuccessBinding
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.resolveTextAppearanceFromAttr
import com.example.domain.base.AnimationType
import com.example.domain.newDeposits.model.DepositConditions

class SuccessOpenDepositFragment : BaseSuccessFragment() {
    /**
     * The view model is built from the fragment's argument bundle; requireArguments throws if the
     * fragment was created without one.
     */
    override val viewModel: OpenDepositViewModel by viewModel {
        parametersOf(requireArguments())
    }
    /**
     * The navigator is resolved from the Koin scope when the fragment is constructed, not lazily.
     */
    override val navigator: OpenDepositNavigator = getKoinScope().get()

    override fun initViews() {
        super.initViews()
        // Requested before anything else so userInfoDataLiveData can serve as the email fallback
        // when the contract is shared.
        viewModel.getUserInfo()
        val depositAmount = arguments?.getString("DEPOSIT_AMOUNT")
        val title = arguments?.getString("DEPOSIT_MESSAGE")
        val subtitle =
            arguments?.getString("DEPOSIT_SUB_MESSAGE")
        val depositAnimType = arguments?.getString("DEPOSIT_SHOW_ANIM")

        // An empty string is treated like a missing key, so both show the default resource text.
        binding.tvTitleSuccess.text =
            if (title.isNullOrEmpty()
            ) getString(R.string.deposit_opened) else title

        binding.tvSubTitleSuccess.text =
            if (subtitle.isNullOrEmpty()
            ) getString(R.string.deposit_success_subtitle) else subtitle

        // The appearance is applied before the color, so the explicit color set next wins over any
        // color the appearance carries.
        binding.tvSubTitleSuccess.setTextAppearance(
            requireContext().resolveTextAppearanceFromAttr(
                R.attr.textAppearanceSubbodyMedium
            )
        )

        binding.tvSubTitleSuccess.setTextColor(
            requireContext().resolveTextAppearanceFromAttr(
                R.attr.color_text_default_subtitle
            )
        )
        // A missing animation name passes null; the result then depends on
        // AnimationType.getByName.
        setAnimation(AnimationType.getByName(depositAnimType))

        arguments?.let {
            // API 33 and later use the typed getParcelable; older versions use the untyped call
            // with a safe cast. Any exception is turned into null, which leaves both adapters
            // empty.
            val conditions = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        "CONDITIONS", DepositConditions::class.java
                    )
                } else {
                    it.getParcelable<DepositConditions>("CONDITIONS") as? DepositConditions
                }
            } catch (e: Exception) {
                null
            }
            // Rows appear as sum, period, rate; the period is the month count followed by the
            // short month word.
            conditions?.let { condition ->
                infoAdapter.itemsLoaded(
                    arrayListOf(
                        CommonRow.Row(
                            title = getString(R.string.sum),
                            value = depositAmount?.getWithCurrency(
                                condition.conditions.currency.toString()
                            ).toString()
                        ),
                        CommonRow.Row(
                            title = getString(R.string.depo_period),
                            value = "${condition.conditions.termMonth} ${getString(R.string.month_short)}",
                        ),
                        getRate(condition, depositAmount.toString())
                    )
                )
                // The buttons are added only together with the rows, so a screen without
                // conditions has no action buttons.
                buttonsAdapter.itemsLoaded(
                    arrayListOf(
                        SuccessButton(getString(R.string.deposits_archive), R.drawable.icon_archivebox, ActionSuccessButton.Archive),
                        SuccessButton(getString(R.string.contract_share), R.drawable.ic_share_green, ActionSuccessButton.ShareContract),
                    )
                )

            }

        }

        // Any other action is ignored.
        onClickBtn = {
            when (it.action) {
                ActionSuccessButton.Archive -> {
                    navigator.goToArchiveDeposits()
                }

                ActionSuccessButton.ShareContract -> {
                    sendContract()
                }

                else -> {}
            }
        }
    }

    private fun getRate(condition: DepositConditions, amount: String): CommonRow.Row {

        // With a bonus, the rate is the base rate plus a bonus that depends on the deposit amount;
        // either way it is formatted through rate_percent.
        return if (condition.bonus != null) {
            val rateLabel = getString(R.string.rate_percent_label)
            // The amount string is parsed as a Double, so a non-numeric string throws
            // NumberFormatException here.
            val bonusRate = condition.getBonusRate(amount.toDouble())
            // The sum is done in BigDecimal, so a base of 0.1 plus a bonus of 0.2 shows 0.3 rather
            // than 0.30000000000000004. toPlainString keeps exponent notation out of the text.
            CommonRow.Row(
                title = rateLabel,
                value = getString(R.string.rate_percent).format((condition.rateInterestBase.toBigDecimal() + bonusRate.toBigDecimal()).toPlainString())
            )
        } else {
            val rateLabel = getString(R.string.rate_percent_label)
            // Without a bonus the Double's own text is used, so 12.0 shows as 12.0.
            val rate = getString(R.string.rate_percent).format(condition.rateInterestBase.toString())
            CommonRow.Row(
                title = rateLabel,
                value = rate
            )
        }
    }

    private fun sendContract() {
        // A missing ref becomes an empty string and is still sent under depositRef.
        val ref = arguments?.getString(DEPOSIT_REF) ?: ""
        val activity = requireActivity()
        val bundle = Bundle()
        val model = SendContractModel(
            SendContractRefTypes.DEPOSIT,
            hashMapOf("depositRef" to ref)
        )
        // The email from toolsLogin takes precedence. The user-info email loaded by getUserInfo is
        // used otherwise, and null is stored if neither is present.
        bundle.putString(
            "email",
            viewModel.toolsLogin?.clientData?.email
                ?: viewModel.userInfoDataLiveData.value?.clientData?.email)
        bundle.putParcelable("sendRefType", model)
        bundle.putInt("title_id", R.string.email_to_contract)
        // The form opens in the host activity with the keys email, sendRefType and title_id.
        CoreManager.showFragment(
            activity,
            SendToEmailFragment::class.java,
            bundle
        )
    }

    companion object {
        const val DEPOSIT_DATA = "DEPOSIT_DATA"
        /**
         * Argument key for the deposit reference that sendContract reads.
         */
        const val DEPOSIT_REF = "DEPOSIT_REF"
    }
}

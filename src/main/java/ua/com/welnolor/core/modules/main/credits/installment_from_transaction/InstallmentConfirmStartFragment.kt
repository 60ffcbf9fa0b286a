package ua.com.welnolor.core.modules.main.credits.installment_from_transaction

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import com.example.domain.loans.model.StartConfirmInstallmentModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmFragment
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentNavigator
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentNavigator.Companion.INSTALLMENT_SCHEME_CODE
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentNavigator.Companion.INSTALLMENT_START_CONFIRM
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentViewModel
import ua.com.welnolor.core.utils.extensions.ViewExtensions
import ua.com.welnolor.databinding.FragmentInstallmentConfirmStartBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.motion.ToolbarInfo

/**
 * Shows the terms of an installment made from transactions and, once the user confirms them,
 * signs it. The model and the scheme code come from goToStartConfirmInstallment.
 */
class InstallmentConfirmStartFragment : BaseConfirmFragment<FragmentInstallmentConfirmStartBinding>() {

    private var startConfirm: StartConfirmInstallmentModel? = null
    private var shCode: String? = null

    override val layoutRes = R.layout.fragment_installment_confirm_start
    override val viewModel: CreditInstallmentViewModel by viewModel()
    override val navigator: CreditInstallmentNavigator = getKoinScope().get()

    override val toolbarViewRes = R.id.toolbarView

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = startConfirm?.texts?.title ?: getString(R.string.installment_vygoda_title_txt)
        )
    }

    override fun onReceiveParams(params: Bundle?) {
        super.onReceiveParams(params)
        startConfirm = try {
            params?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(INSTALLMENT_START_CONFIRM, StartConfirmInstallmentModel::class.java)
                } else {
                    it.getParcelable<Parcelable>(INSTALLMENT_START_CONFIRM) as? StartConfirmInstallmentModel
                }
            }
        } catch (e: Exception) {
            null
        }
        shCode = params?.getString(INSTALLMENT_SCHEME_CODE)
    }

    override fun initViews() {
        super.initViews()
        startConfirm?.let { initUI(it) }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        viewModel.run {
            with(this@InstallmentConfirmStartFragment) {
                bindDataTo(succesInstallmentConfirmLiveData) {
                    navigator.goToInstallmentSucces(it, startConfirm?.ref)
                }
                bindDataTo(docsLiveData, ::showPdf)
                bindDataTo(errorConfirmationLiveData) { message ->
                    InAppFragmentDialog.showError(
                        message,
                        requireActivity()
                    )
                }
                // The confirmation is asked first; only its success signs the installment.
                bindDataTo(successConfirmationLiveData) {
                    signHandler()
                }
            }
        }
    }

    private fun initUI(model: StartConfirmInstallmentModel) {
        val texts = model.texts
        binding.run {
            summCredit.text = texts?.summInstallment
            amountLoanTv.text = texts?.summInstallmentValue
            srockVip.text = texts?.period
            srokAmount.text = texts?.periodValue
            monthlyTv.text = texts?.monthlyPayment
            mothPayValue.text = texts?.monthlyPaymentValue
            mothDate.text = texts?.dateMonthlyPayment
            comisPercentTv.text = texts?.monthlyFee
            percentTv.text = texts?.monthlyFeeValue
            tvCardNumberTitle.text = texts?.card
            tvCardName.text = texts?.nameCard
            tvCardBalance.text = texts?.balanceCard
            tvCardNumber.text = texts?.maskCard
            earlyLay.visibleIfOrGone { !texts?.early.isNullOrEmpty() }
            earlyTv.text = texts?.early
            texts?.buttont?.let { nextButton.text = it }
            nextButton.setOnClickListener { onNextClicked() }

            tvTitleConfirm.setHtmlText(texts?.htmlTextCredLoan)
            tvTitleConfirm.movementMethod = LinkMovementMethod.getInstance()
            tvTitleConfirm.run { ViewExtensions.handleUrlTap(this) { showPdf(it) } }
        }
    }

    private fun showPdf(url: String) {
        PreviewContractBottomSheetDialog.show(
            fragmentManager = activity?.supportFragmentManager,
            contractInfo = PreviewContractBottomSheetDialog.ContractInfo(url, null, null)
        )
    }

    private fun onNextClicked() {
        startConfirm?.let { viewModel.confirmationRequiredEds(confirmData = it.confirmData) }
    }

    private fun signHandler() {
        val model = startConfirm ?: return
        viewModel.successInstallmentConfirm(
            tiket = model.ticket.orEmpty(),
            ref = model.ref.orEmpty(),
            contractType = model.contractType.orEmpty(),
            confirmRef = model.confirmData.confirmRef,
            datePayment = model.datePayment.orEmpty(),
            shCode = shCode ?: model.shCode.orEmpty(),
            docs = model.docs.orEmpty(),
            panMask = model.pan.orEmpty()
        )
    }
}

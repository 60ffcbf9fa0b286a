/*
 * Shows an installment scheme screen for a group of transactions. It reads a parcelable scheme
 * payload and count and amount strings from the fragment arguments, then fills the toolbar,
 * labels, total and term list from them. The chosen scheme is kept in the currentScheme field. The
 * term list's click handler and setScheme write that field, and the next button reads it to ask
 * the view model to start confirmation. Confirmation and info results come back through LiveData
 * bound in subscribeViewModel and are passed on to the navigator.
 */
package ua.com.welnolor.core.modules.main.credits.installment_from_transaction

import android.os.Build
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.example.domain.loans.model.InstallmentSchemesModel
import com.example.domain.loans.model.SendTransactionsModel
import com.example.domain.loans.model.StartConfirmInstallmentModel
import com.example.domain.tools.models.ToolsInfoUrls
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentNavigator
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentViewModel
import ua.com.welnolor.core.modules.main.credits.widget.LoanTermModel
import ua.com.welnolor.core.utils.analytics.models.MainPaymentsAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentTransactionsInstallmentSchemeBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.hapticFeedback

internal class TransactionsllmentSchemeFragment :
    BaseViewBindingFragment<FragmentTransactionsInstallmentSchemeBinding>() {

    @get:LayoutRes
    override val layoutRes: Int = R.layout.fragment_transactions_installment_scheme

    override val viewModel: CreditInstallmentViewModel by viewModel()
    override val navigator: CreditInstallmentNavigator = getKoinScope().get()
    @IdRes
    override val toolbarViewRes: Int = R.id.toolbarView


    /**
     * Reads the arguments again on every call. On API 33 and later it uses the typed
     * getParcelable, and on older versions it uses a cast. Any exception while reading gives null,
     * so every caller treats a missing or unreadable payload as null.
     */
    private fun getData(): SendTransactionsModel? = requireArguments().let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("SCHEME", SendTransactionsModel::class.java)
            } else {
                it.getParcelable("SCHEME") as? SendTransactionsModel
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun getTransactionsCount(): String? = requireArguments().let {
        it.getString("COUNT_TRANSACTIONS")
    }

    private fun getTransactionsAmount(): String? = requireArguments().let {
        it.getString("AMOUNT_TRANSACTIONS")
    }


    override fun initViews() {
        super.initViews()

        binding.tvToolbarTitle.text = getData()?.texts?.title

        binding.toInstallmentTv.text = getData()?.texts?.transfer

        binding.nextButton.text = getData()?.texts?.button

        // Only a count that is present, non-empty and greater than zero shows the count plus a
        // word form, for example "3" followed by the second form. Otherwise the single-expense
        // string is shown.
        if (getTransactionsCount() != null && getTransactionsCount()
                ?.isNotEmpty() == true && getTransactionsCount()?.toInt().orZero() > 0
        ) {
            binding.sumCredit.text = "${getTransactionsCount()} ${getSumString()}"
        } else {
            binding.sumCredit.text = getString(R.string.esxpensex_txt_single)
        }

        // The raw amount string is formatted with a fixed UAH currency.
        binding.amountTv.text = getTransactionsAmount()?.getWithCurrency(currency = "UAH")

        getData()?.let { initUI(it) }
    }

    /**
     * This flag is true only between onResume and onPause.
     */
    private var isChangeSrokEnabled: Boolean = false

    override fun onResume() {
        super.onResume()
        isChangeSrokEnabled = true
    }

    override fun onPause() {
        super.onPause()
        isChangeSrokEnabled = false
    }

    /**
     * The word form is picked by the last digits of the count: ending in 1 (but not 11) gives the
     * first form, ending in 2 to 4 (but not 12 to 14) the second, and anything else the third.
     */
    private fun getSumString(): String {
        // A missing or unparseable count becomes -1, and -1 % 10 is -1 in Kotlin, so it falls to
        // the third form. For example, 21 gives the first form, 23 gives the second, and 12 gives
        // the third because 12 is in 12..14.
        val count = getTransactionsCount()?.trim()?.toIntOrNull() ?: -1
        return if (count % 10 == 1 && count % 100 != 11) {
            getString(R.string.esxpensex_txt_1)
        } else if (count % 10 in 2..4 && count % 100 !in 12..14) {
            getString(R.string.esxpensex_txt_2)
        } else {
            getString(R.string.esxpensex_txt_3)
        }
    }


    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.infoToolsLiveData, ::showInfo)
        bindDataTo(viewModel.startInstallmentConfirmLiveData, ::goToInstallmentConfirm)

    }

    /**
     * Sends the confirmation model together with the code of the currently selected scheme.
     */
    private fun goToInstallmentConfirm(startConfirmInstallmentModel: StartConfirmInstallmentModel) {
        navigator.goToStartConfirmInstallment(
            startConfirmInstallmentModel,
            currentScheme?.shCode.toString()
        )
    }

    private var currentScheme: InstallmentSchemesModel? = null

    private fun showInfo(urls: ToolsInfoUrls) {
        // Picks the dark or light info URL according to isNightMode.
        navigator.goToPartPartnersAbout(if (isNightMode) urls.darkUrl else urls.lightUrl)
    }

    private fun initUI(installment: SendTransactionsModel) {

        // Prefer the selected scheme, then the one flagged to start with
        var currentScheme: InstallmentSchemesModel? = currentScheme
        // The local variable shadows the field. When no scheme is selected yet, it takes the first
        // scheme flagged with startProgress.
        if (currentScheme == null) {
            currentScheme = (getData()?.schemes?.firstOrNull { it?.startProgress == true })
        }
        // Falls back to the field and then to the first scheme. This means a payload with no
        // flagged scheme still gets a default.
        val defaultScheme =
            currentScheme ?: this@TransactionsllmentSchemeFragment.currentScheme ?: getData()?.schemes?.firstOrNull()

        // Builds one term entry per scheme, keyed by shCode. A null scheme or null fields become
        // empty strings.
        val loanTermList: ArrayList<LoanTermModel> = ArrayList()
        getData()?.schemes?.forEach { scheme ->
            loanTermList.add(
                LoanTermModel(
                    id = scheme?.shCode ?: "",
                    term = scheme?.srok ?: ""
                )
            )
        }
        // Preselects the term whose id matches the local scheme's shCode. It is null when the
        // local scheme is null or no term matches.
        val currentAgreement: LoanTermModel? =
            loanTermList.firstOrNull { it.id == currentScheme?.shCode }

        binding.termsLay.hideSubMessage()

        bindingNullable?.termsLay?.apply {
            // On a click, the handler finds the scheme by term id. It gives haptic feedback only
            // when the selection changes, stores the scheme and shows its minimum payment.
            setupRecyclerView(loanTermList, currentAgreement, false, itemClickListener = { term ->
                val scheme = getData()?.schemes?.firstOrNull { it?.shCode == term?.id }
                if (scheme != this@TransactionsllmentSchemeFragment.currentScheme) {
                    binding.root.hapticFeedback(6)
                }
                this@TransactionsllmentSchemeFragment.currentScheme = scheme
                bindingNullable?.termsLay?.showMinPayment(this@TransactionsllmentSchemeFragment.currentScheme?.minPay)
            })
        }
        // Stores the default scheme so the next button has a scheme even before any click.
        if (defaultScheme != null) {
            setScheme(scheme = defaultScheme)
        }
        bindingNullable?.nextButton?.setOnClickListener {
            abAnalytics.mainPaymentsAnalytics.sendClientEvent(
                MainPaymentsAnalytics.EventType.RASSROCHCKA_SCREEN_2,
                "main_\u0441redits"
            )
            // The scheme's shCode and contractType are passed as strings, together with the
            // payload's ref.
            val address = this@TransactionsllmentSchemeFragment.currentScheme?.shCode.toString()
            val creditOwner = this@TransactionsllmentSchemeFragment.currentScheme?.contractType.toString()
            viewModel.startInstallmentConfirm(
                address,
                creditOwner,
                getData()?.ref.toString()
            )
        }
        bindingNullable?.ivInfo?.setOnClickListener {
            viewModel.getInfo()
        }
        bindingNullable?.ivBack?.setOnClickListener {
            // The back icon hands navigation to CoreManager.
            CoreManager.coreBack()
        }

    }

    private fun onNextClicked() {
    }

    private fun setScheme(scheme: InstallmentSchemesModel) {
        this@TransactionsllmentSchemeFragment.currentScheme = scheme
    }

}

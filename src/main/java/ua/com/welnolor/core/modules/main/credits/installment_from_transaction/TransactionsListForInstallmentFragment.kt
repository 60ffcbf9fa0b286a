/*
 * Shows transactions that can be turned into an installment and lets the user pick some of them,
 * take the whole limit, or type an amount, then sends that choice on. The screen's arguments hold
 * an InstalmentTransactionModel and the id of the transaction it was opened for, and getLimitModel
 * reads the model from the arguments on each call. initViews sets up the adapter and listeners and
 * requests the transaction dictionary. When the dictionary arrives, categoryLoaded names, orders
 * and preselects the items and calls checkEnabled. idsList holds the selection that clicks,
 * checkEnabled, the amount options and the next button all share, and goToScheme navigates once
 * the view model reports the sent selection.
 */
package ua.com.welnolor.core.modules.main.credits.installment_from_transaction

import android.os.Build
import android.os.Parcelable
import androidx.constraintlayout.motion.widget.MotionLayout
import com.airbnb.lottie.LottieDrawable
import com.example.domain.base.AnimationType
import com.example.domain.commonwallet.model.GetTransactionDictionaryModel
import com.example.domain.loans.model.InstalmentTransactionModel
import com.example.domain.loans.model.SendTransactionsModel
import com.example.domain.loans.model.TransactionsInstallmentModel
import com.example.domain.tools.models.ToolsInfoUrls
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentNavigator
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentViewModel
import ua.com.welnolor.core.modules.main.credits.installment_from_transaction.holders.InstallmentTransactionsHolder
import ua.com.welnolor.core.utils.analytics.models.MainPaymentsAnalytics
import ua.com.welnolor.databinding.FragmentTransactionsListForInstallmentBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class TransactionsListForInstallmentFragment : BaseViewBindingFragment<FragmentTransactionsListForInstallmentBinding>() {

    /**
     * Set when the next button is pressed, so that a later initViews on this same fragment
     * instance does not force the opening transaction back to selected.
     */
    private var isRedirect = false
    override val layoutRes = R.layout.fragment_transactions_list_for_installment
    override val viewModel: CreditInstallmentViewModel by viewModel()
    override val navigator: CreditInstallmentNavigator = getKoinScope().get()

    /**
     * Amount handed to goToSchemes. It is set by checkEnabled when the sum is within range, by the
     * typed amount, or to the limit by the all-limit option.
     */
    private var totalSum: String = ""
    /**
     * Selected transaction ids in the order they were added. Its size is the count shown to the
     * user and passed on navigation.
     */
    private val idsList = arrayListOf<String>()

    private fun getMainTransactionId() = requireArguments().getString(TRANSACTION_ID)

    /**
     * From API 33 the typed getParcelable is used, and before that an untyped read plus a safe
     * cast. Any exception gives null, so callers handle a failed read like a missing argument.
     */
    private fun getLimitModel() = (requireArguments().let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    LIMIT_MODEL,
                    InstalmentTransactionModel::class.java
                )
            } else {
                it.getParcelable<Parcelable>(LIMIT_MODEL) as? InstalmentTransactionModel
            }
        } catch (e: Exception) {
            null
        }
    })

    private val transactionsAdapter = BaseViewBindingAdapter()

    /**
     * Runs only while the list has no adapter, so the holder is registered once per view.
     */
    private fun initTransactionsAdapter() {
        if (binding.rvTransactions.adapter == null) {
            // The holder reports taps through onItemClick, which keeps idsList in step with the
            // list.
            val holder = InstallmentTransactionsHolder(::onItemClick, CompositeDisposable())
            // Register the holder under a new view type for the transaction model
            val size = transactionsAdapter.entities.size
            // An existing mapping for the model class is kept rather than replaced.
            if (!transactionsAdapter.entities.containsKey(TransactionsInstallmentModel::class.java)) {
                transactionsAdapter.entities[TransactionsInstallmentModel::class.java] = size
            }
            transactionsAdapter.itemsTyped[size] =
                BaseAdapterItemModel(R.layout.item_installment_transaction, holder)
            transactionsAdapter.itemTypes.add(size)
            binding.rvTransactions.adapter = transactionsAdapter
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // The three results drive the screen: the sent selection navigates, info opens a page, and
        // the dictionary fills the list.
        bindDataTo(viewModel.sendTransactionslLiveData, ::goToScheme)
        bindDataTo(viewModel.infoToolsLiveData, ::showInfo)
        bindDataTo(viewModel.getTransactionDictionaryLiveData, ::categoryLoaded)
    }

    private fun categoryLoaded(dictionary: GetTransactionDictionaryModel) {
        // Each transaction's category name comes from the dictionary entry with the same
        // categoryID. If there is none, the transaction text is used, and if that is missing too,
        // an empty string.
        getLimitModel()?.transactions?.forEach { res ->
            val result = res.text ?: ""
            res.categoryName = dictionary?.categories?.find { it.id == res.categoryID }?.categoryName
                ?: result
        }
        // A copy, so the reordering below does not change the model's own list.
        val items = getLimitModel()?.transactions?.toMutableList() ?: arrayListOf()

        // The transaction the screen was opened for goes first and is preselected
        if (idsList.isEmpty() && !getMainTransactionId().isNullOrEmpty()) {
            // This only runs while nothing is selected yet, so reloading the dictionary does not
            // move or add the opening transaction twice.
            getLimitModel()?.transactions?.find { it.idTrans == getMainTransactionId() }?.let {
                idsList.add(it.idTrans ?: "")
                items.remove(it)
                items.add(index = 0, it)
            }
        }
        // With fewer than two ids, items already flagged isSelected are added unless their id is
        // present. A null id is stored as an empty string.
        if(idsList.size < 2){
            idsList.addAll(items.filter { it.isSelected && !idsList.any { id -> id == it.idTrans} }.map { it.idTrans ?: "" })
        }

        // Only an explicit false counts as unavailable. A null flag still shows the list.
        if (getLimitModel()?.available != false) {
            if (items.isNotEmpty()) {
                (binding.enterSumLay).visibleIfOrGone { getLimitModel()?.canEnterAmount == true }
                (binding.allLimitLay).visibleIfOrGone { getLimitModel()?.onFullLimit == true }
                transactionsAdapter.itemsLoaded(items)

                // The ids in selectedTransactions are added once each, skipping ids already
                // present.
                getLimitModel()?.selectedTransactions?.let {
                    idsList.addAll(it.filterNot { id -> idsList.contains(id) }.distinct())
                }
                checkEnabled()
            } else {
                // With nothing to pick, the list, next bar and both amount options are hidden and
                // the empty-state text is shown.
                binding.nextLay.gone()
                binding.rvTransactions.gone()
                binding.allLimitLay.gone()
                binding.enterSumLay.gone()
                binding.tvTransactionsEmpty.visible()
            }
        } else {
            // When the name yields no animation type, setAnimation hides the animation view
            // instead.
            setAnimation(AnimationType.getByName(getLimitModel()?.showAnimation))
            binding.nextLay.gone()
            binding.rvTransactions.gone()
            binding.moreButtonsLay.gone()
            binding.allLimitLay.gone()
            binding.enterSumLay.gone()
            binding.limitIsZeroContainer.visible()


            binding.tvMessage.text = getLimitModel()?.description
        }
    }

    /**
     * Resets the all-limit option's look before leaving, then passes the count of selected ids as
     * text together with totalSum. After the all-limit option the count is "0" because the
     * selection was cleared.
     */
    private fun goToScheme(data: SendTransactionsModel) {
        binding.allLimitLay.setBackgroundResource(R.drawable.back_corner_all_descr_back)
        binding.allLimitTv.setTextColor(
            requireContext().resolveColorFromAttr(
                R.attr.color_text_accent_small_master
            )
        )
        binding.cashIv.setImageResource(R.drawable.ic_currency_uah_green)

        navigator.goToSchemes(
            data, idsList.size.toString(), totalSum

        )
    }

    /**
     * Reads isSelected as the item's new state. A selected item adds its id, otherwise the first
     * matching id is removed, and a null id changes nothing.
     */
    fun onItemClick(transactionsInstallmentModel: TransactionsInstallmentModel) {
        if (transactionsInstallmentModel.isSelected)
            transactionsInstallmentModel.idTrans?.let { idsList.add(it) }
        else
            transactionsInstallmentModel.idTrans?.let { idsList.remove(it) }

        checkEnabled()
    }

    /**
     * Sums the amounts of the selected ids found in the model's transactions. Ids with no match
     * add nothing. The sum then picks one of three states: below the minimum, above the limit, or
     * in range.
     */
    private fun checkEnabled() {
        var amount = 0f
        if (idsList.isEmpty())
            binding.nextLay.gone()
        else
            binding.nextLay.visible()

        idsList.forEach { ids ->
            getLimitModel()?.transactions?.find{it.idTrans == ids}?.let {
                amount += it.amount.toString().toFloat()
            }
        }
        // Below the minimum the button is disabled and the model's minimum-sum texts are shown. A
        // sum equal to the minimum passes, for example with a minimum of 500, picks of 300 and 200
        // give 500.
        if (getLimitModel()?.installmentMinSum?.toFloat()!! > amount) {

            binding.nextBtn.disable()
            binding.nextBtn.setBackgroundResource(R.drawable.back_corner_next_btn_disabled)
            binding.nextBtn.setTextColor(requireContext().getColor(R.color.color_base_variant8))
            binding.contactsTv.text = getLimitModel()?.texts?.minSum

            binding.contactsAmountTv.setTextColor(requireContext().getColor(R.color.token_text_accent_small_master))
            binding.contactsAmountTv.text = getLimitModel()?.texts?.minSumValue
        } else {
            // Above the limit, an info dialog names the limit and the button stays disabled while
            // the count and sum are still shown. A sum equal to the limit is allowed.
            if (getLimitModel()?.limit?.toFloatOrNull()!! < amount) {
                InAppFragmentDialog.showInfo(
                    getString(
                        R.string.attantion_txt_message,
                        getLimitModel()?.limit
                    ), requireActivity()
                )
                binding.nextBtn.disable()
                binding.nextBtn.setBackgroundResource(R.drawable.back_corner_next_btn_disabled)
                binding.nextBtn.setTextColor(requireContext().getColor(R.color.color_base_variant8))
                binding.contactsAmountTv.setTextColor(requireContext().getColor(R.color.color_base_variant7))
                // Count followed by the plural word from getSumString, for example "3" and the
                // second form.
                binding.contactsTv.text = "${idsList.size} ${getSumString(idsList.size.toString())}"
                binding.contactsAmountTv.text = amount.toString().getWithCurrency("UAH")

            } else {
                // In range, for example a minimum of 500, a limit of 10000 and picks of 300 and
                // 400: the amount is 700, the button is enabled and totalSum becomes "700.0".
                binding.nextBtn.enable()
                this.totalSum = amount.toString()
                binding.nextBtn.setBackgroundResource(R.drawable.back_corner_all_next_btn)
                binding.nextBtn.setTextColor(requireContext().getColor(R.color.color_green_foreground_normal))
                binding.contactsAmountTv.setTextColor(requireContext().getColor(R.color.token_text_accent_small_master))
                binding.contactsTv.text = "${idsList.size} ${getSumString(idsList.size.toString())}"
                binding.contactsAmountTv.text = amount.toString().getWithCurrency("UAH")
            }
        }
    }

    private fun getSumString(transactionsCount: String): String {
        // Text that is not a number becomes -1. In Kotlin -1 % 10 is -1, so it falls to the third
        // form.
        val count = transactionsCount.trim().toIntOrNull() ?: -1

        // The last digits decide: ending in 1 (but not 11) takes the first form, ending in 2 to 4
        // (but not 12 to 14) the second, and everything else the third, including 0 and 11.
        return when {
            // For example 21 gives 1 and 21, so the first form, while 12 gives 2 and 12, so the
            // third.
            count % 10 == 1 && count % 100 != 11 -> getString(R.string.esxpensex_txt_1)
            count % 10 in 2..4 && count % 100 !in 12..14 -> getString(R.string.esxpensex_txt_2)
            else -> getString(R.string.esxpensex_txt_3)
        }
    }


    /**
     * The adapter is attached before the dictionary request, so categoryLoaded always has an
     * adapter to fill.
     */
    override fun initViews() {
        super.initViews()

        initTransactionsAdapter()

        binding.enterSumLay.setOnClickListener {
            abAnalytics.mainPaymentsAnalytics.sendClientEvent(
                MainPaymentsAnalytics.EventType.RS_ENTER_AMOUNT,
                "main_сredits"
            )
            binding.enterSumLay.setBackgroundResource(R.drawable.back_corner_all_cards_back_selected)
            binding.cashTv.setTextColor(
                requireContext().resolveColorFromAttr(
                    R.attr.colorOnSurfaceVariant8
                )
            )
            // Confirming sends the typed amount, clears the picked transactions and keeps the
            // amount as totalSum. The second callback restores the option's normal look.
            EnterAmountDialog(
                getLimitModel(),
                {
                    viewModel.sendAmount(it)
                    idsList.clear()
                    totalSum = it
                },
                {
                    binding.enterSumLay.setBackgroundResource(R.drawable.back_corner_all_descr_back)
                    binding.cashTv.setTextColor(
                        requireContext().resolveColorFromAttr(
                            R.attr.colorOnSurfaceVariant2
                        )
                    )
                }
            ).show(childFragmentManager, EnterAmountDialog::class.java.name)

        }

        binding.allLimitLay.setOnClickListener {
            abAnalytics.mainPaymentsAnalytics.sendClientEvent(
                MainPaymentsAnalytics.EventType.RS_ALL_LIMIT,
                "main_сredits"
            )
            // Clearing the selection makes the whole limit replace any picked transactions. The
            // limit is sent, or an empty string when there is none.
            idsList.clear()
            binding.cashIv.setImageResource(R.drawable.icon_currency_uah_white)
            binding.allLimitLay.setBackgroundResource(R.drawable.back_corner_all_cards_back_selected)
            binding.allLimitTv.setTextColor(
                requireContext().resolveColorFromAttr(
                    R.attr.colorOnSurfaceVariant8
                )
            )
            viewModel.sendAmount(getLimitModel()?.limit ?: "")
            totalSum = getLimitModel()?.limit ?: ""
        }

        // Its result reaches categoryLoaded through getTransactionDictionaryLiveData.
        viewModel.getTransactionDictionary()


        // The model's texts replace the layout's titles only when they are not empty.
        if (getLimitModel()?.texts?.available.isNullOrEmpty().not())
            binding.tvToolbarTitle.text = getLimitModel()?.texts?.available

        if (getLimitModel()?.texts?.title.isNullOrEmpty().not())
            binding.textView9.text = getLimitModel()?.texts?.title

        binding.motionLayout.setTransitionListener(object :
            MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
            }

            override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
            }

            // Only the start and end states swap which toolbar title is visible. Other states
            // leave both as they are.
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                when (currentId) {
                    R.id.start -> {
                        binding.tvToolbarTitle.visible()
                        binding.tvToolbarTitleExpand.gone()
                    }
                    R.id.end -> {
                        binding.tvToolbarTitle.gone()
                        binding.tvToolbarTitleExpand.visible()
                    }
                }
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {
            }
        })

        // Initial summary before any selection. checkEnabled overwrites these texts once the list
        // loads.
        binding.contactsTv.text = getLimitModel()?.texts?.minSum
        binding.nextBtn.text = getLimitModel()?.texts?.button
        binding.contactsAmountTv.text = getLimitModel()?.texts?.minSumValue
        // The limit is shown with the currency through getWithCurrencyWithoutZero.
        binding.tvLimit.text = (getLimitModel()?.limit.toString()).getWithCurrencyWithoutZero("UAH")

        // The flag is set directly on the model's item, which categoryLoaded later reads through
        // isSelected.
        if (!isRedirect)
            getLimitModel()?.transactions?.find { it.idTrans == getMainTransactionId() }?.isSelected =
                true

        binding.ivBack.setOnClickListener { CoreManager.coreBack() }

        // The answer to sendTransactions comes back through sendTransactionslLiveData to
        // goToScheme.
        binding.nextBtn.setOnClickListener {
            isRedirect = true
            abAnalytics.mainPaymentsAnalytics.sendClientEvent(
                MainPaymentsAnalytics.EventType.RASSROCHCKA_SCREEN_1,
                "main_сredits"
            )
            viewModel.sendTransactions(idsList)
        }

        binding.ivInfo.setOnClickListener {
            abAnalytics.mainPaymentsAnalytics.sendClientEvent(
                MainPaymentsAnalytics.EventType.RS_I_BUTTON,
                "main_сredits"
            )
            viewModel.getInfo()
        }
    }

    private fun showInfo(data: ToolsInfoUrls) {
        // Opens the dark or light page to match the current night mode.
        navigator.goToPartPartnersAbout(if (isNightMode) data.darkUrl else data.lightUrl)
    }

    /**
     * With a type, the animation loops without end. Without one, the view is hidden.
     */
    private fun setAnimation(animationType: AnimationType?) {
        if (animationType != null) {
            val lottieAnimationView = binding.lottieView;
            lottieAnimationView.visible()
            lottieAnimationView.setAnimation(animationType.animID)
            lottieAnimationView.repeatCount = LottieDrawable.INFINITE
            lottieAnimationView.playAnimation()
        } else {
            binding.lottieView.gone()
        }
    }

    /**
     * Argument keys that getLimitModel and getMainTransactionId read.
     */
    companion object {
        const val LIMIT_MODEL = "limit_model"
        const val TRANSACTION_ID = "transaction_id"
    }
}

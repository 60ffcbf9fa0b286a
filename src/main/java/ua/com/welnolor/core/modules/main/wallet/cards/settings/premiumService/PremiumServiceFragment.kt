/*
 * Shows a card's premium service terms for the current or previous month. It reads a
 * VipCardService from the fragment arguments and fills a commission line plus two progress rows,
 * POS purchases and deposits, each against its limit. The view model posts the button list. A tap
 * either switches to the previous month or opens tariffs through the navigator. The visibility of
 * rvDenialStatement is the only mode state: visible means current month and gone means previous
 * month, and both back paths read it.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumService

import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import org.koin.android.ext.android.get
import com.example.domain.commonwallet.model.ResultCurrent
import com.example.domain.commonwallet.model.VipCardService
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.main.wallet.statements.model.StatementButton
import ua.com.welnolor.core.modules.main.wallet.statements.model.StatementButtonAction
import ua.com.welnolor.databinding.FragmentPremiumServiceBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.visible

class PremiumServiceFragment : BaseViewBindingFragment<FragmentPremiumServiceBinding>() {

    override val layoutRes = R.layout.fragment_premium_service
    override val viewModel: PremiumServiceViewModel = get()
    override val navigator: PremiumServiceNavigator = get()
    override val rvButtonsRes: Int? = R.id.rvDenialStatement

    /**
     * Registers StatementButton rows in the buttons adapter. The view type id is the count of
     * already registered entity classes, so with two present it becomes 2. The class-to-type entry
     * is only written when absent.
     */
    override fun initButtonsAdapter() = super.initButtonsAdapter().apply {
        val holder = ButtonViewHolders.BaseButtonDataViewHolder<StatementButton> { onItemClick(it) }
        val type = entities.size
        if (!entities.containsKey(StatementButton::class.java)) {
            entities[StatementButton::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_base_button, holder)
        itemTypes.add(type)
    }


    /**
     * super runs first so base subscriptions stay in place; each posted list then replaces the
     * adapter's items.
     */
    override fun subscribeViewModel() = viewModel.run {
        super.subscribeViewModel()
        this@PremiumServiceFragment.bindDataTo(buttonsLiveData, buttonsAdapter::itemsLoaded)
    }

    /**
     * initButtons posts the list asynchronously, while initViewByCurrMonth fills the data at once
     * and sets the current-month state that back handling relies on.
     */
    override fun initViews() {
        super.initViews()
        viewModel.initButtons(requireContext())
        binding.ivBack.setOnClickListener { back() }
        initViewByCurrMonth()
    }

    private fun onItemClick(item: StatementButton) {
        when (item.action) {
            StatementButtonAction.PreviousTariffs -> reInitViewByPrevMonth()
            StatementButtonAction.Tariffs -> navigator.goToTariffs()
            else -> {}
        }
    }

    /**
     * Showing rvDenialStatement is what marks current-month mode for back() and
     * customOnBackPressed().
     */
    fun initViewByCurrMonth() = binding.run {
        tvTitle.text = getString(R.string.premium_service_terms)
        tvSubsubtitle.text = getString(R.string.premium_service_charge)
        rvDenialStatement.visible()
        tvPremiumServiceFree.visible()
        initView(getVipCardService()?.resultCurrent)
    }

    private fun reInitViewByPrevMonth() = binding.run {
        rvDenialStatement.gone()
        tvPremiumServiceFree.gone()
        tvTitle.text = getString(R.string.premium_service_last_month_spending)
        tvSubsubtitle.text = getString(R.string.premium_service_charge_prev)
        initView(getVipCardService()?.resultPrevious)
    }

    /**
     * Fills one month's result into the screen; with a null item both amounts show 0 and both bars
     * get progress 0.
     */
    private fun initView(item: ResultCurrent?) {
        safeLet(
            p1 = item?.comissionAmount,
            p2 = item?.comission
        ) { commissionAmount, hasCommission ->
            val color = if (!hasCommission) {
                // Accent colour when comission is false, the variant colour when it is true.
                ContextCompat.getColor(binding.root.context, R.color.token_text_accent_big_master)
            } else {
                ContextCompat.getColor(binding.root.context, R.color.color_on_surface_variant4)
            }
            binding.tvSubtitle.text = commissionAmount.getWithCurrency("980")
            binding.tvSubtitle.setTextColor(color)

        }
        // Progress is a whole percentage: amount "2500" with limit "10000" gives 2500 * 100 /
        // 10000 = 25. A missing or unparseable limit falls back to 1.0, so the bar gets amount *
        // 100. The amount text drops decimals, so "1234.56" shows 1234, while the limit string is
        // passed as received.
        binding.spending.initView(
            PremiumServiceDataItem(
                R.drawable.ic_cash_limit,
                progressDrawable = null,
                itemName = R.string.premium_service_spendings,
                title = R.string.premium_service_amount_purchases,
                subtitle = R.string.premium_service_only_pos,
                limitColor = R.color.token_text_accent_big_master,
                amount = getString(R.string.dialog_cash_limit_body, (item?.POSAmount?.toDoubleOrNull() ?: 0.0).toInt().toString()),
                limit = getString(R.string.dialog_cash_limit_body, item?.POSLim),
                progress = (((item?.POSAmount?.toDoubleOrNull() ?: 0.0) * 100) / (item?.POSLim?.toDoubleOrNull() ?: 1.0)).toInt()
            )
        )
        // Same formula, but DepAmount is already numeric and only DepLim is parsed: 750.0 and
        // "3000" give 25. Unlike the POS row, this one sets its own progress drawable.
        binding.deposits.initView(
            PremiumServiceDataItem(
                R.drawable.ic_new_leaf_blue,
                progressDrawable = R.drawable.progress_color_on_background_variant6_20dp,
                itemName = R.string.premium_service_deposit,
                title = R.string.premium_service_amount_of_purchase,
                subtitle = R.string.premium_service_amount_of_purchase_subtext,
                limitColor = R.color.color_on_surface_variant6,
                amount = getString(
                    R.string.dialog_cash_limit_body,
                    (item?.DepAmount ?: 0.0).toInt().toString()
                ),
                limit = getString(R.string.dialog_cash_limit_body, item?.DepLim),
                progress = (((item?.DepAmount ?: 0.0) * 100) / (item?.DepLim?.toDoubleOrNull()
                    ?: 1.0)).toInt()
            )
        )
    }

    // From the previous-month view, going back returns to the current month
    private fun back() {
        if (binding.rvDenialStatement.visibility == View.VISIBLE) navigator.back() else initViewByCurrMonth()
    }

    /**
     * Returns false in current-month mode. In previous-month mode it restores the current month
     * and returns true, reporting the press as handled.
     */
    override fun customOnBackPressed(): Boolean {
        return if (binding.rvDenialStatement.visibility == View.VISIBLE) {
            false
        } else {
            initViewByCurrMonth()
            true
        }
    }

    /**
     * Re-reads the arguments on every call, using the typed getParcelable from API 33 and a cast
     * below it. It yields null when arguments or the key are missing, the type differs or reading
     * throws.
     */
    private fun getVipCardService(): VipCardService? {
        return this.arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable(VIP_CARD_SERVICE, VipCardService::class.java)
                else
                    it.getParcelable<Parcelable>(VIP_CARD_SERVICE) as? VipCardService
            } catch (e: Exception) {
                null
            }
        }
    }

    companion object {
        /**
         * Argument key under which the opening screen must store the VipCardService.
         */
        const val VIP_CARD_SERVICE = "vip_card_service"
    }

}

/*
 * Shows the details of one loan statement entry passed in the fragment arguments, and offers a
 * button for asking a question. onReceiveParams reads the entry into credit, and initViews then
 * fills the views and loads a single SuccessButton into the buttons adapter. initButtonsAdapter
 * registers the holder whose click calls viewModel.getChannels. subscribeViewModel forwards every
 * channelsLiveData emission to navigator.goToSupport. If the argument is missing or cannot be
 * read, credit stays null and no details or button are shown.
 */
package ua.com.welnolor.core.modules.main.credits.statement.details

import android.os.Build
import android.os.Bundle
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.loans.model.LoansStatementModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.credits.statement.CreditStatementViewModel
import ua.com.welnolor.databinding.FragmentCreditStatementDetailsBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.views.motion.ToolbarInfo

class CreditStatementDetailsFragment :
    BaseViewBindingFragment<FragmentCreditStatementDetailsBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_credit_statement_details

    override val navigator: StubNavigator = getKoinScope().get()

    override val viewModel: CreditStatementViewModel by viewModel()

    override val toolbarViewRes: Int? = R.id.toolbarView

    override val rvButtonsRes: Int
        get() = R.id.rvButtons

    private var credit: LoansStatementModel? = null

    companion object {
        const val STATEMENT = "statement"
    }

    /**
     * Extends the base buttons adapter so SuccessButton items are drawn with item_base_button. The
     * holder does not look at which button was tapped and always requests channels.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        return super.initButtonsAdapter().also { adapter ->
            val holder = ButtonViewHolders.BaseButtonDataViewHolder<SuccessButton> {
                viewModel.getChannels()
            }
            // Register the button holder as a new view type for SuccessButton items
            val viewType = adapter.entities.size
            if (!adapter.entities.containsKey(SuccessButton::class.java)) {
                adapter.entities[SuccessButton::class.java] = viewType
            }
            adapter.itemsTyped[viewType] = BaseAdapterItemModel(R.layout.item_base_button, holder)
            adapter.itemTypes.add(viewType)
        }
    }

    /**
     * Reads the entry with the typed getParcelable overload on API 33 and above, and with the
     * deprecated overload on older versions. Any exception leaves credit null instead of crashing.
     */
    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        credit = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelable(STATEMENT, LoansStatementModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable(STATEMENT) as? LoansStatementModel
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(getString(R.string.credits))
    }

    override fun initViews() {
        super.initViews()
        // The larger result line shows rest and the secondary line shows amount, both formatted
        // with the entry's own currency.
        credit?.let { credit ->
            binding.ivState.setImageResource(R.drawable.ic_credit_cash)
            binding.tvAmountResult.text = credit.rest?.getWithCurrency(credit.currency)
            binding.tvAmount.text = credit.amount?.getWithCurrency(credit.currency)
            binding.tvDescription.text = credit.title
            binding.tvDate.text = credit.date
            // The adapter is given only this one button, so the button list depends on credit
            // being present.
            buttonsAdapter.itemsLoaded(
                listOf(
                    SuccessButton(
                        getString(R.string.ask_a_question),
                        0,
                        ActionSuccessButton.Support,
                        icon = IconLocal(
                            R.attr.color_bg_fixed_v3,
                            Icons.icon_help.getIconUrl()
                        )
                    )
                )
            )
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Values arrive here after the button click triggers getChannels, and each value is handed
        // to goToSupport.
        bindDataTo(viewModel.channelsLiveData, navigator::goToSupport)
    }

}

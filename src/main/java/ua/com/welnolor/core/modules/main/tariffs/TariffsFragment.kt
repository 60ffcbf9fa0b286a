/*
 * Shows the list of tariff buttons, or, when opened with the IS_CARDS argument set, jumps straight
 * to the cards sub-category instead. The fragment binds the view model's button stream, then asks
 * it to load tariffs; each loaded list goes either into the buttons adapter or to the navigator. A
 * tap on a button logs an analytics event, then opens a sub-category if the button has inner
 * buttons, or a details screen with a link that depends on night mode.
 */
package ua.com.welnolor.core.modules.main.tariffs

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.domain.more.model.TariffButton
import com.example.domain.more.model.TariffKey
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.tariffs.adapter.TariffsHolders
import ua.com.welnolor.core.utils.analytics.models.ProfileAnalytics
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.databinding.FragmentTariffsNewBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.views.motion.ToolbarInfo

class TariffsFragment : BaseViewBindingFragment<FragmentTariffsNewBinding>() {

    override val layoutRes: Int = R.layout.fragment_tariffs_new

    override val rvButtonsRes: Int = R.id.rvButtons

    override val toolbarViewRes: Int = R.id.toolbarView

    override val viewModel: TariffsViewModel by viewModel()

    override val navigator: TariffsNavigator = get()

    /**
     * Read from the arguments on every access; with no arguments or no such key it is false.
     */
    private val isCards: Boolean
        get() = arguments?.getBoolean(IS_CARDS, false).orFalse()

    override fun initButtonsAdapter(): BaseViewBindingAdapter =
        super.initButtonsAdapter().apply {
            // Adds a view type for TariffButton rows whose clicks go to clickOnItem; for example,
            // with three types already registered, the new type gets index 3.
            TariffsHolders.TariffHolder(::clickOnItem).also { element ->
                // New view type takes the next free index; the class is registered only once
                val index = entities.size
                if (!entities.containsKey(TariffButton::class.java)) {
                    entities[TariffButton::class.java] = index
                }
                itemsTyped[index] = BaseAdapterItemModel(R.layout.item_additional_button, element)
                itemTypes.add(index)
            }
        }

    override fun initToolbar() = ToolbarInfo(
        title = CoreManager.getString(R.string.tariph),
    )

    override fun initViews() {
        super.initViews()
        binding.rvButtons.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the row at adapter position 0 gets a 16sdp top offset; the other rows keep
                // whatever the default decoration sets.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = resources.getDimensionPixelOffset(R.dimen._16sdp)
                }
            }
        })
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // The stream is bound before the load is started, so the result of the load arrives at a
        // handler that is already attached.
        bindDataTo(viewModel.buttonsLiveData, ::handleTariffsButtons)
        viewModel.tariffs(requireContext())
    }

    private fun clickOnItem(item: TariffButton) {
        logAnalytics(item.key)
        if (item.innerButtons != null) {
            navigator.goToTariffsSubCategory(item, addToStack = true, clearStack = false)
        } else {
            // Picks the dark or light link from the button's url; a missing url gives a null link,
            // which the navigator turns into an empty string.
            val link = if (isNightMode) item.url?.dark else item.url?.light
            navigator.goToTariffs(item.buttonName, link)
        }
    }

    private fun handleTariffsButtons(items: List<TariffButton>) {
        // In cards mode the adapter is never filled: the list is used only to find the cards
        // entry.
        if (isCards) {
            openCardTariffs(items)
        } else {
            buttonsAdapter.itemsLoaded(items)
        }
    }

    private fun openCardTariffs(items: List<TariffButton>) {
        // Opens the first button with the cards key without keeping this screen on the back stack
        // and with the stack cleared; if no such button exists, nothing happens.
        items.firstOrNull { it.key == TariffKey.CARDS_TARIFFS_KEY }?.also { cards ->
            navigator.goToTariffsSubCategory(cards, addToStack = false, clearStack = true)
        }
    }

    private fun logAnalytics(key: TariffKey) {
        // Maps a tariff key to its analytics action; keys with no mapping give null, and then no
        // event is sent.
        when (key) {
            TariffKey.NEW_INSTANTLY_KEY -> ProfileAnalytics.Action.TariffsInstallments
            TariffKey.INSTANTLY_KEY -> ProfileAnalytics.Action.TariffsCostsInstallments
            TariffKey.PAY_PART_KEY -> ProfileAnalytics.Action.TariffsPc
            TariffKey.CARDS_TARIFFS_KEY -> ProfileAnalytics.Action.TariffsCards
            TariffKey.DEPOSIT_KEY -> ProfileAnalytics.Action.TariffsDeposits
            TariffKey.BUSINESS_KEY -> ProfileAnalytics.Action.TariffsFopAccounts
            TariffKey.QUICK_CASH_KEY -> ProfileAnalytics.Action.TariffsFastCash
            TariffKey.VYGODA -> ProfileAnalytics.Action.TariffsInstallmentsVygoda
            else -> null
        }?.also { action ->
            abAnalytics.profile.sendClientEvent(action)
        }
    }

    companion object {
        const val IS_CARDS = "IS_CARDS"
    }
}

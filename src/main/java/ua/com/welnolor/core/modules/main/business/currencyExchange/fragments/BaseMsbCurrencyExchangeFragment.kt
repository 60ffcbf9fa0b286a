/*
 * Base for the currency exchange screens: it builds the shared view model from the fragment
 * arguments, reads an optional exchange model from them, and fills a subclass-provided list with
 * currency rows. initViews attaches the adapter to getRecycler and loads the view model's rates
 * only when the adapter has no items yet, so running it again after the view is recreated keeps
 * the rows already loaded.
 */
package ua.com.welnolor.core.modules.main.business.currencyExchange.fragments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.domain.business.currencyExchange.model.CurrencyExchangeModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmFragment
import ua.com.welnolor.core.modules.main.business.currencyExchange.MsbCurrencyExchangeNavigator
import ua.com.welnolor.core.modules.main.business.currencyExchange.MsbCurrencyExchangeViewModel
import ua.com.welnolor.core.modules.main.business.currencyExchange.adapter.CurrencyHolders
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyRowModel

abstract class BaseMsbCurrencyExchangeFragment<B : ViewBinding> : BaseConfirmFragment<B>() {

    /**
     * Created on first access with the fragment arguments; requireArguments throws if the fragment
     * has no arguments.
     */
    override val viewModel: MsbCurrencyExchangeViewModel by viewModel { parametersOf(requireArguments()) }
    override val navigator: MsbCurrencyExchangeNavigator = get()

    protected var model: CurrencyExchangeModel? = null

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // Missing arguments, a missing key, a value of another type or any exception while reading
        // all leave model null.
        model = try {
            arguments?.let {
                // API 33 and newer use the typed lookup, while older versions use the untyped one
                // with a safe cast that yields null on a type mismatch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(CURRENCY_EXCHANGE_MODEL, CurrencyExchangeModel::class.java)
                } else {
                    it.getParcelable<Parcelable>(CURRENCY_EXCHANGE_MODEL) as? CurrencyExchangeModel
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    abstract fun getRecycler(): RecyclerView

    /**
     * Built once per fragment instance, so its items outlive view recreation; that is why
     * initViews checks for emptiness before loading.
     */
    private val adapter: BaseViewBindingAdapter = BaseViewBindingAdapter().apply {
        // register the currency row holder under the next free view type
        val holder = CurrencyHolders.MsbCurrencyViewHolder()
        // The row model class and its layout are registered under the same number, so
        // CurrencyRowModel items map to this holder.
        val size = entities.size
        if (!entities.containsKey(CurrencyRowModel::class.java)) {
            entities.put(CurrencyRowModel::class.java, size)
        }
        itemsTyped.put(size, BaseAdapterItemModel(R.layout.item_msb_currency_row, holder))
        itemTypes.add(size)
    }

    override fun initViews() {
        super.initViews()
        getRecycler().adapter = adapter
        if (adapter.items.isEmpty()) {
            adapter.itemsLoaded(viewModel.currenciesRates)
        }
    }

    companion object {

        /**
         * Key under which callers put the CurrencyExchangeModel into the arguments bundle.
         */
        const val CURRENCY_EXCHANGE_MODEL = "currency_exchange_model"
    }

}

/*
 * Shows a list of loan statement entries, passed in through the fragment's arguments, in a
 * RecyclerView, and opens the details of an entry when it is tapped. The adapter is built when the
 * fragment is created, with one holder registered for statement items. initViews attaches the
 * adapter, ties the list's scroll state to the toolbar shadow, and then loads the statement list.
 */
package ua.com.welnolor.core.modules.main.credits.statement

import android.os.Build
import android.os.Parcelable
import com.example.domain.loans.model.ActiveLoanModel
import com.example.domain.loans.model.LoansStatementModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.credits.CreditsNavigator
import ua.com.welnolor.core.modules.main.credits.statement.adapter.CreditStatementHolder
import ua.com.welnolor.databinding.FragmentCreditStatementBinding
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.onScrollLinearManagerListener
import ua.com.welnolor.views.motion.ToolbarInfo

class CreditStatementFragment : BaseViewBindingFragment<FragmentCreditStatementBinding>() {

    override val layoutRes = R.layout.fragment_credit_statement
    override val viewModel: CreditStatementViewModel by viewModel()
    override val navigator: CreditsNavigator = getKoinScope().get()
    override val toolbarViewRes: Int? = R.id.toolbarView

    /**
     * The click lambda reads credit only when an item is tapped, so the arguments are checked at
     * that moment. Taps do nothing when no credit argument can be read.
     */
    private val adapter = BaseViewBindingAdapter().apply {
        val holder = CreditStatementHolder.StatementHolder { statement ->
            if (credit != null) {
                navigator.goToStatementDetails(statement)
            }
        }
        // Register the statement item type under the next free view type
        val viewType = entities.size
        // An existing mapping for the statement class is kept and never overwritten.
        if (!entities.containsKey(LoansStatementModel::class.java)) {
            entities[LoansStatementModel::class.java] = viewType
        }
        // Ties the view type to the item layout and the holder that binds it.
        itemsTyped[viewType] = BaseAdapterItemModel(R.layout.item_credit_statement, holder)
        itemTypes.add(viewType)
    }

    /**
     * Re-reads the arguments on every access. It yields null when there are no arguments, when the
     * key is missing or holds another type, or when reading throws.
     */
    private val credit: ActiveLoanModel?
        get() {
            arguments?.apply {
                try {
                    // On API 33 and later the typed lookup is used; older versions read an untyped
                    // Parcelable and use a safe cast.
                    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getParcelable("credit", ActiveLoanModel::class.java)
                    } else {
                        getParcelable<Parcelable>("credit") as? ActiveLoanModel
                    }
                } catch (e: Exception) {
                    return null
                }
            }
            return null
        }

    /**
     * Null when there are no arguments or no "statement" key; the value goes straight to
     * itemsLoaded.
     */
    private val creditStatement: List<LoansStatementModel>?
        get() = arguments?.getParcelableArrayList<LoansStatementModel>("statement")

    override fun initToolbar(): ToolbarInfo {
        val title = getString(R.string.button_statements)
        return ToolbarInfo(title)
    }

    override fun initViews() {
        super.initViews()
        binding.rvStatements.attachAdapter(adapter)
        // The toolbar shadow shows only while the list is scrolled away from its start.
        binding.rvStatements.onScrollLinearManagerListener { isScrolled ->
            binding.toolbarView.visibilityShadow(isScrolled)
        }
        // Items are loaded after the adapter is attached to the RecyclerView.
        adapter.itemsLoaded(creditStatement)
    }
}

/*
 * Shows a full-screen, centered dialog that lists quick-cash usage blocks from a map passed in the
 * fragment arguments. showDialog stores the shared callback, packs the map into a Bundle and shows
 * the dialog. onViewCreated reads the map back, turns each entry into a Pair and hands the list to
 * a BaseViewBindingAdapter whose Pair view type is QuickCashHolders.HowToUseHeaderHolder. Closing
 * through the button or any other path runs the callback.
 */
package ua.com.welnolor.core.modules.main.credits.quickCash.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.example.domain.quickcash.model.QuickCashInfoResponseDataModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.DialogHowToUseInstallmentBinding
import ua.com.welnolor.views.VerticalSpaceItemDecoration

class HowToUseQuickCashDialog : BaseViewBindingDialog<DialogHowToUseInstallmentBinding>() {

    override val layoutId: Int = R.layout.dialog_how_to_use_installment
    override val gravity: Int = Gravity.CENTER
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Read again from the arguments on each access; it is null when there are no arguments or no
     * value under the key.
     */
    private val infoModel: HashMap<String, QuickCashInfoResponseDataModel>?
        get() = arguments?.getSerializable(QUICK_CASH_MODEL) as HashMap<String, QuickCashInfoResponseDataModel>?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val listInfo: MutableList<Any> = mutableListOf()
        // A null map leaves the list empty, so the adapter receives no items.
        toItems(infoModel, listInfo)
        initRecyclerView(listInfo.toList())

        binding.ivClose.setOnClickListener {
            callback?.invoke()
            callback = null
            dismiss()
        }
    }

    /**
     * Fires for every way the dialog closes. The close button clears the callback after invoking
     * it, so it runs only once.
     */
    override fun onDestroy() {
        callback?.invoke()
        callback = null
        super.onDestroy()
    }

    private fun toItems(
        info: HashMap<String, QuickCashInfoResponseDataModel>?,
        items: MutableList<Any>
    ) {
        // Each entry becomes a Pair(key, value), and the order follows HashMap iteration, which is
        // neither insertion order nor key order.
        info?.forEach { (key, value) ->
            items.add(
                key to value
            )
        }
    }

    private fun initRecyclerView(values: List<Any>) {
        val infoAdapter = BaseViewBindingAdapter()
        val holder = QuickCashHolders.HowToUseHeaderHolder()
        // Register the header holder as the view type for Pair items
        val size = infoAdapter.entities.size
        if (!infoAdapter.entities.containsKey(Pair::class.java)) {
            infoAdapter.entities[Pair::class.java] = size
        }
        // The view type id is the size taken before the insert, so the layout and holder are found
        // under the same number that entities stores for Pair.
        infoAdapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_how_to_use_header_quick, holder)
        infoAdapter.itemTypes.add(size)
        binding.rvHowToUseItems.addItemDecoration(VerticalSpaceItemDecoration(R.dimen.small_pad))
        binding.rvHowToUseItems.adapter = infoAdapter
        infoAdapter.itemsLoaded(values)
    }

    companion object {

        private const val QUICK_CASH_MODEL = "QUICK_CASH_INFO"

        /**
         * This is held in the companion, so it is shared by all instances. Each showDialog call
         * replaces it, and it is cleared when the dialog is destroyed.
         */
        private var callback: (() -> Unit)? = null

        fun showDialog(
            fragmentManager: FragmentManager,
            model: HashMap<String, QuickCashInfoResponseDataModel>?,
            callback: (() -> Unit)? = null
        ) {
            HowToUseQuickCashDialog().also { dialog ->

                this.callback = callback

                val bundle = Bundle()
                bundle.putSerializable(QUICK_CASH_MODEL, model)
                dialog.arguments = bundle
                // The tag lets the FragmentManager find this dialog by name.
                dialog.show(fragmentManager, "HowToUseQuickCashDialog")
            }
        }
    }
}

/*
 * Shows a bottom sheet listing a card-order dictionary's options for multi-selection, capped at
 * the dictionary's max. The dictionary comes from the fragment arguments and is re-read on every
 * use through getCardOrderDict. Item clicks run validate, which recolours the hint. Save runs
 * callback and closes the sheet only when the selection count is within range.
 */
package ua.com.welnolor.core.modules.cardOrder.fillForm

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.example.domain.cardOrder.model.CardOrderDict
import com.example.domain.cardOrder.model.CardOrderVars
import okhttp3.internal.format
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseBottomSheetDialog
import ua.com.welnolor.core.modules.cardOrder.fillForm.holders.DictMultipleSelectHolder
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.DialogBaseSimpleBinding
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visible

class DictMultipleSelectDialog : BaseBottomSheetDialog() {

    /**
     * Set only by show; invoked on a successful save.
     */
    private var callback: (() -> Unit)? = null
    /**
     * Last result of validate.
     */
    private var isValid: Boolean = false

    override val title: String?
        get() = getCardOrderDict()?.title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding as DialogBaseSimpleBinding
        binding.tvHint.visible()
        // The hint text is filled with the dictionary's max.
        binding.tvHint.text = format(
            getString(R.string.co_multiple_select_validation),
            getCardOrderDict()?.max.orZero().toString()
        )
    }

    override fun onSave() {
        // Saving needs between 1 and max selected items: with max 3, two selections invoke
        // callback and dismiss, while zero or four leave the sheet open.
        val maxSelected = getCardOrderDict()?.vars?.filter { it.isSelected }?.size.orZero() <=
                (getCardOrderDict()?.max ?: 0).orZero()
        val minSelected = getCardOrderDict()?.vars?.filter { it.isSelected }?.size.orZero() >= 1

        if (maxSelected && minSelected) {
            callback?.invoke()
            dismiss()
        }
    }

    override fun setHolders(adapter: BaseViewBindingAdapter) {
        // validate is the holder's click handler, so each click rechecks the count.
        val holder = DictMultipleSelectHolder(onCLick = this::validate)
        // The new view type takes the next index, equal to the current entity count.
        val index = adapter.entities.size
        if (!adapter.entities.containsKey(CardOrderVars::class.java))
            adapter.entities[CardOrderVars::class.java] = index
        adapter.itemsTyped[index] = BaseAdapterItemModel(layout = R.layout.item_card_order_dict, holder = holder)
        adapter.itemTypes.add(index)
    }

    override fun itemsLoaded(): List<CardOrderVars> {
        return getCardOrderDict()?.vars ?: emptyList()
    }

    private fun validate(): Boolean {
        // Only the upper bound is checked here, so an empty selection still shows the hint in the
        // valid colour.
        isValid = getCardOrderDict()?.vars?.filter { it.isSelected }?.size.orZero() <=
                (getCardOrderDict()?.max ?: 0).orZero()
        binding as DialogBaseSimpleBinding
        binding.tvHint.setTextColor(
            binding.tvHint.context
                .resolveColorFromAttr(
                    if (isValid) R.attr.colorOnSurfaceVariant2 else R.attr.colorOnSurfaceVariant4
                )
        )
        return isValid
    }

    override fun onDismiss() {

    }

    private fun getCardOrderDict(): CardOrderDict? {
        // API 33 and later use the typed getParcelable; older versions cast the untyped result.
        // Any exception yields null.
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(CARD_ORDER_DICT, CardOrderDict::class.java)
            } else {
                arguments?.getParcelable<Parcelable>(CARD_ORDER_DICT) as? CardOrderDict
            }
        } catch (er: Exception) {
            null
        }
    }

    companion object {
        private const val CARD_ORDER_DICT = "CARD_ORDER_DICT_KEY"

        fun show(
            fm: FragmentManager,
            cardOrderDict: CardOrderDict,
            callback: () -> Unit
        ) {
            DictMultipleSelectDialog().apply {
                // The dictionary travels in the arguments bundle, while the callback is only a
                // field on this instance.
                arguments = bundleOf(CARD_ORDER_DICT to cardOrderDict)
                this.callback = callback
            }.show(fm, "DictMultipleSelectDialog")
        }
    }
}

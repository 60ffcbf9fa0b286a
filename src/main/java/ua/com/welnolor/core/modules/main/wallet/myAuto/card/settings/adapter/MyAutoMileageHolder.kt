/*
 * Binds the mileage entry row, which shows today's date, a nested list of mileage type chips and a
 * formatted number field. The holder owns a private adapter: init registers the type holder with
 * it, and each bind feeds it item.types. Tapping a chip calls selectType, which checks only the
 * chip with that description and records the choice on the bound item. Typing updates
 * enteredMileage through a watcher that removes the formatter's spaces.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.card.settings.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.wallet.myAuto.model.MyAutoMileageModel
import ua.com.welnolor.core.modules.main.wallet.myAuto.model.MyAutoMileageTypeModel
import ua.com.welnolor.core.utils.amount.AmountFormatterTextWatcher
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.ItemMyAutoMileageBinding
import ua.com.welnolor.databinding.ItemMyAutoMileageTypeBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import java.util.Date

class MyAutoMileageHolder : Holder<MyAutoMileageModel, ItemMyAutoMileageBinding>() {

    /**
     * Set on every bind and read by selectType, so chip taps always write into the most recently
     * bound model.
     */
    private lateinit var item: MyAutoMileageModel

    private val adapter = BaseViewBindingAdapter()

    /**
     * Holds the watchers added by the previous bind so they can be removed first; without this,
     * every rebind would attach another pair of listeners to the same field.
     */
    private val watchers = java.util.WeakHashMap<TextView, List<TextWatcher>>()

    init {
        val holderTypeViewBinding: Holder<MyAutoMileageTypeModel, ItemMyAutoMileageTypeBinding> = MyAutoMileageTypeHolder(::selectType)
        // Register the mileage type model under the next free view type
        val viewType = adapter.entities.size
        if (!adapter.entities.containsKey(MyAutoMileageTypeModel::class.java)) {
            adapter.entities[MyAutoMileageTypeModel::class.java] = viewType
        }
        adapter.itemsTyped[viewType] = BaseAdapterItemModel(R.layout.item_my_auto_mileage_type, holderTypeViewBinding)
        adapter.itemTypes.add(viewType)
    }

    override fun bind(binding: ItemMyAutoMileageBinding, item: MyAutoMileageModel) {
        this.item = item
        // Shows the current date, not a date taken from the item.
        binding.tvDate.text = DatesHelper.getDateString(Date(), "dd.MM.yyyy")
        binding.rvTypes.adapter = adapter
        adapter.itemsLoaded(item.types)

        watchers[binding.etValue]?.forEach { binding.etValue.removeTextChangedListener(it) }
        val amountWatcher: TextWatcher = AmountFormatterTextWatcher().getTextWatcher(binding.etValue)
        binding.etValue.addTextChangedListener(amountWatcher)

        val mileageWatcher: TextWatcher = object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // For example, "12 345" becomes "12345" and then 12345, while empty or non-numeric
                // text gives 0.
                item.enteredMileage = text?.replace("\\s".toRegex(), "")?.toIntOrNull().orZero()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        binding.etValue.addTextChangedListener(mileageWatcher)
        watchers[binding.etValue] = listOf(amountWatcher, mileageWatcher)
        // Runs after both watchers are attached, so the initial value is formatted and also copied
        // into enteredMileage.
        binding.etValue.setText(item.value)
    }

    private fun selectType(desc: String, type: String) {
        // Keeps only the type models, skipping any other kind of adapter item.
        val typeItems = (adapter.getAllItems() as Iterable<Any>).mapNotNull { if (it is MyAutoMileageTypeModel) it else null }
        typeItems.forEach { it.checked = false }
        // If no chip matches desc, all chips stay unchecked, but the item still records desc and
        // type.
        typeItems.firstOrNull { it.desc == desc }?.checked = true

        item.selectedTypeDesc = desc
        item.selectedType = type

        // Reloads the same objects so that each chip rebinds with its new checked state.
        adapter.itemsLoaded(typeItems)
    }
}

/*
 * Binds denomination rows and keeps one selection across them. A single SumHolder instance serves
 * many bindings and remembers the tapped model and its binding, so a new tap can clear the old
 * highlight.
 */
package ua.com.welnolor.core.modules.main.mob_pay.holders

import com.example.domain.mob_pay.DenominationsModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.TempMobItemBinding

class SumHolder(
    private val onItemClick: (DenominationsModel) -> Unit
) : Holder<Pair<DenominationsModel, String>, TempMobItemBinding>() {

    /**
     * The binding that currently shows the highlight; its background is reset on the next tap.
     */
    private var checkedItem: TempMobItemBinding? = null

    /** The last tapped denomination, used to restore the highlight when rows are rebound. */
    private var checkedModel: DenominationsModel? = null

    override fun bind(binding: TempMobItemBinding, item: Pair<DenominationsModel, String>) {
        binding.run {
            val isChecked = item.first == checkedModel
            root.setBackgroundResource(
                if (isChecked) R.drawable.back_corner_check_item else R.drawable.back_corner_all_descr_back
            )
            // If this binding was highlighted but now shows another sum, the reference is dropped
            // so a later tap won't un-highlight an unrelated row. Example: tap A, then rebind A's
            // view to C, and checkedItem becomes null.
            if (isChecked) checkedItem = binding else if (checkedItem === binding) checkedItem = null
            root.setOnClickListener {
                onItemClick.invoke(item.first)
                // Runs after onItemClick, then moves the highlight from the previous binding to
                // this one.
                checkedItem?.root?.setBackgroundResource(R.drawable.back_corner_all_descr_back)
                root.setBackgroundResource(R.drawable.back_corner_check_item)
                checkedItem = binding
                checkedModel = item.first
            }
            sumTmpMob.text = item.first.amountLocal
            currencyTmp.text = item.first.currencyLocal
        }
    }
}

/*
 * Fills one statistics row from a PersonnelUnitsModel: the title, the formatted total, an optional
 * increase suffix and an SVG icon.
 */
package ua.com.welnolor.core.modules.main.wallet.warStatistic.statements.adapter

import com.example.domain.additionalCards.model.enemyLosses.PersonnelUnitsModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.databinding.ItemWarStatisticStatementBinding
import ua.com.welnolor.utils.extensions.loadSvgImage

internal class WarStatisticHolder :
    Holder<PersonnelUnitsModel, ItemWarStatisticStatementBinding>() {

    override fun bind(binding: ItemWarStatisticStatementBinding, item: PersonnelUnitsModel) {
        with(item) {
            binding.description.text = title
            // The integer total is turned into a string and formatted by AmountFormatter with null
            // and 0 as its further arguments.
            val statsInt = AmountFormatter.format(stats.toString(), null, 0)
            binding.tvCount.text = statsInt
            val increaseIntStr = AmountFormatter.format(increase.toString(), null, 0)
            // An increase of 0 leaves the suffix empty. Any other value shows a space, then "(+",
            // the formatted increase and ")".
            binding.tvIncrease.text = when (increase) {
                0 -> ""
                else -> " (+$increaseIntStr)"
            }
            // Loads icon through loadSvgImage, passing ic_apple_cards as the drawable argument.
            binding.imageStatements.loadSvgImage(icon, R.drawable.ic_apple_cards)
        }
    }
}

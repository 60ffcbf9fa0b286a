/*
 * Binds a CommunicationStatement into a card-statement row. Every field is read through the
 * nullable communicationModel: the icon, a counter badge, the stacked-card look, the title and the
 * body. A read or unread state picks the background colours. The row's tag holds the bound item,
 * and a tap reports that item to onClick.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.adapter

import android.graphics.Color
import android.graphics.PorterDuff

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.wallet.statements.model.CommunicationStatement
import ua.com.welnolor.databinding.CardsStatementsCommunicationBinding
import ua.com.welnolor.smart_statement.SmartStatementState
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.matchColor

class CommunicationStatementHolder(private val onClick: (CommunicationStatement) -> Unit) :
    Holder<CommunicationStatement, CardsStatementsCommunicationBinding>() {

    override fun bind(binding: CardsStatementsCommunicationBinding, item: CommunicationStatement) {
        binding.apply {
           // The state comes from the model's status; a null model passes null to getState.
           var notificationState = SmartStatementState.getState(item.communicationModel?.status)
            val isMany: Boolean?
            ivImageStatements.setImageResource(
                CardsUtils.getCommunicationImageId(
                    item.communicationModel?.iconId,
                    root.context
                )
            )

            // Counters "1" and "0" hide the badge. Any other value shows it with that text, null
            // included, so a null model or counter leaves a visible empty badge.
            if (item.communicationModel?.communicationCounter == "1" || item.communicationModel?.communicationCounter == "0") {
                counter.gone()
            } else {
                counter.visible()
                counter.text = item.communicationModel?.communicationCounter
            }

            isMany = item.communicationModel?.isMany
            // Only an isMany value of true shows the two extra containers with a 0.2-alpha stroke;
            // false or null hides them.
            if (isMany == true) {
                container1.visible()
                container2.visible()
                container1.setStrokeColor(getColorWithAlpha(R.attr.colorOnSurfaceVariant2,0.2f))
                container2.setStrokeColor(getColorWithAlpha(R.attr.colorOnSurfaceVariant2,0.2f))
            }else{
                container1.gone()
                container2.gone()
            }
            // A null colorCode becomes an empty string. color_code starts at 0 and changes only if
            // matchColor invokes its block, so a missing or non-matching code leaves 0 for both
            // the unread background and the icon filter.
            val color_code_res = item.communicationModel?.colorCode?.lowercase() ?: ""
            var color_code = 0
            color_code_res.matchColor {
                color_code = Color.parseColor(it)
            }
            // READ and UNREAD give containerColor and containerColor1 the same fixed colours and
            // differ only in the main container. Any other state leaves all three backgrounds as
            // they were.
            when (notificationState) {
                SmartStatementState.READ -> {
                    container.setBackgroundColor(root.context.getColor(R.color.color_on_background))
                    containerColor.setBackgroundColor(
                        root.context.getColor(
                            R.color.color_base_variant44
                        )
                    )
                    containerColor1.setBackgroundColor(
                        root.context.getColor(
                            R.color.color_base_variant45
                        )
                    )
                }

                SmartStatementState.UNREAD -> {
                    // An unread row tints its container with the parsed colour at 0.6 alpha.
                    container.setBackgroundColor(getColorWithAlpha(color_code, 0.6f))
                    containerColor.setBackgroundColor(
                        root.context.getColor(
                            R.color.color_base_variant44
                        )
                    )
                    containerColor1.setBackgroundColor(
                        root.context.getColor(
                            R.color.color_base_variant45
                        )
                    )
                }

                else -> {

                }
            }
            ivImageStatements.setColorFilter(color_code, PorterDuff.Mode.SRC_IN)
            header.text = item.communicationModel?.title
            tvDescription.text = item.communicationModel?.body

            // The tag is reassigned on each bind, and the listener casts it back, so a tap reports
            // the item from the most recent bind.
            root.tag = item
            root.setOnClickListener {
                onClick(it.tag as CommunicationStatement)
            }

        }
    }
}

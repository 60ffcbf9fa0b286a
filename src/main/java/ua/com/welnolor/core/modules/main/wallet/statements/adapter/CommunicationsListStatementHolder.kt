/*
 * Binds a CommunicationItemModel into a communications list row. The state sets the background,
 * and color_code both tints unread rows and filters the icon. The body view is hidden when the
 * body is empty, and a tap passes the bound item to onClick. Colour codes go through
 * parseColorOrNull, so bad codes only skip the tint instead of failing the bind.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.adapter

import android.graphics.Color
import android.graphics.PorterDuff

import com.example.domain.card_statement.model.CommunicationItemModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.CommunicationListItemBinding
import ua.com.welnolor.smart_statement.SmartStatementState
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class CommunicationsListStatementHolder(private val onClick: (CommunicationItemModel) -> Unit) :
    Holder<CommunicationItemModel, CommunicationListItemBinding>() {

    override fun bind(binding: CommunicationListItemBinding, item: CommunicationItemModel) {
        binding.apply {
            var notificationState = SmartStatementState.getState(item.state)
            ivImageStatements.setImageResource(
                CardsUtils.getCommunicationImageId(
                    item.icon_id,
                    root.context
                )
            )
            when (notificationState) {
                SmartStatementState.READ -> {
                    container.setBackgroundColor(root.context.getColor(R.color.color_on_background))

                }

                SmartStatementState.UNREAD -> {
                    // An unread row whose colour code does not parse keeps its current background.
                    parseColorOrNull(item.color_code)?.let {
                        container.setBackgroundColor(getColorWithAlpha(it, 0.6f))
                    }
                }

                else -> {
                }
            }
            // With no usable colour, the icon's filter is cleared rather than left from an earlier
            // bind.
            val iconColor = parseColorOrNull(item.color_code)
            if (iconColor != null) {
                ivImageStatements.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
            } else {
                ivImageStatements.clearColorFilter()
            }
            header.text = item.title
            tvDescription.text = item.body
            tvDescription.visibleIfOrGone { item.body.isNullOrEmpty().not()  }

            root.tag = item
            root.setOnClickListener {
                onClick.invoke(item)
            }
        }
    }

    /**
     * Returns null for a null code or for any string Color.parseColor rejects, since runCatching
     * turns its exception into null.
     */
    private fun parseColorOrNull(code: String?): Int? =
        code?.let { runCatching { Color.parseColor(it.lowercase()) }.getOrNull() }
}

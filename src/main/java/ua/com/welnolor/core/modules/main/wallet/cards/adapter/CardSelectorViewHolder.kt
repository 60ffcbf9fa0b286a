/*
 * A RecyclerView holder for a selectable card that also receives item-touch callbacks. bind copies
 * the item's hash pan and selection state into the holder's fields. It sets a placeholder image
 * and leaves it invisible. It highlights the container when the item is selected.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.cards.model.CardSelectModel
import ua.com.welnolor.core.utils.recycler.ItemTouchHelperViewHolder
import ua.com.welnolor.utils.extensions.invisible

class CardSelectorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    ItemTouchHelperViewHolder {

    var isSelected = false

    val handleView: View = itemView.findViewById(R.id.flCardContainer)
    val ivCard: ImageView = itemView.findViewById(R.id.ivCard)

    var hashPan = ""

    fun bind(item: CardSelectModel) {
        hashPan = item.hashPan
        isSelected = item.isSelected

        ivCard.setImageResource(R.drawable.card_other_small)
        ivCard.invisible()

        // Resource 0 removes the background, so a recycled holder drops the highlight of a
        // previously selected item.
        handleView.setBackgroundResource(if (item.isSelected) R.drawable.bg_rounded_corners_light_300_12 else 0)
        // With no name, the contentDescription is cleared so a recycled holder carries nothing
        // over from its previous item.
        handleView.contentDescription = item.name?.let {
                // The name is appended directly after the selected-card label, with no separator
                // added.
                handleView.context.getString(R.string.talk_back_wallet_selected_card) + it
        }
    }

    override fun onItemSelected() {

    }

    override fun onItemClear() {

    }
}

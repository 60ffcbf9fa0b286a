/*
 * Binds an invite card showing text, amount and a circular avatar; taps reach onClick only when
 * the item is clickable.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.holders

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.ranking.model.Invite
import ua.com.welnolor.databinding.ItemAtbInviteBinding
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class AtbInviteHolder(
    private val onClick: () -> Unit
) : Holder<Invite, ItemAtbInviteBinding>() {
    override fun bind(
        binding: ItemAtbInviteBinding, item: Invite
    ) {
        binding.cvInvite.setOnClickListener {
            // The captured item's clickable flag is read at tap time, so a non-clickable card
            // still has a listener that does nothing.
            if (item.clickable) {
                onClick.invoke()
            }
        }
        binding.tvText.setText(item.text)
        binding.tvAmount.setText(item.amount)
        // The next arrow appears only for clickable items, which matches the tap check above.
        binding.ivNext.visibleIfOrGone { item.clickable }
        binding.ivIconUser.loadCircleImage(item.avatarUrl, R.drawable.ic_avatart_placeholder, R.drawable.ic_avatart_placeholder)
    }
}

/*
 * Binds card-ordering list items (pages, buttons, centred text rows, card-type details and bank
 * branches) onto their view bindings, with one Holder subclass per item and binding type. Each
 * holder takes its click callback through its constructor and, in bind, fills texts, sets
 * visibility with visibleIfOrGone and wires clicks through clickWithDebounce. Holders that load a
 * remote icon start a shimmer before the load and stop and hide it in the callback passed to
 * loadImage.
 */
package ua.com.welnolor.core.modules.cardOrder.adapter

import android.graphics.Paint

import com.example.domain.cardOrder.model.CardOrderBtnAction
import com.example.domain.cardOrder.model.CardOrderButton
import com.example.domain.cardOrder.model.CardOrderPage
import com.example.domain.cardOrder.model.CardOrderPageText

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.cardOrder.branchInvite.model.MarkerModel
import ua.com.welnolor.core.modules.cardOrder.model.CardOrderDiaButton
import ua.com.welnolor.core.modules.cardOrder.model.CardOrderTextButton
import ua.com.welnolor.databinding.ItemAdditionalButtonBigBinding
import ua.com.welnolor.databinding.ItemAdditionalButtonDiaBinding
import ua.com.welnolor.databinding.ItemAdditionalButtonSubTextBinding
import ua.com.welnolor.databinding.ItemBankBranchBinding
import ua.com.welnolor.databinding.ItemBaseButtonBinding
import ua.com.welnolor.databinding.ItemDetailsSelectCardTypeBinding
import ua.com.welnolor.databinding.ItemSelectCardTypeBinding
import ua.com.welnolor.databinding.ItemSelectDocsTextButtonCenterBinding
import ua.com.welnolor.databinding.ItemSelectDocsTextCenterBinding
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadDrawable
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.visibleIfOrGone

/**
 * Holds the holder classes as nested types and declares no members of its own.
 */
interface CardOrderHolders {

    open class PageViewHolder(private val onItemClick: (CardOrderPage) -> Unit) :
        Holder<CardOrderPage, ItemBaseButtonBinding>() {
        override fun bind(binding: ItemBaseButtonBinding, item: CardOrderPage) {
            binding.title.text = item.shortText
            // The icon is picked from the page's action before any visibility is set, so a page
            // with no texts still shows its icon.
            binding.icon.setImageResource(getIconByAction(item.action))
            binding.subtitle.text = item.pageDescription
            binding.title.visibleIfOrGone { item.shortText.isNullOrEmpty().not() }
            binding.subtitle.visibleIfOrGone { item.pageDescription.isNullOrEmpty().not() }
            // The addition view is hidden on every bind because page items never fill it.
            binding.addition.gone()
            binding.root.clickWithDebounce { onItemClick(item) }
        }

        private fun getIconByAction(action: String?): Int {
            // A null or unmatched action falls to the else branch and gets the same green card
            // icon as GREEN_PHYS_CLIENT. For example, the ORDER_NP action maps to ic_new_post.
            return when (action) {
                CardOrderBtnAction.BRANCHES() -> R.drawable.ic_location_btn
                CardOrderBtnAction.ORDER_NP() -> R.drawable.ic_new_post
                CardOrderBtnAction.GREEN_VIRTUAL() -> R.drawable.ic_card_violet
                CardOrderBtnAction.GREEN_PHYS_CLIENT() -> R.drawable.ic_card_green1
                else -> R.drawable.ic_card_green1
            }
        }
    }

    /**
     * The item is a string resource id rather than text, so it must be a valid resource id for
     * setText to resolve.
     */
    class CenterTextViewHolder : Holder<Int, ItemSelectDocsTextCenterBinding>() {
        override fun bind(binding: ItemSelectDocsTextCenterBinding, item: Int) {
            binding.tvTitle.setText(item)
        }
    }

    class CenterTextButtonViewHolder(private val onCLick: () -> Unit) :
        Holder<CardOrderTextButton, ItemSelectDocsTextButtonCenterBinding>() {
        override fun bind(
            binding: ItemSelectDocsTextButtonCenterBinding, item: CardOrderTextButton
        ) {
            // Adds the underline flag with a bitwise OR so existing paint flags are kept, and
            // binding the same view again leaves the flags unchanged.
            binding.tvTitle.paintFlags = binding.tvTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.tvTitle.setText(item.titleResId)
            binding.tvTitle.clickWithDebounce {
                onCLick.invoke()
            }
        }
    }

    class CardTypeViewHolder(private val onCLick: (CardOrderPage) -> Unit) :
        Holder<CardOrderPage, ItemSelectCardTypeBinding>() {
        override fun bind(binding: ItemSelectCardTypeBinding, item: CardOrderPage) {
            // The shimmer starts on each bind and is stopped and hidden only inside the loadImage
            // callback.
            binding.shimmerView.startShimmer()
            binding.tvTitle.text = item.shortHeader
            binding.tvDescription.text = item.shortText
            // Passes 0 as the placeholder, unlike DocumentViewHolder, which passes the item's own
            // placeholder.
            binding.ivButtonIcon.loadImage(item.imgUrl, 0) {
                binding.shimmerView.stopShimmer()
                binding.shimmerView.gone()
            }
            binding.root.clickWithDebounce {
                onCLick.invoke(item)
            }
        }
    }

    class DetailsCardTypeViewHolder : Holder<CardOrderPageText, ItemDetailsSelectCardTypeBinding>() {
        override fun bind(binding: ItemDetailsSelectCardTypeBinding, item: CardOrderPageText) {
            // Both text views get the same text, and the image's presence decides which one is
            // shown.
            binding.tvTitle.text = item.text
            binding.tvDescription.text = item.text
            // A null image becomes an empty key, which getImage returns unchanged. The icon is
            // hidden in that case anyway.
            binding.ivIcon.loadDrawable(getImage(item.image ?: ""), R.drawable.ic_check_round)

            // When the image is null, only tvDescription is shown. Otherwise tvTitle and the icon
            // are shown: "card_vygoda" loads ic_new_cash (falling back to ic_check_round) beside
            // the title, and the description is hidden.
            val isTextView = item.image == null
            binding.tvTitle.visibleIfOrGone { isTextView.not() }
            binding.ivIcon.visibleIfOrGone { isTextView.not() }
            binding.tvDescription.visibleIfOrGone { isTextView }
        }

        // Maps image keys to local drawable names; unknown keys are used as they are
        private fun getImage(image: String): String {
            return when (image) {
                "open_virtual_card_without_plastic" -> "ic_new_cash"
                "open_virtual_card_exchange" -> "ic_new_cashback"
                "ic_invite_quick" -> "ic_new_invite_friend"
                "card_vygoda" -> "ic_new_cash"
                else -> image
            }
        }

    }

    class DocumentViewHolder(private val onCLick: (CardOrderButton) -> Unit) :
        Holder<CardOrderButton, ItemAdditionalButtonBigBinding>() {
        override fun bind(binding: ItemAdditionalButtonBigBinding, item: CardOrderButton) {
            binding.shimmerView.startShimmer()
            // pageName goes into the description view and description into the text view. The text
            // view is hidden when description is null or empty.
            binding.tvButtonDescription.text = item.pageName
            binding.tvButtonText.visibleIfOrGone { item.description.isNullOrEmpty().not() }
            binding.tvButtonText.text = item.description
            binding.ivButtonIcon.loadImage(item.logoUrl, item.placeholder) {
                binding.shimmerView.stopShimmer()
                binding.shimmerView.gone()
            }
            binding.root.clickWithDebounce {
                onCLick.invoke(item)
            }
        }
    }

    class SubTextButtonViewHolder(private val onCLick: (CardOrderButton) -> Unit) :
        Holder<CardOrderButton, ItemAdditionalButtonSubTextBinding>() {
        override fun bind(binding: ItemAdditionalButtonSubTextBinding, item: CardOrderButton) {
            binding.shimmerView.startShimmer()
            // This holder reads the button's text field, not pageName, and shows description as a
            // sub-text below it.
            binding.tvButtonDescription.text = item.text
            binding.ivButtonIcon.loadImage(item.logoUrl, 0) {
                binding.shimmerView.stopShimmer()
                binding.shimmerView.gone()
            }
            binding.root.clickWithDebounce {
                onCLick.invoke(item)
            }
            binding.tvSubText.text = item.description
            // The sub-text is hidden when description is null or empty.
            binding.tvSubText.visibleIfOrGone { item.description.isNullOrEmpty().not() }
        }
    }

    /**
     * The callback is typed on CardOrderButton, not on the wrapper, so it shares its handler type
     * with the other button holders.
     */
    class DiaButtonViewHolder(private val onCLick: (CardOrderButton) -> Unit) :
        Holder<CardOrderDiaButton, ItemAdditionalButtonDiaBinding>() {
        override fun bind(binding: ItemAdditionalButtonDiaBinding, item: CardOrderDiaButton) {
            binding.shimmerView.startShimmer()
            binding.tvButtonDescription.text = item.btn.pageName
            binding.tvButtonText.text = item.btn.description
            binding.tvButtonText.visibleIfOrGone { item.btn.description.isNullOrEmpty().not() }
            // The label depends only on the wrapper's hasLabel flag, not on any field of the
            // wrapped button.
            binding.tvLabel.visibleIfOrGone { item.hasLabel }
            binding.ivButtonIcon.loadImage(item.btn.logoUrl, item.btn.placeholder) {
                binding.shimmerView.stopShimmer()
                binding.shimmerView.gone()
            }
            binding.root.clickWithDebounce {
                // Passes the wrapped btn, so the caller never receives the hasLabel flag.
                onCLick.invoke(item.btn)
            }
        }
    }


    class BankItem(private val onClick: (MarkerModel) -> Unit) :
        Holder<MarkerModel, ItemBankBranchBinding>() {
        override fun bind(binding: ItemBankBranchBinding, item: MarkerModel) {
            binding.tvOffice.text = item.title
            // Passes the whole marker to the callback, although only its title is shown.
            binding.root.clickWithDebounce { onClick(item) }
        }
    }

}

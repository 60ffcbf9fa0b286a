/*
 * Groups the view holders for the help lists: an add-fundraiser entry, fundraisers and funds. Each
 * holder binds a model to its generated view binding and sends taps to the callbacks passed to its
 * constructor. The owning screen therefore decides what each click does, and the holders keep only
 * those callbacks.
 */
package ua.com.welnolor.core.modules.main.help_army.adapter

import com.example.domain.help_army.model.FundraiserModel
import com.example.domain.help_army.model.FundsModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemAddNewAddressBinding
import ua.com.welnolor.databinding.ItemFundBinding
import ua.com.welnolor.databinding.ItemFundraiserBinding
import ua.com.welnolor.utils.extensions.animateMargin
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.visibleIfOrGone

object HelpHolders {
    /**
     * Binds a plain String label. Each bind sets the margins again with a duration of 0L, and
     * every tap on the row calls onItemClick with no arguments.
     */
    class AddFundraiserHolder(
        private val onItemClick: () -> Unit
    ) : Holder<String, ItemAddNewAddressBinding>() {
        override fun bind(binding: ItemAddNewAddressBinding, item: String) {
            binding.root.animateMargin(
                binding.root.resources.getDimensionPixelSize(R.dimen._16sdp),
                binding.root.resources.getDimensionPixelSize(R.dimen._16sdp),
                binding.root.resources.getDimensionPixelSize(R.dimen._2sdp),
                binding.root.resources.getDimensionPixelSize(R.dimen._6sdp),
                0L
            )
            binding.tvAddAddress.text = item
            binding.root.setOnClickListener {
                onItemClick()
            }
        }
    }

    class FundraiserHolder(
        private val onItemClick: (reference : String) -> Unit,
        private val onShareClick: (shareText:String) -> Unit,
    ) : Holder<FundraiserModel, ItemFundraiserBinding>() {
        /**
         * A row tap passes only item.reference. The share icon is debounced and builds its text
         * from the model and the share URL string, which is read from the row's context at click
         * time.
         */
        override fun bind(binding: ItemFundraiserBinding, item: FundraiserModel) {
            binding.root.setOnClickListener {
                onItemClick(item.reference)
            }
            binding.ivShare.clickWithDebounce {
                onShareClick(item.getShareText(binding.root.context.getString(R.string.fundraisers_share_url_client)))
            }
            binding.name.text = item.name
            binding.ivLogo.loadImage(item.icon, 0)
        }
    }

    class FundsHolder(
        private val onItemClick: (FundsModel) -> Unit
    ) : Holder<FundsModel, ItemFundBinding>() {
        /**
         * The visibility check runs after the text is set, so a null or empty shortName leaves the
         * subtitle gone. Both the whole row and cvHelp call onItemClick with the full FundsModel.
         */
        override fun bind(binding: ItemFundBinding, item: FundsModel) {
            binding.subName.text = item.shortName
            binding.subName.visibleIfOrGone {
                !item.shortName.isNullOrEmpty()
            }
            binding.root.setOnClickListener {
                onItemClick(item)
            }
            binding.cvHelp.setOnClickListener {
                onItemClick(item)
            }
            binding.name.text = item.name
            binding.logoIv.loadImage(item.icon, 0)
        }
    }
}

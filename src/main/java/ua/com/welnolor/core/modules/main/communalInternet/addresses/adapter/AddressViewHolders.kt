/*
 * Binds the rows of the communal-address list. An address row shows its alias, or the household
 * address when there is no alias, with a tinted house icon. A footer row offers adding a new
 * address. Both holders pass clicks to the lambdas they are given and set a spoken description.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addresses.adapter

import android.content.res.ColorStateList
import com.example.domain.communal.model.AddressContent
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemAddNewAddressBinding
import ua.com.welnolor.databinding.ItemCommunalAddressBinding
import ua.com.welnolor.modules.communal.communalAndInet.model.StubModel
import ua.com.welnolor.utils.extensions.getRandomColorFromList

object AddressViewHolders {

    class ItemsViewHolder(private val onItemClick: (item: AddressContent) -> Unit) :
        Holder<AddressContent, ItemCommunalAddressBinding>() {

        override fun bind(binding: ItemCommunalAddressBinding, item: AddressContent) {
            binding.tvAddress.text = item.alias ?: item.addressHousehold
            // A color is picked on every bind, so a recycled row can change its tint when it
            // scrolls back into view.
            binding.ivHouse.imageTintList = ColorStateList.valueOf(
                getRandomColorFromList()
            )
            binding.root.setOnClickListener { onItemClick.invoke(item) }
            // Reads tvAddress after it is set above, so the description ends with the alias or
            // household address.
            binding.root.contentDescription =
                binding.root.context.getString(R.string.talk_back_select_communal_address) +
                        binding.tvAddress.text
        }
    }

    class FooterViewHolder(private val onItemClick: () -> Unit) :
        Holder<StubModel, ItemAddNewAddressBinding>() {

        override fun bind(binding: ItemAddNewAddressBinding, item: StubModel) {
            binding.root.contentDescription =
                binding.root.context.getString(R.string.talk_back_add_communal_address)
            binding.root.setOnClickListener { onItemClick.invoke() }
        }
    }
}

/*
 * Binds one Service to a list row, showing its name in tvItem and passing the same Service to the
 * constructor's callback when the row is tapped.
 */
package ua.com.welnolor.core.modules.main.fines.searchFines.adapter

import com.example.domain.fines.model.Service
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemSelectServiceBinding

class ServicesHolder(private val onClick: (Service) -> Unit) :
    Holder<Service, ItemSelectServiceBinding>() {

    override fun bind(
        binding: ItemSelectServiceBinding,
        item: Service
    ) = with(binding) {
        tvItem.text = item.name
        root.setOnClickListener { onClick(item) }
    }
}

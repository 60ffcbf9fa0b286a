/*
 * Groups five holders that all bind the same ItemChooseAddCompanyTypeBinding row, one for each
 * kind of item that can be chosen: service, division, property, group and table row. Each holder
 * writes a display name into tvChooseName and forwards a tap to the onClick lambda given at
 * construction, so the surrounding screen decides what a choice does. They differ only in where
 * the label comes from.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addCompanyChooseVariant.adapter

import com.example.domain.communal.model.RowContent
import com.example.domain.communal.model.findCompany.DivisionContent
import com.example.domain.communal.model.findCompany.GroupContent
import com.example.domain.communal.model.findCompany.PropertyContent
import com.example.domain.communal.model.findCompany.ServiceContent
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemChooseAddCompanyTypeBinding

object ChooseHolders {

    class ServiceChooseHolder(private val onClick: (ServiceContent) -> Unit) :
        Holder<ServiceContent, ItemChooseAddCompanyTypeBinding>() {

        override fun bind(binding: ItemChooseAddCompanyTypeBinding, item: ServiceContent) {
            binding.tvChooseName.text = item.name
            // The listener is set again on every bind, so a reused row reports the item it
            // currently shows, not one bound earlier.
            binding.root.setOnClickListener {
                onClick(item)
            }
        }
    }

    class DivisionChooseHolder(private val onClick: (DivisionContent) -> Unit) :
        Holder<DivisionContent, ItemChooseAddCompanyTypeBinding>() {

        override fun bind(binding: ItemChooseAddCompanyTypeBinding, item: DivisionContent) {
            binding.tvChooseName.text = item.name
            binding.root.setOnClickListener {
                onClick(item)
            }
        }
    }

    class PropertyChooseHolder(private val onClick: (PropertyContent) -> Unit) :
        Holder<PropertyContent, ItemChooseAddCompanyTypeBinding>() {

        override fun bind(binding: ItemChooseAddCompanyTypeBinding, item: PropertyContent) {
            // The label comes from configContent; when configContent is null, the text is set to
            // null.
            binding.tvChooseName.text = item.configContent?.name
            binding.root.setOnClickListener {
                onClick(item)
            }
        }
    }

    class GroupChooseHolder(private val onClick: (GroupContent) -> Unit) :
        Holder<GroupContent, ItemChooseAddCompanyTypeBinding>() {

        override fun bind(binding: ItemChooseAddCompanyTypeBinding, item: GroupContent) {
            binding.tvChooseName.text = item.name
            binding.root.setOnClickListener {
                onClick(item)
            }
        }
    }

    class RowChooseHolder(private val onClick: (RowContent) -> Unit) :
        Holder<RowContent, ItemChooseAddCompanyTypeBinding>() {

        override fun bind(binding: ItemChooseAddCompanyTypeBinding, item: RowContent) {
            // The label is the value of the cell looked up by indexName; if cell is null or the
            // lookup yields null, the text is set to null.
            binding.tvChooseName.text = item.cell?.get(item.indexName)?.value
            binding.root.setOnClickListener {
                onClick(item)
            }
        }
    }
}

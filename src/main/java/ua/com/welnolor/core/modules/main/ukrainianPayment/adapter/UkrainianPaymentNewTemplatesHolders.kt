/*
 * Groups the row holders for the Ukrainian payment template and company search lists, and each
 * holder binds one model type into its own view binding. Clickable rows forward taps to lambdas
 * supplied at construction, so the screen that owns the adapter decides what a tap does. The two
 * not-found rows show the text that CoreManager.getString returns for item.text.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment.adapter

import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.communal.model.UkrainianPaymentTemplateNew

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.transferToCard.model.ContactPermissionDeniedModelNew
import ua.com.welnolor.core.modules.main.ukrainianPayment.model.NoCompaniesFound
import ua.com.welnolor.core.modules.main.ukrainianPayment.model.NoTemplatesFound
import ua.com.welnolor.databinding.ItemCommunalErrorViewBinding
import ua.com.welnolor.databinding.ItemContactPermissionDeniedNewBinding
import ua.com.welnolor.databinding.ItemLabelNewBinding
import ua.com.welnolor.databinding.ItemLabelValueNewBinding
import ua.com.welnolor.databinding.ItemNoCompaniesNewBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.visible

object UkrainianPaymentNewTemplatesHolders {

    /**
     * Shows the contact-permission-denied message. Only the settings button is clickable, not the
     * whole row, and its callback receives no item.
     */
    class ContactPermissionDeniedHolderNew(
        private val onItemClick: () -> Unit
    ) : Holder<ContactPermissionDeniedModelNew, ItemContactPermissionDeniedNewBinding>() {
        override fun bind(
            binding: ItemContactPermissionDeniedNewBinding,
            item: ContactPermissionDeniedModelNew
        ) {
            binding.tvContactName.setText(item.description)
            binding.tvTitle.setText(item.title)
            binding.btnSettings.setText(item.button)
            binding.btnSettings.setOnClickListener { onItemClick() }
        }
    }

    class FoundCompaniesHolder(
        private val onItemClick: (SearchCompanyModel) -> Unit
    ) : Holder<SearchCompanyModel, ItemLabelValueNewBinding>() {
        override fun bind(binding: ItemLabelValueNewBinding, item: SearchCompanyModel) {
            // The whole row is the click target, and it passes back the bound SearchCompanyModel.
            binding.root.setOnClickListener { onItemClick(item) }
            binding.tvLabel.setText(item.companyName)
            val urlIcon = item.urlIcon
            // A null urlIcon hides the logo, and both branches set visibility, so a recycled row
            // never keeps an earlier company's logo.
            if (urlIcon != null) {
                binding.templateLogoIv.visible()
                binding.templateLogoIv.loadCircleImage(urlIcon)
            } else binding.templateLogoIv.gone()
        }
    }

    class NoCompaniesHolder(private val onGoByIban: () -> Unit) :
        Holder<NoCompaniesFound, ItemNoCompaniesNewBinding>() {
        override fun bind(binding: ItemNoCompaniesNewBinding, item: NoCompaniesFound) {
            // Any tap on the row calls onGoByIban, whatever item is bound.
            binding.root.setOnClickListener { onGoByIban() }
            binding.tvDescriptionError.setText(CoreManager.getString(item.text))
        }
    }

    class NoTemplatesHolder :
        Holder<NoTemplatesFound, ItemCommunalErrorViewBinding>() {
        /**
         * This row is display only, so no click listener is set.
         */
        override fun bind(binding: ItemCommunalErrorViewBinding, item: NoTemplatesFound) {
            binding.tvDescriptionError.setText(CoreManager.getString(item.text))
        }
    }

    class TemplateHolder(
        private val onItemClick: (UkrainianPaymentTemplateNew) -> Unit
    ) : Holder<UkrainianPaymentTemplateNew, ItemLabelNewBinding>() {
        override fun bind(binding: ItemLabelNewBinding, item: UkrainianPaymentTemplateNew) {
            binding.root.setOnClickListener { onItemClick(item) }
            binding.tvLabel.setText(item.companyName)
            // Unlike FoundCompaniesHolder, this holder loads the icon without a null check and
            // always makes the logo visible.
            binding.templateLogoIv.loadCircleImage(item.icon)
            binding.templateLogoIv.visible()
        }
    }
}

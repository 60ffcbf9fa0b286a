package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.holder

import androidx.compose.runtime.Composable
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.JustComposeLayoutBinding

class PartnersCategoryVariantHolder(
    private val onClick: (PartnersCategoryVariantContainer) -> Unit
) : Holder<PartnersCategoryVariantContainer, JustComposeLayoutBinding>() {
    override fun bind(binding: JustComposeLayoutBinding, item: PartnersCategoryVariantContainer) {
        // Runs on every bind and replaces the composition, so a recycled view shows this item's
        // selection and text.
        binding.compose.setContent {
            // The click hands back the whole container, giving the receiver both the category and
            // its selection state.
            PartnersCategoryVariant(
                isSelected = item.isSelected,
                text = item.variant.name,
                icon = item.variant.icon
            ) { onClick.invoke(item) }
        }
    }
}

// Sample content showing an unselected category variant with placeholder text and icon.
internal val partnersCategoryVariantPreviewContent: @Composable () -> Unit = {
    PartnersCategoryVariant(
        isSelected = false,
        text = "text",
        icon = "icon",
        onClick = { }
    )
}

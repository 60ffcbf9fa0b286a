/*
 * Shows a bottom sheet with details of one available cashback category, which is passed in through
 * the arguments bundle. The companion's showDialog stores the category under AVAILABLE_CATEGORY
 * and shows the dialog. onViewCreated then fills the views, and every field reads the category
 * again from the arguments through getCategory. Partner categories show the percent container and
 * use their own condition text. Other categories get a condition built from a string resource
 * using percent and percentCredit.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.dialog

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.example.domain.loyaltyPrograms.model.AvailableCategoriesCompanyType
import com.example.domain.loyaltyPrograms.model.AvailableCategorySubBean
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseBottomSheetViewBindingDialog
import ua.com.welnolor.databinding.DialogCashbackAvailableCategoryInfoBinding
import ua.com.welnolor.utils.extensions.getWithCurrencyWithZero
import ua.com.welnolor.utils.extensions.handleUrlClicks
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class CashbackAvailableCategoryInfoDialog : BaseBottomSheetViewBindingDialog<DialogCashbackAvailableCategoryInfoBinding>() {

    override val layoutId = R.layout.dialog_cashback_available_category_info
    override val dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Returns null when there are no arguments, when the key is absent, or when reading throws. On
     * API 33 and above the typed getParcelable overload is used, and the untyped one is used below
     * that.
     */
    private fun getCategory(): AvailableCategorySubBean? = arguments?.let { args ->
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(AVAILABLE_CATEGORY, AvailableCategorySubBean::class.java)
            } else {
                args.getParcelable(AVAILABLE_CATEGORY)
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() = binding.apply {
        close.setOnClickListener { dismiss() }
        ivCategoryIcon.loadCircleImage(getCategory()?.iconUrl)
        tvName.text = getCategory()?.title

        // Both values stay null when the category or its field is null. For non-partner categories
        // both are put into the condition string, and only percent appears in ivCashbackPercent.
        val percent = getCategory()?.percent?.getWithCurrencyWithZero(null)
        val percentCredit = getCategory()?.percentCredit?.getWithCurrencyWithZero(null)

        ivCashbackPercent.text = percent
        // The container is visible only for partner categories, so a missing category hides it.
        clPercentContainer.visibleIfOrGone { getCategory()?.companyType == AvailableCategoriesCompanyType.PARTNER }

        tvCondition.text = if (getCategory()?.companyType == AvailableCategoriesCompanyType.PARTNER) {
            getCategory()?.condition
        } else {
            context?.getString(R.string.lp_cb_condition, percent, percentCredit)
        }

        tvDescription.setHtmlText(getCategory()?.description)
        // Tapped links in the HTML description are underlined and opened through the hosting
        // activity.
        tvDescription.handleUrlClicks(underline = true) { requireActivity().openLink(it) }

    }

    companion object {
        fun showDialog(category: AvailableCategorySubBean, fragmentManager: FragmentManager?) {
            // When the fragment manager is null, nothing is created or shown.
            fragmentManager?.let {
                val dialog = CashbackAvailableCategoryInfoDialog()
                dialog.arguments = bundleOf(AVAILABLE_CATEGORY to category)
                dialog.show(it, "CashbackAvailableCategoryInfoDialog")
            }
        }

        const val AVAILABLE_CATEGORY: String = "AVAILABLE_CATEGORY"
    }

}

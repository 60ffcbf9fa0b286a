/*
 * Binds one cashback category group into a list item: it fills the title, subtitle and one action
 * button, then rebuilds a column of category rows in llCategoriesContainer. bind chooses between
 * the selected mode and the full list. The selected mode shows only the chosen categories plus
 * category 1, and the full list shows every category with checkboxes. initCategories inflates and
 * wires each row. State lives on the item and its category beans, which the click handlers change
 * directly (selected, canBeChanged, isSelectedCategories, btnName), and changes are reported
 * through the constructor callbacks. The rows themselves are rebuilt only when bind runs again.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.holders

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.allViews
import com.example.domain.loyaltyPrograms.model.AvailableCategoriesCompanyType
import com.example.domain.loyaltyPrograms.model.AvailableCategorySubBean
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.model.CashbackCategoriesItemModel
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.CashbackAnalytics
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.databinding.ItemCashbackCategoryBinding
import ua.com.welnolor.databinding.ViewCashbackCategoryBinding
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.getWithCurrencyWithZero
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class CashbackCategoriesViewHolder(
    private val selectedCategories: (CashbackCategoriesItemModel) -> Unit,
    private val categoryChanged: () -> Unit,
    private val availableCategoryInfoClick: (AvailableCategorySubBean) -> Unit,
    private val clickOpenHistory: (AvailableCategorySubBean) -> Unit,
    private val scrollToBottom: () -> Unit,
    private val abAnalytics: ABAnalytics,
) : Holder<CashbackCategoriesItemModel, ItemCashbackCategoryBinding>() {

    companion object {
        /**
         * Limits how many BANK rows may be checked, but it is compared with countSelect, which
         * counts checked rows of any company type. For example, with one partner row and one bank
         * row checked the count is 2, so checking another bank row is refused.
         */
        const val MAX_BANK_SELECTED_CATEGORY = 2
    }

    override fun bind(binding: ItemCashbackCategoryBinding, item: CashbackCategoriesItemModel) {
        binding.tvTitle.setText(item.title)
        binding.tvSubTitle.setText(item.subTitle)
        // The button is shown when partner categories can all be chosen, or when the group is in
        // the selected mode and may still be changed.
        binding.tvBtnSelectCategories.visibleIfOrGone { item.canChooseAllPartnerCategories || (item.canBeChanged && item.isSelectedCategories) }
        binding.tvBtnSelectCategories.setText(item.btnName)
        binding.tvBtnSelectCategories.setOnClickListener {
            // The first press in the selected mode switches the item back to the full list by
            // clearing both flags on the item itself. The row views stay as they are until bind
            // runs again.
            if (item.canBeChanged && item.isSelectedCategories) {
                item.canBeChanged = false
                item.isSelectedCategories = false
                abAnalytics.cashback.sendClientEvent(CashbackAnalytics.EventType.CHANGE)
                if (item.canChooseAllPartnerCategories) {
                    // The label changes only when select-all is available; otherwise btnName keeps
                    // its old value.
                    item.btnName = R.string.lp_cb_select_all
                }
                selectedCategories(item)
            } else if (item.canChooseAllPartnerCategories) {
                abAnalytics.cashback.sendClientEvent(CashbackAnalytics.EventType.ALL)
                // Checks every row checkbox found in the container. Each checkbox that actually
                // changes fires its row listener, so selection, the counter, analytics and
                // categoryChanged run once per row, and BANK rows past the limit are turned back
                // off.
                binding.llCategoriesContainer.allViews.forEach {
                    it.findViewById<AppCompatCheckBox?>(R.id.cbSelectCategory)?.isChecked = true
                }
                scrollToBottom()
            }

        }

        // The holder can be bound again for another item, so the old rows are removed first;
        // without this, rows would pile up.
        binding.llCategoriesContainer.removeAllViews()
        val categories =
            if (item.isSelectedCategories)
                // selected is nullable, and null counts as not chosen here; category 1 is kept
                // whatever its flag.
                item.categories.filter { it.selected == true || it.categoryId == 1 }
            else
                item.categories
        initCategories(
            binding = binding,
            categories = categories,
            isSelectedCategories = item.isSelectedCategories,
            availableCategoryInfoClick = availableCategoryInfoClick,
            clickOpenHistory = clickOpenHistory
        )
    }

    private fun initCategories(
        binding: ItemCashbackCategoryBinding,
        categories: List<AvailableCategorySubBean>,
        isSelectedCategories: Boolean,
        availableCategoryInfoClick: (AvailableCategorySubBean) -> Unit,
        clickOpenHistory: (AvailableCategorySubBean) -> Unit
    ) {
        val inflater =
            binding.root.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // This counter is local to this bind and is captured by every row listener. It is raised
        // during the loop for rows that are already selected, so listeners read the total across
        // all rows, not just the rows before them.
        var countSelect: Int = 0
        categories.forEach { model ->
            val itemCategoryBinding = ViewCashbackCategoryBinding.inflate(inflater)
            if (model.iconUrl != null) {
                itemCategoryBinding.ivCategoryIcon.loadCircleImage(model.iconUrl!!)
            } else {
                itemCategoryBinding.ivCategoryIcon.setImageResource(R.drawable.ic_abank_circle)
            }
            // The badge shows percent, and both formatted values feed the bank condition text
            // below.
            val percentNotSelected = model.percent?.getWithCurrencyWithZero(null)
            val percentSelected = model.percentCredit?.getWithCurrencyWithZero(null)
            itemCategoryBinding.ivCashbackPercent.setHtmlText("$percentNotSelected<small>%</small>")
            itemCategoryBinding.tvDescription.text = model.title
            itemCategoryBinding.clPercentContainer.visibleIfOrGone { model.companyType == AvailableCategoriesCompanyType.PARTNER }
            // Partner rows show their own condition text, while other types get a string built
            // from both percentages.
            itemCategoryBinding.tvCondition.text =
                if (model.companyType == AvailableCategoriesCompanyType.PARTNER)
                    model.condition
                else
                    itemCategoryBinding.root.context.getString(
                        R.string.lp_cb_condition,
                        percentNotSelected,
                        percentSelected
                    )

            // Visibility depends on model.condition even for non-partner rows, so a bank row with
            // a blank condition hides its generated text too.
            itemCategoryBinding.tvCondition.visibleIfOrGone { !model.condition.isNullOrBlank() }
            itemCategoryBinding.propositionalContainer.visibleIfOrGone { model.subCategory != null }
            val subCategory = model.subCategory
            itemCategoryBinding.propositionalText.text = subCategory?.condition
            itemCategoryBinding.propositionalImg.loadCircleImage(subCategory?.iconUrl)
            // The proposition tap opens the sub category's info; without a sub category the
            // container has no click action.
            if (model.subCategory != null) {
                itemCategoryBinding.propositionalTextContainer.setOnClickListener {
                    if (subCategory != null) {
                        availableCategoryInfoClick(subCategory)
                    } else {
                        availableCategoryInfoClick(model)
                    }
                }
            } else {
                itemCategoryBinding.propositionalTextContainer.setOnClickListener(null)
            }
            // The checked state is set before the listener is attached, so the starting state
            // sends no analytics and does not call categoryChanged.
            itemCategoryBinding.cbSelectCategory.isChecked = model.selected.orFalse()
            if (itemCategoryBinding.cbSelectCategory.isChecked) countSelect++
            itemCategoryBinding.tvAmount.text = model.amount?.getWithCurrency("UAH")
            // A BANK check at the limit is undone by unchecking the box again. Any other change
            // updates the counter and writes model.selected directly on the bean. It then sends an
            // event by company type (other types send none) and notifies categoryChanged.
            itemCategoryBinding.cbSelectCategory.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked && model.companyType == AvailableCategoriesCompanyType.BANK && countSelect == MAX_BANK_SELECTED_CATEGORY) {
                    itemCategoryBinding.cbSelectCategory.isChecked = false
                    return@setOnCheckedChangeListener
                }
                if (isChecked) countSelect++
                else countSelect--
                model.selected = isChecked
                when (model.companyType) {
                    AvailableCategoriesCompanyType.BANK -> CashbackAnalytics.EventType.CHOICE_BANK
                    AvailableCategoriesCompanyType.PARTNER -> CashbackAnalytics.EventType.CHOICE_PARTNER
                    else -> null
                }?.let { abAnalytics.cashback.sendClientEvent(it) }
                categoryChanged()
            }

            // Only rows in the full list that cannot be changed take this path: they are disabled
            // and show the amount instead of a checkbox. In the selected mode, rows always take
            // the other branch.
            if (!isSelectedCategories && model.canBeChanged == false) {
                itemCategoryBinding.contentContainer.disable()
                itemCategoryBinding.cbSelectCategory.gone()
                itemCategoryBinding.tvAmount.visible()
            } else {
                itemCategoryBinding.contentContainer.enable()
                itemCategoryBinding.cbSelectCategory.visibleIfOrGone { !isSelectedCategories }
                // The info icon at the end of the description appears only in the full list.
                itemCategoryBinding.tvDescription.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (isSelectedCategories) 0 else R.drawable.ic_service_info,
                    0
                )
                // Tapping the row sends a category event for BANK or PARTNER and opens the
                // category info.
                itemCategoryBinding.mainContainer.setOnClickListener {
                    when (model.companyType) {
                        AvailableCategoriesCompanyType.BANK -> CashbackAnalytics.EventType.CATEGORY_BANK
                        AvailableCategoriesCompanyType.PARTNER -> CashbackAnalytics.EventType.CATEGORY_PARTNER
                        else -> null
                    }?.let { abAnalytics.cashback.sendClientEvent(it) }
                    availableCategoryInfoClick(model)
                }
                // In the selected mode the amount is shown and opens the history; in the full list
                // it is hidden and its click is removed.
                if (isSelectedCategories) {
                    itemCategoryBinding.tvAmount.visible()
                    itemCategoryBinding.tvAmount.isFocusable = true
                    itemCategoryBinding.tvAmount.isClickable = true
                    itemCategoryBinding.tvAmount.setOnClickListener {
                        clickOpenHistory(
                            model
                        )
                    }
                } else {
                    itemCategoryBinding.tvAmount.gone()
                    itemCategoryBinding.tvAmount.isFocusable = false
                    itemCategoryBinding.tvAmount.isClickable = false
                    itemCategoryBinding.tvAmount.setOnClickListener(null)
                }
            }
            // Category 1 is always listed among the selected ones, but dimmed
            itemCategoryBinding.contentContainer.alpha =
                if (model.categoryId == 1 && isSelectedCategories)
                    0.34f
                else
                    1f
            // Rows are added in the same order as the categories list.
            binding.llCategoriesContainer.addView(itemCategoryBinding.root)
        }
    }

}

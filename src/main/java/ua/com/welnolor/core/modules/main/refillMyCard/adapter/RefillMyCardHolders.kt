/*
 * View holders for the refill-my-card list, one per row type: section titles, action buttons,
 * saved templates, destination cards and bank points. Each binds one item model to a view binding
 * and sends clicks to a callback supplied by the item or the holder. AnotherActionHolder reads and
 * writes a shared list of opened keys in SharedPreferencesProvider, so tapping an action changes
 * how that action binds later. BankPointListHolder uses a different Holder base and inflates its
 * binding from the given View.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.adapter

import android.view.View
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.cardList.model.Card
import com.example.domain.replenishment.model.BankPoint
import java.util.Calendar
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.adapter.setBadge
import ua.com.welnolor.core.modules.main.nearest_bank.adapter.DayOfTheWeek
import ua.com.welnolor.core.utils.localizer.Locales
import ua.com.welnolor.databinding.ItemAdditionalButtonBinding
import ua.com.welnolor.databinding.ItemBankPointListBinding
import ua.com.welnolor.databinding.ItemDestinationCardBinding
import ua.com.welnolor.databinding.ItemRefillCardTitleBinding
import ua.com.welnolor.modules.refillCard.templates.model.TemplatesStates
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.visible

object RefillMyCardHolders {

     class TitleHolder : Holder<TemplatesStates.Title, ItemRefillCardTitleBinding>() {
        override fun bind(binding: ItemRefillCardTitleBinding, item: TemplatesStates.Title) {
            binding.tvTitle.text = binding.root.context.getString(item.title)
        }
    }

    class AnotherActionHolder(private val sharedPreferences: SharedPreferencesProvider)
        : Holder<TemplatesStates.AnotherAction, ItemAdditionalButtonBinding>() {
        override fun bind(binding: ItemAdditionalButtonBinding, item: TemplatesStates.AnotherAction) {
            // The key is action plus addedVersion, e.g. action "x" with addedVersion "5.0.11"
            // gives "x5.0.11". The badge needs a non-blank action, that exact version string, and
            // a stored list that exists and lacks the key; a null list makes the comparison with
            // false fail, so no badge.
            val isFeatureNew = !item.action.isNullOrBlank()
                    && "5.0.11" == item.addedVersion
                    && sharedPreferences.getAlreadyOpenedCategoriesList()?.contains(item.action + item.addedVersion) == false

            if (isFeatureNew)
                binding.cvContentContainer.setBadge("NEW")

            binding.root.setOnClickListener {
                // The key is stored before onItemClick runs, so the next bind finds it in the list
                // and isFeatureNew becomes false.
                if (isFeatureNew && !item.action.isNullOrBlank()) {
                    sharedPreferences.updateAlreadyOpenedCategoriesList(
                        (item.action ?: "") + item.addedVersion
                    )
                }
                item.onItemClick()
            }

            binding.ivArrowRight.visible()
            item.additionImage?.let { binding.ivAddition.setImageResource(it) }

            binding.tvLabel.text = binding.root.context.getString(item.title)
            binding.ivImage.setImageResource(item.drawable)
            // With no description resource this sets null rather than keeping an earlier value.
            binding.clContainer.contentDescription =
                item.contentDescription?.let { binding.root.context.getString(it) }
        }
    }

    class TemplateHolder(private val onClick: (TemplatesStates.CardTemplate) -> Unit)
        : Holder<TemplatesStates.CardTemplate, ItemAdditionalButtonBinding>() {
        override fun bind(binding: ItemAdditionalButtonBinding, item: TemplatesStates.CardTemplate) {
            // Shares the action-button layout but sets only the label and arrow, using the
            // template's own title text.
            binding.root.setOnClickListener {
                onClick(item)
            }
            binding.tvLabel.text = item.template.title
            binding.ivArrowRight.visible()
        }
    }

    class CardHolder : Holder<Card, ItemDestinationCardBinding>() {
        override fun bind(binding: ItemDestinationCardBinding, item: Card) {
            item.design.loadMini(binding.ivCardIcon, 0)
            binding.tvCardNumber.text = item.number
        }
    }

    class BankPointListHolder(private val onClick: (BankPoint) -> Unit): ua.com.welnolor.utils.base.Holder<BankPoint>() {
        override fun bind(itemView: View, item: BankPoint) {
            with(ItemBankPointListBinding.bind(itemView)) {
                root.setOnClickListener {
                    onClick(item)
                }
                // Map the app language to the name key; English falls back to "ua"
                val lang = CoreManager.getLanguage().replace("uk", "ua")
                // A missing name map or missing key leaves the name blank.
                tvName.text = item.name?.get(if (Locales.ENGLISH.raw == lang) "ua" else lang)
                // The distance is inserted into the localized format string as it is, with no unit
                // conversion here.
                tvDistance.text = String.format(CoreManager.getString(R.string.refill_card_distance), item.distance)

                val schedule = item.schedule
                val closesTime = if (schedule != null) {
                    // Calendar counts Sunday as 1 through Saturday as 7. The schedule is looked up
                    // by the matching enum name, so a value like "09:00 - 18:00" yields "18:00". A
                    // value with no " - " is used whole. A missing, blank or unmatched day shows
                    // the day-off text.
                    val numberDayOfTheWeek = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
                    val todayWorkHours = DayOfTheWeek.getByNum(numberDayOfTheWeek)?.name?.let { schedule[it] }?.takeIf { it.isNotBlank() }
                        ?.substringAfter(" - ")
                    todayWorkHours
                } else null
                tvWorkEndTime.text = if (closesTime != null) String.format(CoreManager.getString(R.string.refill_card_сloses), closesTime) else CoreManager.getString(R.string.refill_card_day_off)
            }
        }
    }
}

/*
 * Shows the emoji strings passed in the fragment arguments as a list of buttons, and forwards each
 * emoji the user taps to the activity-scoped view model's selectEmoji. The view model is shared
 * with the host activity, so other screens of that activity can see the chosen emoji.
 * initButtonsAdapter adds a String view type with the emoji holder to the base adapter, and
 * initViews loads the argument list into it.
 */
package ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.create

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.FundraiserNavigator
import ua.com.welnolor.core.modules.main.help_army.fundraisers.FundraiserViewModel
import ua.com.welnolor.core.modules.main.help_army.fundraisers.adapter.FundraiserHolders
import ua.com.welnolor.databinding.FragmentFundraiserEmojisBinding

class FundraiserEmojisFragment :
    BaseViewBindingFragment<FragmentFundraiserEmojisBinding>() {

    override val layoutRes: Int = R.layout.fragment_fundraiser_emojis
    override val viewModel: FundraiserViewModel by activityViewModel()
    override val navigator: FundraiserNavigator = getKoinScope().get()
    override val rvButtonsRes: Int? = R.id.rvEmoji

    /**
     * Read from the arguments on every access; missing arguments or a missing key give an empty
     * list, so nothing is shown.
     */
    private val emojis: List<String>
        get() = arguments?.getStringArrayList(FUNDRAISER_EMOJIS) ?: emptyList()

    @Suppress("UNCHECKED_CAST")
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        val viewHolder = FundraiserHolders.FundraiserEmojiHolder(
            viewModel::selectEmoji,
        )

        // The new view type is the current number of registered entities, e.g. two existing types
        // make String type 2.
        val itemTyp = adapter.entities.size
        // String is mapped only when no earlier mapping exists, so an existing String type number
        // is kept.
        if (!adapter.entities.containsKey(String::class.java))
            adapter.entities[String::class.java] = itemTyp

        adapter.itemsTyped[itemTyp] = BaseAdapterItemModel(
            layout = R.layout.item_fundraiser_emoji,
            holder = viewHolder
        )

        adapter.itemTypes.add(itemTyp)
        return adapter
    }

    override fun initViews() {
        super.initViews()

        buttonsAdapter.itemsLoaded(emojis)
    }

    companion object {
        const val FUNDRAISER_EMOJIS = "fundraiser_emojis"
    }
}

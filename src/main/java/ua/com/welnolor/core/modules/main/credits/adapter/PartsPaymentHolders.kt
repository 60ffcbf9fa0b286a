/*
 * Binds the pay-in-parts partner screen. The category holder shows a partner group with a
 * collapsible nested list and keeps expanded group ids across rebinds. Whenever the shared
 * `layoutManagerChange` LiveData emits, it rebuilds the nested list as a two-column grid or a
 * one-column list. The row and grid holders show one partner logo and pass the partner's site
 * string to a click callback. The how-to-use holders only set text.
 */
package ua.com.welnolor.core.modules.main.credits.adapter

import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.example.domain.loans.model.PartPaymentCompany
import com.example.domain.loans.model.PartPaymentGroup
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemCategoryPayPartsPartnersBinding
import ua.com.welnolor.databinding.ItemHowToUseBinding
import ua.com.welnolor.databinding.ItemHowToUseHeaderBinding
import ua.com.welnolor.databinding.ItemImageBinding
import ua.com.welnolor.databinding.ItemImageTextArrowBinding
import ua.com.welnolor.utils.extensions.dp
import ua.com.welnolor.utils.extensions.loadSvgInto
import ua.com.welnolor.utils.extensions.rotateTo
import ua.com.welnolor.utils.extensions.visibleIfOrGoneAnimated

object PartsPaymentHolders {
    class PayPartsPartnersCategoryHolder(
            private val isNightMode: Boolean,
            private val layoutManagerChange: MutableLiveData<Boolean>,
            private val onGroupClick: (Pair<Int, Boolean>) -> Unit,
            private val onPartnerClick: (String) -> Unit) :
            Holder<PartPaymentGroup, ItemCategoryPayPartsPartnersBinding>() {
        /**
         * Only the group with this id gets the top-button styling. Every other group gets the
         * default background.
         */
        private val topGroupId = 21
        /**
         * Lives as long as the holder instance, so the expanded state of a group survives view
         * recycling. An id is added on expand and removed on collapse.
         */
        private val expandedGroupIds = mutableSetOf<Int>()
        /**
         * Maps each bound root view to its observer. The observers are registered with
         * `observeForever`, which has no lifecycle owner, so the next bind of the same view must
         * remove the old observer itself.
         */
        private val observers = mutableMapOf<View, Observer<Boolean>>()

        override fun bind(itemView: ItemCategoryPayPartsPartnersBinding, item: PartPaymentGroup) {
            // The expanded state is kept per group id, so a recycled view shows the state of the
            // group it is bound to.
            var expanded = item.id in expandedGroupIds
            itemView.recyclerView.visibility = if (expanded) View.VISIBLE else View.GONE
            // A rotation of -90 means expanded and 90 means collapsed. The click handler animates
            // between these same values.
            itemView.ivArrow.rotation = if (expanded) -90f else 90f

            itemView.icon.setImageResource(item.logoRes)
            itemView.title.text = item.name

            if (item.id == topGroupId) {
                if (expanded) itemView.setSelectedTopButton() else itemView.setTopButton()
            } else itemView.setDefaultButton()
            // The group state is reported on bind as well as on each click.
            onGroupClick(item.id to expanded)

            // The captured local is toggled together with the shared set. For example, a first tap
            // on collapsed group 5 adds 5 to the set, shows the list and reports (5, true).
            itemView.btnCategory.setOnClickListener {
                expanded = !expanded
                if (expanded) expandedGroupIds.add(item.id) else expandedGroupIds.remove(item.id)
                itemView.recyclerView.visibleIfOrGoneAnimated { expanded }
                itemView.ivArrow.rotateTo(if (expanded) -90f else 90f)
                // Non-top groups keep their default styling, so only the top group restyles on a
                // toggle.
                if (item.id == topGroupId) {
                    if (expanded) itemView.setSelectedTopButton()
                    else itemView.setTopButton()
                }
                onGroupClick(item.id to expanded)
            }

            // Each emission replaces the nested layout manager and adapter: true gives a
            // two-column grid and false a single-column list. The observer from an earlier bind
            // of this view is removed first.
            observers.remove(itemView.root)?.let { layoutManagerChange.removeObserver(it) }
            val observer = Observer<Boolean> { grid ->
                TransitionManager.beginDelayedTransition(itemView.recyclerView, AutoTransition().apply { duration = 100 })
                if (grid) {
                    itemView.recyclerView.also {
                        val adapter = BaseViewBindingAdapter()
                        val holder = PayPartsPartnersGridHolder(isNightMode) {
                            onPartnerClick(it)
                        }
                        // Register the holder for companies under the next free view type
                        val viewType = adapter.entities.size
                        // If companies are already mapped to a type, that mapping is kept, but the
                        // holder is still stored under `viewType`.
                        if (!adapter.entities.containsKey(PartPaymentCompany::class.java)) {
                            adapter.entities[PartPaymentCompany::class.java] = viewType
                        }
                        adapter.itemsTyped[viewType] = BaseAdapterItemModel(R.layout.item_image, holder)
                        adapter.itemTypes.add(viewType)
                        // Two columns, with each company drawn through the `item_image` layout and
                        // the grid holder.
                        it.layoutManager = GridLayoutManager(itemView.root.context, 2)
                        it.adapter = adapter
                        // Every emission builds a fresh adapter, so nothing from the earlier
                        // nested adapter carries over.
                        adapter.itemsLoaded(item.companies)
                    }
                    // Ends the grid case so the list setup below runs only for false.
                    return@Observer
                }
                itemView.recyclerView.also {
                    val adapter = BaseViewBindingAdapter()
                    val holder = PayPartsPartnersRowHolder {
                        onPartnerClick(it)
                    }
                    // Register the holder for companies under the next free view type
                    val viewType = adapter.entities.size
                    if (!adapter.entities.containsKey(PartPaymentCompany::class.java)) {
                        adapter.entities[PartPaymentCompany::class.java] = viewType
                    }
                    adapter.itemsTyped[viewType] = BaseAdapterItemModel(R.layout.item_image_text_arrow, holder)
                    adapter.itemTypes.add(viewType)
                    // One column, with each company drawn through the `item_image_text_arrow`
                    // layout and the row holder.
                    it.layoutManager = LinearLayoutManager(itemView.root.context)
                    it.adapter = adapter
                    adapter.itemsLoaded(item.companies)
                }
            }
            // The observer is stored before it is registered, so the next bind can remove it.
            // `observeForever` delivers the current value at once if the LiveData already has one,
            // so the nested list is built right away in that case.
            observers[itemView.root] = observer
            layoutManagerChange.observeForever(observer)
        }

        private fun ItemCategoryPayPartsPartnersBinding.setDefaultButton() {
            // Clears any tint left from the top-group styles. The background comes from resolving
            // the theme attribute `selectableItemBackground` to a resource id.
            icon.clearColorFilter()
            val outValue = TypedValue()
            root.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            btnCategory.setBackgroundResource(outValue.resourceId)
            title.setTextColor(root.context.getColor(R.color.color_on_surface))
        }

        private fun ItemCategoryPayPartsPartnersBinding.setTopButton() {
            // Collapsed top group: white icon tint, green gradient background and black title.
            icon.setColorFilter(root.context.getColor(R.color.white), PorterDuff.Mode.SRC_IN)
            btnCategory.setBackgroundResource(R.drawable.bg_green_gradient_ripple)
            title.setTextColor(root.context.getColor(R.color.black))
        }

        private fun ItemCategoryPayPartsPartnersBinding.setSelectedTopButton() {
            // Expanded top group: primary-colour icon tint, white outlined background and the
            // usual title colour.
            icon.setColorFilter(root.context.getColor(R.color.color_primary), PorterDuff.Mode.SRC_IN)
            btnCategory.setBackgroundResource(R.drawable.bg_white_outline_corners_12_ripple)
            title.setTextColor(root.context.getColor(R.color.color_on_surface))
        }
    }

    class PayPartsPartnersRowHolder(
            private val onClick: (String) -> Unit) :
            Holder<PartPaymentCompany, ItemImageTextArrowBinding>() {
        override fun bind(itemView: ItemImageTextArrowBinding, item: PartPaymentCompany) {
            itemView.title.text = item.name

            // The success callback runs after the SVG loads and checks the loaded drawable's
            // intrinsic height in pixels. For example, a height of 150 is below 200, so the logo
            // is centred with 3dp side padding, while a height of 240 is cropped to fill.
            itemView.icon.loadSvgInto(item.logoUrl, R.drawable.ic_abank_circle, success = {
                // Small logos are centered with side padding instead of being cropped
                if (itemView.icon.drawable.intrinsicHeight < 200) {
                    // The scale type is set in both branches, so a recycled icon never keeps the
                    // mode of an earlier logo.
                    itemView.icon.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    itemView.icon.updateLayoutParams<ViewGroup.LayoutParams> {
                        itemView.icon.setPadding(3.dp, 0, 3.dp, 0)
                    }
                } else {
                    itemView.icon.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            })
            // The callback gets the company's site string, not the company itself.
            itemView.root.setOnClickListener { onClick(item.site) }
        }
    }

    class PayPartsPartnersGridHolder(
            private val isNightMode: Boolean,
            private val onClick: (String) -> Unit) :
            Holder<PartPaymentCompany, ItemImageBinding>() {
        override fun bind(itemView: ItemImageBinding, item: PartPaymentCompany) {

            // In night mode the layout's icon background is removed, and in day mode it is left as
            // is.
            if (isNightMode) itemView.icon.setBackgroundResource(0)

            itemView.icon.loadSvgInto(item.logoUrl, R.drawable.ic_abank_circle, success = {
                // Small logos are centered with side padding instead of being cropped
                if (itemView.icon.drawable.intrinsicHeight < 252) {
                    itemView.icon.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    itemView.icon.updateLayoutParams<ViewGroup.LayoutParams> {
                        itemView.icon.setPadding(3.dp, 0, 3.dp, 0)
                    }
                } else {
                    itemView.icon.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            })

            // As in the row holder, only the site string is passed on a tap.
            itemView.root.setOnClickListener { onClick(item.site) }
        }
    }

    class HowToUseHeaderHolder : Holder<String, ItemHowToUseHeaderBinding>() {
        override fun bind(itemView: ItemHowToUseHeaderBinding, item: String) {
            itemView.tvHowToUseHeader.text = item
        }
    }

    /**
     * The pair's first value goes to the position label and the second to the step heading.
     */
    class HowToUseHolder : Holder<Pair<String, String>, ItemHowToUseBinding>() {
        override fun bind(itemView: ItemHowToUseBinding, item: Pair<String, String>) {
            itemView.tvPosition.text = item.first
            itemView.tvHeader.text = item.second
        }
    }
}

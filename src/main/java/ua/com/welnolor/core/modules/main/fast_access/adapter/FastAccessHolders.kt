/*
 * Binds fast-access buttons and advertising banners to their view-binding layouts through holders
 * grouped in one object. Each holder's bind takes a binding and a model and sets text, images,
 * colors, visibility and listeners, and the button holders report taps through callbacks given at
 * construction. When a button has a non-empty sliderButtonsList, the horizontal and check holders
 * build a nested BaseViewBindingAdapter the first time they meet a ViewPager without an adapter,
 * then pass it the list on every bind. The horizontal holder also reads and updates the
 * opened-categories list in SharedPreferencesProvider to decide whether to show a "new" marker.
 */
package ua.com.welnolor.core.modules.main.fast_access.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.fast_access.model.FastAccessButton
import ua.com.welnolor.core.modules.main.fast_access.model.FastAccessButtonAction
import ua.com.welnolor.core.modules.main.fast_access.model.RemovableFastAccessButton
import ua.com.welnolor.databinding.AdvertizeBinding
import ua.com.welnolor.databinding.AdvertizeNewBinding
import ua.com.welnolor.databinding.ItemBaseButtonHorizontalBinding
import ua.com.welnolor.databinding.ItemBaseButtonSlideBinding
import ua.com.welnolor.databinding.ItemBaseCheckButtonBinding
import ua.com.welnolor.databinding.ItemSliderFastAccessButtonBinding
import ua.com.welnolor.utils.matchColor
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.initChangeCallback
import ua.com.welnolor.utils.extensions.loadDrawable
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.info.model.AdvertiseModel

object FastAccessHolders {

    /**
     * Binds an AdvertiseModel to the newer banner layout, where a tap anywhere on the root calls
     * the click callback without passing the model.
     */
    class AdvertizeNewViewHolder(private val click: () -> Unit) : Holder<AdvertiseModel, AdvertizeNewBinding>() {

        override fun bind(binding: AdvertizeNewBinding, item: AdvertiseModel): Unit = binding.run {
            root.setOnClickListener { click.invoke() }
            // Icon and title are set only when present, so with null values the views keep what an
            // earlier bind left in them.
            item.iconId?.let { ivAtbAdv.loadDrawable(it, R.drawable.ic_check_round) }
            item.text?.let { atbAdvTitle.text = it }
            // The arrow shows only when the model has a non-empty link.
            ivAtbArrow.visibleIfOrGone { !item.link.isNullOrEmpty() }

            // Only the first colorText entry is used, and it reaches Color.parseColor only inside
            // the matchColor callback.
            item.colorText?.firstOrNull()?.matchColor {
                atbAdvTitle.setTextColor(Color.parseColor(it))
            }

            item.colorBody?.apply {
                // A gradient needs two colors, so with fewer entries the background is left as it
                // is, and entries after the second are ignored.
                if (size >= 2) {
                    get(0).matchColor { color1 ->
                        get(1).matchColor { color2 ->
                            val gd = GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                intArrayOf(Color.parseColor(color1), Color.parseColor(color2))
                            )
                            val radius = root.context.resources.getDimension(R.dimen._9sdp)
                            // cornerRadii holds four x/y pairs in the order top-left, top-right,
                            // bottom-right, bottom-left, so a radius of 9 gives {9,9,9,9,0,0,0,0}:
                            // rounded top corners and square bottom ones.
                            gd.cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
                            atbAdvertise.background = gd
                        }
                    }
                }
            }
        }
    }
    /**
     * Same binding as the newer banner but for the older layout, which has no link arrow.
     */
    class AdvertizeViewHolder(private val click: () -> Unit) : Holder<AdvertiseModel, AdvertizeBinding>() {

        override fun bind(binding: AdvertizeBinding, item: AdvertiseModel): Unit = binding.run {
            root.setOnClickListener { click.invoke() }
            item.iconId?.let { ivAtbAdv.loadDrawable(it, R.drawable.ic_check_round) }
            item.text?.let { atbAdvTitle.text = it }

            item.colorText?.firstOrNull()?.matchColor {
                atbAdvTitle.setTextColor(Color.parseColor(it))
            }

            item.colorBody?.apply {
                if (size >= 2) {
                    get(0).matchColor { color1 ->
                        get(1).matchColor { color2 ->
                            val gd = GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                intArrayOf(Color.parseColor(color1), Color.parseColor(color2))
                            )
                            val radius = root.context.resources.getDimension(R.dimen._9sdp)
                            gd.cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
                            atbAdvertise.background = gd
                        }
                    }
                }
            }
        }
    }

    class BaseButtonHorizontalViewHolder(
        private val sharedPreferences: SharedPreferencesProvider,
        private val onItemClick: (FastAccessButtonAction) -> Unit,
        private val onItemLongClick: (FastAccessButton) -> Unit,
        private val onItemRemoveClick: (FastAccessButton) -> Unit
    ) : Holder<FastAccessButton, ItemBaseButtonHorizontalBinding>() {

        /**
         * Assigned when this holder builds the nested slider adapter; whether to build one is
         * decided by the ViewPager's own adapter, not by this field.
         */
        private var adapter: BaseViewBindingAdapter? = null

        override fun bind(binding: ItemBaseButtonHorizontalBinding, item: FastAccessButton) = binding.run {

            // Reset on every bind; it becomes true only when the opened-categories list exists and
            // lacks this item's key.
            var showNewMarker = false
            // The == true check makes a null list take the same static-button branch as an empty
            // one.
            if (item.sliderButtonsList?.isNotEmpty() == true) {
                viewPager.visible()
                // Setup runs only when the pager has no adapter, so a recycled view keeps its
                // adapter, and the page callback keeps the list from the bind that created it.
                if (viewPager.adapter == null) {
                    adapter = BaseViewBindingAdapter().apply {
                        // Register the slide holder as the view type for FastAccessButton items
                        val holder = BaseButtonSliderViewHolder()
                        val size = entities.size
                        // The type index is the entity count before insertion, so on an empty
                        // adapter FastAccessButton maps to 0, itemsTyped[0] gets the slide layout
                        // and itemTypes becomes [0].
                        if (!entities.containsKey(FastAccessButton::class.java)) {
                            entities[FastAccessButton::class.java] = size
                        }
                        itemsTyped[size] = BaseAdapterItemModel(R.layout.item_base_button_slide, holder)
                        itemTypes.add(size)
                    }
                    viewPager.adapter = adapter
                    viewPager.clipChildren = false
                    viewPager.clipToPadding = false
                    viewPager.registerOnPageChangeCallback(viewPager.initChangeCallback(item.sliderButtonsList))
                    // Users cannot swipe this pager; page changes come from code.
                    viewPager.isUserInputEnabled = false
                }
                (viewPager.adapter as? BaseViewBindingAdapter)?.itemsLoaded(item.sliderButtonsList)
            } else {
                viewPager.gone()
                tvTitle.text = item.title
                ivIcon.setImageResource(item.image)
                ivBackground.setImageResource(item.background)
                tvTitle.visibleIfOrGone { item.title.isNotEmpty() }
                tvTitle.setTextColor(
                    if (item.titleColor != 0) {
                        ContextCompat.getColor(tvTitle.context, item.titleColor)
                    } else {
                        tvTitle.context.resolveColorFromAttr(R.attr.colorOnSurface)
                    }
                )
            }

            // The marker key is the action id joined with addedVersion; a null list means the
            // marker stays hidden.
            val alreadyOpenedCategories = sharedPreferences.getAlreadyOpenedCategoriesList()
            if (alreadyOpenedCategories != null &&
                !alreadyOpenedCategories.contains(item.action.id + item.addedVersion)
            ) showNewMarker = true
            // Elevation is forced flat on every bind.
            mcvButton.cardElevation = 0f

            // While an animation is attached, taps are disabled by clearing the listener.
            if (item.animation == null) {
                actionContainer.setOnClickListener {
                    // On a tap the key is saved to preferences and the marker hidden before the
                    // action is sent.
                    if (showNewMarker) {
                        sharedPreferences.updateAlreadyOpenedCategoriesList(
                            item.action.id +
                                item.addedVersion
                        )
                        ivMarkerNew.gone()
                    }
                    onItemClick.invoke(item.action)
                }
            } else {
                actionContainer.setOnClickListener(null)
            }

            ivRemove.setOnClickListener { onItemRemoveClick.invoke(item) }
            ivRemove.visibleIfOrGone { item.isRemoveVisible }
            // The marker shows only for unopened items whose addedVersion equals this exact
            // version string and that have no animation.
            ivMarkerNew.visibleIfOrGone {
                showNewMarker && item.animation == null && "5.0.11" == item.addedVersion
            }
            // Setting root.animation attaches the animation without starting it, and null clears
            // any earlier one.
            root.animation = item.animation

            // Long press is offered only for RemovableFastAccessButton actions, and returning true
            // consumes the event so no click follows.
            if (item.action is RemovableFastAccessButton) {
                actionContainer.setOnLongClickListener { onItemLongClick.invoke(item); return@setOnLongClickListener true }
            } else {
                actionContainer.setOnLongClickListener(null)
            }
        }
    }

    /**
     * Page holder for the check-button pager, showing only an icon and the title as subtitle.
     */
    class BaseButtonSliderButtonsViewHolder : Holder<FastAccessButton, ItemSliderFastAccessButtonBinding>() {
        override fun bind(binding: ItemSliderFastAccessButtonBinding, item: FastAccessButton) {
            binding.icon.setImageResource(item.image)
            binding.iconSubtitle.text = item.title
        }
    }

    /**
     * Page holder for the horizontal-button pager, using the same title visibility and color rules
     * as the static branch, with no background or marker.
     */
    class BaseButtonSliderViewHolder : Holder<FastAccessButton, ItemBaseButtonSlideBinding>() {

        override fun bind(binding: ItemBaseButtonSlideBinding, item: FastAccessButton) = binding.run {
            tvTitle.text = item.title
            ivIcon.setImageResource(item.image)
            tvTitle.visibleIfOrGone { item.title.isNotEmpty() }
            tvTitle.setTextColor(
                if (item.titleColor != 0) {
                    ContextCompat.getColor(tvTitle.context, item.titleColor)
                } else {
                    tvTitle.context.resolveColorFromAttr(R.attr.colorOnSurface)
                }
            )
        }
    }

    class BaseCheckButtonViewHolder(
        private val onItemClick: (FastAccessButton) -> Unit
    ) : Holder<FastAccessButton, ItemBaseCheckButtonBinding>() {

        /**
         * Assigned when this holder first builds the nested adapter for its pager.
         */
        private var adapter: BaseViewBindingAdapter? = null

        override fun bind(binding: ItemBaseCheckButtonBinding, item: FastAccessButton) = binding.run {
            if (item.sliderButtonsList?.isNotEmpty() == true) {
                viewPager.visible()
                if (viewPager.adapter == null) {
                    // Same registration as the horizontal holder, but pages use the slider-button
                    // layout, so with empty maps the type index is 0.
                    adapter = BaseViewBindingAdapter().apply {
                        // Register the slider button holder as the view type for FastAccessButton items
                        val holder = BaseButtonSliderButtonsViewHolder()
                        val size = entities.size
                        if (!entities.containsKey(FastAccessButton::class.java)) {
                            entities[FastAccessButton::class.java] = size
                        }
                        itemsTyped[size] = BaseAdapterItemModel(R.layout.item_slider_fast_access_button, holder)
                        itemTypes.add(size)
                    }
                    viewPager.adapter = adapter
                    viewPager.clipChildren = false
                    viewPager.clipToPadding = false
                    // The page callback is built from the list of the first item bound to this
                    // pager.
                    viewPager.registerOnPageChangeCallback(viewPager.initChangeCallback(item.sliderButtonsList))
                    viewPager.isUserInputEnabled = false
                }
                (viewPager.adapter as? BaseViewBindingAdapter)?.itemsLoaded(item.sliderButtonsList)
            } else {
                viewPager.gone()
                icon.setImageResource(item.image)
                // A null iconSubtitle is shown as empty text, clearing any text left by an earlier
                // bind.
                iconSubtitle.text = item.iconSubtitle ?: ""
            }
            // Title, subtitle, background and checkbox are bound in both branches, so slider items
            // show them too.
            subtitle.text = item.subtitle
            title.text = item.title
            title.visibleIfOrGone { item.title.isNotEmpty() }
            subtitle.visibleIfOrGone { item.subtitle.isNotEmpty() }
            ivButtonBackground.setImageResource(item.background)
            if (item.titleColor != 0) {
                title.setTextColor(ContextCompat.getColor(root.context, item.titleColor))
            } else {
                title.setTextColor(root.context.resolveColorFromAttr(R.attr.colorOnSurface))
            }
            cbSelect.isChecked = item.isSelected
            // The checkbox shows the selection order only while the item is selected, so a
            // selected item with order 3 reads "3" and an unselected one is blank.
            cbSelect.text = if (item.isSelected) item.order.toString() else ""
            root.setOnClickListener {
                // The model is changed in place before the callback runs, so the callback sees the
                // new state; the order text updates only on the next bind.
                item.isSelected = !item.isSelected
                cbSelect.isChecked = item.isSelected
                onItemClick.invoke(item)
            }
        }
    }
}

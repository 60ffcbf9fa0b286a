/*
 * Binds the profile settings screen's list items (story previews, long and horizontal buttons,
 * switches, actualization buttons and whole menu sections) into their view bindings. Each holder
 * takes its click callbacks in the constructor and reports either the bound model or its action
 * back through them. ProfileMenuItemViewHolder nests the others: for every section it builds a
 * child adapter, registers the long button, switch and security switch holders with its own
 * callbacks, and loads the section's chapter items into it. Models are mutated in place by the
 * switch holder, so their isEnable state outlives a rebind.
 */
package ua.com.welnolor.core.modules.main.profileSettings.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter

import com.example.domain.stories.model.StoryModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.profileSettings.model.ActualizationAction
import ua.com.welnolor.core.modules.main.profileSettings.model.ActualizationsButton
import ua.com.welnolor.core.modules.main.profileSettings.model.HorizontalButton
import ua.com.welnolor.core.modules.main.profileSettings.model.HorizontalButtonAction
import ua.com.welnolor.core.modules.main.profileSettings.model.ProfileHorizontalButton
import ua.com.welnolor.core.modules.main.profileSettings.model.ProfileHorizontalButtonAction
import ua.com.welnolor.core.modules.main.profileSettings.model.ProfileMenuModel
import ua.com.welnolor.core.modules.main.profileSettings.model.ProfileSwitchButton
import ua.com.welnolor.core.modules.main.profileSettings.model.ProfileSwitchButtonAction
import ua.com.welnolor.core.modules.main.profileSettings.model.SecuritySettingSwitchButton
import ua.com.welnolor.databinding.ItemActualizationButtonBinding
import ua.com.welnolor.databinding.ItemProfileHorizontalButtonBinding
import ua.com.welnolor.databinding.ItemProfileLongButtonBinding
import ua.com.welnolor.databinding.ItemProfileMenuBinding
import ua.com.welnolor.databinding.ItemProfileSettingsBinding
import ua.com.welnolor.databinding.ItemSecuritySettingSwitchBinding
import ua.com.welnolor.databinding.ItemStoryPreviewBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.resolveIconModel
import ua.com.welnolor.utils.extensions.setSwitchColor
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.visibleIfOrInvisible

object ProfileHolders {

    class StoryViewHolder(
        private val onClick: (buttonModel: StoryModel) -> Unit
    ): Holder<StoryModel, ItemStoryPreviewBinding>() {
        override fun bind(
            binding: ItemStoryPreviewBinding,
            item: StoryModel
        ) = with(binding) {
            // The shimmer runs until the image load callback below stops and hides it, so the
            // shimmer stays up for as long as that callback does not run.
            shimmerView.startShimmer()

            ivLogoStory.loadImage(item.logoUrl, 0) {
                shimmerView.stopShimmer()
                shimmerView.gone()
            }
            // viewed is nullable, so only an explicit false shows the new marker; null and true
            // both hide it, and invisible keeps its space in the layout.
            ivNewStory.visibleIfOrInvisible { item.viewed == false }

            tvSubName.text = item.name

            root.setOnClickListener {
                onClick.invoke(item)
            }
        }
    }

    private class LongButtonViewHolder(
        private val onClick: (action: HorizontalButton) -> Unit,
        private val onLongClick: (onLongClick: HorizontalButtonAction) -> Unit
    ): Holder<HorizontalButton, ItemProfileLongButtonBinding>() {
        override fun bind(binding: ItemProfileLongButtonBinding, item: HorizontalButton): Unit = with(binding) {
            // Icon and end image are optional and are only set when present.
            item.icon?.let { ivStartIcon.resolveIconModel(it)}
            item.endImage?.let {
                ivEndIcon.setImageResource(it)
            }
            tvTitle.text = item.title
            tvSubtitle.text = item.subtitle

            // An empty subtitle collapses the view entirely instead of leaving a blank line.
            tvSubtitle.visibleIfOrGone { item.subtitle.isNotEmpty() }
            tvSubtitle.setTextColor(root.context.resolveColorFromAttr(item.subtitleColor))

            root.setOnClickListener {
                onClick.invoke(item)
            }

            // Returning true consumes the long press, so the ordinary click listener does not also
            // fire for the same gesture.
            root.setOnLongClickListener {
                onLongClick.invoke(item.action)
                true
            }

            // Content description is only overwritten when the model supplies a string resource
            // id.
            item.contentDescriptionId?.let { id ->
                root.contentDescription = root.context.getString(id)
            }
        }
    }

    class ProfileHorizontalViewHolder(
        private val onClick: (onClick: ProfileHorizontalButtonAction) -> Unit
    ): Holder<ProfileHorizontalButton, ItemProfileHorizontalButtonBinding>() {
        override fun bind(
            binding: ItemProfileHorizontalButtonBinding,
            item: ProfileHorizontalButton
        ) = with(binding) {
            tvTitle.text = item.title
            item.icon?.let {
                ivIcon.resolveIconModel(it)
            }
            root.setOnClickListener {
                onClick.invoke(item.action)
            }
        }
    }

    class ProfileMenuItemViewHolder(
        private val onClick: (model: HorizontalButton) -> Unit,
        private val onLongClick: (onLongClick: HorizontalButtonAction) -> Unit,
        private val onClickSwitchButton: (action: ProfileSwitchButton) -> Unit,
        private val onClickSecuritySwitchButton: (action: ProfileSwitchButtonAction, isEnable: Boolean) -> Unit,
        private val onClickDetails: (item: SecuritySettingSwitchButton, binding: ItemSecuritySettingSwitchBinding) -> Unit
    ): Holder<ProfileMenuModel, ItemProfileMenuBinding>() {
        override fun bind(binding: ItemProfileMenuBinding, item: ProfileMenuModel) = with(binding) {
            tvTitle.text = root.context.getString(item.title)
            // A fresh child adapter is built on every bind, so a recycled section row never keeps
            // the previous section's registrations or items.
            val adapter = BaseViewBindingAdapter()

            // Each item class gets its own view type bound to a layout and a holder
            val longButtonHolder = LongButtonViewHolder(onClick, onLongClick)
            // The view type is the map size before insertion; on the new adapter this gives 0
            // here, then 1 for switches and 2 for security switches.
            val longButtonType = adapter.entities.size
            if (!adapter.entities.containsKey(HorizontalButton::class.java)) {
                adapter.entities[HorizontalButton::class.java] = longButtonType
            }
            adapter.itemsTyped[longButtonType] = BaseAdapterItemModel(R.layout.item_profile_long_button, longButtonHolder)
            adapter.itemTypes.add(longButtonType)

            val switchButtonHolder = SwitchButtonViewHolder(onClickSwitchButton)
            val switchButtonType = adapter.entities.size
            if (!adapter.entities.containsKey(ProfileSwitchButton::class.java)) {
                adapter.entities[ProfileSwitchButton::class.java] = switchButtonType
            }
            adapter.itemsTyped[switchButtonType] = BaseAdapterItemModel(R.layout.item_profile_settings, switchButtonHolder)
            adapter.itemTypes.add(switchButtonType)

            // The security switch holder receives the section's security callbacks unchanged,
            // including the details callback that gets the item together with its row binding.
            val securitySwitchHolder = SecuritySettingButtonHolder.SecuritySettingSwitchViewHolder(onClickSecuritySwitchButton, onClickDetails)
            val securitySwitchType = adapter.entities.size
            if (!adapter.entities.containsKey(SecuritySettingSwitchButton::class.java)) {
                adapter.entities[SecuritySettingSwitchButton::class.java] = securitySwitchType
            }
            adapter.itemsTyped[securitySwitchType] = BaseAdapterItemModel(R.layout.item_security_setting_switch, securitySwitchHolder)
            adapter.itemTypes.add(securitySwitchType)

            // All three types are registered before the chapter items are handed over, and the
            // adapter is attached only after the items are loaded.
            adapter.itemsLoaded(item.chapterItems)
            rvButtons.adapter = adapter
        }
    }

    private class SwitchButtonViewHolder(
        private val onItemClick: (action: ProfileSwitchButton) -> Unit
    ): Holder<ProfileSwitchButton, ItemProfileSettingsBinding>() {

        override fun bind(
            binding: ItemProfileSettingsBinding,
            item: ProfileSwitchButton
        ) = with(binding) {
            item.icon?.let { icon.resolveIconModel(it) }
            title.text = item.title
            tvIconDescription.text = item.iconDescription
            tvIconDescription.visibleIfOrGone { !item.iconDescription.isNullOrEmpty() }
            // The old listener is removed first so setting isChecked from the model during a
            // rebind does not report a change for this or a previously bound item.
            mSwitch.setOnCheckedChangeListener(null)
            mSwitch.isChecked = item.isEnable
            mSwitch.setSwitchColor(root.context)
            // Tapping the row flips the switch, which fires the listener below only if the checked
            // state actually changes.
            root.setOnClickListener {
                mSwitch.isChecked = !item.isEnable
            }
            // The callback sees the item before its flag flips: with isEnable false, a tap sets
            // the switch on, onItemClick gets the item still false, then isEnable becomes true.
            mSwitch.setOnCheckedChangeListener { _, _ ->
                onItemClick.invoke(item)
                item.isEnable = !item.isEnable
            }
        }
    }


    class ActualizationViewHolder(
        private val onClick: (action: ActualizationAction) -> Unit
    ): Holder<ActualizationsButton, ItemActualizationButtonBinding>() {
        override fun bind(
            binding: ItemActualizationButtonBinding,
            item: ActualizationsButton
        ) = with(binding) {

            ivStartIcon.setImageResource(item.icon)
            // A button needing actualization shows the marker, takes the danger text color and has
            // its icon turned grey by a zero saturation filter.
            if (item.needActualization) {
                ivMarkerNew.visible()
                tvTitle.setTextColor(root.context.resolveColorFromAttr(R.attr.color_text_accent_small_danger_2))
                ivStartIcon.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
            } else {
                // Every field set in the branch above is reset here, since a recycled view would
                // otherwise keep the marker, grey filter and danger color.
                ivMarkerNew.gone()
                ivStartIcon.colorFilter = null
                tvTitle.setTextColor(root.context.resolveColorFromAttr(R.attr.color_text_default_primary))
            }

            // Title and subtitle come from string resource ids, not from plain text.
            tvTitle.setText(item.titleRes)
            tvSubtitle.setText(item.subTitleRes)
            root.setOnClickListener {
                onClick.invoke(item.action)
            }
        }
    }
}

/*
 * Renders one bottom-navigation entry from an inflated layout that holds an icon, a label, a label
 * indicator and a Lottie animation view. The owning NavBarView must assign navigationItem first,
 * because the click listener and startAnimation read it and the getter throws while it is unset.
 * The selection, label and animation methods only toggle selected state and visibility on those
 * child views. The owner decides which item is selected and whether labels show. At most one badge
 * is kept, in badgeDrawable, and it is anchored to the icon.
 */
package ua.com.welnolor.core.modules.views

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.airbnb.lottie.LottieDrawable
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils

import ua.com.welnolor.core.models.NavigationItem
import ua.com.welnolor.databinding.ItemBottomNavigationBinding
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.invisibleWithAnimation
import ua.com.welnolor.utils.extensions.hapticFeedback
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleWithAnimation

internal class NavBarItemView(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Null means there is no badge; hasBadge and both badge helpers key off this field.
     */
    private var badgeDrawable: BadgeDrawable? = null

    private val binding: ItemBottomNavigationBinding =
        ItemBottomNavigationBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Masks uiMode down to its night bits and compares the result with NIGHT_YES, so an undefined
     * or "no" night mode counts as day. As a getter it is recomputed on each read, so it follows
     * the current configuration.
     */
    private val isNightMode: Boolean
        get() =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /**
     * Backing field for navigationItem; it stays null until the setter first runs.
     */
    private var _navigationItem: NavigationItem? = null

    var navigationItem: NavigationItem
        get() = _navigationItem
            ?: throw UninitializedPropertyAccessException("lateinit property navigationItem has not been initialized")
        set(value) {
            // The setter also pushes the item's icon and label resources into the views, so
            // reassigning the item redraws the entry.
            _navigationItem = value
            binding.ivIcon.setImageResource(value.icon)
            binding.tvLabel.setText(value.label)
        }


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    /**
     * Clicks are taken on the inner content container, not on this FrameLayout. Each click
     * triggers haptic feedback, then hands the current navigationItem to the listener.
     */
    fun setOnItemSelectedListener(listener: NavBarView.OnItemSelectedListener) = with(binding) {
        clContentContainer.setOnClickListener {
            it.hapticFeedback(4)
            listener.onItemSelected(navigationItem)
        }
    }

    /**
     * The listener is registered on both the content container and this view. A long press on the
     * container, which also consumes clicks, therefore reaches the same listener as a long press
     * on the frame.
     */
    override fun setOnLongClickListener(listener: OnLongClickListener?) {
        binding.clContentContainer.setOnLongClickListener(listener)
        super.setOnLongClickListener(listener)
    }


    /**
     * Returns the existing badge when there is one; otherwise it creates a badge and attaches it
     * to the icon. The remove call before creation does nothing on this path, since hasBadge was
     * false.
     */
    fun getOrCreateBadge(): BadgeDrawable {
        if (hasBadge()) return badgeDrawable!!
        tryRemoveBadgeFromAnchor(binding.ivIcon)
        badgeDrawable = BadgeDrawable.create(context)
        tryAttachBadgeToAnchor(binding.ivIcon)
        return badgeDrawable!!
    }

    /**
     * Detaches the badge from the icon and clears the field; it does nothing when there is no
     * badge.
     */
    fun removeBadge() {
        tryRemoveBadgeFromAnchor(binding.ivIcon)
    }

    /**
     * Marks the icon and label as selected. Only in the new design with labels on does it also
     * swap the label for the indicator view, animated with the value 200.
     */
    fun selectedItem(
        isNewDesign: Boolean,
        isLabelVisible: Boolean
    ) = with(binding) {
        ivIcon.isSelected = true
        tvLabel.isSelected = true
        if (isLabelVisible && isNewDesign) {
            tvLabel.invisibleWithAnimation(200)
            vLabelIndicator.visibleWithAnimation(200)
        }
    }

    /**
     * Mirror of selectedItem: under the same condition the label comes back and the indicator goes
     * away.
     */
    fun unSelectedItem(isNewDesign: Boolean, isLabelVisible: Boolean) = with(binding) {
        ivIcon.isSelected = false
        tvLabel.isSelected = false
        if (isLabelVisible && isNewDesign) {
            tvLabel.visibleWithAnimation(200)
            vLabelIndicator.invisibleWithAnimation(200)
        }
    }

    /**
     * Does nothing when the item has no animation for the current night mode. Otherwise the
     * looping Lottie view replaces the static icon until cancelAnimation runs.
     */
    fun startAnimation() {
        navigationItem.getAnimation(isNightMode)?.let { animationId ->
            with(binding) {
                ivAnimationIcon.visible()
                ivAnimationIcon.setAnimation(animationId)
                ivAnimationIcon.repeatCount = LottieDrawable.INFINITE
                ivAnimationIcon.playAnimation()
                ivIcon.invisible()
            }
        }
    }

    fun cancelAnimation() {
        binding.ivAnimationIcon.cancelAnimation()
        binding.ivAnimationIcon.invisible()
        binding.ivIcon.visible()
    }

    /**
     * Both views go to gone rather than invisible, so they take no space while labels are off.
     */
    fun hideLabel() = with(binding) {
        tvLabel.goneWithAnimation(200)
        vLabelIndicator.goneWithAnimation(200)
    }

    /**
     * The label's selected flag, set by selectedItem, decides which view returns. In the new
     * design the selected entry shows the indicator; in every other case the text label shows.
     */
    fun showLabel(isNewDesign: Boolean) = with(binding) {
        if (tvLabel.isSelected && isNewDesign) {
            vLabelIndicator.visibleWithAnimation(200)
            tvLabel.invisible()
        } else {
            tvLabel.visibleWithAnimation(200)
            vLabelIndicator.invisible()
        }
    }

    private fun tryAttachBadgeToAnchor(anchorView: View?) = safeLet(badgeDrawable, anchorView) {
        badgeDrawable, anchorView
        ->
        BadgeUtils.attachBadgeDrawable(badgeDrawable, anchorView)
    }

    private fun tryRemoveBadgeFromAnchor(anchorView: View?) {
        // remove only when it has badge
        if (!hasBadge()) return
        // If the anchor is null the detach is skipped, but the field is still cleared.
        anchorView?.let { BadgeUtils.detachBadgeDrawable(badgeDrawable, it) }
        badgeDrawable = null
    }

    private fun hasBadge(): Boolean {
        return badgeDrawable != null
    }
}

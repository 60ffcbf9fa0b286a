/*
 * Data binding adapter that adds a badge to a ViewGroup from XML attributes. It does nothing when
 * the text is null, and it keeps one badge per group by removing older ones after it inflates the
 * new one.
 */
package ua.com.welnolor.core.modules.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import ua.com.welnolor.R
import ua.com.welnolor.databinding.BadgeLayoutBinding
import ua.com.welnolor.utils.extensions.visibleIfOrGone

@BindingAdapter(value = ["abank24BadgeText", "abank24BadgeStyle", "visibility", "badgeTextColor"], requireAll = false)
fun ViewGroup.setBadge(text: String?, style: BadgeButtonStyle = BadgeButtonStyle.DEFAULT, visibility: Boolean = true, @ColorInt textColor: Int? = null) {
    text?.let { value ->
        with(BadgeLayoutBinding.inflate(LayoutInflater.from(context), this, true)) {
            // Walks children from last to first so that removeViewAt does not shift indices not
            // yet visited; it skips the new root and removes any other child that holds a view
            // with the badge's id.
            for (i in this@setBadge.childCount - 1 downTo 0) {
                val child = this@setBadge.getChildAt(i)
                if (child !== root && child.findViewById<View>(tvBadge.id) != null) this@setBadge.removeViewAt(i)
            }
            tvBadge.visibleIfOrGone { visibility }
            tvBadge.text = value

            textColor?.let {
                tvBadge.setTextColor(it)
            }

            tvBadge.background = when (style) {
                BadgeButtonStyle.RED -> AppCompatResources.getDrawable(context, R.drawable.badge_red_button)
                BadgeButtonStyle.DEFAULT -> AppCompatResources.getDrawable(context, R.drawable.badge_button)
            }

            if (this@setBadge is ConstraintLayout) {
                // Inside a ConstraintLayout the badge is pinned to the group's top and end through
                // the group's id; assigning layoutParams again applies the change.
                with(tvBadge.layoutParams as ConstraintLayout.LayoutParams) {
                    topToTop = this@setBadge.id
                    endToEnd = this@setBadge.id
                    tvBadge.layoutParams = this
                }
            }
        }
    }
}

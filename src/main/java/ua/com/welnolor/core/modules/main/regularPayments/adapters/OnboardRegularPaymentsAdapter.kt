/*
 * Pages a ViewPager through onboarding banners, one per list entry. instantiateItem inflates a
 * bound layout, fills its image and description, adds the root to the container and returns that
 * root as the page key, which isViewFromObject compares by equality and destroyItem removes.
 */
package ua.com.welnolor.core.modules.main.regularPayments.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.regularPayments.model.BannersContainer
import ua.com.welnolor.databinding.RegularPaymentOnboardingItemBinding
import ua.com.welnolor.utils.extensions.loadImage

class OnboardRegularPaymentsAdapter(private val items: List<BannersContainer>) : PagerAdapter() {
    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        // Inflated with attachToRoot false so the view is added to the container exactly once,
        // below.
        val binding: RegularPaymentOnboardingItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(container.context),
            R.layout.regular_payment_onboarding_item, container, false
        )
        val onboardItem = items[position]

        binding.ivImage.loadImage(onboardItem.data.image, 0)
        // contentDescription holds a string resource id; when it is null the image gets no
        // description.
        binding.ivImage.contentDescription = onboardItem.contentDescription?.let {
            binding.root.context.getString(it)
        }

        container.addView(binding.root)

        return binding.root

    }

    override fun destroyItem(container: View, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
}

/*
 * Fills a ViewPager with one page per banner: each page inflates an image layout, loads the
 * banner's url and passes taps on the page to onItemClick. The page's root view is both added to
 * the container and returned as the page key, so isViewFromObject compares by equality and
 * destroyItem removes that same view.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.example.domain.insurance.model.BannerResponseModel
import ua.com.welnolor.R
import ua.com.welnolor.databinding.CreditOnboartItemBinding
import ua.com.welnolor.utils.extensions.loadImage

class OnboardInsuranceAdapter(
    private val items: List<BannerResponseModel>,
    private val onItemClick: (item: BannerResponseModel) -> Unit
) :
    PagerAdapter() {
    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * Inflated unattached, so the single addView below is the only place the root joins the
     * container.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val binding = DataBindingUtil.inflate<CreditOnboartItemBinding>(
            LayoutInflater.from(container.context),
            R.layout.credit_onboart_item,
            container,
            false
        )
        items[position].run {
            binding.ivImage.loadImage(url, 0)
        }
        container.addView(binding.root)
        binding.root.setOnClickListener { onItemClick(items[position]) }
        return binding.root
    }

    override fun destroyItem(container: View, position: Int, `object`: Any) {
        container as ViewPager
        container.removeView(`object` as View)
    }
}

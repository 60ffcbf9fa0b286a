/*
 * A ViewPager adapter that shows one page per banner in the list. Each page inflates an item
 * layout, loads the banner's url into its image and passes that banner to the callback on click.
 * instantiateItem returns the page's root view as the key object, which is why isViewFromObject
 * compares the view with that object and destroyItem removes the object as a view.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.example.domain.insurance.model.BannerModel

import ua.com.welnolor.R
import ua.com.welnolor.databinding.CreditOnboartItemBinding
import ua.com.welnolor.utils.extensions.loadImage

class OnboardMiniKaskoAdapter(
    private val items: List<BannerModel>,
    private val onItemClick: (BannerModel) -> Unit
) : PagerAdapter() {

    override fun getCount() = items.size

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val layoutInflater = LayoutInflater.from(container.context)
        // Inflated with attachToRoot false, so the root is attached exactly once by the addView
        // call below.
        val binding = DataBindingUtil.inflate<CreditOnboartItemBinding>(
            layoutInflater,
            R.layout.credit_onboart_item,
            container,
            false
        )

        val model = items[position]

        binding.ivImage.loadImage(model.url, 0)

        container.addView(binding.root)
        binding.root.setOnClickListener {
            onItemClick.invoke(items[position])
        }
        return binding.root
    }

    override fun destroyItem(container: View, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }
}

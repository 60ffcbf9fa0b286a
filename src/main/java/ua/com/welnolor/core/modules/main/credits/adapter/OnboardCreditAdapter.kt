/*
 * Shows a list of loan banners as `ViewPager` pages. `instantiateItem` inflates one image page,
 * adds it to the container and returns its root view as the page key. `isViewFromObject` matches
 * pages to keys by equality, and `destroyItem` removes that same view. A tap on a page hands its
 * banner to `onItemClick`.
 */
package ua.com.welnolor.core.modules.main.credits.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.example.domain.loans.model.LoansBannersModel
import ua.com.welnolor.R
import ua.com.welnolor.databinding.CreditOnboartItemBinding
import ua.com.welnolor.utils.extensions.loadImage

class OnboardCreditAdapter(private val items: List<LoansBannersModel>, private val onItemClick: (LoansBannersModel) -> Unit) : PagerAdapter() {
    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val inflater = LayoutInflater.from(container.context)
        // The view is inflated with attach set to false because it is added by hand below. Adding
        // it twice would fail.
        val binding: CreditOnboartItemBinding = DataBindingUtil.inflate(inflater, R.layout.credit_onboart_item, container, false)

        val model = items[position]
        binding.ivImage.loadImage(model.url, 0)
        // The lambda captures `position`, so a tap reports the banner that was bound to this page.
        binding.root.setOnClickListener { onItemClick.invoke(items[position]) }
        container.addView(binding.root)
        return binding.root
    }

    /**
     * The key object is the root view returned by `instantiateItem`, so it can be cast and removed
     * directly.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }
}

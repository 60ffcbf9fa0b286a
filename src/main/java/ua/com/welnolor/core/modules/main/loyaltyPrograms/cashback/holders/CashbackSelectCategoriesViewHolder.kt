/*
 * Binds a cashback card whose title is the current month and whose container holds one inflated
 * row showing the item's value; tapping that row passes the item to onClick. The first time the
 * card is bound for a login, a background overlay fades from view over three seconds while the
 * value uses a variant colour. When the fade ends, a per-login shared flag is set to false and the
 * normal colour is restored, so later binds skip the animation.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.holders

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.model.CashbackSelectCategoryItemModel
import ua.com.welnolor.databinding.ItemCashbackCategoryBinding
import ua.com.welnolor.databinding.ViewCashbackSelectCategoryBinding
import ua.com.welnolor.utils.getShared
import ua.com.welnolor.utils.setShared
import ua.com.welnolor.utils.base.SimpleAnimatorListener
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visible
import com.example.core.utils.LogUtils
import java.util.Date

class CashbackSelectCategoriesViewHolder(private val onClick: (CashbackSelectCategoryItemModel) -> Unit) :
    Holder<CashbackSelectCategoryItemModel, ItemCashbackCategoryBinding>() {

    override fun bind(binding: ItemCashbackCategoryBinding, item: CashbackSelectCategoryItemModel) = with(binding) {
        tvTitle.text = DatesHelper.getMonthString(Date())
        tvSubTitle.text = item.subTitle
        tvBtnSelectCategories.gone()
        // Holders are reused, so the container is cleared before adding the row; without this,
        // rows from earlier binds would pile up.
        llCategoriesContainer.removeAllViews()
        val inflater = binding.root.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val bindingClientRating = ViewCashbackSelectCategoryBinding.inflate(inflater)
        bindingClientRating.tvGlobalRating.text = item.value

        bindingClientRating.llClientGlobalRating.setOnClickListener {
            onClick(item)
        }

        val context = binding.root.context
        // The flag defaults to true, so a login with no stored value sees the highlight.
        val needToShow = context.getShared(NEED_TO_SHOW_ANIMATION, true)

        if (needToShow) {
            bindingClientRating.vBackground.visible()
            binding.root.context?.let {
                bindingClientRating.tvGlobalRating.setTextColor(
                    it.resolveColorFromAttr(
                        R.attr.colorOnSurfaceVariant8
                    )
                )
            }
            bindingClientRating.vBackground.animate().apply {
                duration = ANIMATION_DEBOUNCE
                alpha(0f)
                interpolator = LinearInterpolator()
                // The listener runs only when the fade reaches its end, and only then is the flag
                // cleared.
                setListener(object : SimpleAnimatorListener() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Errors in the end callback are logged rather than thrown out of the
                        // animator.
                        try {
                            // the highlight is shown only once per login
                            binding.root.context?.setShared(NEED_TO_SHOW_ANIMATION, false)
                            binding.root.context?.let {
                                bindingClientRating.tvGlobalRating.setTextColor(
                                    it.resolveColorFromAttr(
                                        R.attr.colorOnSurface
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            LogUtils.log(e)
                        }
                    }
                })
            }.start()
        }

        llCategoriesContainer.addView(bindingClientRating.root)
    }

    companion object {

        /**
         * A getter rather than a stored value, so the key is rebuilt on each access and follows
         * whichever login is current.
         */
        val NEED_TO_SHOW_ANIMATION
            get() = "NEED_TO_SHOW_ANIMATION${CoreManager.getLogin()}"

        /**
         * Duration of the fade, in milliseconds.
         */
        private const val ANIMATION_DEBOUNCE = 3000L
    }
}

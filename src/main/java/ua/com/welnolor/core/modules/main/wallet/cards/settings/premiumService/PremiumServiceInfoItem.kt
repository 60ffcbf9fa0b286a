/*
 * Row view that inflates its own layout as a child and fills icon, texts, limit colour and
 * progress bar from a PremiumServiceDataItem. Only non-null fields are applied, so a null field
 * keeps what the view already shows. The binding is released on detach, after which initView
 * fails.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumService

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import ua.com.welnolor.databinding.ViewPremiumServiceInfoItemBinding

class PremiumServiceInfoItem : FrameLayout {

    private var bindingNullable: ViewPremiumServiceInfoItemBinding? =
        ViewPremiumServiceInfoItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Throws IllegalArgumentException once onDetachedFromWindow has cleared the binding.
     */
    private val binding get() = requireNotNull(bindingNullable)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    fun initView(item: PremiumServiceDataItem) {
        with(binding) {
            item.itemImg?.let { ivTitleIcon.setImageResource(it) }
            item.itemName?.let { tvMerchant.text= root.context.getString(it) }
            item.title?.let { tvTitle.text = root.context.getString(it) }
            item.subtitle?.let { tvSubtitle.text = root.context.getString(it) }
            item.limit?.let { tvLimit.text = it }
            item.amount?.let { tvAmount.text = it }
            item.limitColor?.let { tvLimit.setTextColor(root.context.getColorStateList(it)) }
            item.progressDrawable?.let {
                pbValue.progressDrawable = AppCompatResources.getDrawable(root.context, it)
            }
            item.progress?.let { pbValue.progress = it }
        }
    }

    override fun onDetachedFromWindow() {
        bindingNullable = null
        super.onDetachedFromWindow()
    }


}

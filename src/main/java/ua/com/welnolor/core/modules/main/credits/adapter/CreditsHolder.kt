/*
 * Binds RecyclerView rows for the credits screens: pay-in-parts partner tiles and categories,
 * promo and product buttons, info lines, limit transfers, loan cards with payment progress bars,
 * and partner shop points. Every nested class extends Holder and overrides bind(binding, item),
 * which writes one model into its view binding. Most of them also attach a debounced click that
 * hands the item, or values taken from it, to the callback given to their constructor. Rows can be
 * bound again with other data, so bind both shows and hides views, clears progress rows and
 * removes leftover badges before filling them. The two top-level functions build rectangle
 * drawables painted with vertical or horizontal gradients, and several holders use them as
 * backgrounds. Both loan holders draw the same progress bar: one small inflated segment per entry,
 * with tighter margins above CreditHolder.MAX_VISIBLE_ITEMS.
 */
package ua.com.welnolor.core.modules.main.credits.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.domain.certificates.model.LoansModel
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.loans.model.LoanLimitTransferItem
import com.example.domain.loans.model.PartPaymentCompany
import com.example.domain.loans.model.PartPaymentGroup
import com.example.domain.replenishment.model.PartsPaymentPoint
import com.example.domain.replenishment.model.PartsPaymentPointType
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import kotlin.math.abs
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BadgeButtonStyle
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.adapter.setBadge
import ua.com.welnolor.core.modules.main.credits.creditDetails.CreditType
import ua.com.welnolor.core.modules.main.credits.model.ActiveCredit
import ua.com.welnolor.core.modules.main.credits.model.CreditButtonNew
import ua.com.welnolor.core.modules.main.credits.model.CreditInfoItem
import ua.com.welnolor.core.modules.main.credits.model.PayPartsButton
import ua.com.welnolor.core.modules.main.credits.partsPayment.CategoryName
import ua.com.welnolor.core.modules.main.nearest_bank.adapter.DayOfTheWeek
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.CategoryNameItemBinding
import ua.com.welnolor.databinding.ItemActiveCreditNewBinding
import ua.com.welnolor.databinding.ItemActiveCreditNewMoreBinding
import ua.com.welnolor.databinding.ItemBaseButtonBinding
import ua.com.welnolor.databinding.ItemBaseButtonLoansPromoBinding
import ua.com.welnolor.databinding.ItemCategoryPartPaymentBinding
import ua.com.welnolor.databinding.ItemCompanyPartPaymentBinding
import ua.com.welnolor.databinding.ItemDepositPeriodBinding
import ua.com.welnolor.databinding.ItemPartnerOnListBinding
import ua.com.welnolor.databinding.ItemTitleDescriptionDefaultBinding
import ua.com.welnolor.databinding.LimitTransferLoanAdditionalItemBinding
import ua.com.welnolor.databinding.PopularItemLayoutBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero
import ua.com.welnolor.utils.extensions.resolveIconModel
import ua.com.welnolor.utils.extensions.loadSvgInto
import ua.com.welnolor.utils.extensions.loadSvgImage
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.loadCircleImageWithCache
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.setTint
import ua.com.welnolor.utils.matchColor

/**
 * Groups the row binders as nested classes next to the two gradient helpers. The object has no
 * fields, so the only things the holders share are these functions and CreditHolder's constants.
 */
object CreditsHolder {

    /**
     * Builds a rectangle drawable whose paint uses a vertical linear gradient from startColor at y
     * 0 to endColor at y 100, in drawable pixels. CLAMP extends the edge colors, so on a view 300
     * px tall the lower 200 px are solid endColor. Passing the same color twice gives a flat fill,
     * and the promo button does this for styles without a gradient.
     */
    fun createGradientDrawable(startColor: Int, endColor: Int): Drawable {
        val gradient = LinearGradient(
            0f, 0f, 0f, 100f,
            startColor, endColor,
            Shader.TileMode.CLAMP
        )

        val shape = RectShape()
        val drawable = ShapeDrawable(shape)
        drawable.paint.shader = gradient

        return drawable
    }

    /**
     * Builds the same drawable with the gradient along the x axis, from x 0 to viewWidth, so the
     * caller must pass a measured width. The category holder calls it from inside a post block,
     * after the view has a width.
     */
    fun createHorizontalDrawable(startColor: Int, endColor: Int, viewWidth: Float) : Drawable {
        val gradient = LinearGradient(
            0f, 0f, viewWidth, 0f,
            startColor, endColor,
            Shader.TileMode.CLAMP
        )

        val shape = RectShape()
        val drawable = ShapeDrawable(shape)
        drawable.paint.shader = gradient

        return drawable
    }

    /**
     * Binds one partner tile of the popular pay-in-parts strip. A company whose site equals "all"
     * is drawn as the fixed gray "all" tile instead of a logo.
     */
    class PayPartsPopularViewHolder(
        private val onItemClick: (PartPaymentCompany) -> Unit,
    ) : Holder<PartPaymentCompany, PopularItemLayoutBinding>() {
        override fun bind(
            binding: PopularItemLayoutBinding,
            item: PartPaymentCompany
        ) {
            binding.root.clickWithDebounce {
                onItemClick(item)
            }

            // For a real partner, the "all" caption is hidden, the logo is loaded, and the
            // cashback text is shown only when it is neither null nor empty.
            if (item.site != "all") {
                binding.allTv.gone()

                // Any URL that contains ".svg" anywhere goes through the SVG loader, whose success
                // callback adjusts the scaling once a drawable exists. Every other URL is loaded
                // as a cached circle image.
                if (item.logoUrl.contains(".svg")) {
                    binding.ivLogo.loadSvgInto(
                        url = item.logoUrl,
                        placeholder = R.drawable.ic_abank_circle,
                        cashStrategy = DiskCacheStrategy.AUTOMATIC,
                        success = {
                           updateImageSize(binding.ivLogo)
                        }
                    )
                } else {
                    binding.ivLogo.loadCircleImageWithCache(item.logoUrl, R.drawable.ic_abank)
                }

                binding.tvPercent.text = item.cashback
                binding.tvPercent.visibleIfOrGone {
                    !item.cashback.isNullOrEmpty()
                }
            } else {
                // The "all" tile shows its caption over a local gray circle and never shows a
                // percent.
                binding.allTv.visible()
                binding.ivLogo.setImageResource(R.drawable.gray_circle_16)
                binding.tvPercent.gone()
            }

            // Sizes the logo square from the screen width, five tiles per row, on every bind and
            // for both tile kinds. With a 1080 px screen and a 16 px _8sdp, padding is 32 and
            // itemSize is (1080 - 32) / 5 = 209. The logo is then 209 - 32 = 177 px on each side.
            val screenWidth = binding.root.resources.displayMetrics.widthPixels
            val padding = binding.root.resources.getDimensionPixelSize(R.dimen._8sdp) * 2
            val itemSize = (screenWidth - padding) / 5
            val layoutParams = binding.ivLogo.layoutParams
            layoutParams.width = itemSize - padding
            layoutParams.height = layoutParams.width
            binding.ivLogo.layoutParams = layoutParams
        }

        /**
         * Picks the scaling from the loaded drawable's intrinsic height. Under 50 it centers the
         * image and lets the bounds adjust; from 50 to 99 it centers with _3sdp side padding; at
         * 100 or more, or with no drawable, it crops to fill. It runs directly inside the load
         * callback, while the sibling holders post the same kind of check.
         */
        private fun updateImageSize(icon: ImageView) {
            val padding = icon.resources.getDimensionPixelSize(R.dimen._3sdp)
            val drawable = icon.drawable
            if (drawable != null && drawable.intrinsicHeight < 100) {
                icon.scaleType = ScaleType.CENTER_INSIDE
                if (drawable.intrinsicHeight < 50) {
                    icon.updateLayoutParams<ViewGroup.LayoutParams> {
                        icon.adjustViewBounds = true
                    }
                } else {
                    icon.updateLayoutParams<ViewGroup.LayoutParams> {
                        icon.setPadding(padding, 0, padding, 0)
                    }
                }
            } else {
                icon.scaleType = ScaleType.CENTER_CROP
            }
        }
    }

    class PartPaymentCompanyViewHolder(
        private val onItemClick: (PartPaymentCompany) -> Unit,
    ) : Holder<PartPaymentCompany, ItemCompanyPartPaymentBinding>() {
        /**
         * Binds a partner row in the company list: the name, a description that is hidden when
         * null or empty, and the logo, loaded the same way as on the popular tile.
         */
        override fun bind(binding: ItemCompanyPartPaymentBinding, item: PartPaymentCompany) {
            binding.root.clickWithDebounce {
                onItemClick(item)
            }
            binding.companyTv.text = item.name

            binding.descriptionTv.visibleIfOrGone {
                item.description.isNullOrEmpty().not()
            }
            binding.descriptionTv.text = item.description

            if (item.logoUrl.contains(".svg")) {
                binding.iconIv.loadSvgInto(
                    url = item.logoUrl,
                    placeholder = R.drawable.ic_abank_circle,
                    cashStrategy = DiskCacheStrategy.AUTOMATIC,
                    success = {
                        updateImageSize(binding.iconIv)
                    }
                )
            } else {
                binding.iconIv.loadCircleImageWithCache(item.logoUrl, R.drawable.ic_abank)
            }
        }

        /**
         * Posts the check to the view's message queue, so icon.drawable is read later rather than
         * during bind. The thresholds here are 50 and 200: under 50 px of intrinsic height the
         * image is centered with adjustViewBounds, from 50 to 199 it is centered with _3sdp side
         * padding, and at 200 or more, or with a null drawable, it is cropped.
         */
        private fun updateImageSize(icon: ImageView) {
            icon.post {
                val padding = icon.resources.getDimensionPixelSize(R.dimen._3sdp)
                val drawable = icon.drawable
                if (drawable != null && drawable.intrinsicHeight < 200) { // Маленькая иконка
                    icon.scaleType = ScaleType.CENTER_INSIDE
                    if (drawable.intrinsicHeight < 50) {
                        icon.adjustViewBounds = true
                    }else{
                        icon.setPadding(padding, 0, padding, 0)
                    }
                } else {
                    icon.scaleType = ScaleType.CENTER_CROP
                }
            }
        }
    }

    /**
     * Binds a promo button whose colors come from an optional style on the model. When style is
     * null, none of the color setters below run.
     */
    class PayPartsPromoButtonViewHolder(
        private val onItemClick: (PayPartsButton) -> Unit,
    ) : Holder<PayPartsButton, ItemBaseButtonLoansPromoBinding>() {
        override fun bind(binding: ItemBaseButtonLoansPromoBinding, item: PayPartsButton) {
            item.model.style?.let {
                // The style holds colors as strings. The stroke and background are applied only
                // inside matchColor callbacks, while the title and subtitle colors are converted
                // directly with toColorInt.
                it.border.matchColor { stroke ->
                    binding.cardView.strokeColor = stroke.toColorInt()
                }
                binding.title.setTextColor(it.colorText.toColorInt())
                binding.subtitle.setTextColor(it.colorDate.toColorInt())
                // For a gradient style, color1 and color2 must both pass matchColor before any
                // background is set. A flat style reuses the vertical gradient helper with the
                // same color at both ends.
                if (it.isGrad) {
                    it.color1.matchColor { color1 ->
                        it.color2.matchColor { color2 ->
                            binding.ivButtonBackground.background = createGradientDrawable(
                                color1.toColorInt(),
                                color2.toColorInt()
                            )
                        }
                    }
                } else {
                    it.color.matchColor { color ->
                        binding.ivButtonBackground.background = createGradientDrawable(color.toColorInt(), color.toColorInt())
                    }
                }
            }


            // Icon loading follows the partner tiles: URLs containing ".svg" use the SVG loader
            // and are then rescaled, and all other URLs load as cached circles.
            if (item.model.icon.contains(".svg")) {
                binding.icon.loadSvgInto(
                    url = item.model.icon,
                    placeholder = R.drawable.ic_abank_circle,
                    cashStrategy = DiskCacheStrategy.AUTOMATIC,
                    success = {
                        updateImageSize(binding.icon)
                    }
                )
            } else {
                binding.icon.loadCircleImageWithCache(item.model.icon, R.drawable.ic_abank)
            }
            binding.title.text = item.title
            binding.title.visibleIfOrGone {
                item.title.isNotEmpty()
            }

            binding.subtitle.text = item.subtitle
            binding.subtitle.visibleIfOrGone {
                item.subtitle.isNotEmpty()
            }

            // A badge string resource adds a badge to the card. When there is none, any tvBadge
            // child on the card is removed, so a rebound card does not keep an old badge.
            item.badge?.textRes?.let {
                binding.cardView.setBadge(binding.root.context.getString(it))
            } ?: binding.cardView.findViewById<AppCompatTextView>(R.id.tvBadge)?.let {
                binding.cardView.removeView(it)
            }

            binding.cardView.clickWithDebounce {
                onItemClick(item)
            }
        }

        /**
         * Applies the same posted scaling rule as the company row, with 50 and 200 px thresholds,
         * but mid-sized icons get _8sdp of side padding.
         */
        private fun updateImageSize(icon: ImageView) {
            icon.post {
                val padding = icon.resources.getDimensionPixelSize(R.dimen._8sdp)
                val drawable = icon.drawable
                if (drawable != null && drawable.intrinsicHeight < 200) { // Маленькая иконка
                    icon.scaleType = ScaleType.CENTER_INSIDE
                    if (drawable.intrinsicHeight < 50) {
                        icon.adjustViewBounds = true
                    }else{
                        icon.setPadding(padding, 0, padding, 0)
                    }
                } else {
                    icon.scaleType = ScaleType.CENTER_CROP
                }
            }


        }


    }

    class PartPaymentCategoryViewHolder(
        private val onItemClick: (PartPaymentGroup) -> Unit,
    ) : Holder<PartPaymentGroup, ItemCategoryPartPaymentBinding>() {
        /**
         * Binds a category tile. A non-zero logoRes is a local drawable; 0 means the image is
         * loaded by iconKey instead.
         */
        override fun bind(binding: ItemCategoryPartPaymentBinding, item: PartPaymentGroup) {
            binding.root.clickWithDebounce {
                onItemClick(item)
            }

            if (item.logoRes == 0) {
                binding.iconIv.loadImage(item.iconKey, 0)
            } else {
                binding.iconIv.setImageResource(item.logoRes)
            }
            binding.loanNameTv.text = item.name

            // With a color model, the background gradient is built inside post so that
            // mainLay.width is measured. The background is set only when left and right are both
            // non-null and both pass matchColor, and the text color only when text passes
            // matchColor.
            if (item.color != null) {
                binding.mainLay.post {
                    safeLet(item.color?.left, item.color?.right) { left, right ->
                        left.matchColor { startColor ->
                            right.matchColor { endColor ->
                                binding.mainLay.background = createHorizontalDrawable(
                                    startColor = Color.parseColor(startColor),
                                    endColor = Color.parseColor(endColor),
                                    viewWidth = binding.mainLay.width.toFloat()
                                )
                            }
                        }
                    }
                }
                item.color?.text?.matchColor { textColor ->
                    binding.loanNameTv.setTextColor(Color.parseColor(textColor))
                }
            } else {
                // Without a color model, the tile gets the bordered background and the theme's
                // colorOnSurface text color. This replaces any gradient or text color from an
                // earlier bind.
                binding.mainLay.setBackgroundResource(R.drawable.bg_borders)
                binding.loanNameTv.setTextColor(
                    binding.root.context.resolveColorFromAttr(R.attr.colorOnSurface)
                )
            }
        }


    }

    class PartPaymentCategoryNameViewHolder(
        private val onItemClick: (CategoryName) -> Unit,
    ) : Holder<CategoryName, CategoryNameItemBinding>() {
        override fun bind(binding: CategoryNameItemBinding, item: CategoryName) {
            binding.nameTv.text = item.name
        }
    }

    /**
     * Binds a product button on the credits screen: icon, title, optional limit, up to four
     * partner logos, a marker for new products, background, badge and title color. The subtitle is
     * always hidden for this button type.
     */
    class CreditsButtonViewHolder(
        private val onItemClick: (CreditButtonNew) -> Unit,
    ) : Holder<CreditButtonNew, ItemBaseButtonBinding>() {
        @SuppressLint("WrongConstant")
        override fun bind(binding: ItemBaseButtonBinding, item: CreditButtonNew) {
            // contentDescriptionId is optional. Without it the description is set to null rather
            // than kept from an earlier bind.
            binding.cardView.contentDescription =
                item.contentDescriptionId?.let { binding.root.context.getString(it) }
            binding.icon.setImageResource(item.image)
            binding.title.text = item.title
            binding.title.visibleIfOrGone {
                item.title.isNotEmpty()
            }
            binding.subtitle.gone()
            // The limit line appears only for a limit that is non-null and non-zero. The Double's
            // toString form, such as "5000.0", is what gets passed to the currency formatter.
            item.limit?.let {
                if (it != 0.0) {
                    binding.tvLimit.visible()
                    binding.tvLimit.text =
                        it.toString().getWithCurrencyWithoutZero("UAH")
                } else binding.tvLimit.gone()
            } ?: binding.tvLimit.gone()

            // Logos are shown in reverse order, and only when there are at least two. Slots 3 and
            // 4 are hidden first and shown again by index, and entries past the fourth are
            // ignored. For [a, b, c], the slots get c, b and a, and the fourth slot stays hidden.
            item.logos?.reversed()?.let {
                if (it.isNotEmpty() && it.size >= 2) {
                    binding.logosLay.visible()
                    binding.ivLogo3.gone()
                    binding.ivLogo4.gone()
                    it.forEachIndexed { index, url ->
                        when (index) {
                            0 -> {
                                binding.ivLogo1.visible()
                                binding.ivLogo1.loadSvgInto(
                                    url = url,
                                    placeholder = R.drawable.ic_abank_circle,
                                    cashStrategy = DiskCacheStrategy.AUTOMATIC
                                )
                            }

                            1 -> {
                                binding.ivLogo2.visible()
                                binding.ivLogo2.loadSvgInto(
                                    url = url,
                                    placeholder = R.drawable.ic_abank_circle,
                                    cashStrategy = DiskCacheStrategy.AUTOMATIC
                                )
                            }

                            2 -> {
                                binding.ivLogo3.visible()
                                binding.ivLogo3.loadSvgInto(
                                    url = url,
                                    placeholder = R.drawable.ic_abank_circle,
                                    cashStrategy = DiskCacheStrategy.AUTOMATIC
                                )
                            }

                            3 -> {
                                binding.ivLogo4.visible()
                                binding.ivLogo4.loadSvgInto(
                                    url = url,
                                    placeholder = R.drawable.ic_abank_circle,
                                    cashStrategy = DiskCacheStrategy.AUTOMATIC
                                )
                            }
                        }
                    }
                } else {
                    binding.logosLay.gone()
                }
            } ?: binding.logosLay.gone()

            if (item.isNew) {
                binding.ivMarkerNew.visible()
            } else binding.ivMarkerNew.gone()
            binding.ivButtonBackground.setImageResource(item.background)
            // The badge needs both a text resource and a style, and a red style also tints the
            // icon white. A non-empty badge text is used instead of the resource string, and the
            // badge's textColor is passed on in both cases.
            safeLet(
                item.badge?.textRes,
                item.badge?.style
            ) { textRes, style ->
                if (style == BadgeButtonStyle.RED) {
                    binding.icon.setTint(R.color.white)
                }

                if (item.badge?.text != null && !item.badge?.text.isNullOrEmpty()) {
                    binding.container.setBadge(
                        text = item.badge?.text,
                        style = style,
                        textColor = item.badge?.textColor
                    )
                } else {
                    binding.container.setBadge(
                        text = binding.root.context.getString(textRes),
                        style = style,
                        textColor = item.badge?.textColor
                    )
                }

            }
            // Without both a badge text resource and a style, any tvBadge view left on the container is removed.
            if (item.badge?.textRes == null || item.badge?.style == null) binding.container.findViewById<AppCompatTextView>(R.id.tvBadge)?.let {
                binding.container.removeView(it)
            }
            binding.root.clickWithDebounce {
                onItemClick.invoke(item)
            }
            // A titleColor of 0 means no color resource was given, so the theme's colorOnSurface
            // is used. Any other value is treated as a color resource id.
            binding.title.setTextColor(
                if (item.titleColor != 0) {
                    ContextCompat.getColor(
                        binding.root.context,
                        item.titleColor
                    )
                } else {
                    binding.root.context.resolveColorFromAttr(R.attr.colorOnSurface)
                }
            )
        }
    }

    /**
     * Binds a title and description line. The title is a string resource id, and the description
     * is hidden when it is empty.
     */
    class InfoCreditHolder :
        Holder<CreditInfoItem, ItemTitleDescriptionDefaultBinding>() {
        override fun bind(binding: ItemTitleDescriptionDefaultBinding, item: CreditInfoItem) {
            binding.tvTitle.text = binding.root.context.getString(item.title)
            if (item.description.isNotEmpty()) {
                binding.tvDescription.visible()
                binding.tvDescription.text = item.description
            } else {
                binding.tvDescription.gone()
            }

            // The text appearance is applied before the bold or normal weight, because
            // setTextAppearance can replace the typeface. The weight call then starts from
            // whatever typeface the appearance left in place.
            if (item.isGreenDescription) {
                TextViewCompat.setTextAppearance(
                    binding.tvDescription,
                    R.style.MainMediumGreenStyle14
                )
            } else {
                TextViewCompat.setTextAppearance(
                    binding.tvDescription,
                    R.style.SubtitleStyle14
                )
            }

            if (item.isBold){
                binding.tvDescription.setTypeface(binding.tvDescription.typeface, Typeface.BOLD)
            } else {
                binding.tvDescription.setTypeface(binding.tvDescription.typeface, Typeface.NORMAL)
            }
        }

    }

    /**
     * Binds a limit-transfer row: the icon model, the limit formatted with the UAH currency
     * helper, the name, and a debounced click that returns the item. A null limit leaves the text
     * empty.
     */
    class CreditLimitHolder(
        private val callback: (LoanLimitTransferItem) -> Unit,
    ) : Holder<LoanLimitTransferItem, LimitTransferLoanAdditionalItemBinding>() {
        override fun bind(
            binding: LimitTransferLoanAdditionalItemBinding,
            item: LoanLimitTransferItem,
        ) {
            binding.iconIv.resolveIconModel(item.icon)
            binding.loanLimitTv.text = item.limit?.getWithCurrencyWithoutZero("UAH")
            binding.loanNameTv.text = item.name
            binding.root.clickWithDebounce {
                callback(item)
            }
        }

    }

    /**
     * Binds a loan card from LoansModel. isActive is fixed for each holder instance and chooses
     * between the open-loan and closed-loan layout and the amount that is shown.
     */
    class CreditCertificationHolder(
        private val callback: (id: String, currency: String) -> Unit,
        private val isActive: Boolean,
    ) : Holder<
        LoansModel,
        ItemActiveCreditNewMoreBinding,
        >() {
        override fun bind(binding: ItemActiveCreditNewMoreBinding, item: LoansModel) {
            // Closed loans show contractAmount and active ones show the absolute loanDebt, so a
            // debt stored as -1500.0 is displayed as 1500.0. A null value falls back to 0.0. The
            // currency symbol is always looked up for the code "980", whatever the item's currency
            // is.
            val type = if (isActive.not()) {
                item.contractAmount ?: 0.0
            } else {
                abs(item.loanDebt ?: 0.0)
            }

            binding.tvCreditName.text = item.contractName
            binding.tvAmount.text = AmountFormatter.format(type, CardsUtils.getRuSymbolCcy("980"))

            // Dates arrive with dashes and are displayed with dots, so dd-MM-yyyy becomes
            // dd.MM.yyyy. A null date stays null.
            val dateNextPay = item.dateNextPay?.replace('-', '.')

            // With a planned amount, the next-pay text is the resource format filled with the date
            // and the amount. Without one, it is just the date, or empty when the date is null.
            item.amountPayPlan?.let {
                binding.tvNextPay.text = String.format(
                    binding.root.context.getString(R.string.next_pay_date_amount),
                    dateNextPay,
                    item.amountPayPlan
                )
            } ?: run {
                binding.tvNextPay.text = dateNextPay ?: ""
            }

            // Active loans use the cash icon and closed ones the pie-chart icon.
            if (isActive) {
                binding.ivLogo.setImageResource(R.drawable.ic_new_cash)
            } else {
                binding.ivLogo.setImageResource(R.drawable.ic_new_pie_chart)
            }

            // Rows are rebound, so old segments are removed before new ones are added. When
            // paymentCount is above CreditHolder.MAX_VISIBLE_ITEMS, the side margins shrink from
            // _2sdp to _1sdp.
            binding.llProgress.removeAllViews()
            var defaultMargin =
                binding.root.context.resources.getDimensionPixelSize(R.dimen._2sdp)
            val smallMargin =
                binding.root.context.resources.getDimensionPixelSize(R.dimen._1sdp)

            if ((item.paymentCount ?: 0) > CreditHolder.MAX_VISIBLE_ITEMS) {
                defaultMargin = smallMargin
            }

            // The segment layout is inflated against llProgress without being attached, only to
            // obtain LinearLayout params with the layout's size. This one params object, with the
            // chosen side margins, is assigned to every segment view below.
            val params =
                LayoutInflater.from(binding.root.context).inflate(R.layout.item_deposit_period, binding.llProgress, false).layoutParams as LinearLayout.LayoutParams
            params.setMargins(defaultMargin, 0, defaultMargin, 0)


            // Closed loans show the contract number under the name, a status line whose lowercase
            // "closed" word is colored by a span, and a next-pay line prefixed with the
            // closed-statement text. These replace the name and next-pay text set above.
            if (!isActive) {
                binding.tvClosedText.visible()
                val status = binding.root.context.getString(R.string.closed).lowercase()
                val completeStatus = binding.root.context.getString(R.string.common_status) +" $status"
                binding.tvCreditName.text = "${item.contractName}\n${item.contractNum}"
                val spannableString =
                    SpannableString(completeStatus)

                // The span covers the first place where the status word occurs in the combined
                // string, from that start index to start plus the word's length, exclusive at both
                // ends.
                val startIndex = completeStatus.indexOf(status)
                val endIndex = startIndex + status.length
                spannableString.setSpan(
                    ForegroundColorSpan(binding.root.context.getColor(R.color.color_base_variant6)),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvClosedText.text = spannableString
                binding.tvNextPay.text =
                    binding.root.context.getString(R.string.corporate_credits_statement_date_closed) + " " + (dateNextPay
                        ?: "")
            } else {
                binding.tvClosedText.gone()
            }

            // Builds one Boolean per payment: the first countRepaidPayment entries are true and
            // draw green, and the rest draw gray. With paymentCount 12 and 5 repaid, the bar is 5
            // green segments followed by 7 gray ones. A null paymentCount becomes 0 and gives no
            // segments.
            val progressList = mutableListOf<Boolean>()
            for (i in 0 until (item.paymentCount ?: 0)) {
                progressList.add(i < (item.countRepaidPayment ?: 0))
            }

            progressList.forEach { isRepaid ->
                binding.llProgress.addView(ItemDepositPeriodBinding.inflate(LayoutInflater.from(binding.root.context)).apply {
                    ivPeriod.setImageResource(
                        if (isRepaid) R.drawable.shape_new_green_corners_20 else R.drawable.shape_new_gray_corners_20
                    )
                    root.layoutParams = params
                }.root)
            }

            // The click passes the contract reference, or an empty string when it is null,
            // together with the currency's string form.
            binding.root.clickWithDebounce {
                callback(item.contractRef.orEmpty(), item.currency.toString())
            }
        }
    }

    /**
     * Binds an active credit card with its amount, next-payment line, payment progress bar, logo
     * and an optional top-up proposition.
     */
    class CreditHolder(
        private val callback: (ActiveCredit) -> Unit,
        private val propositionCallback: () -> Unit,
    ) : Holder<
        ActiveCredit,
        ItemActiveCreditNewBinding,
        >() {
        /**
         * The safe cast sets full span only when the row sits in a StaggeredGridLayoutManager, so
         * the card takes the whole row there. Under any other layout manager the step is skipped.
         */
        override fun bind(
            binding: ItemActiveCreditNewBinding,
            item: ActiveCredit
        ) {
            (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan =
                true

            binding.tvCreditName.text = item.title

            // The proposition block is hidden first and shown only for a CT deal with
            // topUpFastCredit set to true. CW deals show the purchase amount, and all other deals
            // show the current debt.
            binding.propositionalContainer.gone()
            if (item.appDeal.codeTech == CreditType.CW.value) {
                binding.tvAmount.text = AmountFormatter.format(
                    item.appDeal.amountPurchase?.toDouble().orZero(),
                    CardsUtils.getRuSymbolCcy(item.appDeal.currency)
                )
            } else if (item.appDeal.codeTech == CreditType.CT.value && item.topUpFastCredit == true) {
                binding.propositionalContainer.visible()
                binding.tvAmount.text = AmountFormatter.format(item.debtValue.toDouble(), CardsUtils.getRuSymbolCcy(item.appDeal.currency))
            } else {
                binding.tvAmount.text = AmountFormatter.format(item.debtValue.toDouble(), CardsUtils.getRuSymbolCcy(item.appDeal.currency))
            }

            // CY and FQ deals whose contract starts on or after a fixed cutoff show dateNextPay
            // with amountPayPlan. Every other deal shows monthPay, with a date chosen from
            // amountPayMin. Both paths add two spaces and the currency symbol after the formatted
            // string.
            val startDate = DatesHelper.getDataFromString(item.appDeal.contractDateStart.toString(), "dd-MM-yyyy")
            val dataLimit = DatesHelper.getDataFromString("01-06-2024", "dd-MM-yyyy")

            if ((item.appDeal.codeTech == CreditType.CY.value || item.appDeal.codeTech == CreditType.FQ.value) && startDate.time >= dataLimit.time) {
                val nextPayString = binding.root.context.getString(R.string.next_pay_date_amount_new)
                val date = item.appDeal.dateNextPay?.replace('-', '.')
                val sum = item.appDeal.amountPayPlan?.toFloat().orZero()
                val nextPayText = String.format(nextPayString, date, sum)
                val fullText = "$nextPayText  " + CardsUtils.getRuSymbolCcy(item.appDeal.currency)
                binding.tvNextPay.text = fullText

            } else {
                val nextPayString = binding.root.context.getString(R.string.next_pay_date_amount_new)
                // A non-negative amountPayMin, including a null one read as 0, picks
                // dateNextNextPay. Only a negative amountPayMin picks dateNextPay.
                val date = if (item.appDeal.amountPayMin?.toFloat().orZero() >= 0f) {
                    item.appDeal.dateNextNextPay?.replace('-', '.')
                } else {
                    item.appDeal.dateNextPay?.replace('-', '.')
                }
                val sum = item.monthPay
                val nextPayText = String.format(nextPayString, date, sum)
                val fullText = "$nextPayText  " + CardsUtils.getRuSymbolCcy(item.appDeal.currency)
                binding.tvNextPay.text = fullText
            }
            // Uses the same segment setup as the certification holder: old segments are cleared,
            // margins shrink above MAX_VISIBLE_ITEMS, and one inflated params object is shared by
            // all segments.
            binding.llProgress.removeAllViews()
            var defaultMargin =
                binding.root.context.resources.getDimensionPixelSize(R.dimen._2sdp)
            val smallMargin =
                binding.root.context.resources.getDimensionPixelSize(R.dimen._1sdp)

            if (item.paymentCount > MAX_VISIBLE_ITEMS) {
                defaultMargin = smallMargin
            }

            val params =
                LayoutInflater.from(binding.root.context).inflate(R.layout.item_deposit_period, binding.llProgress, false).layoutParams as LinearLayout.LayoutParams
            params.setMargins(defaultMargin, 0, defaultMargin, 0)

            val progressList = mutableListOf<Boolean>()

            // With a delinquent payment, segments are marked by the months passed since the
            // contract start, not by countRepaidPayment. Above MAX_VISIBLE_ITEMS payments the bar
            // is cut to itemCount, which is always CORRECT_VISIBLE_ITEMS there because
            // paymentCount already exceeds it. For example, 24 payments with 3 months passed give
            // 3 red segments and 21 gray ones.
            if (item.hasDelinquentPayment) {
                val isPayedMonths = getMonthsPassedBetweenDates(
                    DatesHelper.getDataFromString(item.appDeal.contractDateStart.toString(), "dd-MM-yyyy"),
                    Date()
                )
                if (item.paymentCount > MAX_VISIBLE_ITEMS) {
                    val itemCount =
                        if (item.paymentCount > CORRECT_VISIBLE_ITEMS) CORRECT_VISIBLE_ITEMS else item.paymentCount // Для 40 элементов
                    for (i in 0 until itemCount) {
                        progressList.add(
                            i <  isPayedMonths
                        )
                    }
                } else {
                    for (i in 0 until item.paymentCount) {
                        progressList.add(i < isPayedMonths)
                    }
                }
            } else {
                // Without a delinquent payment, countMonths is the number of remaining payments
                // plus one, so 60 payments with 10 repaid give 51.
                val countMonths = item.paymentCount.minus(item.countRepaidPayment).plus(1)
                if (item.paymentCount > MAX_VISIBLE_ITEMS) {
                    // When countMonths is above MAX_VISIBLE_ITEMS, at most CORRECT_VISIBLE_ITEMS
                    // segments are added and only the first one is marked. With countMonths 51,
                    // that gives 40 segments with one colored.
                    if (countMonths > MAX_VISIBLE_ITEMS) {
                        for (i in 0 until countMonths) {
                            if (progressList.size < CORRECT_VISIBLE_ITEMS)
                                progressList.add(i == 0)
                        }
                    } else {
                        // When paymentCount is above MAX_VISIBLE_ITEMS but countMonths is not,
                        // countMonths segments are drawn. Segment i is colored when i +
                        // countMonths < countRepaidPayment. For example, 60 payments with 55
                        // repaid give countMonths 6, and all 6 segments are colored.
                        val diff = countMonths
                        for (i in 0 until countMonths) {
                            progressList.add(i + diff < item.countRepaidPayment)
                        }
                    }
                } else {
                    // With at most MAX_VISIBLE_ITEMS payments, every payment gets a segment and
                    // the first countRepaidPayment segments are colored.
                    for (i in 0 until item.paymentCount) {
                        progressList.add(i < item.countRepaidPayment)
                    }
                }
            }

            // Delinquent cards switch to an error icon on a red circle, show the overdue amount
            // with its minus signs removed, and color the amount with the error color.
            if (item.hasDelinquentPayment) {
                binding.ivLogo.visible()
                binding.ivLogoAuto.gone()
                binding.ivLogo.setBackgroundResource(R.drawable.shape_circle_error)
                binding.ivLogo.resolveIconModel(
                    IconLocal(
                        R.attr.color_bg_fixed_white,
                        Icons.icon_error.getIconUrl()
                    )
                )

                binding.tvExpPay.visible()
                binding.tvExpPay.text =
                    CoreManager.getString(R.string.overdue_payment_txt) + " ${
                        item.balancePercentExp?.replace(
                            "-",
                            ""
                        )?.getWithCurrency("UAH")
                    }"

                // Before the amount turns red for the first time, its original text colors are
                // saved in a view tag. The non-delinquent branch restores them, so a rebound row
                // gets its normal color back. The tag is written only once, so later red binds
                // never overwrite the saved colors.
                if (binding.tvAmount.getTag(R.id.tvAmount) == null) binding.tvAmount.setTag(R.id.tvAmount, binding.tvAmount.textColors)
                binding.tvAmount.setTextColor(
                    binding.root.context.resolveColorFromAttr(R.attr.color_text_default_error)
                )
            } else {
                binding.tvExpPay.gone()
                (binding.tvAmount.getTag(R.id.tvAmount) as? ColorStateList)?.let { binding.tvAmount.setTextColor(it) }
                // An icon URL that contains "logo" uses the separate auto-logo view, and ivLogo is
                // made invisible rather than gone, so it still takes up space. Any other icon goes
                // through ivLogo's icon-model resolver.
                if (item.appDeal.icon?.url != null && item.appDeal.icon?.url?.contains("logo") == true) {
                    binding.ivLogo.invisible()
                    binding.ivLogoAuto.visible()
                    // isPlanetAuto chooses the icon-model resolver. Otherwise the URL is loaded as
                    // an SVG, with the cash drawable as placeholder and an empty string when the
                    // URL is null.
                    if (item.isPlanetAuto) {
                        item.appDeal.icon?.let {
                            binding.ivLogoAuto.resolveIconModel(it)
                        }
                    } else {
                        item.appDeal.icon?.let {
                            binding.ivLogoAuto.loadSvgInto(
                                url = it.url ?: "",
                                placeholder = R.drawable.ic_new_cash,
                                cashStrategy = DiskCacheStrategy.AUTOMATIC
                            )
                        }
                    }
                } else {
                    binding.ivLogo.visible()
                    binding.ivLogoAuto.gone()
                    item.appDeal.icon?.let {
                        binding.ivLogo.resolveIconModel(it)
                    }
                }
            }
            // Each Boolean becomes a segment. True segments are red for delinquent credits, blue
            // for isMsb credits and green otherwise, and false segments are always gray. Every
            // segment gets the same params object built above.
            progressList.forEach { isRepaid ->
                binding.llProgress.addView(ItemDepositPeriodBinding.inflate(LayoutInflater.from(binding.root.context)).apply {
                    ivPeriod.setImageResource(
                        if (isRepaid) {
                            when {
                                item.hasDelinquentPayment -> R.drawable.shape_new_red_corners_20
                                item.isMsb -> R.drawable.shape_blue_corner_20
                                else -> R.drawable.shape_new_green_corners_20
                            }
                        } else {
                            R.drawable.shape_new_gray_corners_20
                        }
                    )
                    root.layoutParams = params
                }.root)
            }

            // The proposition tap target is wired only when this bind made the proposition block
            // visible.
            if (binding.propositionalContainer.visibility == View.VISIBLE) {
                binding.propositionalTextContainer.clickWithDebounce {
                    propositionCallback()
                }
            }

            binding.root.clickWithDebounce {
                callback(item)
            }
        }
        private fun getPayedMonth(dateOpenDeposit: String): Int {
            if (dateOpenDeposit.isEmpty()) return 0
            val startDate = DatesHelper.getDataFromString(dateOpenDeposit, "dd-MM-yyyy")
            return DatesHelper.getDifferenceDate(startDate, Date())
        }

        /**
         * Counts calendar months from startDate to endDate and adds one once the end day of the
         * month has reached the start day. A contract started on the 15th of one month counts 3 by
         * the 20th two months later, and 2 by the 10th of that month. Both calendars come from
         * Calendar.getInstance() with the default time zone.
         */
        private fun getMonthsPassedBetweenDates(startDate: Date, endDate: Date): Int {
            val startCalendar = Calendar.getInstance().apply { time = startDate }
            val endCalendar = Calendar.getInstance().apply { time = endDate }

            val startYear = startCalendar.get(Calendar.YEAR)
            val startMonth = startCalendar.get(Calendar.MONTH)
            val startDay = startCalendar.get(Calendar.DAY_OF_MONTH)

            val endYear = endCalendar.get(Calendar.YEAR)
            val endMonth = endCalendar.get(Calendar.MONTH)
            val endDay = endCalendar.get(Calendar.DAY_OF_MONTH)

            var monthsDifference = (endYear - startYear) * 12 + (endMonth - startMonth)

            if (endDay >= startDay) {
                monthsDifference += 1
            }

            return monthsDifference
        }

        companion object {
            /**
             * MAX_VISIBLE_ITEMS is public because the certification holder reads it. Above it,
             * margins shrink, and CORRECT_VISIBLE_ITEMS caps the bar length in the delinquent case
             * and when more than MAX_VISIBLE_ITEMS payments remain.
             */
            const val MAX_VISIBLE_ITEMS = 50
            private const val CORRECT_VISIBLE_ITEMS = 40
            private const val TWO_DAYS = 48 * 60 * 60 * 1000L
            private const val ONE_MONTH = 30 * 24 * 60 * 60 * 1000L
        }
    }

    /**
     * Binds a pay-in-parts partner point. The type name decides which of the arrow, close time,
     * distance and address views are shown.
     */
    class PartsPaymentPointHolder(
        private val onClick: (PartsPaymentPoint) -> Unit,
    ) : Holder<PartsPaymentPoint, ItemPartnerOnListBinding>() {
        override fun bind(binding: ItemPartnerOnListBinding, item: PartsPaymentPoint) {
            binding.root.clickWithDebounce {
                onClick(item)
            }
            val lang = CoreManager.getLanguage()
            // Site-only points show the site in the address slot next to a forward arrow. Shop
            // points show the address for the current language, plus the distance and close time.
            // Any other type, including an unknown one, hides all four views.
            when (PartsPaymentPointType.getByName(item.type)) {
                PartsPaymentPointType.CORP_ONLY_SITE -> {
                    binding.ivNextIcon.visible()
                    binding.tvCloses.gone()
                    binding.tvDistance.gone()
                    binding.tvAddress.visible()
                    binding.tvAddress.text = item.site
                }

                PartsPaymentPointType.SHOP_ALL -> {
                    binding.ivNextIcon.gone()
                    binding.tvCloses.visible()
                    binding.tvDistance.visible()
                    binding.tvAddress.visible()

                    binding.tvAddress.text = item.address?.get(lang)
                }

                else -> {
                    binding.ivNextIcon.gone()
                    binding.tvCloses.gone()
                    binding.tvDistance.gone()
                    binding.tvAddress.gone()
                }
            }
            // A null logo URL shows the local placeholder directly; otherwise the SVG loader uses
            // the same drawable as its placeholder.
            item.logoUrl?.let {
                binding.ivIcon.loadSvgImage(it, placeholder = R.drawable.apple)
            } ?: run {
                binding.ivIcon.setImageResource(R.drawable.apple)
            }

            // The localized name falls back to companyName when there is no entry for the current
            // language.
            binding.tvName.text = item.name?.get(lang) ?: item.companyName
            binding.tvDistance.text =
                String.format(CoreManager.getString(R.string.refill_card_distance), item.distance)

            // The close time is today's schedule entry, keyed by the day name mapped from
            // Calendar.DAY_OF_WEEK. A blank entry counts as missing, and only the text after the
            // first " - " is kept, so "09:00 - 18:00" becomes "18:00". With no entry the format
            // gets an empty string, and an entry without " - " is kept whole.
            val closeTime = item.schedule
                ?.get(DayOfTheWeek.getByNum(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))?.name)
                ?.takeIf { !it.isBlank() }
                ?.substringAfter(" - ")
            binding.tvCloses.text =
                String.format(CoreManager.getString(R.string.refill_card_сloses), closeTime.orEmpty())
        }

        private fun getSchedule(schedule: HashMap<String, String>?, key: String?) =
            schedule?.get(key)?.takeIf { !it.isBlank() }
                ?: CoreManager.getString(R.string.refill_card_day_off)
    }
}

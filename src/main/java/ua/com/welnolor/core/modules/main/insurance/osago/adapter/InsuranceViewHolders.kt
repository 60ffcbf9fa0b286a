/*
 * Binds insurance list items with three holders. Each one fills its own view-binding layout from a
 * single model in bind and, where it takes a callback, passes taps to it. The button holder sets
 * the icon, title and colours, and shows a "new" marker or a cash-back badge depending on the
 * button alias. The active-insurance holder sets the name, amount and dates, picks a logo by deal
 * type, and rebuilds a row of progress segments from the deal's status bar. The mini-kasko holder
 * shows a success or failure icon next to a label and value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.osago.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import androidx.core.view.updateLayoutParams
import com.example.domain.insurance.model.DealResponseModel
import com.example.domain.insurance.model.DealsTypeEnum
import com.example.domain.insurance.model.FieldProgrammModel
import com.example.domain.insurance.model.MainDealsTypeEnum
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.adapter.setBadge
import ua.com.welnolor.core.modules.main.insurance.model.ActiveInsurance
import ua.com.welnolor.core.modules.main.insurance.model.InsuranceButtonNew
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.databinding.ItemActiveInsuranceNewBinding
import ua.com.welnolor.databinding.ItemBaseButtonBinding
import ua.com.welnolor.databinding.ItemDepositPeriodBinding
import ua.com.welnolor.databinding.ItemInfiMinicakoLabelBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadCircleImageFromRes
import ua.com.welnolor.utils.extensions.loadSvgInto
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.resolveIconModel
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.dp

object InsuranceViewHolders {

    class InsuranceButtonViewHolder(private val onItemClick: (InsuranceButtonNew) -> Unit) :
        Holder<InsuranceButtonNew, ItemBaseButtonBinding>() {
        override fun bind(binding: ItemBaseButtonBinding, item: InsuranceButtonNew) {
            // The icon model takes priority; the plain drawable resource in image is used when
            // icon is null.
            item.icon?.let { binding.icon.resolveIconModel(it) }
                ?: run {
                    binding.icon.setImageResource(item.image)
                }
            binding.title.setText(item.title)
            // The badge view may not exist in the container, hence the nullable lookup. Together
            // with the marker below, it is hidden first so that only the matching alias case turns
            // one on.
            binding.container.findViewById<View>(R.id.tvBadge)?.gone()
            binding.ivMarkerNew.gone()
            // Mini-kasko, SKL and travel show the marker only when the button is flagged new.
            // Green card replaces the marker with a badge. All other aliases keep both hidden.
            when (item.osagoButton.alias) {
                MainDealsTypeEnum.CREATE_MINI_KASKO, MainDealsTypeEnum.CREATE_SKL, MainDealsTypeEnum.TRAVEL_INSURANCE -> {
                    binding.ivMarkerNew.visibleIfOrGone { item.osagoButton.new }
                }

                MainDealsTypeEnum.CREATE_GREEN_CARD -> {
                    if (item.osagoButton.new) {
                        binding.ivMarkerNew.gone()
                        // The badge text is the localized cash-back string followed by a fixed "
                        // 10 %".
                        binding.container.setBadge(binding.root.context.getString(R.string.cash_back) + " 10 %")
                    }
                }

                else -> {}
            }
            // An empty title string hides the title view altogether.
            binding.title.visibleIfOrGone { item.title.isNotEmpty() }
            binding.subtitle.gone()
            binding.ivButtonBackground.setImageResource(item.background)
            binding.root.setOnClickListener { onItemClick(item) }
            // A titleColor of 0 means no colour resource was given, so the theme's colorOnSurface
            // attribute is used instead.
            binding.title.setTextColor(
                if (item.titleColor != 0) {
                    ContextCompat.getColor(binding.root.context, item.titleColor)
                } else binding.root.context.resolveColorFromAttr(R.attr.colorOnSurface)
            )
        }
    }

    class InsuranceHolder(private val callback: (DealResponseModel) -> Unit) :
        Holder<ActiveInsurance, ItemActiveInsuranceNewBinding>() {

        @SuppressLint("SetTextI18n")
        override fun bind(binding: ItemActiveInsuranceNewBinding, item: ActiveInsurance) {
            binding.tvCreditName.text = item.name
            // External deals are excluded here because their amount text is blanked in the when
            // block below.
            if (item.type != DealsTypeEnum.external) {
                binding.tvAmount.text = AmountFormatter.format(
                    item.amount,
                    CardsUtils.getRuSymbolCcy(item.currency.toString())
                )
            }
            binding.tvNextPay.text = item.polisDates
            // External and SKL deals use local circular drawables with 6sdp padding. Every other
            // type loads its SVG from item.logo, with a bank placeholder, and starts with no
            // padding and centre-crop.
            when (item.type) {
                DealsTypeEnum.external -> {
                    binding.tvAmount.text = ""
                    binding.ivLogo.setPadding(
                        binding.root.context.resources.getDimensionPixelSize(R.dimen._6sdp)
                    )
                    binding.ivLogo.loadCircleImageFromRes(R.drawable.ic_blue_car)
                }

                DealsTypeEnum.skl -> {
                    binding.ivLogo.setPadding(
                        binding.root.context.resources.getDimensionPixelSize(R.dimen._6sdp)
                    )
                    binding.ivLogo.loadCircleImageFromRes(R.drawable.ic_safe_limit_osago)

                }

                else -> {
                    binding.ivLogo.scaleType = ImageView.ScaleType.CENTER_CROP
                    binding.ivLogo.setPadding(0)
                    binding.ivLogo.loadSvgInto(item.logo, placeholder = R.drawable.ic_abank_circle) {
                        // Runs after the SVG loads. A drawable with an intrinsic height under 200
                        // px is centred inside with 3dp side padding rather than cropped.
                        if (binding.ivLogo.drawable.intrinsicHeight < 200) {
                            binding.ivLogo.scaleType = ImageView.ScaleType.CENTER_INSIDE

                            binding.ivLogo.updateLayoutParams<ViewGroup.LayoutParams> {
                                binding.ivLogo.setPadding(
                                    3.dp, 0, 3.dp, 0
                                )
                            }
                        } else {
                            binding.ivLogo.scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                    }
                }
            }
            // Clears the previous segments so a repeated bind does not add duplicates.
            binding.llProgress.removeAllViews()
            var space = binding.root.context.resources.getDimensionPixelSize(R.dimen._2sdp)
            val spaceForTwoDos = binding.root.context.resources.getDimensionPixelSize(R.dimen._1sdp)
            // The margin choice depends on the amount: an amount of 120.0 gives 1sdp on each side,
            // while 30.0 keeps 2sdp.
            space = if (item.amount > 50.0) spaceForTwoDos else space
            // Take the layout params declared in the period item layout
            val layoutParams = (LayoutInflater.from(binding.root.context)
                .inflate(R.layout.item_deposit_period, binding.llProgress, false)
                .layoutParams as LinearLayout.LayoutParams).apply {
                // Only horizontal margins are set. This single params object is shared by every
                // segment added below.
                setMargins(space, 0, space, 0)
            }

            // Holds one entry per segment: true for a passed step, false for one still ahead.
            val listOfActions = ArrayList<Boolean>()
            item.deal.statusBar?.run {
                this.fully?.run {
                    // With fully = 5 and passed = 2, the list becomes true, true, false, false,
                    // false. If statusBar or fully is null, the list stays empty and no segments
                    // are drawn. passed is force-unwrapped, so a null passed with fully above 0
                    // throws.
                    for (i in 0 until this) {
                        val passed = item.deal.statusBar?.passed!!
                        listOfActions.add(i < passed)
                    }
                }
            }

            // Each segment is inflated without a parent and coloured green when passed or gray
            // otherwise.
            listOfActions.forEach { value ->
                binding.llProgress.addView(
                    ItemDepositPeriodBinding.inflate(
                        LayoutInflater.from(
                            binding.root.context
                        )
                    ).apply {
                        ivPeriod.setImageResource(if (value) R.drawable.shape_new_green_corners_20 else R.drawable.shape_new2_gray_corners_20)
                    }.root.apply {
                        // Gives the segment the shared margins taken from the period layout above.
                        this.layoutParams = layoutParams
                    }
                )
            }
            binding.root.setOnClickListener {
                // The callback receives the underlying deal, not the ActiveInsurance wrapper.
                callback(item.deal)
            }
        }
    }

    class InsuranceHolderMiniCaskoInfo :
        Holder<FieldProgrammModel, ItemInfiMinicakoLabelBinding>() {

        @SuppressLint("SetTextI18n")
        override fun bind(binding: ItemInfiMinicakoLabelBinding, item: FieldProgrammModel) {
            // An empty status hides the icon. "success" shows a check, and any other non-empty
            // value shows the failure icon.
            if (item.status.isNotEmpty()) {
                binding.ivStatus.visible()
                if (item.status == "success") {
                    binding.ivStatus.loadCircleImageFromRes(R.drawable.ic_check_round)
                } else {
                    binding.ivStatus.loadCircleImageFromRes(R.drawable.ic_check_small_failure)
                }

                // Title and value are set the same way in both branches; only the icon depends on
                // status.
                binding.tvLabel.text = item.title
                binding.tvDescr.text = item.value
            } else {
                binding.ivStatus.gone()
                binding.tvLabel.text = item.title
                binding.tvDescr.text = item.value
            }
        }
    }
}

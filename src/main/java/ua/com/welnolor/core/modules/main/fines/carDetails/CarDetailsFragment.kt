/*
 * Shows one car's fines in a list under a collapsing app bar, filled from the fragment arguments,
 * and lets the user pick fines to pay through a bottom sheet. Each tap on a fine row calls
 * onSelectFines. That method counts the selected items in the adapter, shows or hides the sheet,
 * and sets the list's bottom padding so rows stay above it. The confirm button passes the selected
 * fines to the navigator. FinesHolder.firstMargin is switched on in onViewCreated and off in
 * onStop.
 */
package ua.com.welnolor.core.modules.main.fines.carDetails

import com.google.android.material.appbar.AppBarLayout
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.HapticFeedbackConstants
import android.view.View

import com.example.domain.fines.model.CarInfo
import com.example.domain.fines.model.Fine
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.SimpleItemAnimator

import kotlin.math.abs

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.fines.FinesNavigator
import ua.com.welnolor.core.modules.main.fines.adapter.FinesHolder
import ua.com.welnolor.core.modules.main.fines.adapter.FinesItemDecoration
import ua.com.welnolor.core.utils.analytics.models.FinesAnalytics
import ua.com.welnolor.databinding.FragmentCarDetailsBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hapticFeedback
import ua.com.welnolor.utils.extensions.visible

class CarDetailsFragment : BaseViewBindingFragment<FragmentCarDetailsBinding>() {
    override val layoutRes = R.layout.fragment_car_details
    override val viewModel: CarDetailsVideModel by viewModel()
    override val navigator: FinesNavigator = getKoinScope().get()

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Height in px of the sheet background, cached the first time onSelectFines sees a positive
     * height; while it is 0, fallback sizes in dp are used instead.
     */
    private var marginBottom = 0

    private val adapter = BaseViewBindingAdapter().apply {
        val holder = FinesHolder.FineHolder(
            onClick = {
                binding.root.hapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                onSelectFines()
            },
            onClickArrow = {
                onClickArrow(it)
            }
        )
        // Register the fine view type for Fine items
        val type = entities.size
        // The new type id is the current number of registered classes, so it comes after any ids
        // already in entities; an existing Fine mapping is left unchanged.
        if (!entities.containsKey(Fine::class.java)) {
            entities[Fine::class.java] = type
        }
        // Binds that id to the fine row layout and to the holder whose onClick re-runs
        // onSelectFines and whose onClickArrow redraws the tapped row.
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_fine, holder)
        itemTypes.add(type)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        abAnalytics.fines.logEvent(FinesAnalytics.EventType.TRAFFIC_FINE_CAR_FINES)
        // A flag shared on FinesHolder, so it is true only while this screen is between
        // onViewCreated and onStop.
        FinesHolder.firstMargin = true
    }

    override fun onStop() {
        FinesHolder.firstMargin = false
        super.onStop()
    }

    override fun initViews() {
        super.initViews()
        binding.ivBack.setOnClickListener {
            navigator.back()
        }

        binding.rvFines.attachAdapter(adapter)
        binding.rvFines.addItemDecoration(FinesItemDecoration())

        // Three argument shapes fill the header: CAR_DETAILS with an optional CAR_FINES list, a
        // bare CAR_NUMBER, or a single FINE_FOUND; they run in this order, so a later key
        // overwrites text set earlier, and FINE_FOUND loads the adapter with just that fine.
        arguments?.apply {
            getParcelableOrNull<CarInfo>(CAR_DETAILS)?.also {
                binding.ivCar.setImageResource(it.imageCarRes ?: R.drawable.ic_new_car_3)
                binding.tvCarNumber.text = it.carNumber
                binding.tvToolbarCarNumber.text = it.carNumber
                binding.tvCarName.text = it.brand

                // CAR_FINES is read only when CAR_DETAILS yields a CarInfo.
                getParcelableArrayList<Fine>(CAR_FINES)?.also { finesList ->
                    adapter.itemsLoaded(finesList)
                }
            }
        }
        arguments?.getString(CAR_NUMBER)?.also {
            binding.tvToolbarCarNumber.text = it
            binding.tvCarNumber.text = it
        }
        arguments?.getParcelableOrNull<Fine>(FINE_FOUND)?.also {
            binding.ivCar.setImageResource(R.drawable.ic_new_car_3)
            // A null or blank number on the fine keeps whatever number earlier arguments set.
            it.carNumber?.takeIf { number -> number.isNotBlank() }?.also { number ->
                binding.tvToolbarCarNumber.text = number
                binding.tvCarNumber.text = number
            }
            binding.tvCarName.text = it.brand

            adapter.itemsLoaded(arrayListOf(it))
        }

        // The sheet starts hidden; onSelectFines expands it once at least one fine is selected.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.viewBottom.bsConfirm).apply {
            state = BottomSheetBehavior.STATE_HIDDEN
        }

        binding.viewBottom.tvConfirm.setOnClickListener {
            abAnalytics.fines.logEvent(FinesAnalytics.EventType.TRAFFIC_FINE_CAR_SELECT_FINES)
            // The casts assume every adapter item is a Fine, the only type registered above.
            navigator.goToPayment(adapter.items.filter { (it as Fine).isSelected }.map { it as Fine })
        }

        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                binding.tvToolbarCarNumber.alpha = 1f
                binding.viewBg.alpha = 1f
                binding.viewTopShadow.alpha = 1f
            } else {
                binding.viewTopShadow.alpha = 0f
                binding.viewBg.alpha = 0f
                binding.tvToolbarCarNumber.alpha = 0f
            }
        })
        // Syncs the sheet with selections already in the loaded fines; the next call then sets
        // padding to DEFAULT_MARGIN dp, replacing what onSelectFines set.
        onSelectFines()
        setBottomMargin(Tool.convertToPx(requireContext(), DEFAULT_MARGIN))

        (binding.rvFines.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvFines.setHasFixedSize(true)
    }

    private fun onSelectFines() {
        // Recounts over the whole adapter on each call instead of keeping a running count.
        val finesSelected = adapter.items.count { (it as Fine).isSelected }
        if (marginBottom == 0) {
            marginBottom = if (binding.viewBottom.viewBottomBg.height > 0) {
                binding.viewBottom.viewBottomBg.height
            } else 0
        }

        // One fine: titles hidden, padding is the sheet height minus 30 dp, or BOTTOM_MARGIN_MIN
        // dp while the height is unknown.
        if (finesSelected == 1) {
            binding.viewBottom.tvTitleConfirm.gone()
            binding.viewBottom.tvSubtitleConfirm.gone()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            setBottomMargin(
                if (marginBottom > 0) marginBottom - Tool.convertToPx(requireContext(), 30)
                else Tool.convertToPx(requireContext(), BOTTOM_MARGIN_MIN)
            )
        } else if (finesSelected > 1) {
            // For example, selected sums 100 and 250.5 give priceSum 350.5, shown through
            // pattern_price.
            val priceSum = adapter.items.filter { (it as Fine).isSelected }.sumOf { (it as Fine).sum.toDouble() }
            binding.viewBottom.tvTitleConfirm.visible()
            binding.viewBottom.tvSubtitleConfirm.visible()
            // Counts 2 to 4 use count_fines; 5 and more use count_fines_more_fourth.
            binding.viewBottom.tvTitleConfirm.text = String.format(
                getString(
                    if (finesSelected in 2..4) R.string.count_fines else R.string.count_fines_more_fourth
                ), finesSelected
            )
            binding.viewBottom.tvSubtitleConfirm.text = String.format(getString(R.string.pattern_price), priceSum)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            // Two or more: the full sheet height, or BOTTOM_MARGIN_MAX dp while the height is
            // unknown.
            setBottomMargin(if (marginBottom > 0) marginBottom else Tool.convertToPx(requireContext(), BOTTOM_MARGIN_MAX))
        } else {
            setBottomMargin(0)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    private fun setBottomMargin(margin: Int) {
        // Only bottom padding is set; the other three sides are reset to 0.
        binding.rvFines.setPadding(0, 0, 0, margin)
    }

    private fun onClickArrow(fine: Fine) {
        // Redraws only the given fine's row, found by equality among the adapter's items.
        adapter.notifyItemChanged(adapter.items.indexOf(fine))
    }

    companion object {
        /**
         * Argument keys read in initViews.
         */
        const val CAR_NUMBER = "CAR_NUMBER"
        const val FINE_FOUND = "FINE_FOUND"
        const val CAR_DETAILS = "CAR_DETAILS"
        const val CAR_FINES = "CAR_FINES"

        private const val HORIZONTAL_MARGIN = 16
        /**
         * Values in dp, converted with Tool.convertToPx before use.
         */
        private const val DEFAULT_MARGIN = 50
        private const val BOTTOM_MARGIN_MAX = 110
        private const val BOTTOM_MARGIN_MIN = 90
    }
}

// Reads a parcelable of type T; null when it is missing, of another type or unreadable.
private inline fun <reified T : Parcelable> Bundle.getParcelableOrNull(key: String): T? =
    try {
        // On API 33 and up this uses the typed getParcelable; older versions use the untyped call
        // plus a safe cast, so a value of another type gives null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(key, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelable<Parcelable>(key) as? T
        }
    } catch (e: Exception) {
        null
    }

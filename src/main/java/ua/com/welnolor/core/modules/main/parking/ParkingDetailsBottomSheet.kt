/*
 * Shows one parking lot's details in a dialog pinned to the bottom of the screen: its code, its
 * address, a list of tariff rows and action buttons. The tariff list starts with today's row. An
 * expand control switches it to the full working-day list plus a closing "another time" row. Every
 * row carries the lot's own price. Button taps and dismissal go back to the caller through the
 * constructor callbacks, and the route and pay actions first send an analytics event. The tariff
 * adapter and its view-type registration are built with the object, before any view exists, and
 * initViews attaches the adapter.
 */
package ua.com.welnolor.core.modules.main.parking

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.example.domain.parking.ParkingLotsModel
import com.example.domain.parking.ParkingTimeModel

import org.koin.android.ext.android.getKoinScope

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.ParkingAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.BottomSheetParkingDetailsBinding

class ParkingDetailsBottomSheet(
    private val parking: ParkingLotsModel?,
    private val onGoMap: ((String?, String?) -> Unit),
    private val onSaveClick: ((parking: ParkingLotsModel?) -> Unit),
    private val onClose: ((parking: ParkingLotsModel?) -> Unit)
) : BaseViewBindingDialog<BottomSheetParkingDetailsBinding>() {

    override val layoutId = R.layout.bottom_sheet_parking_details
    /**
     * Says whether the tariff list shows all working days; the expand click reads it first and
     * flips it at the end of the same click.
     */
    private var isExpand = false
    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Resolved from the Koin scope when the dialog object is constructed, so analytics is ready
     * before any view callback runs.
     */
    private val abAnalytics = getKoinScope().get<ABAnalytics>()
    /**
     * One adapter per dialog instance, shared by initViews and every expand or collapse click.
     */
    private val adapter = createAdapter()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling, so the caller always receives the same lot this
        // dialog was built with, even if it is null.
        onClose.invoke(parking)
    }

    override fun onStart() {
        super.onStart()
        // The transparent window background lets the layout's own background show, and clearing
        // FLAG_DIM_BEHIND leaves the screen behind it undimmed.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.setCanceledOnTouchOutside(true)
    }

    // Registers the tariff row holder under the next free view type
    private fun createAdapter(): BaseViewBindingAdapter = BaseViewBindingAdapter().apply {
        val holder = ParkingTimeHolder()
        // The view type is the count of classes registered so far; on an empty map
        // ParkingTimeModel gets type 0, and layout parking_tariffs_item with its holder is stored
        // under 0.
        val size = entities.size
        if (!entities.containsKey(ParkingTimeModel::class.java)) {
            entities[ParkingTimeModel::class.java] = size
        }
        itemsTyped[size] = BaseAdapterItemModel(R.layout.parking_tariffs_item, holder)
        itemTypes.add(size)
    }

    override val buttonsAdapter: BaseViewBindingAdapter
        get() = (super.buttonsAdapter).apply {
            val holder = ParkingButtonViewHolder {
                onClickButton(it)
            }
            val size = entities.size
            if (!entities.containsKey(ParkingButton::class.java)) {
                entities[ParkingButton::class.java] = size
            }
            itemsTyped[size] = BaseAdapterItemModel(R.layout.item_base_button, holder)
            itemTypes.add(size)
        }

    private fun onClickButton(it: ParkingButton) {
        when (it.action) {
            ParkingButtonAction.GoMap -> {
                abAnalytics.parking.sendClientEvent(
                    ParkingAnalytics.EventType.PLAN_A_ROUTE_TO_PARKING
                )
                // Only the first coordinate point is passed. A null lot or a null coordinate list
                // gives nulls, while an empty list makes first() throw.
                onGoMap.invoke(
                    parking?.coordinates?.first()?.latitude,
                    parking?.coordinates?.first()?.longitude
                )
            }
            ParkingButtonAction.GoPay -> {
                abAnalytics.parking.sendClientEvent(
                    ParkingAnalytics.EventType.PAY_FOR_PARKING
                )
                onSaveClick.invoke(parking)
            }

            // None buttons carry no action, so tapping them does nothing.
            ParkingButtonAction.None -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
    }

    private fun initViews() {
        with(binding) {
            rvContent.adapter = adapter
            tvTitle.text = getString(R.string.period)
            close.setOnClickListener {
                dismiss()
            }
        }
        // Copies of the working days and of today replace their price with the lot's price, so
        // every tariff row shows the lot price.
        val list =
            parking?.workingDays?.map { workingDay -> workingDay.copy(price = parking.price) }
        val today = parking?.today?.copy(price = parking.price)
        binding.apply {
            // This overwrites the period title set just above with the lot code.
            tvTitle.text = parking?.parkingPlaceCode
            tvAddress.text = parking?.address
        }
        // The collapsed state starts with today's row only; a null today loads nothing.
        today?.let { adapter.itemLoaded(it) }
        binding.expandLay.setOnClickListener {
            // From the collapsed state (false), the click loads all working days, appends the
            // extra row and turns the arrow to 180 degrees; from the expanded state, it reloads
            // today's row and turns the arrow back to 0.
            when (isExpand) {
                false -> {
                    abAnalytics.parking.sendClientEvent(
                        ParkingAnalytics.EventType.PARKING_SCHEDULE
                    )
                    binding.expandArrow.rotation = 180f
                    if (list != null) {
                        adapter.itemsLoaded(list)
                    }
                    // The appended row uses the another-time label and has empty strings and false
                    // in its other fields.
                    adapter.itemAdded(
                        ParkingTimeModel(
                            getString(R.string.another_time_txt),
                            "",
                            "",
                            false,
                            ""
                        )
                    )
                    binding.expandTv.text = getString(R.string.parking_time_expand_off)
                }
                true -> {
                    if (today != null) {
                        adapter.itemLoaded(today)
                    }
                    binding.expandArrow.rotation = 0f
                    binding.expandTv.text = getString(R.string.full_time_txt)
                }
            }
            // The flip happens after the branch, so the branch reflects the state before the
            // click.
            isExpand = isExpand.not()
        }

        // The adapter is attached only if none is set yet, so running initViews again keeps the
        // existing one.
        if (binding.rvButtons.adapter == null) {
            binding.rvButtons.adapter = buttonsAdapter
        }

        // The pay button is added first, and only when the price is above zero; for example, a
        // price of 15 gives pay and then map, while 0 gives map only. The map button is always
        // added.
        buttonsAdapter.itemsLoaded(ArrayList<ParkingButton>().also { list ->
            if ((parking?.price?.toFloat()).orZero() > 0f) {
                list.add(
                    ParkingButton(
                        getString(R.string.pay_by_parking),
                        R.drawable.icon_cardcash_white,
                        R.drawable.shape_gree_parking_button,
                        action = ParkingButtonAction.GoPay,
                        titleColor = R.color.color_base_variant3_only_black,
                    )
                )
            }
            list.add(
                ParkingButton(
                    getString(R.string.go_to_map_txt),
                    R.drawable.ic_pinmap_blue,
                    R.drawable.bg_borders_base_button_12,
                    action = ParkingButtonAction.GoMap,
                )
            )
        })
    }
}

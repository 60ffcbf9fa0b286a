/*
 * Shows one bank point in a bottom sheet: its name, address, rounded distance, a map button, a
 * powerbank marker and a weekly schedule. initViews picks one of two sources. A BankPoint in model
 * is rendered as a coloured seven-line text, with empty days shown as days off. Otherwise the
 * BankPointItem that show() assigns is used, and its present days feed a list adapter. The item
 * and the toMap and onDismiss callbacks are plain fields set by show() before the fragment is
 * added, while only the button label goes in the arguments bundle.
 */
package ua.com.welnolor.core.modules.main.nearest_bank.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.example.domain.branches.model.BankPointItem
import com.example.domain.branches.model.BankPointScheduleItem
import com.example.domain.replenishment.model.BankPoint
import com.example.domain.replenishment.model.Coordinates
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.main.nearest_bank.adapter.PowerBankSchedule
import ua.com.welnolor.databinding.DialogNearestBankFragmentBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class NearestDialogFragment : BottomSheetDialogFragment() {

    private var bindingNullable: DialogNearestBankFragmentBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView has inflated the layout.
     */
    private val binding: DialogNearestBankFragmentBinding
        get() = requireNotNull(bindingNullable)

    private var model: BankPoint? = null
    private var powerBankPointItem: BankPointItem? = null
    /**
     * Defaults to a no-op, so onDismiss can call it without a null check.
     */
    private var onDismiss: () -> Unit = {}
    /**
     * When null, both the map button and the distance label are hidden in either branch of
     * initViews.
     */
    private var toMap: ((Coordinates) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the framework dismissal, while the fragment is still attached.
        onDismiss.invoke()
        super.onDismiss(dialog)
    }

    private fun initViews() {
        // A BankPoint in model takes priority; powerBankPointItem is used only when model is null.
        model?.let {model ->

            model.distance?.let {
                // Rounds to the nearest whole number (2.6 becomes 3) and inserts it as text into
                // the format resource; a null distance clears the label instead.
                val distance = it.roundToInt()
                binding.tvKilometers.text = String.format(CoreManager.getString(R.string.nearest_bank_distance), distance.toString())
            } ?: run {
                binding.tvKilometers.text = ""
            }

            // Name and address are maps keyed by language; only the "ua" entry is shown, and a
            // missing map or key gives null text.
            binding.title.text = model.name?.get("ua")
            binding.subtitle.text = model.address?.get("ua")
            binding.btnGoSections.visibleIfOrGone { toMap != null }

            binding.tvKilometers.visibleIfOrGone { toMap != null }
            binding.btnGoSections.setOnClickListener {
                this.model?.coordinates?.let {
                    toMap?.invoke(it)
                }
            }
            binding.llPowerbank.visibleIfOrGone { model.branchWithPowerbank == true }

            // Each day falls back to the day-off text through getSchedule, so every line built
            // below has a value.
            val scheduleMon = getSchedule(model.schedule, "mon")
            val scheduleTue = getSchedule(model.schedule, "tue")
            val scheduleWed = getSchedule(model.schedule, "wed")
            val scheduleThu = getSchedule(model.schedule, "thu")
            val scheduleFri = getSchedule(model.schedule, "fri")
            val scheduleSat = getSchedule(model.schedule, "sat")
            val scheduleSun = getSchedule(model.schedule, "sun")

            // Seven lines, Monday first, each made of label, space and schedule, joined by
            // newlines with no trailing newline, which the split below relies on.
            val text = getString(R.string.nearest_card_monday) + " " + scheduleMon + "\n" +
                    getString(R.string.nearest_card_tuesday) + " " + scheduleTue + "\n" +
                    getString(R.string.nearest_card_wednesday) + " " + scheduleWed + "\n" +
                    getString(R.string.nearest_card_thursday) + " " + scheduleThu + "\n" +
                    getString(R.string.nearest_card_friday) + " " + scheduleFri + "\n" +
                    getString(R.string.nearest_card_saturday) + " " + scheduleSat + "\n" +
                    getString(R.string.nearest_card_sunday) + " " + scheduleSun

            val spannable = SpannableStringBuilder(text)

            // Colour each day line, with days off in a separate colour
            for (line in text.split("\n")) {
                // The span start is found by searching the whole text for the line's first two
                // characters, so it lands on this line only while those characters do not appear
                // earlier. For a line such as "Mon 09:00-18:00", start is the first index of "Mo"
                // and end is start + 15.
                val day = line.substring(0, 2)
                val start = text.indexOf(day)
                val end = start + line.length

                // Any line containing the day-off string gets the day-off colour, including a
                // schedule value that happens to contain it.
                if (line.contains(getString(R.string.nearest_card_day_off))) {
                    spannable.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_base_variant4)),
                        start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                } else {
                    spannable.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_base_variant6)),
                        start, end, 0
                    )
                }
            }

            binding.tvWorkSchedule.text = spannable


            binding.ivClose.setOnClickListener { dismiss() }
        } ?: run {
            // Collects the present days in Monday-to-Sunday order; a null day is skipped, so it
            // gets no day-off row.
            val list = ArrayList<BankPointScheduleItem>()
            powerBankPointItem?.let {
                // Distance is non-null in this item, so the label is always filled here.
                val distance = it.distance.roundToInt()
                binding.tvKilometers.text = String.format(CoreManager.getString(R.string.nearest_bank_distance), distance.toString())
                binding.title.text = it.nameOfBankPoint
                binding.subtitle.text = it.pointAddress
                binding.btnGoSections.visibleIfOrGone { toMap != null }

                binding.tvKilometers.visibleIfOrGone { toMap != null }
                binding.btnGoSections.setOnClickListener {
                    powerBankPointItem?.coordinates?.let {
                        toMap?.invoke(it)
                    }
                }
                // The text schedule is hidden; in this branch days appear through the
                // tvWorkScheduleContainer adapter, and the wifi view is always shown.
                binding.tvWorkSchedule.gone()
                binding.llPowerbank.visibleIfOrGone { it.branchWithPowerBank }
                binding.wifi.visible()

                binding.ivClose.setOnClickListener { dismiss() }

                 it.schedule?.mon?.let { mon -> list.add(mon) }
                 it.schedule?.tue?.let { mon -> list.add(mon) }
                 it.schedule?.wed?.let { mon -> list.add(mon) }
                 it.schedule?.thu?.let { mon -> list.add(mon) }
                 it.schedule?.fri?.let { mon -> list.add(mon) }
                 it.schedule?.sat?.let { mon -> list.add(mon) }
                 it.schedule?.sun?.let { mon -> list.add(mon) }
                // With no days at all, the container gets no adapter.
                if (list.isNotEmpty()) {
                    val adapter = BaseViewBindingAdapter()
                    val holder = PowerBankSchedule()
                    // The schedule view type is the entity count read before registration;
                    // itemsTyped and itemTypes then bind that type to the item_powerpank_shedule
                    // layout and a PowerBankSchedule holder.
                    val size = adapter.entities.size
                    if (!adapter.entities.containsKey(BankPointScheduleItem::class.java)) {
                        adapter.entities[BankPointScheduleItem::class.java] = size
                    }
                    adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_powerpank_shedule, holder)
                    adapter.itemTypes.add(size)
                    adapter.itemsLoaded(list)
                    binding.tvWorkScheduleContainer.adapter = adapter
                }
            }
        }


        // Runs for both sources; an empty or absent label keeps the layout's button text.
        // requireArguments throws if the fragment has no arguments, which show() always sets.
        val btnText = requireArguments().getString(BTN_TEXT) ?: ""
        if (btnText.isNotEmpty()) {
            binding.btnGoSections.text = btnText
        }
    }

    /**
     * Both days empty gives one weekend label followed by day-off. One empty day gives two lines,
     * with that day as day-off. Both filled gives two lines, each with its schedule.
     */
    private fun getWeekendText(scheduleSat: String?, scheduleSun: String?): String {
        if ((scheduleSat.isNullOrEmpty()) && (scheduleSun.isNullOrEmpty())) {
            return getString(R.string.weekend) + " " + getString(R.string.nearest_card_day_off)
        }

        if ((!scheduleSat.isNullOrEmpty()) && (scheduleSun.isNullOrEmpty())) {
            return getString(R.string.nearest_card_saturday) + " " + scheduleSat + "\n" +
                    getString(R.string.nearest_card_sunday) + " " + getString(R.string.nearest_card_day_off)
        }

        if ((!scheduleSun.isNullOrEmpty()) && (scheduleSat.isNullOrEmpty())) {
            return getString(R.string.nearest_card_saturday) + " " + getString(R.string.nearest_card_day_off) + "\n" +
                    getString(R.string.nearest_card_sunday) + " " + scheduleSun
        }

        if ((!scheduleSun.isNullOrEmpty()) && (!scheduleSat.isNullOrEmpty())) {
            return getString(R.string.nearest_card_saturday) + " " + scheduleSat + "\n" +
                    getString(R.string.nearest_card_sunday) + " " + scheduleSun
        }

        return ""
    }

    /**
     * A null map, a missing key or an empty value all give the day-off text; for example, {"mon"
     * to ""} with day "mon" returns day-off.
     */
    private fun getSchedule(schedule: HashMap<String, String>?, day: String): String {
        var scheduleDay = schedule?.get(day)
        if (scheduleDay.isNullOrEmpty()) {
            scheduleDay = getString(R.string.nearest_card_day_off)
        }
        return scheduleDay
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog itself is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        // The item and callbacks are not kept across recreation, so a recreated sheet closes
        // instead of showing no branch and a map button that does nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Stored for the binding getter, which initViews uses from onViewCreated.
        bindingNullable = DataBindingUtil.inflate(inflater, R.layout.dialog_nearest_bank_fragment, container, false)
        // Back presses and outside taps close the sheet, which reaches onDismiss and its callback.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // Only the BankPointItem source forces the sheet fully expanded on show;
        // powerBankPointItem must be assigned before this runs, as show() does.
        if (powerBankPointItem != null) {
            dialog?.setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                // Finds the sheet container by its Material id; if it is absent, the sheet keeps
                // its default state.
                val bottomSheetInternal = bottomSheetDialog.findViewById<View>(ua.com.welnolor.R.id.design_bottom_sheet)
                    ?: return@setOnShowListener

                val behavior = BottomSheetBehavior.from(bottomSheetInternal)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return binding.root
    }

    companion object {

        private const val BTN_TEXT = "BTN_TEXT"

        /**
         * Creates and shows a sheet for a BankPointItem, tagged with the simple class name; a null
         * toMap hides the map button and the distance.
         */
        fun show(
            btnText: String = "",
            fragmentManager: FragmentManager,
            model: BankPointItem,
            toMap: ((Coordinates) -> Unit)?, onDismiss: () -> Unit) {
            val dialog = NearestDialogFragment()
            // Only the button label goes in the bundle; the other fields live on the instance and
            // are lost on recreation.
            dialog.arguments = bundleOf(BTN_TEXT to btnText)
            dialog.toMap = toMap
            dialog.onDismiss = onDismiss
            dialog.powerBankPointItem = model
            dialog.show(fragmentManager, NearestDialogFragment::class.java.simpleName)
        }
    }
}

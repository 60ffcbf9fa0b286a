/*
 * Fills one list row from a bank point: its address, today's work hours and pause, the distance,
 * and the generator and wifi views. Today's hours come from the schedule field for the device's
 * current weekday, found through DayOfTheWeek. Tapping the row passes the item to onShowDialog.
 */
package ua.com.welnolor.core.modules.main.nearest_bank.adapter

import androidx.core.content.ContextCompat
import com.example.domain.branches.model.BankPointItem
import java.util.Calendar
import kotlin.math.roundToInt
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemPowerbankBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class PowerBankItem(
    private val isOffline: Boolean = false,
    val onShowDialog: ((bankPoint: BankPointItem) -> Unit)
) : Holder<BankPointItem, ItemPowerbankBinding>() {

    override fun bind(binding: ItemPowerbankBinding, item: BankPointItem) {
        binding.root.setOnClickListener {
            onShowDialog.invoke(item)
        }

        binding.tvWorkSchedule.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.color_base_variant6
            )
        )

        binding.tvAddress.text = item.nameOfBankPoint

        val dayOfTheWeek = DayOfTheWeek.getByNum(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))

        // Matches on the constant name, so Calendar's 2 for Monday selects mon; a null day falls
        // to else and shows Monday's hours.
        val schedule = when (dayOfTheWeek?.name) {
            "mon" -> item.schedule?.mon
            "tue" -> item.schedule?.tue
            "wed" -> item.schedule?.wed
            "thu" -> item.schedule?.thu
            "fri" -> item.schedule?.fri
            "sat" -> item.schedule?.sat
            "sun" -> item.schedule?.sun
            else -> item.schedule?.mon
        }

        binding.tvWorkSchedule.text = schedule?.work
        // An empty pause string is treated like a missing pause, so the pause line is hidden.
        val pouse = schedule?.pause
            ?.takeIf { it.isNotEmpty() }
        if (pouse != null) {
            binding.tvPause.visible()
            binding.tvPause.text = pouse
        } else {
            binding.tvPause.gone()
        }

        // In offline mode the distance is hidden, but its text is still set; a distance of 2.6
        // rounds to 3.
        binding.tvKilometers.visibleIfOrGone { isOffline.not() }
        binding.tvKilometers.text =
            String.format(CoreManager.getString(R.string.nearest_bank_distance), item.distance.roundToInt().toString())

        // The wifi view is shown in both branches; only the generator views depend on
        // branchWithPowerBank.
        if (item.branchWithPowerBank) {
            binding.llPowerbank.generatorImg.visible()
            binding.llPowerbank.generator.visible()
            binding.llPowerbank.wifi.visible()
        } else {
            binding.llPowerbank.generatorImg.gone()
            binding.llPowerbank.generator.gone()
            binding.llPowerbank.wifi.visible()
        }
    }
}

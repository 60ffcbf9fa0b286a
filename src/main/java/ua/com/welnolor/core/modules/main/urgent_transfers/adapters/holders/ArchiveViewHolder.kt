/*
 * Fills one archive transfer row from an ArchiveData, and tapping the row passes the item to the
 * listener. The heading depends on whether the transfer was sent, refunded or received. The date
 * becomes a yesterday, today or day label plus a separate time, and the card number is masked. The
 * status badge gets its text and colour from the status.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.adapters.holders

import android.annotation.SuppressLint
import android.text.format.DateUtils
import android.view.View
import com.example.domain.transfers.model.ArchiveData
import kotlin.reflect.KFunction1
import kotlin.text.take
import kotlin.text.takeLast
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.TransferItemIconBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadCircleImage

class ArchiveViewHolder(
    private val listener: KFunction1<ArchiveData, Unit>,
) : Holder<ArchiveData, TransferItemIconBinding>() {

    @SuppressLint("SetTextI18n")
    override fun bind(binding: TransferItemIconBinding, item: ArchiveData) {
        binding.root.setOnClickListener { listener(item) }
        // SEND and REFUND rows name the receiver and hide the sender line; any other type is
        // treated as an incoming transfer.
        if (item.type == "SEND") {
            binding.sendTransf.text =
                CoreManager.getString(R.string.send_transfff) + " \n" + CoreManager.getString(R.string.RECIPIENT) + ": " + item.receiver
            binding.man.gone()
            binding.amountTv.text = "${item.amount} ${item.amountCurrency}"
        } else if (item.type == "REFUND") {
            binding.sendTransf.text =
                CoreManager.getString(R.string.refund_transfff) + " \n" + CoreManager.getString(R.string.RECIPIENT) + ": " + item.receiver
            binding.man.gone()
            binding.amountTv.text = "${item.amount} ${item.amountCurrency}"
        } else {
            binding.sendTransf.text = binding.root.context.getString(R.string.get_transfff)
            // The outgoing branches hide the sender view, so a reused row that turns incoming must
            // make it visible again here.
            binding.man.visibility = View.VISIBLE
            binding.man.text =
                binding.root.context.getString(R.string.sender_new_txt) + " " + item.sender
            binding.amountTv.text = "${item.amount} ${item.amountCurrency}"
        }

        binding.systemName.text = item.systemName
        // A null card body leaves this field empty.
        binding.hashPanTv.text = item.cardBody?.let { getMaskCardNumber(it) }

        // The date string is parsed with the yyyy-MM-dd HH:mm:ss pattern; an absent date, or a
        // null result from parsing, clears both the day and the time fields.
        val date = item.date?.let { DatesHelper.getDataFromString(it, "yyyy-MM-dd HH:mm:ss") }
        if (date == null)
            binding.dateAllTv.text = null
        else if (DatesHelper.isYesterday(date))
            binding.dateAllTv.text = CoreManager.getString(R.string.yesterday)
        else if (DateUtils.isToday(date.time))
            binding.dateAllTv.text = CoreManager.getString(R.string.today_new)
        else
            binding.dateAllTv.text = DatesHelper.getDateString(date, "dd-MM-yyyy")

        val timeTv = date?.let { DatesHelper.getDateString(it, "HH:mm") }
        binding.timeTv.text = timeTv

        binding.systemIv.loadCircleImage(item.icon)

        // Only four status values set the badge: CONFIRMED is green, PROCESSING is yellow, and
        // DECLINED and TICKET are red.
        when {
            //Declined
            item.status == "DECLINED" -> {
                binding.tvStatus.text = binding.root.context.getString(R.string.declined_status)
                binding.tvStatus.setBackgroundResource(R.drawable.back_corner_red)
            }
            //Ticket
            item.status == "TICKET" -> {
                binding.tvStatus.text = CoreManager.getString(R.string.get_info_transfer_txt)
                binding.tvStatus.setBackgroundResource(R.drawable.back_corner_red)
            }
            //InProcess
            item.status == "PROCESSING" -> {
                binding.tvStatus.text = binding.root.context.getString(R.string.process_status)
                binding.tvStatus.setBackgroundResource(R.drawable.back_corner_yellow)
            }
            //Paid
            item.status == "CONFIRMED" -> {
                binding.tvStatus.setBackgroundResource(R.drawable.back_corner_green)

                // A gpiCode of ACCC is checked before the transfer type, so a confirmed SEND with
                // that code shows the received-by-bank text and not the sent text.
                when {
                    item.gpiCode == "ACCC" -> {
                        binding.tvStatus.text =
                            binding.root.context.getString(R.string.received_by_bank_status_txt)
                    }
                    item.type == "SEND" -> {
                        binding.tvStatus.text = binding.root.context.getString(R.string.send_status)
                    }
                    else -> {
                        binding.tvStatus.text =
                            binding.root.context.getString(R.string.paid_status_new_txt)
                    }
                }
            }
        }
    }

    /**
     * Keeps the first two and last four characters around four asterisks, so 12345678 becomes
     * 12****5678. Inputs shorter than six characters overlap, so 1234 becomes 12****1234.
     */
    private fun getMaskCardNumber(number: String): String {
        return number.take(2) + "****" + number.takeLast(4)
    }
}

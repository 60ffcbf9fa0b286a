/*
 * Supplies a RecyclerView with loan terms framed by one blank padding cell at each end, and draws
 * the selected term in a larger text size. Positions always count the padding, so term i of months
 * sits at position i + 1. selectedPosition stores these padded positions, and setSelectedPosition
 * redraws only the old and new rows.
 */
package ua.com.welnolor.core.modules.main.credits.widget

import android.animation.ObjectAnimator
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ua.com.welnolor.R

class MonthAdapter(
    private val months: List<LoanTermModel>,
    private val itemClickListener: (LoanTermModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means nothing is selected; any other value is an index into paddedMonths, not into
     * months.
     */
    private var selectedPosition = -1
    /**
     * Null entries mark the padding cells: three terms give five items, null, t0, t1, t2, null, so
     * getItemCount returns months.size + 2.
     */
    private val paddedMonths = listOf(null) + months + listOf(null)

    override fun getItemViewType(position: Int): Int {
        // The view type is chosen from the null check alone, so onCreateViewHolder and
        // onBindViewHolder depend on this same mapping.
        return if (paddedMonths[position] == null) VIEW_TYPE_PADDING else VIEW_TYPE_MONTH
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_PADDING) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_padding, parent, false)
            PaddingViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_month, parent, false)
            MonthViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MonthViewHolder) {
            // The non-null assertion holds because a MonthViewHolder is only created for the month
            // view type, and that type is only given to non-null entries.
            val month = paddedMonths[position]!!
            holder.bind(month, position == selectedPosition)
        }
    }

    override fun getItemCount(): Int {
        return paddedMonths.size
    }

    fun getAllItems(): List<LoanTermModel?> = paddedMonths

    /**
     * The caller passes a padded position. The previous row is redrawn so its text shrinks back,
     * unless nothing was selected before; the new row is then redrawn so its text enlarges.
     */
    fun setSelectedPosition(position: Int) {
        val previousPosition = selectedPosition
        selectedPosition = position
        previousPosition.takeIf { it != -1 }?.let { notifyItemChanged(it) }
        notifyItemChanged(selectedPosition)
    }

    inner class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var animator: ObjectAnimator? = null
        private val monthText: TextView = itemView.findViewById(R.id.month_text)

        init {
            itemView.setOnClickListener { }
        }

        fun bind(month: LoanTermModel, isSelected: Boolean) {
            monthText.text = month.term
            val smallSize = itemView.context.resources.getDimension(R.dimen._16ssp)
            val largeSize = itemView.context.resources.getDimension(R.dimen._18ssp)

            // Dimensions are already resolved to pixels
            if (isSelected) {
                monthText.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeSize)
            } else {
                monthText.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallSize)
            }

        }
    }

    inner class PaddingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        private const val VIEW_TYPE_PADDING = 0
        private const val VIEW_TYPE_MONTH = 1
    }
}

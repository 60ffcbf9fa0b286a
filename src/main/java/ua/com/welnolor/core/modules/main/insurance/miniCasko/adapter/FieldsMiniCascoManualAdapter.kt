package ua.com.welnolor.core.modules.main.insurance.miniCasko.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.domain.insurance.model.FieldMiniCaskoModel
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import ua.com.welnolor.databinding.ItemOsagoPickViewBinding

/**
 * The Mini-KASKO picker fields below the car number (city, insurance conditions, insurance sum).
 * Each row shows the field's value, or its name as a hint while empty; a tap asks the screen to
 * open that field's list through onClick, and an INFO row calls onClickInfo instead.
 *
 * The fields unlock in order: conditions once a city is chosen, the sum once conditions are chosen
 * (disableFieldByType, isCityFilled, isInsuranceConditionsFilled). Texts set here live in the
 * adapter only; the screen keeps its own copy of the values in its fields model.
 */
class FieldsMiniCascoManualAdapter(
    fields: List<FieldMiniCaskoModel>,
    private val recyclerView: RecyclerView,
    private val onClick: (FieldMiniCaskoTypeEnum) -> Unit,
    private val onClickInfo: () -> Unit
) : RecyclerView.Adapter<FieldsMiniCascoManualAdapter.FieldViewHolder>() {

    private val fields = fields.toMutableList()
    private val texts = mutableMapOf<FieldMiniCaskoTypeEnum, String>()
    private val enabled = mutableMapOf<FieldMiniCaskoTypeEnum, Boolean>()

    /**
     * Set when the screen comes back with conditions already chosen: conditions and sum are open.
     */
    var isInsuranceConditionsFilled = false
        set(value) {
            field = value
            if (value) {
                enabled[FieldMiniCaskoTypeEnum.INSURANCE_CONDITIONS] = true
                enabled[FieldMiniCaskoTypeEnum.INSURANCE_SUM] = true
                notifyDataSetChanged()
            }
        }

    /**
     * Set when the screen comes back with a city already chosen: conditions are open.
     */
    var isCityFilled = false
        set(value) {
            field = value
            if (value) {
                enabled[FieldMiniCaskoTypeEnum.INSURANCE_CONDITIONS] = true
                notifyDataSetChanged()
            }
        }

    init {
        fields.forEach { it.alias?.let { alias -> texts[alias] = it.value } }
    }

    /**
     * Replaces the fields with the screen's current ones, values included.
     */
    fun setData(fields: List<FieldMiniCaskoModel>) {
        this.fields.clear()
        this.fields.addAll(fields)
        fields.forEach { it.alias?.let { alias -> texts[alias] = it.value } }
        notifyDataSetChanged()
    }

    fun updateEditTextByType(type: FieldMiniCaskoTypeEnum, text: String?) {
        texts[type] = text.orEmpty()
        val position = fields.indexOfFirst { it.alias == type }
        if (position >= 0) notifyItemChanged(position)
    }

    /**
     * Shows text in the field of type and empties every other picker field on screen, and locks the
     * fields after it again. The values the screen keeps are not touched.
     */
    fun updateFieldAndClearOthersUiOnly(type: FieldMiniCaskoTypeEnum, text: String?) {
        val position = fields.indexOfFirst { it.alias == type }
        fields.forEachIndexed { index, field ->
            val alias = field.alias ?: return@forEachIndexed
            if (alias == FieldMiniCaskoTypeEnum.INFO) return@forEachIndexed
            texts[alias] = if (alias == type) text.orEmpty() else ""
            if (alias != type && index > position) enabled[alias] = false
            (recyclerView.findViewHolderForAdapterPosition(index) as? FieldViewHolder)?.bind(field)
        }
    }

    /**
     * Opens (isEnabled = true) or locks the field of type.
     */
    fun disableFieldByType(type: FieldMiniCaskoTypeEnum, isEnabled: Boolean) {
        enabled[type] = isEnabled
        val position = fields.indexOfFirst { it.alias == type }
        if (position >= 0) notifyItemChanged(position)
    }

    /**
     * True when every picker field has a value that matches its regex (an empty regex matches all).
     */
    fun validateAllFields(): Boolean = fields
        .filter { it.alias != null && it.alias != FieldMiniCaskoTypeEnum.INFO }
        .all { isValid(it, texts[it.alias].orEmpty()) }

    /**
     * True when text is a valid value for the field that currently shows it.
     */
    fun validateText(text: String): Boolean =
        fields.firstOrNull { it.alias != null && texts[it.alias] == text }?.let { isValid(it, text) } ?: false

    private fun isValid(field: FieldMiniCaskoModel, text: String): Boolean =
        text.isNotBlank() && (field.regex.isEmpty() || runCatching { text.matches(Regex(field.regex)) }.getOrDefault(true))

    private fun isEnabled(alias: FieldMiniCaskoTypeEnum): Boolean = enabled[alias] ?: when (alias) {
        FieldMiniCaskoTypeEnum.INSURANCE_CONDITIONS -> !texts[FieldMiniCaskoTypeEnum.CITY].isNullOrEmpty()
        FieldMiniCaskoTypeEnum.INSURANCE_SUM -> !texts[FieldMiniCaskoTypeEnum.INSURANCE_CONDITIONS].isNullOrEmpty()
        else -> true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FieldViewHolder =
        FieldViewHolder(ItemOsagoPickViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FieldViewHolder, position: Int) {
        holder.bind(fields[position])
    }

    override fun getItemCount(): Int = fields.size

    inner class FieldViewHolder(private val binding: ItemOsagoPickViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(field: FieldMiniCaskoModel) {
            val alias = field.alias
            binding.textView.hint = field.name
            binding.textView.text = alias?.let { texts[it] }.orEmpty()
            val isEnabled = alias == null || isEnabled(alias)
            binding.root.isEnabled = isEnabled
            binding.root.alpha = if (isEnabled) 1f else 0.5f
            binding.root.setOnClickListener {
                when {
                    alias == FieldMiniCaskoTypeEnum.INFO -> onClickInfo()
                    alias != null && isEnabled(alias) -> onClick(alias)
                }
            }
        }
    }
}

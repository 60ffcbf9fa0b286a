/*
 * Models the questionnaire blocks as parcelable variants. Each variant exposes its server block
 * id, a title string resource, whether a value is required, a serialized value from fetchValue and
 * a validity check. The companion's getById builds the right variant for a known block id from a
 * raw string value, the backend configs and the current social status. Callers change the var
 * fields as the user edits, then read fetchValue and validate.
 */
package com.example.domain.actualizationDocuments.model.nextStep

import android.os.Parcelable
import android.text.InputType
import com.example.domain.R
import kotlinx.parcelize.Parcelize

sealed interface QuestionnaireId : Parcelable {

    /**
     * Идентификатор блока в ответе сервера
     */
    val id: String

    /**
     * Заголовок для блока
     */
    val title: Int

    /**
     * Нужно ли обязательно выбрать значение
     */
    val necessaryValue: Boolean

    /**
     * Получить выбранное значение
     */
    fun fetchValue(): String

    /**
     * Валидация состояния
     */
    fun validate(): Boolean

    /**
     * Switch выбора значения
     */
    @Parcelize
    data class Switch(
        override val id: String,
        override val title: Int,
        override val necessaryValue: Boolean = false,
        var value: Boolean
    ) : QuestionnaireId {
        /**
         * Serialized as "true" or "false". It always validates because either boolean is
         * acceptable.
         */
        override fun fetchValue() = value.toString()
        override fun validate(): Boolean = true
    }

    /**
     * Строка с заданным типом ввода
     */
    @Parcelize
    data class Input(
        override val id: String,
        override val title: Int,
        override val necessaryValue: Boolean,
        var value: String,
        val inputType: Int
    ) : QuestionnaireId {
        override fun fetchValue(): String = value
        /**
         * A required input fails only when empty, so "" fails but " " passes. An optional input
         * always passes.
         */
        override fun validate(): Boolean = if (necessaryValue) value.isNotEmpty() else true
    }

    /**
     * Чекбокс
     */
    @Parcelize
    data class Checkbox(
        override val id: String,
        override val title: Int,
        override val necessaryValue: Boolean = false,
        var checked: Boolean
    ) : QuestionnaireId {
        /**
         * Encoded as "Y" or "N", the same form getById reads back when it sets checked.
         */
        override fun fetchValue(): String = if (checked) "Y" else "N"
        override fun validate(): Boolean = true
    }

    /**
     * Спиннер.
     */
    @Parcelize
    data class Spinner(
        override val id: String,
        override val title: Int,
        override val necessaryValue: Boolean = true,
        var value: SpinnerItem
    ) : QuestionnaireId {
        override fun fetchValue(): String = value.fetchValue()
        /**
         * A required spinner fails while its value equals whatever value.getEmptyValue() returns.
         * Since necessaryValue defaults to true, spinners built by getById are required.
         */
        override fun validate(): Boolean = if (necessaryValue) value != value.getEmptyValue() else true
    }

    /**
     * Спиннер.
     * Значения приходят с бэка
     */
    @Parcelize
    data class SpinnerBackendVariants(
        override val id: String,
        override val title: Int,
        override val necessaryValue: Boolean = true,
        val values: List<QuestionnaireBlockConfigValueValue>,
        val maxItems: Int?,
        val minItems: Int?
    ) : QuestionnaireId {
        /**
         * Joins the valueEKB of the selected variants with ";", in list order. For example,
         * selected first and third items with valueEKB "a" and "c" give "a;c".
         */
        override fun fetchValue(): String = values.filter { it.selected }.joinToString(";") { it.valueEKB }
        /**
         * Same selection, but joined by data, the field getById matches incoming selections
         * against.
         */
        fun getSelectedVariantsString() = values.filter { it.selected }.joinToString(";") { it.data }
        /**
         * At least one selection is always required, whatever necessaryValue, minItems and
         * maxItems hold.
         */
        override fun validate(): Boolean = values.any { it.selected }
    }

    companion object {

        /**
         * Returns null for a null id or any id not among the constants below. A missing value gets
         * a per-type fallback: an empty string for inputs and false for the switch and checkbox,
         * while spinner lookups receive the null as is.
         */
        fun getById(id: String?, value: String?, configs: List<QuestionnaireBlockConfig>, socialStatus: SpinnerItem.QuestionnaireSocialStatusData): QuestionnaireId? {
            if(id == null) return null
            return when(id) {
                SOCIAL_STATUS_ITEM -> Spinner(id, R.string.actualization_questionnaire_social_status_title, value = SpinnerItem.QuestionnaireSocialStatusData.findByType(value))
                JOB_ITEM -> Spinner(id,  R.string.actualization_questionnaire_job_title, value = SpinnerItem.QuestionnaireOfficialPositionData.findByType(value))
                WORK_COMPANY_ITEM -> Input(id, R.string.actualization_questionnaire_work_company_title, true, value ?: "", InputType.TYPE_CLASS_TEXT)
                // Three ids share one construction, and SUM_ITEM takes the else title. Options
                // come from the first config whose blockId string equals id, then from its first
                // blockValue whose status list is empty or contains socialStatus. If either step
                // finds nothing, the list is empty. minItems and maxItems come from that same
                // config.
                SUM_ITEM, SOURCE_OF_INCOME, TOTAL_REVENUE_PER_MONTH -> SpinnerBackendVariants(
                    id,
                    when(id) {
                        TOTAL_REVENUE_PER_MONTH -> R.string.actualization_questionnaire_total_amount_income_per_month
                        SOURCE_OF_INCOME -> R.string.actualization_questionnaire_source_of_income
                        else -> R.string.actualization_questionnaire_salary_taxes_title
                   },
                    values = (
                            configs
                                .firstOrNull { it.blockId.toString() == id }
                                ?.blockValue
                                ?.firstOrNull { it.status.isEmpty() || socialStatus in it.status }
                                ?.value.orEmpty())
                        .toMutableList()
                        .apply {
                            // Помечаем выбранными варианты, перечисленные через ";"
                            val selected = value?.split(";")
                            // Each ";"-separated piece marks the first variant whose data equals
                            // it, and unknown pieces are ignored. For example, "x;y" with only x
                            // present selects just x. A null value leaves everything unselected.
                            selected?.forEach { value ->
                                val valueIndex = this.indexOf(this.find { it.data == value })
                                if(valueIndex != -1) {
                                    // The element is replaced with a copy rather than changed in
                                    // place.
                                    this[valueIndex] = this[valueIndex].copy(selected = true)
                                }
                            }
                        },
                    minItems = configs.firstOrNull { it.blockId.toString() == id }?.minValue,
                    maxItems = configs.firstOrNull { it.blockId.toString() == id }?.maxValue,
                )
                ADD_INCOME_ITEM -> Input(
                    id,
                    R.string.actualization_questionnaire_additional_income_title,
                    false,
                    value ?: "",
                    InputType.TYPE_CLASS_NUMBER
                )
                // Only the exact text "true" gives true. Null, "false" or anything else, such as
                // "TRUE", gives false.
                FOUNDS_ITEM -> Switch(
                    id,
                    R.string.actualization_questionnaire_have_founds_title,
                    value =  value != null && value.toBooleanStrictOrNull() ?: false
                )
                LENGTH_SERVICE_ITEM -> Spinner(id, R.string.actualization_questionnaire_length_service_title, value = SpinnerItem.QuestionnaireExperienceData.getByValue(value))
                // Checked only for exactly "Y", mirroring Checkbox.fetchValue.
                TAX_PAYER_OF_ANY_OTHER_COUNTRY -> Checkbox(id, R.string.actualization_questionnaire_tax_payer_of_any_other_country, checked = value == "Y")
               else -> null
            }
        }

        /**
         * Block ids compared with the incoming id and with each config's blockId converted to a
         * string.
         */
        const val SOCIAL_STATUS_ITEM = "6"
        const val JOB_ITEM = "7"
        const val WORK_COMPANY_ITEM = "62"
        const val SUM_ITEM = "16"
        const val SOURCE_OF_INCOME = "284"
        const val TOTAL_REVENUE_PER_MONTH = "283"
        const val ADD_INCOME_ITEM = "18"
        const val FOUNDS_ITEM = "80"
        const val LENGTH_SERVICE_ITEM = "9"
        const val TAX_PAYER_OF_ANY_OTHER_COUNTRY = "195"
    }
}

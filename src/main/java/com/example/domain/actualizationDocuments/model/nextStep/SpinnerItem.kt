/*
 * Three Parcelable enums of questionnaire choices share one spinner contract: a string resource id
 * for the label, a value string for storage, the list of selectable choices and a placeholder
 * member. Each enum has an EMPTY member with resource id 0 that stands for no selection.
 * getAllVariants drops EMPTY so it never appears as a choice, and the companion lookups fall back
 * to it when the stored string is null or unmatched. Social status and official position are
 * stored and looked up by constant name, while experience uses its own value code.
 */
package com.example.domain.actualizationDocuments.model.nextStep

import android.os.Parcelable
import com.example.domain.R
import kotlinx.parcelize.Parcelize

sealed interface SpinnerItem: Parcelable {
    /**
     * String resource id for the label; it is 0 only on the EMPTY members.
     */
    val desc: Int
    fun fetchValue(): String
    /**
     * Returns the EMPTY member of the implementing enum.
     */
    fun getEmptyValue(): SpinnerItem
    fun getAllVariants(): List<SpinnerItem>


    @Parcelize
    enum class QuestionnaireSocialStatusData(override val desc: Int) : SpinnerItem {
        FULLWORK(R.string.actualization_questionnaire_fullwork),
        PENSIONER(R.string.actualization_questionnaire_pensioner),
        WORKINGPENS(R.string.actualization_questionnaire_workingpens),
        NOTWORKER(R.string.actualization_questionnaire_notworker),
        CONTRACT(R.string.actualization_questionnaire_contract),
        HALFWORKER(R.string.actualization_questionnaire_halfworker),
        DECREE(R.string.actualization_questionnaire_decree),
        STUDENT(R.string.actualization_questionnaire_student),
        EMPTY(0);

        // The stored value is the constant name, so STUDENT gives "STUDENT", which findByType maps
        // back to STUDENT.
        override fun fetchValue() = name
        override fun getAllVariants(): List<QuestionnaireSocialStatusData> {
            // values() returns a new array on each call, so removing from this copy leaves the
            // enum unchanged; the result keeps the other eight members in declaration order.
            val values = QuestionnaireSocialStatusData.values().toMutableList()
            values.remove(EMPTY)
            return values
        }

        override fun getEmptyValue(): SpinnerItem = EMPTY

        companion object {

            /**
             * Matches the exact, case-sensitive name, so "student" or null returns EMPTY instead
             * of throwing as valueOf would.
             */
            fun findByType(type: String?): QuestionnaireSocialStatusData {
                return values().find { it.name == type } ?: EMPTY
            }
        }
    }

    @Parcelize
    enum class QuestionnaireExperienceData(override val desc: Int, val value: String) : SpinnerItem {
        LESS_HALF_YEAR(R.string.actualization_questionnaire_less_half_year, "till6m"),
        HALF_YEAR_YEAR(R.string.actualization_questionnaire_half_year_year, "till1y"),
        YEAR_TWO_YEARS(R.string.actualization_questionnaire_year_two_years, "till2y"),
        THREE_FOUR_YEARS(R.string.actualization_questionnaire_tree_four_years, "till4y"),
        MORE_THAN_FIVE_YEARS(R.string.actualization_questionnaire_more_5_years, "more5y"),
        EMPTY(0, "");

        /**
         * Unlike the other two enums, this stores the code rather than the name, so YEAR_TWO_YEARS
         * gives "till2y".
         */
        override fun fetchValue() = value
        override fun getAllVariants(): List<QuestionnaireExperienceData> {
            // Leaves the five ranges in declaration order, from shortest to longest.
            val values = QuestionnaireExperienceData.values().toMutableList()
            values.remove(EMPTY)
            return values
        }
        override fun getEmptyValue(): SpinnerItem = EMPTY

        companion object {

            /**
             * Matches on the value code, not the name, so "till4y" returns THREE_FOUR_YEARS, while
             * "THREE_FOUR_YEARS" or null returns EMPTY.
             */
            fun getByValue(type: String?): QuestionnaireExperienceData {
                return values().find { it.value == type } ?: EMPTY
            }
        }
    }

    @Parcelize
    enum class QuestionnaireOfficialPositionData(override val desc: Int) : SpinnerItem {
        DIRECTOR(R.string.actualization_questionnaire_director),
        WORKER(R.string.actualization_questionnaire_worker),
        BUSINESSMAN(R.string.actualization_questionnaire_businessman),
        NOTARY(R.string.actualization_questionnaire_notary),
        MILITARY(R.string.actualization_questionnaire_military),
        EMPTY(0);

        override fun fetchValue() = name
        override fun getAllVariants(): List<QuestionnaireOfficialPositionData> {
            // Yields the five positions without EMPTY, in declaration order.
            val values = QuestionnaireOfficialPositionData.values().toMutableList()
            values.remove(EMPTY)
            return values
        }
        override fun getEmptyValue(): SpinnerItem = EMPTY

        companion object {

            /**
             * Uses the same name lookup as the social-status enum, so findByType("NOTARY") returns
             * NOTARY and any unmatched or null input returns EMPTY.
             */
            fun findByType(type: String?): QuestionnaireOfficialPositionData {
                return values().find { it.name == type } ?: EMPTY
            }
        }
    }

}

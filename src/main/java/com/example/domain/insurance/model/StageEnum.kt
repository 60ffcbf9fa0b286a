/*
 * Lists named stages and finds one from its string name.
 */
package com.example.domain.insurance.model

enum class StageEnum {
      mainOsago,
      inProgress,
      done,
      applyError,
      writeNum;
    companion object {
        /**
         * Matching on the constant name is case-sensitive, so unknown input such as "Done" returns
         * null.
         */
        fun getByStage(stage: String): StageEnum? {
            return values().find { it.name == stage }
        }
    }
}

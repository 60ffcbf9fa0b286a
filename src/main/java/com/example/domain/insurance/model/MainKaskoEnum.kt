/*
 * Maps stage strings to stage constants; getByStage compares exactly, case included, and returns
 * null for unknown stages.
 */
package com.example.domain.insurance.model

enum class MainKaskoEnum(val type: String) {
    IN_PROGRESS("inProgress"),
    DONE("done"),
    APPLY_ERROR("applyError"),
    WRITE_NUM("writeNum");

    companion object {
        fun getByStage(stage: String): MainKaskoEnum? {
            return values().find { it.type == stage }
        }
    }
}

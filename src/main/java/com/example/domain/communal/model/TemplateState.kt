/*
 * Two states, each with a type string equal to its constant name.
 */
package com.example.domain.communal.model

enum class TemplateState(val type: String) {
    A("A"),
    B("B")
}

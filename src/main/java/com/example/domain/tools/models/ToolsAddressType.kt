package com.example.domain.tools.models

/**
 * Address level asked from the address search; value is the level code the API takes (the same
 * codes as AddressType: 2 area, 4 city, 8 street).
 */
enum class ToolsAddressType(val value: String) {
    REGION("2"),
    CITY("4"),
    STREET("8");

    operator fun invoke(): String = value

    companion object {
        fun getType(type: String?): ToolsAddressType? = values().find { it.value == type }
    }
}

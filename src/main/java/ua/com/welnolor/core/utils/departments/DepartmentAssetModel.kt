package ua.com.welnolor.core.utils.departments

/**
 * One department as the bundled assets list it: its title, working hours and address.
 */
data class DepartmentAssetModel(
    val title: String? = null,
    val work_schedule: String? = null,
    val address: String? = null
)

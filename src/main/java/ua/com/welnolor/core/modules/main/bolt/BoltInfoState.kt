/*
 * Bolt screen data: null flags hide their section; lambdas feed the activate items.
 */
package ua.com.welnolor.core.modules.main.bolt

data class BoltInfoState(
    val cardActivated: String? = null,
    val sweetTvActivated: Boolean? = null,
    val sweetTvActivate: () -> Unit,
    val cardActivate: () -> Unit
)

/*
 * Holds one filter option for a point type: its label resource, whether it is checked, and the
 * type, which defaults to an unchecked terminal.
 */
package ua.com.welnolor.core.modules.main.map.model

import androidx.annotation.StringRes
import com.example.domain.branches.model.BankPointType

data class BankPointTypeFilter(
  @StringRes val text: Int,
  val checked: Boolean = false,
  val bankPointType: BankPointType = BankPointType.TERMINAL
)

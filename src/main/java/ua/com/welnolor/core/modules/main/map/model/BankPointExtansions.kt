/*
 * Converts a domain bank point into a map cluster item, choosing a cached marker bitmap by point
 * type and keeping the original item as info so the data travels with its marker.
 */
package ua.com.welnolor.core.modules.main.map.model

import com.example.domain.branches.model.BankPointItem
import com.example.domain.branches.model.BankPointType
import com.google.android.gms.maps.model.LatLng
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.clustering.MarkerIconCash

internal fun BankPointItem.toClusterItem(): MapClusterItem {

  // The badge resource is set only when the type is TERMINAL and the owner equals exactly "abank";
  // every other point gets null.
  return MapClusterItem(
    location = LatLng(coordinates.latitude, coordinates.longitude),
    icon = MarkerIconCash.getIcon(CoreManager.activity, when (type) {
      // Any type other than branch, terminal or ATM falls to resource id 0, which is still passed
      // to the icon cache.
      BankPointType.BRANCH -> R.drawable.ic_map_bank_branch
      BankPointType.TERMINAL -> R.drawable.ic_map_terminal
      BankPointType.ATM -> R.drawable.ic_map_atm
      else -> 0
    }),
    info = this,
    // Own terminals get an extra badge icon on the map
    additionalIcon = if (type != BankPointType.TERMINAL || owner != "abank") null else R.drawable.ic_map_abank_terminal
  )
}

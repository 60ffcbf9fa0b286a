/*
 * Base navigator type for the hashtag details screen; it adds no members.
 */
package ua.com.welnolor.core.modules.main.wallet.hashtag_details

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class HashtagDetailsNavigator : BaseNavigator()

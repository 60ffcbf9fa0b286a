/*
 * Concrete navigator that takes everything from HashtagDetailsNavigator unchanged.
 */
package ua.com.welnolor.core.modules.main.wallet.hashtag_details

class HashtagDetailsNavigatorImpl : HashtagDetailsNavigator()

package ua.com.welnolor.core.modules.main.refillMyCard.cash

/**
 * Lets a screen take part in back-press handling through a Boolean result.
 */
interface BackPressed {
    /**
     * Check back press
     */
    fun onBackPressed(): Boolean
}

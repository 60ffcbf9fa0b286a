/*
 * Start-screen texts for the quiz: nullable strings plus two button string resource IDs that
 * default to 0 when not set.
 */
package ua.com.welnolor.core.modules.main.wallet.independenceDay.model

import androidx.annotation.StringRes

data class IndependenceDayConfigureModel(
    val title: String? = null,
    val subTitle: String? = null,
    val screenTitle: String? = null,
    @StringRes val buttonFirstText: Int = 0,
    @StringRes val buttonSecondText: Int = 0,
    val postcardLink: String? = null,
)

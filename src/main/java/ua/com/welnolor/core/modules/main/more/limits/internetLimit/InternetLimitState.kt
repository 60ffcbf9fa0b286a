/*
 * Holds the full screen state: a nullable limit model plus card and sum sub-states that start at
 * their defaults.
 */
package ua.com.welnolor.core.modules.main.more.limits.internetLimit

import com.example.domain.commonwallet.model.NewCardLimitModel

data class InternetLimitState(
    val cardLimitModel: NewCardLimitModel?,
    val cardContainerState: LimitCardContainerState = LimitCardContainerState(),
    val limitContainerState: LimitSumContainerState = LimitSumContainerState()
)

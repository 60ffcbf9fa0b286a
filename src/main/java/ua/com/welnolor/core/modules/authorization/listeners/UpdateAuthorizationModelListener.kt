package ua.com.welnolor.core.modules.authorization.listeners

import com.example.domain.authorization.model.AuthorizationModel

/**
 * Returns nothing, so any update goes through the passed model or side effects.
 */
interface UpdateAuthorizationModelListener {

    /**
     * Update [authModel] with external data (if it needs)
     */
    fun updateAuthorizationModel(authModel: AuthorizationModel)

}

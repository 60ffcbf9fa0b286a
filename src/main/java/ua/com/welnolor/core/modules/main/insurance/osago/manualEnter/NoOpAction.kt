package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

/** Callback that does nothing. */
internal object NoOpAction : () -> Unit {
    /**
     * A stateless singleton, so one shared instance serves every empty callback.
     */
    override fun invoke() {}
}

package ua.com.welnolor.core.modules.base.viewmodel

/** No-op error callback used when executeRequest is called without one. */
internal object ExecuteRequestDefaultOnError : (Throwable) -> Unit {
    /**
     * Discards the parsed error passed in.
     */
    override fun invoke(it: Throwable) {}
}

/*
 * Provides a Lazy whose cached value lasts only until the owner's lifecycle reaches ON_DESTROY.
 * The constructor registers an observer that, on destroy, unregisters itself, drops the
 * initializer and resets the value to the UninitializedValue sentinel. After that, isInitialized
 * turns false and any later read fails.
 */
package ua.com.welnolor.core.modules.base.lifecycle

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * Lazy value that is cleared when the owner's lifecycle is destroyed.
 */
fun <T> LifecycleOwner.lazyWithLifecycle(initializer: () -> T): Lazy<T> =
    LifecycleAwareLazy(this, initializer)

@MainThread
internal class LifecycleAwareLazy<out T>(
    owner: LifecycleOwner?,
    initializer: () -> T,
) : Lazy<T> {

    private var initializer: (() -> T)? = initializer
    // The UninitializedValue sentinel is used instead of null, so a T value that is legitimately
    // null still counts as initialized.
    private var _value: Any? = UninitializedValue
    private var _owner: LifecycleObserver? = null

    init {
        owner?.lifecycle?.addObserver(object : LifecycleObserver {
            @Suppress("UNUSED_PARAMETER")
            @OnLifecycleEvent(ON_DESTROY)
            fun clearDelegate(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                _owner = null
                clearValue()
            }
        }.also { _owner = it })
    }

    override val value: T
        get() {
            // After destroy the initializer is null, so a read here throws
            // IllegalArgumentException from requireNotNull rather than computing the value again.
            if (_value === UninitializedValue) {
                _value = requireNotNull(initializer)()
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun isInitialized(): Boolean {
        return _value !== UninitializedValue
    }

    private fun clearValue() {
        initializer = null
        _value = UninitializedValue
    }

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}

private object UninitializedValue

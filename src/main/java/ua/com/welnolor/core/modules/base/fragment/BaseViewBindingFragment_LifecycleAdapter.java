/*
 * Lifecycle adapter that forwards events to a BaseViewBindingFragment and calls clearViewBinding
 * only on ON_DESTROY.
 */
package ua.com.welnolor.core.modules.base.fragment;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseViewBindingFragment_LifecycleAdapter implements GeneratedAdapter {
    final BaseViewBindingFragment mReceiver;

    BaseViewBindingFragment_LifecycleAdapter(BaseViewBindingFragment receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        // The catch-all pass is ignored; only the pass for the specific event does work.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Without a logger the call always runs; with one, approveCall decides whether it
            // runs.
            if (!hasLogger || logger.approveCall("clearViewBinding", 1)) {
                mReceiver.clearViewBinding();
            }
        }
    }
}

/*
 * Gives typed access to the four views of the fragment_payout_succes layout on top of AndroidX
 * ViewDataBinding. Instances come either from an inflate overload, which builds a new view tree,
 * or from bind, which wraps an existing one. Each overload without a component argument adds
 * DataBindingUtil's default component and delegates to its deprecated twin, and only the twin
 * calls the library. The view references are fixed in the constructor and are then read directly
 * through public final fields.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentPayoutSuccesBinding extends ViewDataBinding {
    /**
     * Takes the views already located by a subclass and keeps them; the superclass call must come
     * first, as Java requires.
     */
    protected FragmentPayoutSuccesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView goDetBtn1, ImageView imageView47, TextView textView122
            , TextView textViewTextNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goDetBtn1 = goDetBtn1;
        this.imageView47 = imageView47;
        this.textView122 = textView122;
        this.textViewTextNew = textViewTextNew;
    }
    public final AppCompatTextView goDetBtn1;
    public final ImageView imageView47;
    public final TextView textView122;
    public final TextView textViewTextNew;
    @NonNull
    public static FragmentPayoutSuccesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false uses the parent's layout parameters without
        // adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayoutSuccesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the binding for R.layout.fragment_payout_succes through inflateInternal and
        // returns it typed as this class.
        return ViewDataBinding.<FragmentPayoutSuccesBinding>inflateInternal(inflater, R.layout.fragment_payout_succes, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPayoutSuccesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayoutSuccesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above, but with no parent: the view tree is returned unattached.
        return ViewDataBinding.<FragmentPayoutSuccesBinding>inflateInternal(inflater, R.layout.fragment_payout_succes, null, false, component);
    }

    @NonNull
    public static FragmentPayoutSuccesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayoutSuccesBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding the library associates with this layout id for the given view, cast
        // to this class.
        return (FragmentPayoutSuccesBinding)bind(component, view, R.layout.fragment_payout_succes);
    }
}

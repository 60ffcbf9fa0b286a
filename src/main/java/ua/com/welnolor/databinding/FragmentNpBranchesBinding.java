/*
 * Provides typed, non-null references to the eight id-bearing views of the fragment_np_branches
 * layout, including two SelectView pickers and a Toolbar. It also provides static factories that
 * inflate the layout or wrap an existing view from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and the component defaults to
 * DataBindingUtil.getDefaultComponent() when omitted. The protected constructor only stores the
 * views in its parameter order, which FragmentNpBranchesBindingImpl fills from its mapped array.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectView;

/**
 * Abstract; the static factories return a concrete subclass that finds the views.
 */
public abstract class FragmentNpBranchesBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btnNext;

    @NonNull
    public final AppCompatImageView ivAdditional;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivEnd;

    /**
     * Custom SelectView; its behaviour comes from its own class, since this binding only holds the
     * reference.
     */
    @NonNull
    public final SelectView selectBranch;

    @NonNull
    public final SelectView selectCity;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvLabel;

    /**
     * The int parameter is the observable-field count; the subclass passes 0. Each field is set
     * exactly once.
     */
    protected FragmentNpBranchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView btnNext, AppCompatImageView ivAdditional, AppCompatImageView ivBack,
            AppCompatImageView ivEnd, SelectView selectBranch, SelectView selectCity,
            Toolbar toolbar, AppCompatTextView tvLabel) {

        super(_bindingComponent, _root, _localFieldCount);

        this.btnNext = btnNext;
        this.ivAdditional = ivAdditional;
        this.ivBack = ivBack;
        this.ivEnd = ivEnd;
        this.selectBranch = selectBranch;
        this.selectCity = selectCity;
        this.toolbar = toolbar;
        this.tvLabel = tvLabel;
    }

    @NonNull
    public static FragmentNpBranchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNpBranchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root. A non-null root also resolves the top view's
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_np_branches, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNpBranchesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNpBranchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, returning a detached tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_np_branches, null, false, component);
    }

    public static FragmentNpBranchesBinding bind(@NonNull View view) {
        // Expects a view inflated from fragment_np_branches; the layout id selects the binding
        // class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNpBranchesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned by the inherited bind.
        return (FragmentNpBranchesBinding) bind(component, view, R.layout.fragment_np_branches);
    }
}

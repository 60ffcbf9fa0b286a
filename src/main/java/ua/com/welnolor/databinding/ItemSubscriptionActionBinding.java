/*
 * Wraps the item_subscription_action layout, whose three views are an image, a LinearLayout
 * container and a text, in a typed data binding. Inflating goes through
 * ViewDataBinding.inflateInternal with that layout id, and binding an existing view goes through
 * the library's bind with the same id. The short overloads fill in
 * DataBindingUtil.getDefaultComponent(). The subclass maps the views and passes them to the
 * constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * This type only holds the view references; its subclass does the dirty tracking.
 */
public abstract class ItemSubscriptionActionBinding extends ViewDataBinding {

    public final AppCompatImageView ivAction;

    /**
     * Per the subclass, this LinearLayout is the root of the layout, and the other two views sit
     * inside it.
     */
    public final LinearLayout llActionContent;

    public final AppCompatTextView tvAction;

    /**
     * Parameter order is ivAction, llActionContent, tvAction, which is not the order of the
     * binding slots, so the subclass reorders the slots when calling this.
     */
    protected ItemSubscriptionActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivAction, LinearLayout llActionContent, AppCompatTextView tvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAction = ivAction;
        this.llActionContent = llActionContent;
        this.tvAction = tvAction;
    }

    @NonNull
    public static ItemSubscriptionActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the action item to root immediately; false only borrows root's
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubscriptionActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id here must match the one in bind, or the two paths would produce bindings
        // for different layouts.
        return ViewDataBinding.<ItemSubscriptionActionBinding>inflateInternal(inflater, R.layout.item_subscription_action, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSubscriptionActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubscriptionActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a binding whose root is detached, ready for a caller to add it.
        return ViewDataBinding.<ItemSubscriptionActionBinding>inflateInternal(inflater, R.layout.item_subscription_action, null, false, component);
    }

    public static ItemSubscriptionActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubscriptionActionBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only for a view that is the root of item_subscription_action.
        return (ItemSubscriptionActionBinding)bind(component, view, R.layout.item_subscription_action);
    }
}

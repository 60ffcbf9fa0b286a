/*
 * Abstract data binding for item_base_button_horizontal. It holds eight non-null views: a
 * ConstraintLayout, two AppCompat images, two ImageViews, a MaterialCardView, a TextView and a
 * ViewPager2. A concrete subclass passes the views through the protected constructor. Every static
 * factory resolves through ViewDataBinding using R.layout.item_base_button_horizontal. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class ItemBaseButtonHorizontalBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout actionContainer;
    @NonNull
    public final AppCompatImageView ivBackground;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final AppCompatImageView ivMarkerNew;
    @NonNull
    public final ImageView ivRemove;
    @NonNull
    public final MaterialCardView mcvButton;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Parameters are in alphabetical field order. Implementations must keep that order, because
     * the four image parameters share supertypes and could be swapped without a compile error.
     */
    protected ItemBaseButtonHorizontalBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout actionContainer, AppCompatImageView ivBackground,
        ImageView ivIcon, AppCompatImageView ivMarkerNew, ImageView ivRemove,
        MaterialCardView mcvButton, TextView tvTitle, ViewPager2 viewPager) {
        // _localFieldCount sizes the base class's tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionContainer = actionContainer;
        this.ivBackground = ivBackground;
        this.ivIcon = ivIcon;
        this.ivMarkerNew = ivMarkerNew;
        this.ivRemove = ivRemove;
        this.mcvButton = mcvButton;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ItemBaseButtonHorizontalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout params for the inflated item.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBaseButtonHorizontalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding class to build, and the result is cast to this type
        // without a check.
        return ViewDataBinding.<ItemBaseButtonHorizontalBinding>inflateInternal(inflater, R.layout.item_base_button_horizontal, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBaseButtonHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBaseButtonHorizontalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Matches the four-argument overload with root null and attach false.
        return ViewDataBinding.<ItemBaseButtonHorizontalBinding>inflateInternal(inflater, R.layout.item_base_button_horizontal, null, false, component);
    }
    @NonNull
    public static ItemBaseButtonHorizontalBinding bind(@NonNull View view) {
        // The view must be the root of an item_base_button_horizontal layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBaseButtonHorizontalBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the data binding mapper which binding to create for the existing
        // view.
        return (ItemBaseButtonHorizontalBinding)bind(component, view, R.layout.item_base_button_horizontal);
    }
}

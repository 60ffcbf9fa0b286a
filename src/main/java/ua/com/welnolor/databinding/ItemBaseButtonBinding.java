/*
 * Abstract data binding for item_base_button, a card-based button with nineteen non-null view
 * references. These are five containers (two FrameLayouts, the card, a ConstraintLayout, a
 * LinearLayout), five AppCompat images, four ShapeableImageView logos, a progress bar and four
 * TextViews. Concrete subclasses map the layout's views and pass them through the protected
 * constructor. ItemBaseButtonBindingImpl and ItemBaseButtonBindingSw600dpImpl both do so, with the
 * same slot map. The static inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.item_base_button, so the layout variant actually inflated decides which implementation
 * comes back.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ua.com.welnolor.R;

public abstract class ItemBaseButtonBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout actionContainer;
    @NonNull
    public final TextView addition;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final FrameLayout flIconContainer;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatImageView ivBadge;
    @NonNull
    public final AppCompatImageView ivButtonBackground;
    @NonNull
    public final ShapeableImageView ivLogo1;
    @NonNull
    public final ShapeableImageView ivLogo2;
    @NonNull
    public final ShapeableImageView ivLogo3;
    @NonNull
    public final ShapeableImageView ivLogo4;
    @NonNull
    public final AppCompatImageView ivMarkerNew;
    @NonNull
    public final AppCompatImageView labelIcon;
    @NonNull
    public final LinearLayout logosLay;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvLimit;
    /**
     * Parameters follow the fields in alphabetical order, not the layout's slot order. Many share
     * a type, so an implementation that swaps two of them still compiles but wires the wrong
     * views.
     */
    protected ItemBaseButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout actionContainer, TextView addition, MaterialCardView cardView,
        ConstraintLayout container, FrameLayout flIconContainer, AppCompatImageView icon,
        AppCompatImageView ivBadge, AppCompatImageView ivButtonBackground,
        ShapeableImageView ivLogo1, ShapeableImageView ivLogo2, ShapeableImageView ivLogo3,
        ShapeableImageView ivLogo4, AppCompatImageView ivMarkerNew, AppCompatImageView labelIcon,
        LinearLayout logosLay, ProgressBar progressBar, TextView subtitle, TextView title,
        TextView tvLimit) {
        // _localFieldCount is the number of observable fields the base class tracks; both
        // implementations pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionContainer = actionContainer;
        this.addition = addition;
        this.cardView = cardView;
        this.container = container;
        this.flIconContainer = flIconContainer;
        this.icon = icon;
        this.ivBadge = ivBadge;
        this.ivButtonBackground = ivButtonBackground;
        this.ivLogo1 = ivLogo1;
        this.ivLogo2 = ivLogo2;
        this.ivLogo3 = ivLogo3;
        this.ivLogo4 = ivLogo4;
        this.ivMarkerNew = ivMarkerNew;
        this.labelIcon = labelIcon;
        this.logosLay = logosLay;
        this.progressBar = progressBar;
        this.subtitle = subtitle;
        this.title = title;
        this.tvLimit = tvLimit;
    }
    @NonNull
    public static ItemBaseButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout params and the caller adds the view
        // later, as list adapters do.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBaseButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Which subclass inflateInternal builds depends on the layout resource variant that is
        // inflated, and the cast is unchecked.
        return ViewDataBinding.<ItemBaseButtonBinding>inflateInternal(inflater, R.layout.item_base_button, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBaseButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent at all, so the root gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBaseButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The same path as the four-argument overload with root null and attach false.
        return ViewDataBinding.<ItemBaseButtonBinding>inflateInternal(inflater, R.layout.item_base_button, null, false, component);
    }
    @NonNull
    public static ItemBaseButtonBinding bind(@NonNull View view) {
        // Binds an already inflated view; it must be the root of an item_base_button layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBaseButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the data binding mapper pick the implementation that matches
        // the view.
        return (ItemBaseButtonBinding)bind(component, view, R.layout.item_base_button);
    }
}

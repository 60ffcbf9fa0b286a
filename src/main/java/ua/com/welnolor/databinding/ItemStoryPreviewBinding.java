/*
 * Exposes the five views of the item_story_preview layout, two image views, a constraint layout, a
 * shimmer container and a text view, as typed fields of a data binding. The inflate overloads
 * build the hierarchy through ViewDataBinding.inflateInternal with that layout id. bind wraps an
 * existing root, and the short overloads supply DataBindingUtil.getDefaultComponent(). A subclass
 * created by the library finds the views and passes them in.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ua.com.welnolor.R;

/**
 * Holds only final references; any loading state, such as what the shimmer shows, is driven by
 * callers through these fields.
 */
public abstract class ItemStoryPreviewBinding extends ViewDataBinding {

    public final AppCompatImageView ivLogoStory;

    public final AppCompatImageView ivNewStory;

    public final ConstraintLayout llContainer;

    /**
     * ShimmerFrameLayout comes from the Facebook Shimmer library, so that library must be on the
     * classpath for this layout to inflate.
     */
    public final ShimmerFrameLayout shimmerView;

    public final AppCompatTextView tvSubName;

    /**
     * Parameters follow alphabetical field order, not their order in the layout; a subclass must
     * pass the views in exactly this order, or the fields hold the wrong views.
     */
    protected ItemStoryPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivLogoStory, AppCompatImageView ivNewStory, ConstraintLayout llContainer,
            ShimmerFrameLayout shimmerView, AppCompatTextView tvSubName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogoStory = ivLogoStory;
        this.ivNewStory = ivNewStory;
        this.llContainer = llContainer;
        this.shimmerView = shimmerView;
        this.tvSubName = tvSubName;
    }

    @NonNull
    public static ItemStoryPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root supplies layout parameters to the preview item; attachToRoot true also adds it to
        // root during inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStoryPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id and the generic type together fix what the library returns; the cast is
        // implicit in the type argument.
        return ViewDataBinding.<ItemStoryPreviewBinding>inflateInternal(inflater, R.layout.item_story_preview, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStoryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for adapters or code that attach the view themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStoryPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false: the inflated item has no parent yet and no parent-derived layout
        // parameters.
        return ViewDataBinding.<ItemStoryPreviewBinding>inflateInternal(inflater, R.layout.item_story_preview, null, false, component);
    }

    public static ItemStoryPreviewBinding bind(@NonNull View view) {
        // Delegates with the default component, matching what inflate uses.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStoryPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding registered for item_story_preview on this view and casts it; the
        // view must be that layout's root.
        return (ItemStoryPreviewBinding)bind(component, view, R.layout.item_story_preview);
    }
}

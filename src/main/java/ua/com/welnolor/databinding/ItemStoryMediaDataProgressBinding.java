/*
 * Connects the item_story_media_data_progress layout to a data binding that exposes one
 * AppCompatSeekBar. Callers either inflate the layout, which ends in
 * ViewDataBinding.inflateInternal with that layout id, or bind an existing view. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated versions, which
 * carry the layout id. The concrete behaviour comes from a subclass created by the library.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemStoryMediaDataProgressBinding extends ViewDataBinding {

    /**
     * The seek bar is the root of the layout, as the subclass maps it from binding slot 0.
     */
    public final AppCompatSeekBar progressBar;

    /**
     * Receives the seek bar already found by the subclass; the superclass call must come first in
     * Java, before the field can be stored.
     */
    protected ItemStoryMediaDataProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatSeekBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    @NonNull
    public static ItemStoryMediaDataProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the progress item is added to root right away; otherwise root
        // only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStoryMediaDataProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here or in the call below, both keyed by
        // item_story_media_data_progress.
        return ViewDataBinding.<ItemStoryMediaDataProgressBinding>inflateInternal(inflater, R.layout.item_story_media_data_progress, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStoryMediaDataProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStoryMediaDataProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Leaves the inflated seek bar unattached, with no parent layout parameters.
        return ViewDataBinding.<ItemStoryMediaDataProgressBinding>inflateInternal(inflater, R.layout.item_story_media_data_progress, null, false, component);
    }

    public static ItemStoryMediaDataProgressBinding bind(@NonNull View view) {
        // Uses the default component, so the variants stay consistent with the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStoryMediaDataProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the library to return a binding of this
        // type.
        return (ItemStoryMediaDataProgressBinding)bind(component, view, R.layout.item_story_media_data_progress);
    }
}

/*
 * Declares the typed handle for the stories screen, a single ViewPager2, plus static factories
 * that inflate fragment_stories or bind an existing view of it. Each non-deprecated factory
 * supplies the default DataBindingComponent and delegates to a deprecated overload that takes the
 * component explicitly. All of them pass the same layout id to ViewDataBinding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentStoriesBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 vpStories;

    /**
     * The pager is assigned once from the view the subclass resolved and stays final.
     */
    protected FragmentStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager2 vpStories
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpStories = vpStories;
    }

    @NonNull
    public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; when false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentStoriesBinding)ViewDataBinding.<FragmentStoriesBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_stories, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is not attached anywhere.
        return ((FragmentStoriesBinding)ViewDataBinding.<FragmentStoriesBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_stories, null, false, component));
    }
    @NonNull
    public static FragmentStoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the layout id to wrap an existing view rather than inflating a new one.
        return (FragmentStoriesBinding)bind(component, view, ua.com.welnolor.R.layout.fragment_stories);
    }
}

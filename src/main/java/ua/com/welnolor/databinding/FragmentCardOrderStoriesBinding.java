package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ua.com.welnolor.R;

/**
 * Binding for R.layout.fragment_card_order_stories. controllerView is typed as plain View, so
 * callers get no widget-specific API from it. tabLayout and viewPagerOnboarding are both exposed,
 * and any linking between them is left to the caller.
 */
public abstract class FragmentCardOrderStoriesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View controllerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPagerOnboarding;

  /**
   * Views arrive in the same order as the fields are declared. A caller building this binding must
   * keep that order, or a view lands in the wrong field.
   */
  protected FragmentCardOrderStoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, View controllerView, TabLayout tabLayout,
      TextView tvTitle, ViewPager2 viewPagerOnboarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.controllerView = controllerView;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPagerOnboarding = viewPagerOnboarding;
  }

  @NonNull
  public static FragmentCardOrderStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. This is the entry point to prefer for inflating into
    // a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root view the binding is attached to.
   * @param attachToRoot whether the root should be attached to the layout.
   * @param component The DataBindingComponent or null.
   * @return The inflated binding.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentCardOrderStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params. The view returned by getRoot()
    // is then not yet in the hierarchy.
    return ViewDataBinding.<FragmentCardOrderStoriesBinding>inflateInternal(inflater, R.layout.fragment_card_order_stories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardOrderStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The DataBindingComponent or null.
   * @return The inflated binding.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentCardOrderStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root element's layout params are dropped.
    return ViewDataBinding.<FragmentCardOrderStoriesBinding>inflateInternal(inflater, R.layout.fragment_card_order_stories, null, false, component);
  }

  @NonNull
  public static FragmentCardOrderStoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   * @param view The root view of the inflated binding layout. Use {@link #getRoot()} to access it
   *             later.
   * @param component The DataBindingComponent or null.
   * @return The bound binding.
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentCardOrderStoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_card_order_stories, or binding fails instead of returning a
    // usable object.
    return (FragmentCardOrderStoriesBinding)bind(component, view, R.layout.fragment_card_order_stories);
  }
}

/*
 * Exposes final, typed references to the nine views of the fragment_credits_new layout, among them
 * a Lottie animation view, a tab layout, a view pager, a list and the toolbar, together with
 * static factory methods. Inflation without an explicit component uses DataBindingUtil's default
 * one and ends in inflateInternal with this layout id, while bind attaches to a tree that is
 * already inflated. FragmentCreditsNewBindingImpl supplies the views to the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentCreditsNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cvInfo;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayoutCompat nonResidentView;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final ViewPager vpInfo;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order; the
   * subclass relies on this order when it passes the cast views, so adding or removing a view
   * means changing both places.
   */
  protected FragmentCreditsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cvInfo, LottieAnimationView lottieView, LinearLayoutCompat nonResidentView,
      RecyclerView rvButtons, TabLayout tabs, ToolbarView toolbarView, TextView tvHeader,
      AppCompatTextView tvMessage, ViewPager vpInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInfo = cvInfo;
    this.lottieView = lottieView;
    this.nonResidentView = nonResidentView;
    this.rvButtons = rvButtons;
    this.tabs = tabs;
    this.toolbarView = toolbarView;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
    this.vpInfo = vpInfo;
  }

  @NonNull
  public static FragmentCreditsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root only supplies layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditsNewBinding>inflateInternal(inflater, R.layout.fragment_credits_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the layout parameters of the root
    // element are not applied and the caller must add the view itself.
    return ViewDataBinding.<FragmentCreditsNewBinding>inflateInternal(inflater, R.layout.fragment_credits_new, null, false, component);
  }

  public static FragmentCreditsNewBinding bind(@NonNull View view) {
    // Wraps a view that already holds the fragment_credits_new hierarchy instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditsNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreditsNewBinding)bind(component, view, R.layout.fragment_credits_new);
  }
}

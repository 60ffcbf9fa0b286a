/*
 * Gives typed, non-null access to the views of the fragment_universal_screen layout. These are an
 * AppBarLayout with a CollapsingToolbarLayout, Toolbar and several header image and text views, a
 * CountdownTimeIndicator, a NestedScrollView with a RecyclerView, and a LinearLayout holding two
 * AppCompatTextViews. Callers get an instance in one of two ways: an inflate overload builds the
 * layout, or bind wraps a view that is already inflated. Both paths end in ViewDataBinding, which
 * creates the binding object and hands each located view to the protected constructor, where every
 * final field is set exactly once.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.CountdownTimeIndicator;

public abstract class FragmentUniversalScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CountdownTimeIndicator headerElementCountDownIndicator;

  @NonNull
  public final AppCompatImageView headerElementIcon;

  @NonNull
  public final AppCompatImageView headerElementImage;

  @NonNull
  public final TextView headerElementText;

  @NonNull
  public final AppCompatImageView ivCountdownExpired;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBtnCancel;

  @NonNull
  public final AppCompatTextView tvBtnNext;

  /**
   * Stores views already looked up by the subclass, and passes the component and the local field
   * count on to ViewDataBinding unchanged. The parameters follow alphabetical field order. Several
   * share a type, such as headerElementIcon and headerElementImage, so a caller that swaps two of
   * them still compiles but wires the wrong view.
   */
  protected FragmentUniversalScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout buttonsContainer, ConstraintLayout clContentContainer,
      CollapsingToolbarLayout collapsingToolbarLayout,
      CountdownTimeIndicator headerElementCountDownIndicator, AppCompatImageView headerElementIcon,
      AppCompatImageView headerElementImage, TextView headerElementText,
      AppCompatImageView ivCountdownExpired, AppCompatImageView logo, NestedScrollView nsContent,
      RecyclerView recyclerView, Toolbar toolbar, AppCompatTextView tvBtnCancel,
      AppCompatTextView tvBtnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonsContainer = buttonsContainer;
    this.clContentContainer = clContentContainer;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headerElementCountDownIndicator = headerElementCountDownIndicator;
    this.headerElementIcon = headerElementIcon;
    this.headerElementImage = headerElementImage;
    this.headerElementText = headerElementText;
    this.ivCountdownExpired = ivCountdownExpired;
    this.logo = logo;
    this.nsContent = nsContent;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnNext = tvBtnNext;
  }

  /**
   * Inflates with a null parent and without attaching, so the layout's root gets no layout params
   * from any container.
   */
  @NonNull
  public static FragmentUniversalScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; inflateInternal inflates
   * R.layout.fragment_universal_screen and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static FragmentUniversalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUniversalScreenBinding>inflateInternal(inflater, R.layout.fragment_universal_screen, null, false, component);
  }

  /**
   * Passing the container lets the inflater build layout params that match it, and attachToRoot
   * decides whether the new view is also added to that container.
   */
  @NonNull
  public static FragmentUniversalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUniversalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUniversalScreenBinding>inflateInternal(inflater, R.layout.fragment_universal_screen, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_universal_screen instead of inflating a new one,
   * using the default component.
   */
  public static FragmentUniversalScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUniversalScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUniversalScreenBinding)bind(component, view, R.layout.fragment_universal_screen);
  }
}

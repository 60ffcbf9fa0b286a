/*
 * Gives typed, final references to the views of the fragment_fundraiser_closed layout: two image
 * views, four text views and a ComposeView. Callers get an instance in one of two ways: an inflate
 * overload loads the layout, or bind attaches to a view that is already inflated. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * overloads that take one, and those hand the layout id to ViewDataBinding. The views reach the
 * fields only through the protected constructor, which a subclass calls.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFundraiserClosedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvFundraiserFinished;

  @NonNull
  public final AppCompatTextView tvFundraiserName;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatImageView vBg;

  @NonNull
  public final ComposeView viewBottom;

  /**
   * Each view reference is assigned exactly once here and stays fixed for the binding's life.
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding.
   */
  protected FragmentFundraiserClosedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivEmoji, AppCompatTextView tvCollect,
      AppCompatTextView tvFundraiserFinished, AppCompatTextView tvFundraiserName,
      AppCompatTextView tvInfo, AppCompatImageView vBg, ComposeView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
    this.tvCollect = tvCollect;
    this.tvFundraiserFinished = tvFundraiserFinished;
    this.tvFundraiserName = tvFundraiserName;
    this.tvInfo = tvInfo;
    this.vBg = vBg;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentFundraiserClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through as given and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundraiserClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFundraiserClosedBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_fundraiser_closed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFundraiserClosedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundraiserClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned binding's root is not
    // added to any ViewGroup.
    return ViewDataBinding.<FragmentFundraiserClosedBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_fundraiser_closed, null, false, component);
  }

  public static FragmentFundraiserClosedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFundraiserClosedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view, and its result is
    // cast to this type.
    return (FragmentFundraiserClosedBinding)bind(component, view, ua.com.welnolor.R.layout.fragment_fundraiser_closed);
  }
}

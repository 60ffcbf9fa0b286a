/*
 * Exposes typed, final references to the views of fragment_corporate_credit_period. These are two
 * MaterialCardViews around a period, a calendar icon, period text and title, a ToolbarView and a
 * ComposeView at the bottom. The inflate overloads go through ViewDataBinding.inflateInternal and
 * the bind overloads through ViewDataBinding.bind, each keyed by the same layout id. Overloads
 * without a component substitute DataBindingUtil.getDefaultComponent(), and a concrete subclass
 * looks the views up and hands them to the protected constructor.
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

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentCorporateCreditPeriodBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvPeriod;

  @NonNull
  public final MaterialCardView cvPeriodContainer;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final ToolbarView toolBar;

  @NonNull
  public final AppCompatTextView tvPeriod;

  @NonNull
  public final AppCompatTextView tvPeriodTitle;

  /**
   * A ComposeView hosts Compose content inside this view-based layout and shows nothing until
   * content is set on it.
   */
  @NonNull
  public final ComposeView viewBottom;

  /**
   * Each view is stored once in a final field, and _localFieldCount is passed to ViewDataBinding
   * for its observed-field table.
   */
  protected FragmentCorporateCreditPeriodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvPeriod, MaterialCardView cvPeriodContainer,
      AppCompatImageView ivCalendar, ToolbarView toolBar, AppCompatTextView tvPeriod,
      AppCompatTextView tvPeriodTitle, ComposeView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPeriod = cvPeriod;
    this.cvPeriodContainer = cvPeriodContainer;
    this.ivCalendar = ivCalendar;
    this.toolBar = toolBar;
    this.tvPeriod = tvPeriod;
    this.tvPeriodTitle = tvPeriodTitle;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentCorporateCreditPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. The default component used here is whatever was set on DataBindingUtil, or
    // null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCorporateCreditPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCorporateCreditPeriodBinding>inflateInternal(inflater, R.layout.fragment_corporate_credit_period, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCorporateCreditPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCorporateCreditPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCorporateCreditPeriodBinding>inflateInternal(inflater, R.layout.fragment_corporate_credit_period, null, false, component);
  }

  public static FragmentCorporateCreditPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCorporateCreditPeriodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from fragment_corporate_credit_period, and the result is not
    // marked @NonNull.
    return (FragmentCorporateCreditPeriodBinding)bind(component, view, R.layout.fragment_corporate_credit_period);
  }
}

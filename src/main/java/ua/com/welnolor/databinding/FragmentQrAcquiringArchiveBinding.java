/*
 * Typed references to the views of the fragment_qr_acquiring_archive layout, with static factories
 * that inflate or bind it through ViewDataBinding. ViewDataBinding resolves the layout id to a
 * concrete subclass, which gathers the views and hands them to the protected constructor in
 * parameter order. This class stores them in final fields. No field holds the root; getRoot()
 * returns it.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentQrAcquiringArchiveBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final RecyclerView rvOperations;

  /**
   * A LargeToolbar from this app's views package; the binding only holds the reference.
   */
  @NonNull
  public final LargeToolbar toolbarView;

  /**
   * Nothing in the binding writes text to this or the other text views; callers set it.
   */
  @NonNull
  public final AppCompatTextView tvArchiveTitle;

  @NonNull
  public final AppCompatTextView tvDateEnd;

  @NonNull
  public final AppCompatTextView tvDateStart;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvMerchant;

  @NonNull
  public final AppCompatTextView tvPeriodTitle;

  @NonNull
  public final View vFromTo;

  @NonNull
  public final View vHeader;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must pass each
   * view at its matching position. Two AppCompatTextView or View arguments swapped would still
   * compile and put the wrong view in a field.
   */
  protected FragmentQrAcquiringArchiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, LinearLayout llEnd, LinearLayout llStart,
      RecyclerView rvOperations, LargeToolbar toolbarView, AppCompatTextView tvArchiveTitle,
      AppCompatTextView tvDateEnd, AppCompatTextView tvDateStart, AppCompatTextView tvDetails,
      AppCompatTextView tvMerchant, AppCompatTextView tvPeriodTitle, View vFromTo, View vHeader) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.rvOperations = rvOperations;
    this.toolbarView = toolbarView;
    this.tvArchiveTitle = tvArchiveTitle;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvDetails = tvDetails;
    this.tvMerchant = tvMerchant;
    this.tvPeriodTitle = tvPeriodTitle;
    this.vFromTo = vFromTo;
    this.vHeader = vHeader;
  }

  @NonNull
  public static FragmentQrAcquiringArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrAcquiringArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, nothing is attached even if attachToRoot is true.
    return ViewDataBinding.<FragmentQrAcquiringArchiveBinding>inflateInternal(inflater, R.layout.fragment_qr_acquiring_archive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrAcquiringArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrAcquiringArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view returns detached.
    return ViewDataBinding.<FragmentQrAcquiringArchiveBinding>inflateInternal(inflater, R.layout.fragment_qr_acquiring_archive, null, false, component);
  }

  public static FragmentQrAcquiringArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrAcquiringArchiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already stored on the view if present. Otherwise the view must be this
    // layout's root.
    return (FragmentQrAcquiringArchiveBinding)bind(component, view, R.layout.fragment_qr_acquiring_archive);
  }
}

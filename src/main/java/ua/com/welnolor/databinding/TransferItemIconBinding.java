/*
 * Holds the twelve views of the transfer_item_icon layout as public final fields and supplies
 * static factories that inflate that layout or bind an existing view of it. A subclass must pass
 * every view to the protected constructor, which stores each one in its field. Inflate overloads
 * end in inflateInternal with R.layout.transfer_item_icon, and bind overloads end in
 * ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class TransferItemIconBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final TextView dateAllTv;

  @NonNull
  public final FrameLayout frameLayout11;

  @NonNull
  public final TextView hashPanTv;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final TextView man;

  @NonNull
  public final TextView sendTransf;

  @NonNull
  public final ImageView systemIv;

  @NonNull
  public final TextView systemName;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvStatus;

  /**
   * Eight of the twelve parameters are TextViews, so swapping two of them, such as dateAllTv and
   * timeTv, still compiles but fills the wrong fields; the order must match the field list.
   */
  protected TransferItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTv, ConstraintLayout constraintLayout9, TextView dateAllTv,
      FrameLayout frameLayout11, TextView hashPanTv, ImageView imageView49, TextView man,
      TextView sendTransf, ImageView systemIv, TextView systemName, TextView timeTv,
      TextView tvStatus) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass decides it.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.constraintLayout9 = constraintLayout9;
    this.dateAllTv = dateAllTv;
    this.frameLayout11 = frameLayout11;
    this.hashPanTv = hashPanTv;
    this.imageView49 = imageView49;
    this.man = man;
    this.sendTransf = sendTransf;
    this.systemIv = systemIv;
    this.systemName = systemName;
    this.timeTv = timeTv;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static TransferItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component is filled in; root supplies layout parameters, and attachToRoot
    // decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransferItemIconBinding>inflateInternal(inflater, R.layout.transfer_item_icon, root, attachToRoot, component);
  }

  @NonNull
  public static TransferItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller places the returned root.
    return ViewDataBinding.<TransferItemIconBinding>inflateInternal(inflater, R.layout.transfer_item_icon, null, false, component);
  }

  public static TransferItemIconBinding bind(@NonNull View view) {
    // Wraps a view already inflated from transfer_item_icon, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransferItemIconBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the class registered for the given layout id, so the cast matches.
    return (TransferItemIconBinding)bind(component, view, R.layout.transfer_item_icon);
  }
}

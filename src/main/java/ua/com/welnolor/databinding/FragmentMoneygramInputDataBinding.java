/*
 * Typed view references for the fragment_moneygram_input_data layout: a back icon, titles, several
 * text views, two icons, nested linear containers and a next button. Static factories either
 * inflate the layout or attach to a view already inflated from it. Overloads without a component
 * fetch DataBindingUtil's default component and forward to the overloads that take one. Those
 * overloads call ViewDataBinding's internal helpers with R.layout.fragment_moneygram_input_data.
 * FragmentMoneygramInputDataBindingImpl finds each view by id and passes it to the protected
 * constructor, with no observable fields. The layout's root ConstraintLayout is not exposed here;
 * only the subclass keeps it.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentMoneygramInputDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonNext1;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final ImageView icMore2;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout linearLay;

  @NonNull
  public final LinearLayout linearLay2;

  @NonNull
  public final ConstraintLayout linearLayParrent;

  @NonNull
  public final TextView moreCancel;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView140;

  @NonNull
  public final TextView textView1443;

  @NonNull
  public final TextView titleSystem1;

  /**
   * The subclass passes 0 as _localFieldCount because nothing is observed. The fourteen views are
   * stored in the order of this parameter list, which the subclass call must follow exactly.
   */
  protected FragmentMoneygramInputDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonNext1, ConstraintLayout constraintLayout8,
      ImageView icMore, ImageView icMore2, ImageView imageView52, AppCompatImageView ivBack,
      LinearLayout linearLay, LinearLayout linearLay2, ConstraintLayout linearLayParrent,
      TextView moreCancel, TextView textView114, TextView textView140, TextView textView1443,
      TextView titleSystem1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext1 = buttonNext1;
    this.constraintLayout8 = constraintLayout8;
    this.icMore = icMore;
    this.icMore2 = icMore2;
    this.imageView52 = imageView52;
    this.ivBack = ivBack;
    this.linearLay = linearLay;
    this.linearLay2 = linearLay2;
    this.linearLayParrent = linearLayParrent;
    this.moreCancel = moreCancel;
    this.textView114 = textView114;
    this.textView140 = textView140;
    this.textView1443 = textView1443;
    this.titleSystem1 = titleSystem1;
  }

  @NonNull
  public static FragmentMoneygramInputDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload, which inflates with no parent and
    // attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoneygramInputDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoneygramInputDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, with component
    // passed on.
    return ViewDataBinding.<FragmentMoneygramInputDataBinding>inflateInternal(inflater, R.layout.fragment_moneygram_input_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMoneygramInputDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the new root is returned unattached.
    return ViewDataBinding.<FragmentMoneygramInputDataBinding>inflateInternal(inflater, R.layout.fragment_moneygram_input_data, null, false, component);
  }

  public static FragmentMoneygramInputDataBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneygramInputDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_moneygram_input_data, because
    // this layout id selects the binding class.
    return (FragmentMoneygramInputDataBinding)bind(component, view, R.layout.fragment_moneygram_input_data);
  }
}

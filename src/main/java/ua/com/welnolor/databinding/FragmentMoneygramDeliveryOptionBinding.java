/*
 * Gives typed access to the views of the fragment_moneygram_delivery_option layout: a back icon,
 * title and caption texts, an image, a container, a next button and a RecyclerView of options.
 * Static factories either inflate that layout or attach to a view already inflated from it.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * overloads that take one. Those overloads call ViewDataBinding's helpers with this layout id. A
 * subclass must locate the views and pass them to the protected constructor. No variables or
 * observers are declared here.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class FragmentMoneygramDeliveryOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonNext1;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView titleSystem1;

  /**
   * Each view is stored as received, in parameter order. _localFieldCount tells the superclass how
   * many observable slots to reserve.
   */
  protected FragmentMoneygramDeliveryOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonNext1, ConstraintLayout constraintLayout8,
      ImageView imageView52, AppCompatImageView ivBack, RecyclerView rvOptions,
      TextView textView114, TextView titleSystem1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext1 = buttonNext1;
    this.constraintLayout8 = constraintLayout8;
    this.imageView52 = imageView52;
    this.ivBack = ivBack;
    this.rvOptions = rvOptions;
    this.textView114 = textView114;
    this.titleSystem1 = titleSystem1;
  }

  @NonNull
  public static FragmentMoneygramDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload, so the result has no parent and the caller
    // must attach its root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoneygramDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoneygramDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding made for it, handing component
    // on to that binding.
    return ViewDataBinding.<FragmentMoneygramDeliveryOptionBinding>inflateInternal(inflater, R.layout.fragment_moneygram_delivery_option, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMoneygramDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentMoneygramDeliveryOptionBinding>inflateInternal(inflater, R.layout.fragment_moneygram_delivery_option, null, false, component);
  }

  public static FragmentMoneygramDeliveryOptionBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneygramDeliveryOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from fragment_moneygram_delivery_option, since that
    // layout id selects the binding class.
    return (FragmentMoneygramDeliveryOptionBinding)bind(component, view, R.layout.fragment_moneygram_delivery_option);
  }
}

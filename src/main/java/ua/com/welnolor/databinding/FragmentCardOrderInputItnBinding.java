/*
 * Holds final references to fifteen views of the fragment_card_order_input_itn layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin passes the
 * layout id to ViewDataBinding's inflateInternal or bind, so the library returns the binding
 * registered for this layout. Subclasses fill the fields through the protected constructor; the
 * fields are final, so that is the only place any of them is assigned.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.FixedTextInputEditText;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentCardOrderInputItnBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView alarmImg;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final MaterialCardView clItn;

  @NonNull
  public final MaterialCardView clRefuseInn;

  @NonNull
  public final MaterialCardView cvPhoto;

  @NonNull
  public final FixedTextInputEditText etItn;

  @NonNull
  public final FrameLayout flNextContainer;

  @NonNull
  public final View itnBlur;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final AppCompatCheckBox rbItn;

  @NonNull
  public final View refusalItnBlur;

  @NonNull
  public final LargeToolbar toolBarView;

  @NonNull
  public final AppCompatTextView tvItnTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * ViewDataBinding first records the component, the root and the count of observed local fields,
   * and then each view is stored. Argument order must match the field list. Several parameters
   * share a type (three MaterialCardView, two View, two AppCompatImageView and two
   * AppCompatTextView), so a swapped pair would still compile and put the wrong view into a field.
   */
  protected FragmentCardOrderInputItnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView alarmImg, AppCompatTextView btnNext,
      MaterialCardView clItn, MaterialCardView clRefuseInn, MaterialCardView cvPhoto,
      FixedTextInputEditText etItn, FrameLayout flNextContainer, View itnBlur,
      AppCompatImageView ivPhoto, NestedScrollView nsContent, AppCompatCheckBox rbItn,
      View refusalItnBlur, LargeToolbar toolBarView, AppCompatTextView tvItnTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmImg = alarmImg;
    this.btnNext = btnNext;
    this.clItn = clItn;
    this.clRefuseInn = clRefuseInn;
    this.cvPhoto = cvPhoto;
    this.etItn = etItn;
    this.flNextContainer = flNextContainer;
    this.itnBlur = itnBlur;
    this.ivPhoto = ivPhoto;
    this.nsContent = nsContent;
    this.rbItn = rbItn;
    this.refusalItnBlur = refusalItnBlur;
    this.toolBarView = toolBarView;
    this.tvItnTitle = tvItnTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, the parent only lends layout params and the caller adds the view
   * itself; with true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentCardOrderInputItnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCardOrderInputItnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fragment_card_order_input_itn tells ViewDataBinding which layout to inflate
    // and which binding type to return; component is allowed to be null.
    return ViewDataBinding.<FragmentCardOrderInputItnBinding>inflateInternal(inflater, R.layout.fragment_card_order_input_itn, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params until the caller puts it
   * into a container.
   */
  @NonNull
  public static FragmentCardOrderInputItnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCardOrderInputItnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned view detached.
    return ViewDataBinding.<FragmentCardOrderInputItnBinding>inflateInternal(inflater, R.layout.fragment_card_order_input_itn, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentCardOrderInputItnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCardOrderInputItnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the library returns for this layout id.
    return (FragmentCardOrderInputItnBinding)bind(component, view, R.layout.fragment_card_order_input_itn);
  }
}

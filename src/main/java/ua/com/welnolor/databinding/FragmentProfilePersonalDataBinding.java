/*
 * Exposes the views of fragment_profile_personal_data, namely text fields with their containers, a
 * button list, a loader and a scroll view, and provides static factories that inflate or attach
 * the layout. btnSave is itself a binding for the included item_green_button layout, so its views
 * are reached through it rather than through direct fields. Factories without a component argument
 * add DataBindingUtil.getDefaultComponent() and forward; the deprecated forms call inflateInternal
 * or bind with the layout resource. Subclasses pass the views they find to the protected
 * constructor, which stores each one in a final field.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;

import ua.com.welnolor.R;
import ua.com.welnolor.views.TextInputLayoutCursorGreen;

public abstract class FragmentProfilePersonalDataBinding extends ViewDataBinding {
  /**
   * This is the nested binding of the included save button; reach its views through it and its
   * root view through btnSave.getRoot().
   */
  @NonNull
  public final ItemGreenButtonBinding btnSave;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayoutCursorGreen emailContainer;

  /**
   * The view that contains the included button layout; the implementations place the include at
   * this slot.
   */
  @NonNull
  public final FrameLayout flBtnContainer;

  @NonNull
  public final LinearLayout llData;

  /**
   * Loading animation view, found by the loaderView ID.
   */
  @NonNull
  public final LottieAnimationView loaderView;

  @NonNull
  public final TextInputLayoutCursorGreen phoneContainer;

  @NonNull
  public final TextInputEditText phoneNumber;

  /**
   * Button list, found by the rvButtons ID; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatTextView tvProfileTitle;

  /**
   * The _localFieldCount sizes the table of watched fields; both implementations pass 1, and that
   * one slot serves btnSave. The arguments are stored in the same-named fields, so their order
   * must match.
   */
  protected FragmentProfilePersonalDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemGreenButtonBinding btnSave, TextInputEditText email,
      TextInputLayoutCursorGreen emailContainer, FrameLayout flBtnContainer, LinearLayout llData,
      LottieAnimationView loaderView, TextInputLayoutCursorGreen phoneContainer,
      TextInputEditText phoneNumber, RecyclerView rvButtons, NestedScrollView scroll,
      AppCompatTextView tvProfileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.email = email;
    this.emailContainer = emailContainer;
    this.flBtnContainer = flBtnContainer;
    this.llData = llData;
    this.loaderView = loaderView;
    this.phoneContainer = phoneContainer;
    this.phoneNumber = phoneNumber;
    this.rvButtons = rvButtons;
    this.scroll = scroll;
    this.tvProfileTitle = tvProfileTitle;
  }

  @NonNull
  public static FragmentProfilePersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root; when it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_profile_personal_data, which also creates the included button binding, and
    // returns the result as this type.
    return ViewDataBinding.<FragmentProfilePersonalDataBinding>inflateInternal(inflater, R.layout.fragment_profile_personal_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilePersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters of the XML root are not applied until the view is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<FragmentProfilePersonalDataBinding>inflateInternal(inflater, R.layout.fragment_profile_personal_data, null, false, component);
  }

  public static FragmentProfilePersonalDataBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePersonalDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID decides which binding class is built for the view.
    return (FragmentProfilePersonalDataBinding)bind(component, view, R.layout.fragment_profile_personal_data);
  }
}

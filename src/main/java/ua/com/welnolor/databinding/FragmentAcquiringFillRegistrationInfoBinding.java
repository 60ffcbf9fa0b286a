/*
 * Gives typed access to the views of fragment_acquiring_fill_registration_info, along with the
 * static methods that inflate that layout or wrap an existing tree of it. All forty view fields
 * are final and set once by the protected constructor, so each binding instance stays tied to one
 * view tree. inflate passes the layout id to ViewDataBinding, which builds the binding; bind does
 * the same for a tree that is already inflated. This class holds no variables or observed state,
 * only view references.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;
import ua.com.welnolor.views.TextInputLayoutCursorGreen;

public abstract class FragmentAcquiringFillRegistrationInfoBinding extends ViewDataBinding {
  /**
   * This is a ConstraintLayout Group, so changing its visibility changes every view it references
   * at once. That can override visibility set directly on those views.
   */
  @NonNull
  public final Group addressGroup;

  /**
   * This is the only checkable view among the fields. This class sets no listener on it or on any
   * other view.
   */
  @NonNull
  public final AppCompatCheckBox cbContacts;

  /**
   * Both card fields share the MaterialCardView type, as the four TextInputEditText fields below
   * share theirs. Only the constructor's argument order keeps each pair apart.
   */
  @NonNull
  public final MaterialCardView cvActivityContainer;

  @NonNull
  public final MaterialCardView cvAddressContainer;

  @NonNull
  public final TextInputEditText etContactName;

  @NonNull
  public final TextInputEditText etContactPhone;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  /**
   * inputEmail and inputLayoutContactPhone are TextInputLayoutCursorGreen, while inputLayout and
   * inputLayoutContactName are plain TextInputLayout. Members added by the subclass are reachable
   * only through the first two.
   */
  @NonNull
  public final TextInputLayoutCursorGreen inputEmail;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputLayout inputLayoutContactName;

  @NonNull
  public final TextInputLayoutCursorGreen inputLayoutContactPhone;

  /**
   * The seven AppCompatImageView fields from here to ivMap get no images or click handling from
   * this class. Any such behaviour comes from the code holding the binding.
   */
  @NonNull
  public final AppCompatImageView ivChooser;

  @NonNull
  public final AppCompatImageView ivCompanyTypeImage;

  @NonNull
  public final AppCompatImageView ivContacts;

  @NonNull
  public final AppCompatImageView ivContactsInfo;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDeleteEmail;

  @NonNull
  public final AppCompatImageView ivMap;

  /**
   * A LinearLayout field, distinct from the ConstraintLayout-based Group above. Hiding it hides
   * its child views with it.
   */
  @NonNull
  public final LinearLayout llContactInfo;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LargeToolbar toolBar;

  @NonNull
  public final AppCompatTextView tvActivity;

  @NonNull
  public final AppCompatTextView tvActivityDesc;

  @NonNull
  public final AppCompatTextView tvActivityTitle;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressInfo;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvContactNameTitle;

  @NonNull
  public final AppCompatTextView tvContactPhoneTitle;

  @NonNull
  public final AppCompatTextView tvContactTitle;

  @NonNull
  public final AppCompatTextView tvEmailDesc;

  @NonNull
  public final AppCompatTextView tvEmailError;

  @NonNull
  public final AppCompatTextView tvEmailTitle;

  @NonNull
  public final AppCompatTextView tvNameDesc;

  @NonNull
  public final AppCompatTextView tvNameError;

  @NonNull
  public final AppCompatTextView tvNameTitle;

  @NonNull
  public final AppCompatTextView tvPhoneError;

  /**
   * A ComposeView whose content is supplied through its own setContent, not by this class.
   */
  @NonNull
  public final ComposeView viewBottom;

  /**
   * The parameters follow the field order, and the subclass must pass views in exactly this order.
   * Seventeen of them are AppCompatTextView, so swapping any two still compiles but attaches the
   * wrong view.
   */
  protected FragmentAcquiringFillRegistrationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group addressGroup, AppCompatCheckBox cbContacts,
      MaterialCardView cvActivityContainer, MaterialCardView cvAddressContainer,
      TextInputEditText etContactName, TextInputEditText etContactPhone, TextInputEditText etEmail,
      TextInputEditText etName, TextInputLayoutCursorGreen inputEmail, TextInputLayout inputLayout,
      TextInputLayout inputLayoutContactName, TextInputLayoutCursorGreen inputLayoutContactPhone,
      AppCompatImageView ivChooser, AppCompatImageView ivCompanyTypeImage,
      AppCompatImageView ivContacts, AppCompatImageView ivContactsInfo, AppCompatImageView ivDelete,
      AppCompatImageView ivDeleteEmail, AppCompatImageView ivMap, LinearLayout llContactInfo,
      NestedScrollView scroll, LargeToolbar toolBar, AppCompatTextView tvActivity,
      AppCompatTextView tvActivityDesc, AppCompatTextView tvActivityTitle,
      AppCompatTextView tvAddress, AppCompatTextView tvAddressInfo,
      AppCompatTextView tvAddressTitle, AppCompatTextView tvCompanyName,
      AppCompatTextView tvContactNameTitle, AppCompatTextView tvContactPhoneTitle,
      AppCompatTextView tvContactTitle, AppCompatTextView tvEmailDesc, AppCompatTextView tvEmailError,
      AppCompatTextView tvEmailTitle, AppCompatTextView tvNameDesc, AppCompatTextView tvNameError,
      AppCompatTextView tvNameTitle, AppCompatTextView tvPhoneError, ComposeView viewBottom) {
    // _localFieldCount sizes the parent's table of observed objects and must match what the
    // subclass later registers.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as passed; the @NonNull on the fields is a promise to callers, not a
    // check made here.
    this.addressGroup = addressGroup;
    this.cbContacts = cbContacts;
    this.cvActivityContainer = cvActivityContainer;
    this.cvAddressContainer = cvAddressContainer;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.etEmail = etEmail;
    this.etName = etName;
    this.inputEmail = inputEmail;
    this.inputLayout = inputLayout;
    this.inputLayoutContactName = inputLayoutContactName;
    this.inputLayoutContactPhone = inputLayoutContactPhone;
    this.ivChooser = ivChooser;
    this.ivCompanyTypeImage = ivCompanyTypeImage;
    this.ivContacts = ivContacts;
    this.ivContactsInfo = ivContactsInfo;
    this.ivDelete = ivDelete;
    this.ivDeleteEmail = ivDeleteEmail;
    this.ivMap = ivMap;
    this.llContactInfo = llContactInfo;
    this.scroll = scroll;
    this.toolBar = toolBar;
    this.tvActivity = tvActivity;
    this.tvActivityDesc = tvActivityDesc;
    this.tvActivityTitle = tvActivityTitle;
    this.tvAddress = tvAddress;
    this.tvAddressInfo = tvAddressInfo;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCompanyName = tvCompanyName;
    this.tvContactNameTitle = tvContactNameTitle;
    this.tvContactPhoneTitle = tvContactPhoneTitle;
    this.tvContactTitle = tvContactTitle;
    this.tvEmailDesc = tvEmailDesc;
    this.tvEmailError = tvEmailError;
    this.tvEmailTitle = tvEmailTitle;
    this.tvNameDesc = tvNameDesc;
    this.tvNameError = tvNameError;
    this.tvNameTitle = tvNameTitle;
    this.tvPhoneError = tvPhoneError;
    this.viewBottom = viewBottom;
  }

  /**
   * Uses the default component. With attachToRoot false, root only lends layout parameters and the
   * caller attaches the returned view.
   */
  @NonNull
  public static FragmentAcquiringFillRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A deprecated form that takes the component as Object. Passing the layout id to inflateInternal
   * makes the built binding match this class.
   */
  @Deprecated
  @NonNull
  public static FragmentAcquiringFillRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAcquiringFillRegistrationInfoBinding>inflateInternal(inflater, R.layout.fragment_acquiring_fill_registration_info, root, attachToRoot, component);
  }

  /**
   * With no parent, root layout attributes that need a parent's LayoutParams are not applied.
   */
  @NonNull
  public static FragmentAcquiringFillRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAcquiringFillRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAcquiringFillRegistrationInfoBinding>inflateInternal(inflater, R.layout.fragment_acquiring_fill_registration_info, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentAcquiringFillRegistrationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A deprecated form that casts the result of ViewDataBinding.bind to this type. The cast relies
   * on the view having been inflated from fragment_acquiring_fill_registration_info.
   */
  @Deprecated
  public static FragmentAcquiringFillRegistrationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAcquiringFillRegistrationInfoBinding)bind(component, view, R.layout.fragment_acquiring_fill_registration_info);
  }
}

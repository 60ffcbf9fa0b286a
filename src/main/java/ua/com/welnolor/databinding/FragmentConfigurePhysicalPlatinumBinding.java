/*
 * Declares a binding type for the fragment_configure_physical_platinum layout that exposes
 * seventeen of its views as non-null public fields and offers static ways to obtain it. The
 * inflate overloads build the view tree from that layout through ViewDataBinding.inflateInternal,
 * and the bind overloads attach to a tree that already exists. Overloads without a component
 * argument fill it in with DataBindingUtil.getDefaultComponent(). The class is abstract and its
 * constructor is protected, so callers get a concrete subclass back from these factories.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentConfigurePhysicalPlatinumBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View blackLine;

  @NonNull
  public final AppCompatTextView cardCvv;

  @NonNull
  public final AppCompatTextView cardDate;

  @NonNull
  public final AppCompatTextView cardNum;

  @NonNull
  public final CardView cvAppBarImage;

  @NonNull
  public final TextInputEditText edBarcode;

  @NonNull
  public final ConstraintLayout inputBarcodeGroup;

  @NonNull
  public final ComposeView nexBtn1;

  @NonNull
  public final AppCompatTextView photoOfferText;

  @NonNull
  public final AppCompatImageView photoOnCard;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvDecreeLabel;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtcount;

  /**
   * Takes the views in the same order as the fields are declared, after the component, the root
   * and the count of observed local fields. A subclass must pass each one already cast to these
   * exact types.
   */
  protected FragmentConfigurePhysicalPlatinumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, View blackLine, AppCompatTextView cardCvv,
      AppCompatTextView cardDate, AppCompatTextView cardNum, CardView cvAppBarImage,
      TextInputEditText edBarcode, ConstraintLayout inputBarcodeGroup, ComposeView nexBtn1,
      AppCompatTextView photoOfferText, AppCompatImageView photoOnCard, RecyclerView rvButtons,
      TextInputLayout textInputLayout3, ToolbarView toolbarView, AppCompatTextView tvDecreeLabel,
      AppCompatTextView txtName, AppCompatTextView txtcount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.blackLine = blackLine;
    this.cardCvv = cardCvv;
    this.cardDate = cardDate;
    this.cardNum = cardNum;
    this.cvAppBarImage = cvAppBarImage;
    this.edBarcode = edBarcode;
    this.inputBarcodeGroup = inputBarcodeGroup;
    this.nexBtn1 = nexBtn1;
    this.photoOfferText = photoOfferText;
    this.photoOnCard = photoOnCard;
    this.rvButtons = rvButtons;
    this.textInputLayout3 = textInputLayout3;
    this.toolbarView = toolbarView;
    this.tvDecreeLabel = tvDecreeLabel;
    this.txtName = txtName;
    this.txtcount = txtcount;
  }

  @NonNull
  public static FragmentConfigurePhysicalPlatinumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConfigurePhysicalPlatinumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root, if given, only
    // supplies layout params for the new root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_configure_physical_platinum, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigurePhysicalPlatinumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation as the three-argument form, but without any parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConfigurePhysicalPlatinumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and its layout params
    // are not resolved against any container. The caller must add it to a parent itself.
    return ViewDataBinding.<FragmentConfigurePhysicalPlatinumBinding>inflateInternal(inflater, R.layout.fragment_configure_physical_platinum, null, false, component);
  }

  public static FragmentConfigurePhysicalPlatinumBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bindings made either way share
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentConfigurePhysicalPlatinumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves through ViewDataBinding's static bind with this layout's id, then casts the general
    // ViewDataBinding result to this type.
    return (FragmentConfigurePhysicalPlatinumBinding)bind(component, view, R.layout.fragment_configure_physical_platinum);
  }
}

/*
 * Gives typed access to the views of its layout. Besides plain views, it holds a nested binding
 * for an included layout, a ComposeView and a custom toolbar view. The factories follow the same
 * pattern as other bindings: the non-deprecated overloads add DataBindingUtil's default component,
 * and the deprecated overloads call ViewDataBinding with this class's layout resource. A subclass
 * builds the object and passes every reference in through the protected constructor. Callers read
 * views from the final fields for as long as the inflated tree lives.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentAdditionalDocumentsBinding extends ViewDataBinding {

  /**
   * This field is a whole binding object for an included layout rather than a view. Its own fields
   * and getRoot() reach the views inside that include.
   */
  @NonNull
  public final ItemProfileHorizontalButtonBinding getPhotoItem;

  @NonNull
  public final AppCompatTextView infoTitle;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final AppCompatTextView personFio;

  @NonNull
  public final AppCompatTextView sendDocument;

  /**
   * The declared type is a custom view class, so the subclass casts to exactly this class, and any
   * other view under this id would throw ClassCastException there.
   */
  @NonNull
  public final ToolbarView toolBarView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The binding only holds this reference and never sets content on it.
   */
  @NonNull
  public final ComposeView viewBottom;

  @NonNull
  public final AppCompatTextView yourName;

  /**
   * The shown subclass passes 1 as _localFieldCount, so the included binding can occupy observable
   * slot 0. The constructor assigns each argument in order and does no null checks.
   */
  protected FragmentAdditionalDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemProfileHorizontalButtonBinding getPhotoItem,
      AppCompatTextView infoTitle, AppCompatImageView ivIcon, LinearLayout nameContainer,
      AppCompatTextView personFio, AppCompatTextView sendDocument, ToolbarView toolBarView,
      AppCompatTextView tvTitle, ComposeView viewBottom, AppCompatTextView yourName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getPhotoItem = getPhotoItem;
    this.infoTitle = infoTitle;
    this.ivIcon = ivIcon;
    this.nameContainer = nameContainer;
    this.personFio = personFio;
    this.sendDocument = sendDocument;
    this.toolBarView = toolBarView;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.yourName = yourName;
  }

  @NonNull
  public static FragmentAdditionalDocumentsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Passes DataBindingUtil's default component. If root is null, the inflated root has no parent
    // to build layout params from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAdditionalDocumentsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Inflates the layout through ViewDataBinding and returns the binding for its root view. The
    // component travels untyped.
    return ViewDataBinding.<FragmentAdditionalDocumentsBinding>inflateInternal(inflater, R.layout.fragment_additional_documents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdditionalDocumentsBinding inflate(@NonNull final LayoutInflater inflater) {
    // Creates a detached tree, which the caller must attach through getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAdditionalDocumentsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Equivalent to the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<FragmentAdditionalDocumentsBinding>inflateInternal(inflater, R.layout.fragment_additional_documents, null, false, component);
  }

  public static FragmentAdditionalDocumentsBinding bind(@NonNull final View view) {
    // Binds to a view that already exists instead of inflating one. view must be the root of this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAdditionalDocumentsBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The result of the generic bind is cast down to this binding type.
    return (FragmentAdditionalDocumentsBinding)bind(component, view, R.layout.fragment_additional_documents);
  }
}

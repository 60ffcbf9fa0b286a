/*
 * Exposes the views of the fragment_actualization_photo_preview layout as final typed fields. It
 * holds fifteen references: a MaterialButton, a checkbox, two ConstraintLayouts, a
 * MaterialCardView, a constraint Group, an image view, a TextView, a LargeToolbar and six
 * AppCompatTextViews. Instances come only from the static inflate and bind overloads, which pass
 * this layout id to ViewDataBinding. The overloads without a component argument fill it from
 * DataBindingUtil's default before delegating. The protected constructor only stores the views
 * that the concrete subclass locates, and nothing here reassigns them afterwards.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentActualizationPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintLayout clNewImage;

  @NonNull
  public final MaterialCardView cvPhoto;

  @NonNull
  public final ConstraintLayout flNextContainer;

  /**
   * A ConstraintLayout Group is not a parent; it applies visibility and elevation to the views it
   * references. Hiding it therefore hides those views in place while the others keep their
   * constraints.
   */
  @NonNull
  public final Group groupData;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final TextView titleHeader;

  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final AppCompatTextView tvCheckPhoto;

  @NonNull
  public final AppCompatTextView tvDescriptionMessage;

  @NonNull
  public final AppCompatTextView tvFromGallery;

  @NonNull
  public final AppCompatTextView tvImageCounter;

  @NonNull
  public final AppCompatTextView tvReShoot;

  @NonNull
  public final AppCompatTextView tvTitleMessage;

  /**
   * The fifteen view arguments arrive in field order, already cast by the subclass. The order must
   * match the subclass's call exactly, because several parameters share a type and a swap would
   * not fail to compile.
   */
  protected FragmentActualizationPhotoPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnConfirm, AppCompatCheckBox checkBox,
      ConstraintLayout clNewImage, MaterialCardView cvPhoto, ConstraintLayout flNextContainer,
      Group groupData, AppCompatImageView ivPhoto, TextView titleHeader, LargeToolbar toolbarView,
      AppCompatTextView tvCheckPhoto, AppCompatTextView tvDescriptionMessage,
      AppCompatTextView tvFromGallery, AppCompatTextView tvImageCounter,
      AppCompatTextView tvReShoot, AppCompatTextView tvTitleMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.checkBox = checkBox;
    this.clNewImage = clNewImage;
    this.cvPhoto = cvPhoto;
    this.flNextContainer = flNextContainer;
    this.groupData = groupData;
    this.ivPhoto = ivPhoto;
    this.titleHeader = titleHeader;
    this.toolbarView = toolbarView;
    this.tvCheckPhoto = tvCheckPhoto;
    this.tvDescriptionMessage = tvDescriptionMessage;
    this.tvFromGallery = tvFromGallery;
    this.tvImageCounter = tvImageCounter;
    this.tvReShoot = tvReShoot;
    this.tvTitleMessage = tvTitleMessage;
  }

  @NonNull
  public static FragmentActualizationPhotoPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActualizationPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given parent handling and returns the binding that the mapper
    // builds for this layout id.
    return ViewDataBinding.<FragmentActualizationPhotoPreviewBinding>inflateInternal(inflater, R.layout.fragment_actualization_photo_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActualizationPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActualizationPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentActualizationPhotoPreviewBinding>inflateInternal(inflater, R.layout.fragment_actualization_photo_preview, null, false, component);
  }

  public static FragmentActualizationPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActualizationPhotoPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout. The cast depends on the mapper's result
    // being this layout's subclass.
    return (FragmentActualizationPhotoPreviewBinding)bind(component, view, R.layout.fragment_actualization_photo_preview);
  }
}

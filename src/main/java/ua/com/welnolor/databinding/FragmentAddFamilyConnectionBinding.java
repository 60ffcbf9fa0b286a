/*
 * Exposes final, typed references to 26 views of the fragment_add_family_connection layout, among
 * them a ComposeView, two constraint Barriers and app-bar views, plus static factories that
 * inflate that layout or bind to an existing tree of it. The root view has no field here and is
 * reached through the inherited getRoot(). The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, always with this
 * layout's id. They use DataBindingUtil.getDefaultComponent() unless a deprecated overload
 * supplies a component.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import ua.com.welnolor.R;
import ua.com.welnolor.views.TextInputLayoutCursorGreen;

/**
 * The class is abstract and its constructor is protected, so instances come only from a subclass
 * that provides every view up front. The fields are final and never reassigned.
 */
public abstract class FragmentAddFamilyConnectionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is a separate view from ivAvatar. The subclass fills it from slot 16 as a plain
   * ImageView, while ivAvatar comes from slot 22 as an AppCompatImageView.
   */
  @NonNull
  public final ImageView avatarIV;

  /**
   * A Barrier draws nothing. Its position follows the views it references, and other views in the
   * ConstraintLayout can be constrained to it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final MaterialCardView completedPhone;

  @NonNull
  public final TextInputEditText edPhone;

  @NonNull
  public final AppCompatTextView infoTitle;

  @NonNull
  public final TextInputLayoutCursorGreen inputEmailGroup;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCloseContact;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final AppCompatTextView personFio;

  @NonNull
  public final TextView phoneInputPay;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout setPhoneContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAmountSubtitle;

  @NonNull
  public final AppCompatTextView tvAmountTitle;

  /**
   * This is a separate view from tvAmountTitle: it comes from slot 4, while tvAmountTitle comes
   * from slot 8.
   */
  @NonNull
  public final AppCompatTextView tvAmountTitleHide;

  @NonNull
  public final AppCompatTextView tvEmailTitle;

  @NonNull
  public final AppCompatTextView tvUsersName;

  @NonNull
  public final AppCompatImageView viewBg;

  /**
   * A ComposeView shows nothing until content is set on it from code. This binding never sets any.
   */
  @NonNull
  public final ComposeView viewBottom;

  /**
   * The view parameters must follow the order of the casts in the subclass, since several share a
   * type (eight AppCompatTextView and five AppCompatImageView). A swap there would compile but
   * would cross two fields. The subclass passes 0 as _localFieldCount.
   */
  protected FragmentAddFamilyConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView avatarIV, Barrier barrier,
      Barrier barrierTop, CollapsingToolbarLayout collapsingToolbarLayout,
      MaterialCardView completedPhone, TextInputEditText edPhone, AppCompatTextView infoTitle,
      TextInputLayoutCursorGreen inputEmailGroup, AppCompatImageView ivAvatar,
      AppCompatImageView ivBack, AppCompatImageView ivCloseContact, LinearLayout llHeader,
      LinearLayout nameContainer, AppCompatTextView personFio, TextView phoneInputPay,
      NestedScrollView scrollView, ConstraintLayout setPhoneContainer, Toolbar toolbar,
      AppCompatTextView tvAmountSubtitle, AppCompatTextView tvAmountTitle,
      AppCompatTextView tvAmountTitleHide, AppCompatTextView tvEmailTitle,
      AppCompatTextView tvUsersName, AppCompatImageView viewBg, ComposeView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.avatarIV = avatarIV;
    this.barrier = barrier;
    this.barrierTop = barrierTop;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.completedPhone = completedPhone;
    this.edPhone = edPhone;
    this.infoTitle = infoTitle;
    this.inputEmailGroup = inputEmailGroup;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCloseContact = ivCloseContact;
    this.llHeader = llHeader;
    this.nameContainer = nameContainer;
    this.personFio = personFio;
    this.phoneInputPay = phoneInputPay;
    this.scrollView = scrollView;
    this.setPhoneContainer = setPhoneContainer;
    this.toolbar = toolbar;
    this.tvAmountSubtitle = tvAmountSubtitle;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountTitleHide = tvAmountTitleHide;
    this.tvEmailTitle = tvEmailTitle;
    this.tvUsersName = tvUsersName;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
  }

  /**
   * This overload has no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentAddFamilyConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFamilyConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot: the returned tree is not attached anywhere. The
    // component may be null.
    return ViewDataBinding.<FragmentAddFamilyConnectionBinding>inflateInternal(inflater, R.layout.fragment_add_family_connection, null, false, component);
  }

  @NonNull
  public static FragmentAddFamilyConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params for the new root view.
    // With attachToRoot true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFamilyConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddFamilyConnectionBinding>inflateInternal(inflater, R.layout.fragment_add_family_connection, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a tree built from fragment_add_family_connection, since the
   * layout id used below is fixed.
   */
  public static FragmentAddFamilyConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddFamilyConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding result to this class and depends on the layout id
    // matching it.
    return (FragmentAddFamilyConnectionBinding)bind(component, view, R.layout.fragment_add_family_connection);
  }
}

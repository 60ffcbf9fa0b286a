/*
 * Declares the typed view references of R.layout.fragment_hashtag_details and the static entry
 * points that produce them. The inflate overloads build the view tree together with its binding,
 * while the bind overloads wrap a view already inflated from that layout. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones. Every field
 * is final and set once by the protected constructor, so the references stay fixed for the
 * binding's life.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

/**
 * Abstract so that a subclass locates the views; callers use only these fields and the factory
 * methods.
 */
public abstract class FragmentHashtagDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout24;

  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatImageView ivShowAllTags;

  @NonNull
  public final ImageView ivStatementIcon;

  @NonNull
  public final FrameLayout llButtonsContainer;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView operationAmount;

  @NonNull
  public final TextView operationDescription;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView statementDate;

  @NonNull
  public final ImageView statementImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Typed as LargeToolbar, so callers reach its own methods without casting.
   */
  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final TextView tvCurrencyConvert;

  @NonNull
  public final TextView tvFee;

  /**
   * A ComposeView, so Compose content can be placed at this spot of the view-based layout.
   */
  @NonNull
  public final ComposeView viewBottom;

  /**
   * Views must arrive in this parameter order, which is alphabetical by field name;
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields.
   */
  protected FragmentHashtagDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout24, TextInputEditText description,
      TextInputLayout inputLayout, AppCompatImageView ivShowAllTags, ImageView ivStatementIcon,
      FrameLayout llButtonsContainer, ConstraintLayout llContainer, TextView operationAmount,
      TextView operationDescription, RecyclerView rvTags, TextView statementDate,
      ImageView statementImage, TextView subtitle, TextView title, LargeToolbar toolbarView,
      TextView tvCurrencyConvert, TextView tvFee, ComposeView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout24 = constraintLayout24;
    this.description = description;
    this.inputLayout = inputLayout;
    this.ivShowAllTags = ivShowAllTags;
    this.ivStatementIcon = ivStatementIcon;
    this.llButtonsContainer = llButtonsContainer;
    this.llContainer = llContainer;
    this.operationAmount = operationAmount;
    this.operationDescription = operationDescription;
    this.rvTags = rvTags;
    this.statementDate = statementDate;
    this.statementImage = statementImage;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbarView = toolbarView;
    this.tvCurrencyConvert = tvCurrencyConvert;
    this.tvFee = tvFee;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentHashtagDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is inflated without parent layout
    // params and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHashtagDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned binding's root
    // to a container.
    return ViewDataBinding.<FragmentHashtagDetailsBinding>inflateInternal(inflater, R.layout.fragment_hashtag_details, null, false, component);
  }

  @NonNull
  public static FragmentHashtagDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the parent lets the root's layout params be resolved against it even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHashtagDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is also added to root before the binding is
    // returned.
    return ViewDataBinding.<FragmentHashtagDetailsBinding>inflateInternal(inflater, R.layout.fragment_hashtag_details, root, attachToRoot, component);
  }

  public static FragmentHashtagDetailsBinding bind(@NonNull View view) {
    // For a view that is already inflated, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHashtagDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (FragmentHashtagDetailsBinding)bind(component, view, R.layout.fragment_hashtag_details);
  }
}

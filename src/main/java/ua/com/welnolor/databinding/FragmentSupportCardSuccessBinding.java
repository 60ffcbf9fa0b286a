package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import ua.com.welnolor.R;

public abstract class FragmentSupportCardSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView btnAccept;

  @NonNull
  public final MaterialCardView btnDecline;

  @NonNull
  public final View collapsingBar;

  @NonNull
  public final android.widget.ImageView ivCard;

  @NonNull
  public final android.widget.ImageView ivPaymentSystem;

  @NonNull
  public final ConstraintLayout mlContainer;

  @NonNull
  public final android.widget.TextView tvCardNumber;

  @NonNull
  public final android.widget.TextView tvDecline;

  @NonNull
  public final android.widget.TextView tvDescription;

  protected FragmentSupportCardSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView btnAccept,
      MaterialCardView btnDecline,
      View collapsingBar,
      android.widget.ImageView ivCard,
      android.widget.ImageView ivPaymentSystem,
      ConstraintLayout mlContainer,
      android.widget.TextView tvCardNumber,
      android.widget.TextView tvDecline,
      android.widget.TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.collapsingBar = collapsingBar;
    this.ivCard = ivCard;
    this.ivPaymentSystem = ivPaymentSystem;
    this.mlContainer = mlContainer;
    this.tvCardNumber = tvCardNumber;
    this.tvDecline = tvDecline;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static FragmentSupportCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_support_card_success, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSupportCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportCardSuccessBinding>inflateInternal(inflater, R.layout.fragment_support_card_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_support_card_success, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSupportCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportCardSuccessBinding>inflateInternal(inflater, R.layout.fragment_support_card_success, null, false, component);
  }

  public static FragmentSupportCardSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSupportCardSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSupportCardSuccessBinding)bind(component, view, R.layout.fragment_support_card_success);
  }
}

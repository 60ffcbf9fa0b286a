package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class CardsStatementsCommunicationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final com.google.android.material.card.MaterialCardView container1;

  @NonNull
  public final com.google.android.material.card.MaterialCardView container2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerColor;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerColor1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView header;

  @NonNull
  public final AppCompatImageView ivImageStatements;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView counter;

  protected CardsStatementsCommunicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container,
      com.google.android.material.card.MaterialCardView container1,
      com.google.android.material.card.MaterialCardView container2,
      androidx.constraintlayout.widget.ConstraintLayout containerColor,
      androidx.constraintlayout.widget.ConstraintLayout containerColor1,
      androidx.appcompat.widget.AppCompatTextView header,
      AppCompatImageView ivImageStatements,
      androidx.appcompat.widget.AppCompatTextView tvDescription,
      androidx.appcompat.widget.AppCompatTextView counter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.container1 = container1;
    this.container2 = container2;
    this.containerColor = containerColor;
    this.containerColor1 = containerColor1;
    this.header = header;
    this.ivImageStatements = ivImageStatements;
    this.tvDescription = tvDescription;
    this.counter = counter;
  }

  @NonNull
  public static CardsStatementsCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cards_statements_communication, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CardsStatementsCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardsStatementsCommunicationBinding>inflateInternal(inflater, R.layout.cards_statements_communication, root, attachToRoot, component);
  }

  @NonNull
  public static CardsStatementsCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cards_statements_communication, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CardsStatementsCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardsStatementsCommunicationBinding>inflateInternal(inflater, R.layout.cards_statements_communication, null, false, component);
  }

  public static CardsStatementsCommunicationBinding bind(@NonNull View view) {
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
  public static CardsStatementsCommunicationBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardsStatementsCommunicationBinding)bind(component, view, R.layout.cards_statements_communication);
  }
}

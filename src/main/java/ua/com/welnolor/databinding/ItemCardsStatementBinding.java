package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class ItemCardsStatementBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView amount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cashback;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView cashbackStatements;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView commentTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView denialDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView description;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageStatements;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout propositionalContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView propositionalImg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView propositionalText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout propositionalTextContainer;

  protected ItemCardsStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView amount,
      androidx.appcompat.widget.AppCompatTextView cashback,
      androidx.appcompat.widget.AppCompatImageView cashbackStatements,
      androidx.appcompat.widget.AppCompatTextView commentTv,
      androidx.appcompat.widget.AppCompatTextView denialDescription,
      androidx.appcompat.widget.AppCompatTextView description,
      androidx.appcompat.widget.AppCompatImageView imageStatements,
      androidx.constraintlayout.widget.ConstraintLayout propositionalContainer,
      androidx.appcompat.widget.AppCompatImageView propositionalImg,
      androidx.appcompat.widget.AppCompatTextView propositionalText,
      androidx.constraintlayout.widget.ConstraintLayout propositionalTextContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.cashback = cashback;
    this.cashbackStatements = cashbackStatements;
    this.commentTv = commentTv;
    this.denialDescription = denialDescription;
    this.description = description;
    this.imageStatements = imageStatements;
    this.propositionalContainer = propositionalContainer;
    this.propositionalImg = propositionalImg;
    this.propositionalText = propositionalText;
    this.propositionalTextContainer = propositionalTextContainer;
  }

  @NonNull
  public static ItemCardsStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_cards_statement, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCardsStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardsStatementBinding>inflateInternal(inflater, R.layout.item_cards_statement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardsStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_cards_statement, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCardsStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardsStatementBinding>inflateInternal(inflater, R.layout.item_cards_statement, null, false, component);
  }

  public static ItemCardsStatementBinding bind(@NonNull View view) {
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
  public static ItemCardsStatementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardsStatementBinding)bind(component, view, R.layout.item_cards_statement);
  }
}

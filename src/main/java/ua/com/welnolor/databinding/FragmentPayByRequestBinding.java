package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.views.motion.ToolbarView;
import ua.com.welnolor.R;

public abstract class FragmentPayByRequestBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView amountTv;

  @NonNull
  public final SelectedCardView cardFromView;

  @NonNull
  public final AppCompatEditText commentInput;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView commentTitleTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView commentTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView commissionTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView counterTv;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView recipientTv;

  @NonNull
  public final ToolbarView toolbarView;

  protected FragmentPayByRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView amountTv,
      SelectedCardView cardFromView,
      AppCompatEditText commentInput,
      androidx.appcompat.widget.AppCompatTextView commentTitleTv,
      androidx.appcompat.widget.AppCompatTextView commentTv,
      androidx.appcompat.widget.AppCompatTextView commissionTv,
      androidx.appcompat.widget.AppCompatTextView counterTv,
      AppCompatImageView ivComment,
      MaterialButton nextBtn,
      androidx.appcompat.widget.AppCompatTextView recipientTv,
      ToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.cardFromView = cardFromView;
    this.commentInput = commentInput;
    this.commentTitleTv = commentTitleTv;
    this.commentTv = commentTv;
    this.commissionTv = commissionTv;
    this.counterTv = counterTv;
    this.ivComment = ivComment;
    this.nextBtn = nextBtn;
    this.recipientTv = recipientTv;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static FragmentPayByRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pay_by_request, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPayByRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayByRequestBinding>inflateInternal(inflater, R.layout.fragment_pay_by_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayByRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pay_by_request, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPayByRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayByRequestBinding>inflateInternal(inflater, R.layout.fragment_pay_by_request, null, false, component);
  }

  public static FragmentPayByRequestBinding bind(@NonNull View view) {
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
  public static FragmentPayByRequestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPayByRequestBinding)bind(component, view, R.layout.fragment_pay_by_request);
  }
}

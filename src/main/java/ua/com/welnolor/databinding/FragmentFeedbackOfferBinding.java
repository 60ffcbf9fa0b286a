/*
 * Exposes the eight identified views of the feedback-offer layout: a ToolbarView, a
 * MaterialCardView, a TextInputEditText, a LinearLayout and four text views. Instances come from
 * inflating R.layout.fragment_feedback_offer or binding to a view tree built from it. The
 * overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The root container has no public field here.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

/**
 * Abstract, so instances are only obtained through inflate or bind.
 */
public abstract class FragmentFeedbackOfferBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSend;

  @NonNull
  public final MaterialCardView cvOffer;

  /**
   * A TextInputEditText, so the typed text is read with getText(), which may return null.
   */
  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final LinearLayout llFileContainer;

  @NonNull
  public final AppCompatTextView tvAddFile;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvFileName;

  /**
   * vToolBar is the app's own ToolbarView type, not the androidx Toolbar.
   */
  @NonNull
  public final ToolbarView vToolBar;

  /**
   * Fields take the arguments in declaration order. The subclass supplies each view from its
   * mapped array and passes 0 observed fields.
   */
  protected FragmentFeedbackOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnSend, MaterialCardView cvOffer, TextInputEditText etMessage,
      LinearLayout llFileContainer, AppCompatTextView tvAddFile, AppCompatTextView tvDelete,
      AppCompatTextView tvFileName, ToolbarView vToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.cvOffer = cvOffer;
    this.etMessage = etMessage;
    this.llFileContainer = llFileContainer;
    this.tvAddFile = tvAddFile;
    this.tvDelete = tvDelete;
    this.tvFileName = tvFileName;
    this.vToolBar = vToolBar;
  }

  /**
   * root is required here. With attachToRoot false, it only sets the layout params of the inflated
   * root.
   */
  @NonNull
  public static FragmentFeedbackOfferBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths and the bind path must use the same layout id, or they would produce
    // different binding classes.
    return ViewDataBinding.<FragmentFeedbackOfferBinding>inflateInternal(inflater, R.layout.fragment_feedback_offer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root view gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackOfferBinding>inflateInternal(inflater, R.layout.fragment_feedback_offer, null, false, component);
  }

  public static FragmentFeedbackOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_feedback_offer.
    return (FragmentFeedbackOfferBinding)bind(component, view, R.layout.fragment_feedback_offer);
  }
}

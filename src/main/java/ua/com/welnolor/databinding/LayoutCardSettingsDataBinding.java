/*
 * Gives typed, non-null references to the views of the layout_card_settings_data layout, so
 * callers can reach its containers, icons, texts and two lists without looking them up by id. Both
 * inflate methods inflate that layout and pass the result to bind; callers that already hold an
 * inflated root can call bind directly. bind resolves each required child in a fixed order, keeps
 * the id of the current lookup so a failure can be reported, and then passes everything to the
 * private constructor. The root must be a ConstraintLayout, and an absent child ends binding with
 * a NullPointerException that names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.welnolor.R;

/**
 * The private constructor means instances exist only after bind has found every view, and all
 * fields are final, so a binding never changes which views it points to.
 */
public final class LayoutCardSettingsDataBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind passes the same cast root here and to
   * llCardSettingsDataContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvInetPaymentsContainer;

  @NonNull
  public final ConstraintLayout cvRequisitesContainer;

  @NonNull
  public final ConstraintLayout cvScreenInfoContainer;

  @NonNull
  public final ConstraintLayout cvSpendingControl;

  @NonNull
  public final LinearLayout gPayBtn;

  @NonNull
  public final AppCompatImageView ivGPayLogoBtn;

  @NonNull
  public final AppCompatImageView ivInetPayment;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivRequisites;

  @NonNull
  public final AppCompatImageView ivRequisitesNext;

  @NonNull
  public final AppCompatImageView ivScreenInfo;

  @NonNull
  public final AppCompatImageView ivScreenInfoNext;

  @NonNull
  public final AppCompatImageView ivSpendingControl;

  @NonNull
  public final AppCompatImageView ivSpendingControlNext;

  /**
   * Filled with the root itself rather than by a child lookup, so it is the same ConstraintLayout
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llCardSettingsDataContainer;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final RecyclerView rvSwitchButton;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvInetPaymentSubtitle;

  @NonNull
  public final AppCompatTextView tvInetPaymentTitle;

  @NonNull
  public final AppCompatTextView tvRequisitesSubtitle;

  @NonNull
  public final AppCompatTextView tvRequisitesTitle;

  @NonNull
  public final AppCompatTextView tvScreenInfoSubtitle;

  @NonNull
  public final AppCompatTextView tvScreenInfoTitle;

  @NonNull
  public final AppCompatTextView tvSpendingControlTitle;

  /**
   * Assigns each argument to its field without checks; bind has already proved every argument
   * non-null before calling.
   */
  private LayoutCardSettingsDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvInetPaymentsContainer,
      @NonNull ConstraintLayout cvRequisitesContainer,
      @NonNull ConstraintLayout cvScreenInfoContainer,
      @NonNull ConstraintLayout cvSpendingControl, @NonNull LinearLayout gPayBtn,
      @NonNull AppCompatImageView ivGPayLogoBtn, @NonNull AppCompatImageView ivInetPayment,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivRequisites,
      @NonNull AppCompatImageView ivRequisitesNext, @NonNull AppCompatImageView ivScreenInfo,
      @NonNull AppCompatImageView ivScreenInfoNext, @NonNull AppCompatImageView ivSpendingControl,
      @NonNull AppCompatImageView ivSpendingControlNext,
      @NonNull ConstraintLayout llCardSettingsDataContainer, @NonNull RecyclerView rvButtons,
      @NonNull RecyclerView rvSwitchButton, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvInetPaymentSubtitle,
      @NonNull AppCompatTextView tvInetPaymentTitle,
      @NonNull AppCompatTextView tvRequisitesSubtitle,
      @NonNull AppCompatTextView tvRequisitesTitle, @NonNull AppCompatTextView tvScreenInfoSubtitle,
      @NonNull AppCompatTextView tvScreenInfoTitle,
      @NonNull AppCompatTextView tvSpendingControlTitle) {
    this.rootView = rootView;
    this.cvInetPaymentsContainer = cvInetPaymentsContainer;
    this.cvRequisitesContainer = cvRequisitesContainer;
    this.cvScreenInfoContainer = cvScreenInfoContainer;
    this.cvSpendingControl = cvSpendingControl;
    this.gPayBtn = gPayBtn;
    this.ivGPayLogoBtn = ivGPayLogoBtn;
    this.ivInetPayment = ivInetPayment;
    this.ivNext = ivNext;
    this.ivRequisites = ivRequisites;
    this.ivRequisitesNext = ivRequisitesNext;
    this.ivScreenInfo = ivScreenInfo;
    this.ivScreenInfoNext = ivScreenInfoNext;
    this.ivSpendingControl = ivSpendingControl;
    this.ivSpendingControlNext = ivSpendingControlNext;
    this.llCardSettingsDataContainer = llCardSettingsDataContainer;
    this.rvButtons = rvButtons;
    this.rvSwitchButton = rvSwitchButton;
    this.tvAdd = tvAdd;
    this.tvInetPaymentSubtitle = tvInetPaymentSubtitle;
    this.tvInetPaymentTitle = tvInetPaymentTitle;
    this.tvRequisitesSubtitle = tvRequisitesSubtitle;
    this.tvRequisitesTitle = tvRequisitesTitle;
    this.tvScreenInfoSubtitle = tvScreenInfoSubtitle;
    this.tvScreenInfoTitle = tvScreenInfoTitle;
    this.tvSpendingControlTitle = tvSpendingControlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root has no parent and
   * no parent-derived layout parameters.
   */
  @NonNull
  public static LayoutCardSettingsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardSettingsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while giving false to the inflater lets the root take layout parameters
    // suited to parent without being added; the explicit addView below does the adding when asked.
    View root = inflater.inflate(R.layout.layout_card_settings_data, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardSettingsDataBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it names the exact view that was absent,
    // which the exception message below then reports.
    int id;
    // Any break out of this labeled block bypasses the return and reaches the throw after it; the
    // constructor runs only when all lookups succeed.
    missingId: {
      id = R.id.cvInetPaymentsContainer;
      // findChildViewById searches rootView's children, not rootView itself, and the result is
      // typed by the variable it is assigned to, so a view with this id but of another class
      // throws ClassCastException rather than returning null.
      ConstraintLayout cvInetPaymentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvInetPaymentsContainer == null) {
        break missingId;
      }

      id = R.id.cvRequisitesContainer;
      ConstraintLayout cvRequisitesContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvRequisitesContainer == null) {
        break missingId;
      }

      id = R.id.cvScreenInfoContainer;
      ConstraintLayout cvScreenInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvScreenInfoContainer == null) {
        break missingId;
      }

      id = R.id.cvSpendingControl;
      ConstraintLayout cvSpendingControl = ViewBindings.findChildViewById(rootView, id);
      if (cvSpendingControl == null) {
        break missingId;
      }

      id = R.id.gPayBtn;
      LinearLayout gPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (gPayBtn == null) {
        break missingId;
      }

      id = R.id.ivGPayLogoBtn;
      AppCompatImageView ivGPayLogoBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivGPayLogoBtn == null) {
        break missingId;
      }

      id = R.id.ivInetPayment;
      AppCompatImageView ivInetPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivInetPayment == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivRequisites;
      AppCompatImageView ivRequisites = ViewBindings.findChildViewById(rootView, id);
      if (ivRequisites == null) {
        break missingId;
      }

      id = R.id.ivRequisitesNext;
      AppCompatImageView ivRequisitesNext = ViewBindings.findChildViewById(rootView, id);
      if (ivRequisitesNext == null) {
        break missingId;
      }

      id = R.id.ivScreenInfo;
      AppCompatImageView ivScreenInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenInfo == null) {
        break missingId;
      }

      id = R.id.ivScreenInfoNext;
      AppCompatImageView ivScreenInfoNext = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenInfoNext == null) {
        break missingId;
      }

      id = R.id.ivSpendingControl;
      AppCompatImageView ivSpendingControl = ViewBindings.findChildViewById(rootView, id);
      if (ivSpendingControl == null) {
        break missingId;
      }

      id = R.id.ivSpendingControlNext;
      AppCompatImageView ivSpendingControlNext = ViewBindings.findChildViewById(rootView, id);
      if (ivSpendingControlNext == null) {
        break missingId;
      }

      // The container is the root view itself, which a child lookup cannot return, so it is cast
      // directly; a root that is not a ConstraintLayout throws ClassCastException here, and id is
      // left unchanged because no lookup happens.
      ConstraintLayout llCardSettingsDataContainer = (ConstraintLayout) rootView;

      // Only the RecyclerView reference is stored; nothing in this class sets an adapter or layout
      // manager on either list.
      id = R.id.rvButtons;
      RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvButtons == null) {
        break missingId;
      }

      id = R.id.rvSwitchButton;
      RecyclerView rvSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (rvSwitchButton == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvInetPaymentSubtitle;
      AppCompatTextView tvInetPaymentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInetPaymentSubtitle == null) {
        break missingId;
      }

      id = R.id.tvInetPaymentTitle;
      AppCompatTextView tvInetPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInetPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tvRequisitesSubtitle;
      AppCompatTextView tvRequisitesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequisitesSubtitle == null) {
        break missingId;
      }

      id = R.id.tvRequisitesTitle;
      AppCompatTextView tvRequisitesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequisitesTitle == null) {
        break missingId;
      }

      id = R.id.tvScreenInfoSubtitle;
      AppCompatTextView tvScreenInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.tvScreenInfoTitle;
      AppCompatTextView tvScreenInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvSpendingControlTitle;
      AppCompatTextView tvSpendingControlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendingControlTitle == null) {
        break missingId;
      }

      // rootView is cast once more for the rootView field, so that field and
      // llCardSettingsDataContainer hold one object.
      return new LayoutCardSettingsDataBinding((ConstraintLayout) rootView,
          cvInetPaymentsContainer, cvRequisitesContainer, cvScreenInfoContainer, cvSpendingControl,
          gPayBtn, ivGPayLogoBtn, ivInetPayment, ivNext, ivRequisites, ivRequisitesNext,
          ivScreenInfo, ivScreenInfoNext, ivSpendingControl, ivSpendingControlNext,
          llCardSettingsDataContainer, rvButtons, rvSwitchButton, tvAdd, tvInetPaymentSubtitle,
          tvInetPaymentTitle, tvRequisitesSubtitle, tvRequisitesTitle, tvScreenInfoSubtitle,
          tvScreenInfoTitle, tvSpendingControlTitle);
    }
    // getResourceName turns the numeric id back into its "package:type/entry" form. For example,
    // if tvAdd and tvScreenInfoTitle are both absent, only the first in lookup order is named,
    // giving a message ending in "ua.com.welnolor:id/tvAdd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

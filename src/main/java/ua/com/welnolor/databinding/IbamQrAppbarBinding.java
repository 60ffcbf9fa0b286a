/*
 * Holds typed references to the views of the ibam_qr_appbar layout, whose root is an AppBarLayout.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * view to bind. Both paths end in bind, which looks up each required child by id and builds an
 * instance only when all six are found. The private constructor sets the fields once, so a binding
 * stays tied to the view tree it was built from.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;
import ua.com.welnolor.views.MaskEditText;

@SuppressWarnings("unused")
public final class IbamQrAppbarBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot.
   */
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child
   * with this id.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout etContainer;

  @NonNull
  public final MaskEditText etIban;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivScannerIban;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LargeToolbar toolbarView;

  private IbamQrAppbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout etContainer, @NonNull MaskEditText etIban,
      @NonNull EditText etSearch, @NonNull AppCompatImageView ivScannerIban,
      @NonNull AppCompatImageView ivSearch, @NonNull LargeToolbar toolbarView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.etContainer = etContainer;
    this.etIban = etIban;
    this.etSearch = etSearch;
    this.ivScannerIban = ivScannerIban;
    this.ivSearch = ivSearch;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not applied and the
   * view is left detached.
   */
  @NonNull
  public static IbamQrAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IbamQrAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view by hand. This way bind always
    // receives the layout's own root, not the parent that inflate returns when it attaches. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ibam_qr_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IbamQrAppbarBinding bind(@NonNull View rootView) {
    // Throws ClassCastException before any lookup if the view is not an AppBarLayout.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    int id;
    // Each step stores its id before the search, so when a lookup fails and breaks out, id still
    // names the first missing view.
    missingId: {
      id = R.id.etContainer;
      ConstraintLayout etContainer = ViewBindings.findChildViewById(rootView, id);
      if (etContainer == null) {
        break missingId;
      }

      id = R.id.etIban;
      MaskEditText etIban = ViewBindings.findChildViewById(rootView, id);
      if (etIban == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivScannerIban;
      AppCompatImageView ivScannerIban = ViewBindings.findChildViewById(rootView, id);
      if (ivScannerIban == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      LargeToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new IbamQrAppbarBinding((AppBarLayout) rootView, appBarLayout, etContainer, etIban,
          etSearch, ivScannerIban, ivSearch, toolbarView);
    }
    // Resolves the id to its full resource name in package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

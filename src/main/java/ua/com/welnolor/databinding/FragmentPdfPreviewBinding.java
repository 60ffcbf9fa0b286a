/*
 * Gives typed access to three views of the fragment_pdf_preview layout: a close icon, a next
 * button and a FrameLayout held as wvPdf. It builds on AndroidX ViewDataBinding, and instances
 * come from inflate, which creates the view tree, or from bind, which wraps an existing one. The
 * overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated ones. The view fields are final and assigned once in the protected
 * constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentPdfPreviewBinding extends ViewDataBinding {
    /**
     * Keeps the views passed in by a subclass; wvPdf is typed as a FrameLayout here, not as a web
     * or PDF view.
     */
    protected FragmentPdfPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivCloseIcon, AppCompatTextView nextButton, FrameLayout wvPdf) {
            super(_bindingComponent, _root, _localFieldCount);
            this.ivCloseIcon = ivCloseIcon;
            this.nextButton = nextButton;
            this.wvPdf = wvPdf;
    }
    public final ImageView ivCloseIcon;
    public final AppCompatTextView nextButton;
    public final FrameLayout wvPdf;
    @NonNull
    public static FragmentPdfPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPdfPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_pdf_preview through the library and returns it as this
        // binding type; a null component is passed on as is.
        return ViewDataBinding.<FragmentPdfPreviewBinding>inflateInternal(inflater, R.layout.fragment_pdf_preview, root, attachToRoot, component);    }

    @NonNull
    public static FragmentPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPdfPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the view tree without a parent, so the caller must attach the returned root
        // itself.
        return ViewDataBinding.<FragmentPdfPreviewBinding>inflateInternal(inflater, R.layout.fragment_pdf_preview, null, false, component);
    }

    @NonNull
public static FragmentPdfPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPdfPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the library's binding for this layout id on the given view, cast to this class.
        return (FragmentPdfPreviewBinding)bind(component, view, R.layout.fragment_pdf_preview);
    }
}

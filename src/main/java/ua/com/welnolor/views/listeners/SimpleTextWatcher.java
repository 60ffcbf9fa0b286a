package ua.com.welnolor.views.listeners;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher with empty callbacks, so a listener overrides only the ones it needs.
 * Written in Java so Kotlin subclasses may declare the parameters nullable or not.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

/*
 * Binds content_main's views by id into final fields, so callers hold typed references instead of
 * calling findViewById. inflate builds the layout, adds it to a parent if asked, and then calls
 * bind. bind looks up the thirteen child views in turn and returns a binding only when every one
 * is found. The first id that is not found ends the search and is named in a NullPointerException.
 * getRoot returns the LinearLayout root, which the caller puts on screen.
 */
package com.syladex.camera.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.camera.translate.R;

/**
 * Typed handles to the views of R.layout.content_main, which fragment_main includes as @id/content:
 * the source and target panels, their text fields and their buttons. All are required.
 */
public final class ContentMainBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so binding a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final AppCompatImageView copy;

  @NonNull
  public final AppCompatButton go;

  @NonNull
  public final LinearLayout lnlSource;

  @NonNull
  public final LinearLayout lnlTarget;

  @NonNull
  public final AppCompatImageView pasteSource;

  @NonNull
  public final AppCompatImageView playSource;

  @NonNull
  public final AppCompatImageView playTarget;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatImageView share;

  /**
   * The only editable field; the result appears in translatedText, which is a text view rather
   * than an edit field.
   */
  @NonNull
  public final AppCompatEditText sourceText;

  @NonNull
  public final AppCompatTextView translatedText;

  @NonNull
  public final AppCompatTextView txtVoice;

  /**
   * Private, so a binding can only come from bind, and only after every view has been found.
   */
  private ContentMainBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView clear,
      @NonNull AppCompatImageView copy, @NonNull AppCompatButton go,
      @NonNull LinearLayout lnlSource, @NonNull LinearLayout lnlTarget,
      @NonNull AppCompatImageView pasteSource, @NonNull AppCompatImageView playSource,
      @NonNull AppCompatImageView playTarget, @NonNull ScrollView scrollView,
      @NonNull AppCompatImageView share, @NonNull AppCompatEditText sourceText,
      @NonNull AppCompatTextView translatedText, @NonNull AppCompatTextView txtVoice) {
    this.rootView = rootView;
    this.clear = clear;
    this.copy = copy;
    this.go = go;
    this.lnlSource = lnlSource;
    this.lnlTarget = lnlTarget;
    this.pasteSource = pasteSource;
    this.playSource = playSource;
    this.playTarget = playTarget;
    this.scrollView = scrollView;
    this.share = share;
    this.sourceText = sourceText;
    this.translatedText = translatedText;
    this.txtVoice = txtVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root still gets layout params from it. The
    // view is then added by hand, so bind always receives the layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // A labelled block: any lookup that fails breaks out to the exception below, while full
    // success returns from inside.
    missingId: {
      id = R.id.clear;
      // findChildViewById searches the root's children and their descendants, so views nested
      // inside the panels are found.
      AppCompatImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.copy;
      AppCompatImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.go;
      AppCompatButton go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.lnl_source;
      LinearLayout lnlSource = ViewBindings.findChildViewById(rootView, id);
      if (lnlSource == null) {
        break missingId;
      }

      id = R.id.lnl_target;
      LinearLayout lnlTarget = ViewBindings.findChildViewById(rootView, id);
      if (lnlTarget == null) {
        break missingId;
      }

      id = R.id.paste_source;
      AppCompatImageView pasteSource = ViewBindings.findChildViewById(rootView, id);
      if (pasteSource == null) {
        break missingId;
      }

      id = R.id.play_source;
      AppCompatImageView playSource = ViewBindings.findChildViewById(rootView, id);
      if (playSource == null) {
        break missingId;
      }

      id = R.id.play_target;
      AppCompatImageView playTarget = ViewBindings.findChildViewById(rootView, id);
      if (playTarget == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.source_text;
      AppCompatEditText sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.translated_text;
      AppCompatTextView translatedText = ViewBindings.findChildViewById(rootView, id);
      if (translatedText == null) {
        break missingId;
      }

      id = R.id.txt_voice;
      AppCompatTextView txtVoice = ViewBindings.findChildViewById(rootView, id);
      if (txtVoice == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every field is non-null.
      return new ContentMainBinding((LinearLayout) rootView, clear, copy, go, lnlSource, lnlTarget,
          pasteSource, playSource, playTarget, scrollView, share, sourceText, translatedText,
          txtVoice);
    }
    // getResourceName gives the full form, such as com.syladex.camera.translate:id/go, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

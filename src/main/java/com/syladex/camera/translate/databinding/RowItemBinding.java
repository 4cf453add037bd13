/*
 * Wraps the views of the row_item layout: a LinearLayout holding source and target language labels
 * and texts, an interchange image and a separator. Callers get a binding from one of the inflate
 * overloads, or from bind on a view that already exists. bind resolves the six children by ID and
 * either returns the holder or throws, naming the first ID it could not find.
 */
package com.syladex.camera.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.camera.translate.R;

public final class RowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView interchange;

  /**
   * Typed as plain View, so only View methods are available on the separator without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView sourceLang;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView targetLang;

  @NonNull
  public final TextView targetText;

  private RowItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView interchange,
      @NonNull View separator, @NonNull TextView sourceLang, @NonNull TextView sourceText,
      @NonNull TextView targetLang, @NonNull TextView targetText) {
    this.rootView = rootView;
    this.interchange = interchange;
    this.separator = separator;
    this.sourceLang = sourceLang;
    this.sourceText = sourceText;
    this.targetLang = targetLang;
    this.targetText = targetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the row is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the inflater returns the row root rather than the
    // parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run interchange, separator, source_lang, source_text, target_lang, target_text.
    // Whichever is the first missing leaves its ID in id when control breaks out.
    missingId: {
      id = R.id.interchange;
      ImageView interchange = ViewBindings.findChildViewById(rootView, id);
      if (interchange == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.source_lang;
      TextView sourceLang = ViewBindings.findChildViewById(rootView, id);
      if (sourceLang == null) {
        break missingId;
      }

      id = R.id.source_text;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.target_lang;
      TextView targetLang = ViewBindings.findChildViewById(rootView, id);
      if (targetLang == null) {
        break missingId;
      }

      id = R.id.target_text;
      TextView targetText = ViewBindings.findChildViewById(rootView, id);
      if (targetText == null) {
        break missingId;
      }

      // Only reached when all six lookups returned views. The root must be a LinearLayout for this
      // cast to succeed.
      return new RowItemBinding((LinearLayout) rootView, interchange, separator, sourceLang,
          sourceText, targetLang, targetText);
    }
    // Reports the ID's resource name, so a row layout without target_text fails with a message
    // ending in id/target_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the row_item_lang layout, a RelativeLayout with two image views and a name label, into a
 * holder of typed fields. The inflate overloads produce the tree and hand it to bind. bind finds
 * ic_cheak, img and name_txt in that order, throwing on the first one absent.
 */
package com.syladex.camera.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.camera.translate.R;

public final class RowItemLangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icCheak;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView nameTxt;

  private RowItemLangBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icCheak,
      @NonNull ImageView img, @NonNull TextView nameTxt) {
    this.rootView = rootView;
    this.icCheak = icCheak;
    this.img = img;
    this.nameTxt = nameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemLangBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is always the row root. Attachment, when
    // requested, goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemLangBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so a break leaves it holding the ID of the view that
    // could not be found.
    missingId: {
      id = R.id.ic_cheak;
      ImageView icCheak = ViewBindings.findChildViewById(rootView, id);
      if (icCheak == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      // All three lookups succeeded by this point. The root cast requires a RelativeLayout.
      return new RowItemLangBinding((RelativeLayout) rootView, icCheak, img, nameTxt);
    }
    // Turns the failed ID into a package:type/name string for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the title_editor layout's root LinearLayout, its OK Button and its
 * title EditText. inflate never attaches the view during inflation and adds it to the parent only
 * when asked. It then hands the view to bind, which looks up each child by id. bind throws
 * NullPointerException naming the first id it cannot find.
 */
package com.velvelin.superx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvelin.superx.R;

public final class TitleEditorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button ok;

  public final EditText title;

  private TitleEditorBinding(LinearLayout rootView, Button ok, EditText title) {
    this.rootView = rootView;
    this.ok = ok;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TitleEditorBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static TitleEditorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_editor, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TitleEditorBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to that view's id, so
    // the error names the missing view.
    missingId: {
      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new TitleEditorBinding((LinearLayout) rootView, ok, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

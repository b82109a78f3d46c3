/*
 * Binds ContactListActivity's views: it finds the RecyclerView and the two header images in the
 * given root and routes both image clicks to onViewClicked through a debouncing listener. unbind
 * clears those references and listeners, and throws if it is called a second time.
 */
package com.cyradex.autoparts.module.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class ContactListActivity_ViewBinding implements Unbinder {
  private ContactListActivity target;

  private View viewLeftImage;

  private View viewRightImage;

  public ContactListActivity_ViewBinding(ContactListActivity target) {
    // The single-argument form uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public ContactListActivity_ViewBinding(final ContactListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
    // Required lookups throw when the id is missing, naming the field or method in the message.
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onViewClicked'");
    viewLeftImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_image, "method 'onViewClicked'");
    viewRightImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ContactListActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;

    viewLeftImage.setOnClickListener(null);
    viewLeftImage = null;
    viewRightImage.setOnClickListener(null);
    viewRightImage = null;
  }
}

/*
 * Wires three clickable views of a SelectImageTypeFragment layout to the fragment's single
 * onViewClicked(View) through debounced listeners, and detaches them on unbind. The three are
 * tv_take_photo, tv_gallery and a tv_cancel id taken from the com.lxj.xpopupext resource class. No
 * fragment fields are set, so the fragment must tell the three clicks apart by the view it is
 * handed.
 */
package com.cyradex.autoparts.supplier.ui.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class SelectImageTypeFragment_ViewBinding implements Unbinder {
  private SelectImageTypeFragment target;

  private View view2131296962;

  private View view2131296897;

  private View view2131296487;

  public SelectImageTypeFragment_ViewBinding(final SelectImageTypeFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_take_photo, "method 'onViewClicked'");
    view2131296962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gallery, "method 'onViewClicked'");
    view2131296897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Because the cancel id comes from a library's R class, the layout must include a view with
    // that library id or this lookup throws.
    view = Utils.findRequiredView(source, com.lxj.xpopupext.R.id.tv_cancel, "method 'onViewClicked'");
    view2131296487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Checks the field directly, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296962.setOnClickListener(null);
    view2131296962 = null;
    view2131296897.setOnClickListener(null);
    view2131296897 = null;
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
  }
}

/*
 * Connects the address form's views to AddAddressActivity. The constructor injects six fields
 * (four EditTexts, a TextView and a Switch) and gives three clickable views debounced listeners,
 * all forwarding to onViewClicked, which switches on the view id. The clickable views are kept so
 * unbind can detach their listeners, and unbind may run only once.
 */
package com.cyradex.autoparts.module.me.address;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View viewSsdq;

  private View btnAddAddress;

  private View btnLocation;

  /**
   * Searches from the decor view, so setContentView must already have run, as it does in onCreate
   * before ButterKnife.bind.
   */
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so a layout missing one of these ids fails at bind time rather than at first use.
    target.sEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'sEtName'", EditText.class);
    target.sEtLxfs = Utils.findRequiredViewAsType(source, R.id.et_lxfs, "field 'sEtLxfs'", EditText.class);
    target.sEtAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'sEtAddressDetail'", EditText.class);
    target.sEtGdtel = Utils.findRequiredViewAsType(source, R.id.et_gdtel, "field 'sEtGdtel'", EditText.class);
    target.sTvSsdq = Utils.findRequiredViewAsType(source, R.id.tv_ssdq, "field 'sTvSsdq'", TextView.class);
    target.sSwitchChangeDef = Utils.findRequiredViewAsType(source, R.id.switch_change_def, "field 'sSwitchChangeDef'", Switch.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_ssdq, "method 'onViewClicked'");
    viewSsdq = view;
    // This debounce is separate from the EventSmart.click() check in onViewClicked; a click must
    // pass both.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_address, "method 'onViewClicked'");
    btnAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_location, "method 'onViewClicked'");
    btnLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sEtName = null;
    target.sEtLxfs = null;
    target.sEtAddressDetail = null;
    target.sEtGdtel = null;
    target.sTvSsdq = null;
    target.sSwitchChangeDef = null;

    // Listeners are removed before the references are dropped, so later clicks no longer reach the
    // activity.
    viewSsdq.setOnClickListener(null);
    viewSsdq = null;
    btnAddAddress.setOnClickListener(null);
    btnAddAddress = null;
    btnLocation.setOnClickListener(null);
    btnLocation = null;
  }
}

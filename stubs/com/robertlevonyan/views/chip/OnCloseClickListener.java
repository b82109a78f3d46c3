// Stand-in for MaterialChipView (com.robertlevonyan.views.chip), which no registry serves: told
// when a chip's close icon is tapped (the view is that icon; its parent is the chip).
package com.robertlevonyan.views.chip;

import android.view.View;

public interface OnCloseClickListener {
    void onCloseClick(View v);
}

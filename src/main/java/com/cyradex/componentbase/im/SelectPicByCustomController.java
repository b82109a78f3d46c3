/*
 * A single-method callback that asks the implementer to start choosing several pictures.
 */
package com.cyradex.componentbase.im;

public interface SelectPicByCustomController {
    void selectMultiPic();
}

package com.cyradex.autoparts.utils;

/**
 * The notice shown after the privacy terms were refused: refuse for good, or look again.
 */
public interface NoticeDialogListener {
    void disagree();

    void thinkAgain();
}

/*
 * Callback base for a speech recognition session. Subclasses must implement the lifecycle,
 * partial-result and volume events. The timing and bounds events default to empty bodies, so
 * overriding them is optional.
 */
package com.cyradex.autoparts.module.ming;

public abstract class SpeechListener {

    public abstract void speechInitFailure(Exception e);

    public abstract void speechStart();

    public abstract void speechRecongnizing(String result);

    public abstract void speechRecongnizeEnd();

    public abstract void speechFinish();

    public abstract void onVolumeChanged(int volume, byte[] data);

    public void speech15Second(){}

    public void speechTimeOut(){}

    public void speechOutOfBounds(){}
}

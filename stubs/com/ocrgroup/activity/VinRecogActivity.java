package com.ocrgroup.activity;

/**
 * Stand-in for the VIN OCR SDK's recognise-from-photo screen (a proprietary vendor SDK, not
 * served): it answers like {@link VinScanActivity}, since both need the unlicensed kernel.
 */
public class VinRecogActivity extends VinScanActivity {
}

package com.ocrgroup.utils;

/**
 * Stand-in for the VIN OCR SDK's error texts (a proprietary vendor SDK, not served). The
 * recogniser is not rebuilt: its licence can't be verified here, so every kernel start answers
 * {@link #LICENSE_REFUSED}.
 */
public class VinConfig {
    public static final int SUCCESS = 0;
    public static final int LICENSE_REFUSED = 1;

    public static String getErrorInfo(int code) {
        switch (code) {
            case SUCCESS:
                return "成功";
            case LICENSE_REFUSED:
                return "授权验证失败";
            default:
                return "未知错误";
        }
    }
}

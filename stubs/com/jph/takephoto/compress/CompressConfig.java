// Stand-in for TakePhoto v4 (com.jph.takephoto): limits for compressing a picked picture (bytes,
// longest side in pixels) and whether the raw file is kept.
package com.jph.takephoto.compress;

import com.jph.takephoto.model.LubanOptions;

import java.io.Serializable;

public class CompressConfig implements Serializable {
    private int maxSize = 100 * 1024;
    private int maxPixel = 1200;
    private boolean reserveRaw = true;

    /**
     * The Luban options are folded into the plain size and pixel limits here, while the library
     * keeps them and compresses with its Luban algorithm instead.
     */
    public static CompressConfig ofLuban(LubanOptions options) {
        CompressConfig config = new CompressConfig();
        if (options.getMaxSize() > 0) config.maxSize = options.getMaxSize();
        int side = Math.max(options.getMaxWidth(), options.getMaxHeight());
        if (side > 0) config.maxPixel = side;
        return config;
    }

    public int getMaxSize() { return maxSize; }

    public int getMaxPixel() { return maxPixel; }

    public boolean isEnableReserveRaw() { return reserveRaw; }

    public CompressConfig enableReserveRaw(boolean reserveRaw) {
        this.reserveRaw = reserveRaw;
        return this;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) { config.maxSize = maxSize; return this; }

        public Builder setMaxPixel(int maxPixel) { config.maxPixel = maxPixel; return this; }

        public Builder enableReserveRaw(boolean reserveRaw) { config.reserveRaw = reserveRaw; return this; }

        public CompressConfig create() { return config; }
    }
}

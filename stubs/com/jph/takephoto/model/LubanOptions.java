// Stand-in for TakePhoto v4 (com.jph.takephoto): size limits of the Luban-style compression.
package com.jph.takephoto.model;

public class LubanOptions {
    private int maxSize, maxWidth, maxHeight;

    public int getMaxSize() { return maxSize; }

    public int getMaxWidth() { return maxWidth; }

    public int getMaxHeight() { return maxHeight; }

    public static class Builder {
        private final LubanOptions options = new LubanOptions();

        public Builder setMaxSize(int maxSize) { options.maxSize = maxSize; return this; }

        public Builder setMaxWidth(int maxWidth) { options.maxWidth = maxWidth; return this; }

        public Builder setMaxHeight(int maxHeight) { options.maxHeight = maxHeight; return this; }

        public LubanOptions create() { return options; }
    }
}

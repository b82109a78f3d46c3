// Stand-in for TakePhoto v4 (com.jph.takephoto): picker options (whether to use the library's own
// gallery; here the system picker serves both).
package com.jph.takephoto.model;

public class TakePhotoOptions {
    private boolean withOwnGallery;

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean withOwnGallery) { options.withOwnGallery = withOwnGallery; return this; }

        public TakePhotoOptions create() { return options; }
    }
}

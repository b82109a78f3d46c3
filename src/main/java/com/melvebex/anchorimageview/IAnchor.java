package com.melvebex.anchorimageview;

/**
 * A point on an image, given as fractions of the image's width and height, with a tag that names
 * what it marks.
 */
public interface IAnchor {
    double getWidthScale();

    double getHeightScale();

    Object getTag();
}

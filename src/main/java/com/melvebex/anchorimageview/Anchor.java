package com.melvebex.anchorimageview;

/**
 * A plain anchor: its place on the image as width and height fractions, and its tag.
 */
public class Anchor implements IAnchor {
    private double width_scale;
    private double height_scale;
    private Object tag;

    public void setWidth_scale(double width_scale) {
        this.width_scale = width_scale;
    }

    public void setHeight_scale(double height_scale) {
        this.height_scale = height_scale;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public double getWidthScale() {
        return width_scale;
    }

    @Override
    public double getHeightScale() {
        return height_scale;
    }

    @Override
    public Object getTag() {
        return tag;
    }
}

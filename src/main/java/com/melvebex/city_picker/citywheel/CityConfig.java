/*
 * Holds the region picker's title and the wrap-around flag for each of its three wheels. Instances
 * are immutable and made only by Builder. The title defaults to an empty string and every wheel
 * defaults to not wrapping. Each setter returns the same builder so calls can chain.
 */
package com.melvebex.city_picker.citywheel;

/**
 * Settings of the three-wheel region picker: its title and whether each wheel wraps around.
 */
public class CityConfig {
    private final String title;
    private final boolean provinceCyclic;
    private final boolean cityCyclic;
    private final boolean districtCyclic;

    /**
     * Values are copied at build time, so later builder calls do not change a config already
     * built.
     */
    private CityConfig(Builder builder) {
        this.title = builder.title;
        this.provinceCyclic = builder.provinceCyclic;
        this.cityCyclic = builder.cityCyclic;
        this.districtCyclic = builder.districtCyclic;
    }

    public String getTitle() {
        return title;
    }

    public boolean isProvinceCyclic() {
        return provinceCyclic;
    }

    public boolean isCityCyclic() {
        return cityCyclic;
    }

    public boolean isDistrictCyclic() {
        return districtCyclic;
    }

    public static class Builder {
        /**
         * An unset title stays an empty string rather than null.
         */
        private String title = "";
        private boolean provinceCyclic;
        private boolean cityCyclic;
        private boolean districtCyclic;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        public CityConfig build() {
            // Each call makes a new config, so one builder can produce several with different
            // settings.
            return new CityConfig(this);
        }
    }
}

// Stand-in for the IronSource mediation SDK (7.x API), not the real SDK: written from this project's callers.
package com.ironsource.mediationsdk;

/** Banner sizes the app asks for. */
public class ISBannerSize {
    public static final ISBannerSize SMART = new ISBannerSize("SMART");
    public static final ISBannerSize RECTANGLE = new ISBannerSize("RECTANGLE");

    private final String description;

    private ISBannerSize(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}

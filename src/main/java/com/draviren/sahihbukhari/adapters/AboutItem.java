package com.draviren.sahihbukhari.adapters;

/**
 * One row of the About list: a title, the line under it and an icon resource.
 */
public final class AboutItem {
    public final String title;
    public final String subtitle;
    public final int icon;

    public AboutItem(String title, String subtitle, int icon) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }
}

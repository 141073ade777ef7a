package com.draviren.sahihbukhari.adapters;

public final class CountryItem {
    public String code = null;
    String description = "";
    Integer index = null;
    String label = "";
    public String name = null;
    String nameEn = "";

    public CountryItem(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * CountryFilter matches search text against this string. Fields that were never set are empty.
     */
    @Override
    public final String toString() {
        return this.label + " " + this.name + " " + this.nameEn + " " + this.description;
    }
}

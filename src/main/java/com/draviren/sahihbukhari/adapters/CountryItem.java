package com.draviren.sahihbukhari.adapters;

public final class CountryItem {
    public String code = null;
    String description = null;
    Integer index = null;
    String label = null;
    public String name = null;
    String nameEn = null;

    public CountryItem(String code1, String name2) {
        this.code = code1;
        this.name = name2;
    }

    /**
     * CountryFilter matches search text against this string. Fields that were never set appear as
     * "null".
     */
    @Override
    public final String toString() {
        return this.label + " " + this.name + " " + this.nameEn + " " + this.description;
    }
}

/*
 * Mutable holder for a location record: a key, localized and English names, and a list of
 * supplemental administrative areas, each with a level and its own two names.
 */
package com.midafen.speed.browser.model;

import java.util.List;

public class LocationDetails {

    String Key;
    String LocalizedName;
    String EnglishName;

    /**
     * The field shares its name with the nested type; Java resolves the name in the type argument
     * to the nested class and everywhere else to this field.
     */
    List<SupplementalAdminAreas> SupplementalAdminAreas;

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String getLocalizedName() {
        return LocalizedName;
    }

    public void setLocalizedName(String localizedName) {
        LocalizedName = localizedName;
    }

    public String getEnglishName() {
        return EnglishName;
    }

    public void setEnglishName(String englishName) {
        EnglishName = englishName;
    }

    /**
     * Returns the stored list itself, not a copy, and null if it was never set.
     */
    public List<SupplementalAdminAreas> getSupplementalAdminAreas() {
        return SupplementalAdminAreas;
    }

    public void setSupplementalAdminAreas(List<SupplementalAdminAreas> supplementalAdminAreas) {
        SupplementalAdminAreas = supplementalAdminAreas;
    }

    /**
     * Static nested type, so it can be built without a LocationDetails instance.
     */
    public static class SupplementalAdminAreas {
        /**
         * An int, so it reads as 0 when never set.
         */
        int Level;
        String LocalizedName;
        String EnglishName;

        public int getLevel() {
            return Level;
        }

        public void setLevel(int level) {
            Level = level;
        }

        public String getLocalizedName() {
            return LocalizedName;
        }

        public void setLocalizedName(String localizedName) {
            LocalizedName = localizedName;
        }

        public String getEnglishName() {
            return EnglishName;
        }

        public void setEnglishName(String englishName) {
            EnglishName = englishName;
        }
    }

}

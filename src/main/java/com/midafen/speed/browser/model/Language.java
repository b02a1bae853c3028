package com.midafen.speed.browser.model;

/**
 * Entry for a selectable language: name, code and an int resource id are fixed at construction,
 * and only the selected flag changes afterwards.
 */
public class Language {
    /**
     * Starts false for every new instance; toggled only through setSelected.
     */
    private boolean isSelected = false;
    private final String languageName;

    private final String languageCode;
    private final int languageResourceId;

    public Language(String languageName, String languageCode, int languageResourceId) {
        this.languageName = languageName;
        this.languageCode = languageCode;
        this.languageResourceId = languageResourceId;
    }

    public String getLanguageName() {
        return languageName;
    }

    public int getLanguageResourceId() {
        return languageResourceId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getLanguageCode() {
        return languageCode;
    }
}

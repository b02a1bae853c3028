/*
 * Rise and set times of the sun or moon, each kept both as a string and as an epoch number, plus a
 * phase and an age.
 */
package com.midafen.speed.browser.weather.model;

public class SunMoon {
    String Rise;
    long EpochRise;

    String Set;
    long EpochSet;

    /**
     * DailyForecasts uses this class for both Sun and Moon. Phase and Age stay null and 0 wherever
     * they are not set.
     */
    String Phase;
    int Age;

    public String getRise() {
        return Rise;
    }

    public void setRise(String rise) {
        Rise = rise;
    }

    public long getEpochRise() {
        return EpochRise;
    }

    public void setEpochRise(long epochRise) {
        EpochRise = epochRise;
    }

    public String getSet() {
        return Set;
    }

    public void setSet(String set) {
        Set = set;
    }

    public long getEpochSet() {
        return EpochSet;
    }

    public void setEpochSet(long epochSet) {
        EpochSet = epochSet;
    }

    public String getPhase() {
        return Phase;
    }

    public void setPhase(String phase) {
        Phase = phase;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int age) {
        Age = age;
    }
}

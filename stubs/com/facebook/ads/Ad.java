// Stand-in for Facebook Audience Network (not served here): what every ad is, as handed to the listeners.
package com.facebook.ads;

public interface Ad {

    /** Releases the ad; a stand-in ad that holds nothing has nothing to do. */
    default void destroy() {
    }
}

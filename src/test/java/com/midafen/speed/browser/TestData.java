/*
 * Reads the shipped remote-config defaults XML in one pull-parser pass, so tests start from the
 * app's own LiveAdsKey default; each key element's text is held until the value element after it
 * is reached.
 */
package com.midafen.speed.browser;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

/** Reads the values the app ships, so that tests start from them. */
final class TestData {

    private TestData() {
    }

    /** The "LiveAdsKey" default of res/xml/remote_config_defaults.xml. */
    static String liveAdsKeyDefault(Context context) throws Exception {
        XmlResourceParser parser = context.getResources().getXml(R.xml.remote_config_defaults);
        String key = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            if ("key".equals(parser.getName())) {
                key = parser.nextText();
            } else if ("value".equals(parser.getName()) && "LiveAdsKey".equals(key)) {
                return parser.nextText();
            }
        }
        // Reached only when the document ends with no value after a LiveAdsKey key.
        throw new AssertionError("no LiveAdsKey default");
    }
}

package com.midafen.speed.browser.download;

/**
 * Element type of Constants.webObjectArrayList.
 */
public class WebObject {
}

/*
 * Holds one constant, _all, fixed at zero.
 */
package com.midafen.speed.browser;

public class BR {
    public static final int _all = 0;
}

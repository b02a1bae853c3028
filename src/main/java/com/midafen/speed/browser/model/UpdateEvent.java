/*
 * Holds no state and has only a no-argument constructor, so an instance carries meaning only
 * through its class.
 */
package com.midafen.speed.browser.model;

public class UpdateEvent {
    public UpdateEvent() {
    }
}

/*
 * Dial callback that both fragments pass into the contact list adapter.
 */
package com.torlenor.magiccallerScreen.PhotoDialPad.Interface;

public interface CallerScreen_CallInterface {
    public void call(String number);
}

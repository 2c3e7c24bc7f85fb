/*
 * Callback with two click methods, each receiving a position and item.
 */
package com.torlenor.magiccallerScreen.Ringtone.Adapter;

public interface OnMyCommonItem {
    void OnMyClick1(int position, Object item);

    void OnMyClick2(int position, Object view, Object item);
}

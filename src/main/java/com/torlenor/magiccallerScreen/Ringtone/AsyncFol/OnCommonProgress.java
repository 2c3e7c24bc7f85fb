/*
 * Callback for signalling completion with a status and result value.
 */
package com.torlenor.magiccallerScreen.Ringtone.AsyncFol;

public interface OnCommonProgress
{
    void OnComplete(Boolean status, Object values);
 }

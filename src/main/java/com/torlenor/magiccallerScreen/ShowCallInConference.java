package com.torlenor.magiccallerScreen;

/**
 * Told by CallsAdapter when the button on a conference row is tapped, so the screen can show the
 * conference members.
 */
public interface ShowCallInConference {
    /**
     * Takes no arguments, so the tapped row's call is not passed along.
     */
    void showCallInConferenceClicked();
}

package com.torlenor.magiccallerScreen.utils;

/**
 * The older name of the design-grid resizer; the same static members as NewHelperResizer.
 */
public class HelperResizer extends NewHelperResizer {
}

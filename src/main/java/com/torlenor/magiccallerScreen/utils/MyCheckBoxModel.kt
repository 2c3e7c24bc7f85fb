/*
 * Open base holding a mutable checked flag, which Utils.getSelectedModels filters on.
 */
package com.torlenor.magiccallerScreen.utils

open class MyCheckBoxModel(
        var isChecked : Boolean
)

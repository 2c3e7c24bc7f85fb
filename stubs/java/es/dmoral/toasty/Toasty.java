/*
 * Replacement for the Toasty library (styled toasts), written for this build: only the members the
 * app calls. It shows a plain Toast.
 */
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public final class Toasty {
    private Toasty() {
    }

    /**
     * Toasty adds a warning icon and tint; this stub shows neither.
     */
    public static Toast warning(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}

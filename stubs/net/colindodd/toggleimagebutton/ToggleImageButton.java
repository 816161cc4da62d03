// Stand-in for the ToggleImageButton library (not served by any registry here): an ImageButton
// with the constructor that layout inflation calls.
package net.colindodd.toggleimagebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Never toggles, unlike the library.
 */
public class ToggleImageButton extends ImageButton {
    public ToggleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

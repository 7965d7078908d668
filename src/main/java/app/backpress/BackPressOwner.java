/*
 * Lifecycle owner that also exposes a dispatcher for back-press callbacks.
 */
package app.backpress;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public interface BackPressOwner extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}

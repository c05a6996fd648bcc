/*
 * Contract for building an array of Animator objects for a given View.
 */
package adapter.animation.provider;

import android.animation.Animator;
import android.view.View;

public interface AnimatorProvider {
    Animator[] createAnimators(View view);
}

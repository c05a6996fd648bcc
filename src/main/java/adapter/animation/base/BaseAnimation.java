/*
 * Serializable generic base that carries one public firstOnly flag and no behavior.
 */
package adapter.animation.base;

import java.io.Serializable;

public abstract class BaseAnimation<T> implements Serializable {
    public boolean firstOnly;
}

/*
 * Abstract Serializable base with a firstOnly flag; subclasses must implement
 * CountProvider.getCount.
 */
package adapter.animation.base;

import java.io.Serializable;

public abstract class CountAnimation<T> implements Serializable, CountProvider {
    public boolean firstOnly;
}

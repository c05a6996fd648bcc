/*
 * Single-method contract whose implementers report an int count through getCount.
 */
package adapter.animation.base;

public interface CountProvider {
    int getCount();
}

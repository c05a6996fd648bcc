package adapter.position;

import java.util.List;

/**
 * Both methods are final, so a subclass cannot replace the throwing bodies.
 */
public abstract class PositionHelper<T> {
    // Always throws a NullPointerException.
    public final int getPositionInList(List<T> data, int localPosition) {
        throw null;
    }

    // Always throws a NullPointerException.
    public final int getLocalPosition(int position) {
        throw null;
    }
}

package app.scan.ids;

/**
 * Holds beep as a compile-time constant, which Java inlines into each class that reads it.
 */
public final class SoundIds {

    public static final int beep = 2131755008;

}

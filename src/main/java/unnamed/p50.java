package unnamed;

/**
 * Called just before o50.a. It has nothing to prepare, so it does nothing.
 */
public final class p50 {

    public static void a() {
    }
}

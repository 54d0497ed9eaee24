package unnamed;

/**
 * Called just before y90.a. It has nothing to prepare, so it does nothing.
 */
public final class z90 {

    public static void a() {
    }
}

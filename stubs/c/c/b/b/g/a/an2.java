package c.c.b.b.g.a;

import java.util.HashSet;

/**
 * Stand-in for the ads SDK's request builder (shrunk name); d holds the test device ids.
 */
public final class an2 {

    public final HashSet<String> d = new HashSet<>();
}

package androidx.fragment.app;

/**
 * Stand-in for AndroidX's Fragment: the served one is an AAR this build can't take. The app only
 * turns one into a string.
 */
public class Fragment {
}

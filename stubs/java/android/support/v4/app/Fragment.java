package android.support.v4.app;

/**
 * Stand-in for the support library's Fragment: the framework's own Fragment does the work, so
 * {@code <fragment>} tags and getActivity() work in a plain android.app.Activity.
 */
public class Fragment extends android.app.Fragment {
}

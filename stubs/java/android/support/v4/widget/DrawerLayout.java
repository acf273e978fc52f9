/*
 * Treats the one child whose gravity includes START as the drawer and hides it when it is added.
 * Opening or closing the drawer only switches its visibility and then calls the listener.
 */
package android.support.v4.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's DrawerLayout: a FrameLayout whose child with
 * layout_gravity="start" is the drawer, drawn over the content and closed at start.
 */
public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    private DrawerListener listener;
    private View drawer;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity != LayoutParams.UNSPECIFIED_GRAVITY && (gravity & Gravity.START) == Gravity.START) {
            child.setVisibility(GONE);
            drawer = child;
        }
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    public void setStatusBarBackgroundColor(int color) {
        ((Activity) getContext()).getWindow().setStatusBarColor(color);
    }

    /** There is one drawer, at the start side, whatever the gravity asked for. */
    public boolean isDrawerOpen(int gravity) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        openDrawer(drawer);
    }

    public void closeDrawer(int gravity) {
        closeDrawer(drawer);
    }

    /**
     * The library's drawer slides open with an animation and reports state changes as it goes.
     * Here the view shows at once, the listener gets slide 1 and then opened straight away, and
     * onDrawerStateChanged is never called.
     */
    public void openDrawer(View drawerView) {
        drawerView.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onDrawerSlide(drawerView, 1f);
            listener.onDrawerOpened(drawerView);
        }
    }

    public void closeDrawer(View drawerView) {
        drawerView.setVisibility(GONE);
        if (listener != null) {
            listener.onDrawerSlide(drawerView, 0f);
            listener.onDrawerClosed(drawerView);
        }
    }
}

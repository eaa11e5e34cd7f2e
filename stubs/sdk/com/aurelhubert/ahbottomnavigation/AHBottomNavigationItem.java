// Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation): one tab of the bar, a title and an icon.
package com.aurelhubert.ahbottomnavigation;

import android.graphics.drawable.Drawable;

public class AHBottomNavigationItem {

    private final String title;
    private final Drawable drawable;

    public AHBottomNavigationItem(String title, Drawable drawable) {
        this.title = title;
        this.drawable = drawable;
    }

    String getTitle() {
        return title;
    }

    Drawable getDrawable() {
        return drawable;
    }
}

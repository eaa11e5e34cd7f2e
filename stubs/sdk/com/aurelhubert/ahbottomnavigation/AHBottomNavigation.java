// Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation, a support-library build): a bar that shows its items and reports taps.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal bar that builds one vertical icon-and-title tab per added item and colors the
 * selected tab with the accent color and the others with the inactive color; the listener's return
 * value decides whether a tapped tab becomes the selected one.
 */
public class AHBottomNavigation extends LinearLayout {

    public static final int CURRENT_ITEM_NONE = -1;

    public enum TitleState {
        ALWAYS_SHOW
    }

    public interface OnTabSelectedListener {
        /**
         * @return true when the tab may become the selected one.
         */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private OnTabSelectedListener tabSelectedListener;
    private int currentItem = CURRENT_ITEM_NONE;
    private int accentColor = Color.BLACK;
    private int inactiveColor = Color.GRAY;

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setMinimumHeight(dp(56));
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    public void addItems(List<AHBottomNavigationItem> newItems) {
        items.addAll(newItems);
        createItems();
    }

    public void removeAllItems() {
        items.clear();
        currentItem = CURRENT_ITEM_NONE;
        createItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Selects a tab without reporting it to the listener; CURRENT_ITEM_NONE selects none.
     */
    public void setCurrentItem(int position) {
        // The library's one-argument setCurrentItem does call the tab-selected listener, but this
        // stub never does.
        currentItem = position >= 0 && position < items.size() ? position : CURRENT_ITEM_NONE;
        updateColors();
    }

    /** Titles are always shown, the only state the app asks for. */
    public void setTitleState(TitleState titleState) {
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int color) {
        accentColor = color;
        updateColors();
    }

    public int getInactiveColor() {
        return inactiveColor;
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        updateColors();
    }

    public void setDefaultBackgroundResource(int backgroundResource) {
        setBackgroundResource(backgroundResource);
    }

    private void createItems() {
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            AHBottomNavigationItem item = items.get(i);
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, dp(6), 0, dp(6));
            tab.setContentDescription(item.getTitle());
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(item.getDrawable() == null ? null : item.getDrawable().mutate());
            tab.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setSingleLine(true);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            tab.setOnClickListener(v -> onTabClicked(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        updateColors();
    }

    private void onTabClicked(int position) {
        boolean wasSelected = position == currentItem;
        boolean select = tabSelectedListener == null || tabSelectedListener.onTabSelected(position, wasSelected);
        if (select && !wasSelected) {
            setCurrentItem(position);
        }
    }

    private void updateColors() {
        for (int i = 0; i < getChildCount(); i++) {
            int color = i == currentItem ? accentColor : inactiveColor;
            LinearLayout tab = (LinearLayout) getChildAt(i);
            Drawable icon = ((ImageView) tab.getChildAt(0)).getDrawable();
            if (icon != null) {
                icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
            ((TextView) tab.getChildAt(1)).setTextColor(color);
            tab.setSelected(i == currentItem);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}

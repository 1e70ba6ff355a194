// Stand-in for the EasyNavigation bottom bar: tabs (icon and title) under a fragment container, only the builder members the app calls.
package com.hxb.easynavigition.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EasyNavigitionBar extends LinearLayout {
    /** Asked first on each tab click; true means the click is handled and the tab does not switch. */
    public interface OnTabClickListener {
        boolean onTabClickEvent(View view, int position);
    }

    private String[] titles = new String[0];
    private int[] normalIcons;
    private int[] selectIcons;
    private float textSizeSp = 12;
    private int selectColor = 0xFF000000;
    private int normalColor = 0xFF888888;
    private List<? extends Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private OnTabClickListener listener;
    private int lineHeight = 1;
    private int lineColor;
    private int navigationBackground;
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> texts = new ArrayList<>();
    private int containerId;
    /** Fragments this bar has added, counted from the commit (which runs later). */
    private final Set<Fragment> added = new HashSet<>();

    public EasyNavigitionBar(Context context) {
        this(context, null);
    }

    public EasyNavigitionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Tab titles, one tab each. */
    public EasyNavigitionBar titleItems(String[] titles) {
        this.titles = titles;
        return this;
    }

    /** Icons of unselected tabs. */
    public EasyNavigitionBar normalIconItems(int[] icons) {
        this.normalIcons = icons;
        return this;
    }

    /** Icons of the selected tab. */
    public EasyNavigitionBar selectIconItems(int[] icons) {
        this.selectIcons = icons;
        return this;
    }

    /** Title text size in sp. */
    public EasyNavigitionBar tabTextSize(int sp) {
        this.textSizeSp = sp;
        return this;
    }

    /** Title colour of the selected tab. */
    public EasyNavigitionBar selectTextColor(int color) {
        this.selectColor = color;
        return this;
    }

    /** Title colour of unselected tabs. */
    public EasyNavigitionBar normalTextColor(int color) {
        this.normalColor = color;
        return this;
    }

    /** The fragment of each tab, in tab order. */
    public EasyNavigitionBar fragmentList(List<? extends Fragment> fragments) {
        this.fragments = fragments;
        return this;
    }

    public EasyNavigitionBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigitionBar onTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
        return this;
    }

    /** Height of the line above the tabs, in px. */
    public EasyNavigitionBar lineHeight(int px) {
        this.lineHeight = px;
        return this;
    }

    /** Colour of the line above the tabs. */
    public EasyNavigitionBar lineColor(int color) {
        this.lineColor = color;
        return this;
    }

    /** Background colour of the tab row. */
    public EasyNavigitionBar navigationBackground(int color) {
        this.navigationBackground = color;
        return this;
    }

    /** Builds the fragment container, the line and the tabs, and selects the first tab. */
    public EasyNavigitionBar build() {
        removeAllViews();
        icons.clear();
        texts.clear();
        FrameLayout container = new FrameLayout(getContext());
        containerId = View.generateViewId();
        container.setId(containerId);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        View line = new View(getContext());
        line.setBackgroundColor(lineColor);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, lineHeight));
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setBackgroundColor(navigationBackground);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < titles.length; i++) {
            row.addView(buildTab(i), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (titles.length > 0) {
            select(0);
        }
        return this;
    }

    private View buildTab(final int position) {
        final LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(0, dp(6), 0, dp(6));
        tab.setContentDescription(titles[position]);
        ImageView icon = new ImageView(getContext());
        tab.addView(icon, new LayoutParams(dp(24), dp(24)));
        TextView text = new TextView(getContext());
        text.setText(titles[position]);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        tab.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        icons.add(icon);
        texts.add(text);
        OnClickListener click = v -> {
            if (listener != null && listener.onTabClickEvent(tab, position)) {
                return;
            }
            select(position);
        };
        tab.setOnClickListener(click);
        text.setOnClickListener(click);
        return tab;
    }

    private void select(int position) {
        for (int i = 0; i < titles.length; i++) {
            boolean selected = i == position;
            int[] iconSet = selected ? selectIcons : normalIcons;
            if (iconSet != null && i < iconSet.length) {
                icons.get(i).setImageResource(iconSet[i]);
            }
            texts.get(i).setTextColor(selected ? selectColor : normalColor);
            texts.get(i).setSelected(selected);
        }
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == position) {
                if (added.add(fragment)) {
                    transaction.add(containerId, fragment);
                } else {
                    transaction.show(fragment);
                }
            } else if (added.contains(fragment)) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

// Stand-in for the UpdatableFragmentPagerAdapter library (eu.inloop.pager): a fragment pager adapter
// that keeps each page's fragment and saved state by the page's item id, so pages can be added,
// removed and moved by notifyDataSetChanged (getItemPosition tells where a page went).
package eu.inloop.pager;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;

public abstract class UpdatableFragmentPagerAdapter extends PagerAdapter {

    private final FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private final LongSparseArray<Fragment> fragments = new LongSparseArray<>();
    private final LongSparseArray<Fragment.SavedState> savedStates = new LongSparseArray<>();
    private Fragment primaryItem;

    public UpdatableFragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * A new fragment for the page at this position.
     */
    public abstract Fragment getItem(int position);

    /**
     * The page's id: a page keeps its fragment and state while its id stays in the adapter.
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        long id = getItemId(position);
        Fragment existing = fragments.get(id);
        if (existing != null) {
            return existing;
        }
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        Fragment fragment = getItem(position);
        Fragment.SavedState state = savedStates.get(id);
        if (state != null) {
            fragment.setInitialSavedState(state);
        }
        fragment.setMenuVisibility(false);
        fragments.put(id, fragment);
        transaction.add(container.getId(), fragment);
        transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        int index = fragments.indexOfValue(fragment);
        if (index >= 0) {
            long id = fragments.keyAt(index);
            fragments.removeAt(index);
            // A page that stays in the adapter keeps its state for when it comes back; a removed
            // one forgets it.
            if (fragment.isAdded() && getItemPosition(fragment) != POSITION_NONE) {
                savedStates.put(id, fragmentManager.saveFragmentInstanceState(fragment));
            } else {
                savedStates.remove(id);
            }
        }
        transaction.remove(fragment);
        if (fragment == primaryItem) {
            primaryItem = null;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment == primaryItem) {
            return;
        }
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        if (primaryItem != null) {
            primaryItem.setMenuVisibility(false);
            transaction.setMaxLifecycle(primaryItem, Lifecycle.State.STARTED);
        }
        fragment.setMenuVisibility(true);
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        primaryItem = fragment;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        Bundle state = new Bundle();
        long[] stateIds = new long[savedStates.size()];
        Fragment.SavedState[] states = new Fragment.SavedState[savedStates.size()];
        for (int i = 0; i < savedStates.size(); i++) {
            stateIds[i] = savedStates.keyAt(i);
            states[i] = savedStates.valueAt(i);
        }
        state.putLongArray("stateIds", stateIds);
        state.putParcelableArray("states", states);
        long[] fragmentIds = new long[fragments.size()];
        for (int i = 0; i < fragments.size(); i++) {
            fragmentIds[i] = fragments.keyAt(i);
            Fragment fragment = fragments.valueAt(i);
            if (fragment.isAdded()) {
                fragmentManager.putFragment(state, "f" + fragmentIds[i], fragment);
            }
        }
        state.putLongArray("fragmentIds", fragmentIds);
        return state;
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader loader) {
        if (parcelable == null) {
            return;
        }
        Bundle state = (Bundle) parcelable;
        state.setClassLoader(loader);
        savedStates.clear();
        fragments.clear();
        long[] stateIds = state.getLongArray("stateIds");
        Parcelable[] states = state.getParcelableArray("states");
        if (stateIds != null && states != null) {
            for (int i = 0; i < stateIds.length; i++) {
                savedStates.put(stateIds[i], (Fragment.SavedState) states[i]);
            }
        }
        long[] fragmentIds = state.getLongArray("fragmentIds");
        if (fragmentIds != null) {
            for (long id : fragmentIds) {
                Fragment fragment = fragmentManager.getFragment(state, "f" + id);
                if (fragment != null) {
                    fragment.setMenuVisibility(false);
                    fragments.put(id, fragment);
                }
            }
        }
    }
}

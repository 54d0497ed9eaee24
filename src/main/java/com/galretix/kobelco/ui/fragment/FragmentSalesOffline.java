/*
 * Shows two offline lead screens, create and update, in a swipeable pager with a tab strip.
 * onCreateView sets up the activity's toolbar and orientation, then initViews builds the adapter,
 * links the tabs to the pager, swaps each tab for a custom text view and marks the current tab's
 * view selected. The adapter keeps fragments in the order they are added, which sets the tab order
 * that tabTitle has to match.
 */
package com.galretix.kobelco.ui.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galretix.kobelco.R;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.ui.salesfragment.FragmentCreateLeadOffline;
import com.galretix.kobelco.ui.salesfragment.FragmentUpdateLeadOffline;

import java.util.ArrayList;
import java.util.List;

public class FragmentSalesOffline extends Fragment {
    View fragmentView;
    TabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Index 0 and 1 must match the order fragments are added in setupViewPager; setupTabIcons
     * reads both.
     */
    String[] tabTitle = {"CREATE LEAD", "UPDATE LEAD"};

    private void initViews() {
        viewPager = fragmentView.findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        tabLayout = fragmentView.findViewById(R.id.tabs);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views have to be
        // set after it, as setupTabIcons does.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivity(), R.color.black));
        setupTabIcons();
        // Marks the custom view of the pager's current tab as selected so the first tab shows as
        // chosen on entry.
        tabLayout.getTabAt(viewPager.getCurrentItem()).getCustomView().setSelected(true);
    }

    private void setupTabIcons() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        TableLayout.LayoutParams params = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Each tab gets half the screen width, for example 540 pixels each on a 1080-pixel-wide
        // screen; both tabs share this one params object.
        params.width = width / 2;
        TextView tabOne = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tab_text, null);
        tabOne.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        tabOne.setText(tabTitle[0]);
        tabOne.setLayoutParams(params);
        tabLayout.getTabAt(0).setCustomView(tabOne);

        TextView tabTwo = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tab_text, null);
        tabTwo.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        tabTwo.setText(tabTitle[1]);
        tabTwo.setLayoutParams(params);
        tabLayout.getTabAt(1).setCustomView(tabTwo);
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new FragmentCreateLeadOffline());
        adapter.addFragment(new FragmentUpdateLeadOffline());
        viewPager.setAdapter(adapter);
    }

    /**
     * Pager adapter that serves fragments from a list in the order they were added.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Position must lie within the list, which holds the two added fragments.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment) {
            mFragmentList.add(fragment);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab text comes from the custom views set in setupTabIcons, so no page title is
            // supplied.
            return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setOrientation(true);
        fragmentView = inflater.inflate(R.layout.fragment_sales_offline, container, false);
        ((MainActivity) getActivity()).toolbarEnable(true);
        ((MainActivity) getActivity()).showSync(false);
        initViews();
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        viewPager.setCurrentItem(viewPager.getCurrentItem());
        ((MainActivity) getActivity()).updateTitle(getString(R.string.left_menu_offline_data));
    }
}

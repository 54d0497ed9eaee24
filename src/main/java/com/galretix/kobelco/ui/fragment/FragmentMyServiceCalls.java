/*
 * Builds a two-page tab screen that hosts FragmentNewJobs and FragmentIncompleteJobs in a
 * ViewPager, with a TabLayout linked to it. onCreateView first sets up the host MainActivity
 * (orientation, toolbar on, sync hidden), then inflates the layout and calls initViews. initViews
 * creates the adapter, links the tabs to the pager, and then swaps each tab's header for an
 * inflated TextView half the screen wide. onResume sets the activity title each time the screen
 * comes back.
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

import java.util.ArrayList;
import java.util.List;

/**
 * This Screen contains Incomplete Jobs and New Jobs
 */

public class FragmentMyServiceCalls extends Fragment {

    View fragmentView;
    ViewPager viewPager;
    TabLayout tabLayout;
    String[] tabTitle = {"New Jobs", "Incomplete Jobs"};

    private void initViews() {
        // The adapter must be set before setupWithViewPager so that the TabLayout creates one tab
        // per page; otherwise getTabAt(0) and getTabAt(1) in setupTabIcons would find no tabs.
        viewPager = fragmentView.findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        tabLayout = fragmentView.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivity(), R.color.tabText3));

        // setup tabs icons
        setupTabIcons();

        //select the current tab initially
        View firstTab = (tabLayout.getTabAt(viewPager.getCurrentItem())).getCustomView();
        firstTab.setSelected(true);
    }

    private void setupTabIcons() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Each tab is given half the screen width because there are exactly two tabs, e.g. a 1080
        // px wide screen gives each tab 540 px.
        int widthPixels = metrics.widthPixels;

        TableLayout.LayoutParams params = new TableLayout.LayoutParams(TableLayout.LayoutParams.FILL_PARENT, TableLayout.LayoutParams.FILL_PARENT);
        params.width = widthPixels / 2;

        // Both headers share the same params object and the tab_text layout; only the text
        // differs, taken from tabTitle in page order.
        TextView tab1 = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tab_text, null);
        tab1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        tab1.setText(tabTitle[0]);
        tab1.setLayoutParams(params);
        // Index 0 matches the first page added in setupViewPager (FragmentNewJobs), so tabTitle[0]
        // labels that page.
        tabLayout.getTabAt(0).setCustomView(tab1);

        TextView tab2 = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tab_text, null);
        tab2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        tab2.setText(tabTitle[1]);
        tab2.setLayoutParams(params);
        tabLayout.getTabAt(1).setCustomView(tab2);
    }

    private void setupViewPager(ViewPager viewPager) {
        // Uses the child fragment manager so the page fragments belong to this fragment rather
        // than to the activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new FragmentNewJobs());
        adapter.addFragment(new FragmentIncompleteJobs());

        viewPager.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setOrientation(true);
        // Inflate the layout for this fragment
        fragmentView = inflater.inflate(R.layout.fragment_my_service_calls, container, false);
        ((MainActivity) getActivity()).toolbarEnable(true);
        ((MainActivity) getActivity()).showSync(false);
        // initViews runs after fragmentView is assigned, because every lookup in it goes through
        // fragmentView.
        initViews();
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        viewPager.setCurrentItem(viewPager.getCurrentItem());
        ((MainActivity) getActivity()).updateTitle(getString(R.string.left_menu_service_calls));
    }

    /**
     * Serves pages in the order they were added; getItem returns the same instance passed to
     * addFragment, and getCount follows the list size.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        public void addFragment(Fragment fragment) {
            mFragmentList.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns no title because tab labels come from the custom views set in setupTabIcons
            // rather than from the adapter.
            return null;
        }
    }

}

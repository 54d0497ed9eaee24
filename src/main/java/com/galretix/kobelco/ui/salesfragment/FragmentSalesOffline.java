/*
 * Hosts the two offline-data screens, create-lead and update-lead uploads, in a two-page ViewPager
 * with a TabLayout. onCreateView adjusts the MainActivity orientation and toolbar, hides sync,
 * inflates the layout and calls initViews. initViews first attaches the pager adapter, because
 * setupWithViewPager creates one tab per adapter page. Then setupTabIcons replaces each tab's
 * content with a custom text view, and the current tab's view is marked selected. Tab text comes
 * only from those custom views, since the adapter's getPageTitle returns null.
 */
package com.galretix.kobelco.ui.salesfragment;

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

public class FragmentSalesOffline extends Fragment{
	View fragmentView;
	ViewPager viewPager;
	TabLayout tabLayout;
	/**
	 * The order matches the pages added in setupViewPager: index 0 is the create list and index 1
	 * is the update list.
	 */
	String[] tabTitle = {"Create Lead", "Update Lead"};

	public FragmentSalesOffline() {
	}

	private void initViews() {
		viewPager = fragmentView.findViewById(R.id.viewpager);
		setupViewPager(viewPager);
		tabLayout = fragmentView.findViewById(R.id.tabs);
		// This must follow setupViewPager; without an adapter there are no tabs, and the getTabAt
		// calls below would return null.
		tabLayout.setupWithViewPager(viewPager);
		tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivity(), R.color.black));
		setupTabIcons();
		// This must run after setupTabIcons, because before that the tab has no custom view to
		// select.
		tabLayout.getTabAt(viewPager.getCurrentItem()).getCustomView().setSelected(true);
	}

	private void setupTabIcons() {
		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int width = metrics.widthPixels;
		ViewGroup.LayoutParams layoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT);
		// Each tab is half the screen width; for example, a 1080 px wide display gives 540 px per
		// tab. Both tabs share this one params object.
		layoutParams.width = width / 2;
		// The view is inflated with no parent, so its layout params are set explicitly below.
		TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tab_text, null);
		textView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
		textView.setText(tabTitle[0]);
		textView.setLayoutParams(layoutParams);
		tabLayout.getTabAt(0).setCustomView(textView);
		TextView textView1 = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tab_text, null);
		textView1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
		textView1.setText(tabTitle[1]);
		textView1.setLayoutParams(layoutParams);
		tabLayout.getTabAt(1).setCustomView(textView1);
	}

	private void setupViewPager(ViewPager viewPager) {
		// The child fragment manager is used because the pages are fragments nested inside this
		// one.
		ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
		adapter.addFragment(new FragmentCreateLeadOffline());
		adapter.addFragment(new FragmentUpdateLeadOffline());
		viewPager.setAdapter(adapter);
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
		// Re-selects the page the pager is already on.
		viewPager.setCurrentItem(viewPager.getCurrentItem());
		((MainActivity)getActivity()).updateTitle(getString(R.string.left_menu_offline_data));
	}

	public class ViewPagerAdapter extends FragmentPagerAdapter {
		/**
		 * Pages are kept in insertion order, so getItem(position) returns the fragment added at
		 * that index.
		 */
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
			// Returning null leaves the tab text to the custom views set in setupTabIcons.
			return null;
		}
	}
}

/*
 * Shows the message board as four swipeable tabs and fetches the signed-in user's messages from
 * the server to refresh them. onCreateView inflates the layout and calls initViews. initViews
 * fills the pager with four child fragments, links the TabLayout, and gives each tab a custom text
 * view a quarter of the screen wide. It then calls proceedNext to send the request. When onSuccess
 * gets the message-list reply with a success code, it replaces the stored MY_MESSAGES rows and
 * detaches and reattaches every child fragment, so each tab rebuilds its list from the database.
 */
package com.galretix.kobelco.ui.sales_service_messageboard;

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
import com.google.gson.Gson;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.model.response.message.MyMessageBoardMain;
import com.galretix.kobelco.network.RequestParams;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.utils.SnackToast;
import com.galretix.kobelco.utils.ToastUtils;
import com.galretix.kobelco.network.StatusCode;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentMyMessages extends BaseFragment {

    View fragmentView;
    ViewPager viewPager;
    TabLayout tabLayout;

    /**
     * Titles are read by index in setupTabIcons, and index i labels the i-th fragment added in
     * setupViewPager, so both orders must stay the same.
     */
    String[] tabTitle = {"Circular", "Bulletin", "Competition Information", "Other Message"};

    private void initViews() {

        viewPager = fragmentView.findViewById(R.id.viewpager);
        // The adapter must be set before setupWithViewPager, which creates one tab per adapter
        // page. With four pages there are four tabs, so getTabAt(0..3) in setupTabIcons does not
        // return null.
        setupViewPager(viewPager);

        tabLayout = fragmentView.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivity(), R.color.black));

        setupTabIcons();

        // getCustomView is non-null here only because setupTabIcons has just run. The current item
        // is 0 on a first build, so the first tab's custom view starts in its selected state.
        tabLayout.getTabAt(viewPager.getCurrentItem()).getCustomView().setSelected(true);

        // The request goes out only after the pager and child fragments exist, so onSuccess can
        // find the tabs to rebuild.
        proceedNext();

    }

    private void setupTabIcons() {

        // Each tab takes a quarter of the screen width
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // One LayoutParams object is shared by all four tab views, so all four get the same width.
        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT);
        // For example, a display 1080 px wide gives 270 px per tab. Integer division drops any
        // remainder, so 1081 px also gives 270.
        layoutParams.width = width / 4;

        // Inflating with a null parent means the XML root's layout_ attributes are not applied, so
        // the width set below is the one used.
        TextView tabOne = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tab_text, null);
        tabOne.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        tabOne.setText(tabTitle[0]);
        tabOne.setLayoutParams(layoutParams);
        tabLayout.getTabAt(0).setCustomView(tabOne);

        TextView tabTwo = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tab_text, null);
        tabTwo.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        tabTwo.setText(tabTitle[1]);
        tabTwo.setLayoutParams(layoutParams);
        tabLayout.getTabAt(1).setCustomView(tabTwo);

        TextView tabCOmpetitionInformation = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tab_text, null);
        tabCOmpetitionInformation.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        tabCOmpetitionInformation.setText(tabTitle[2]);
        tabCOmpetitionInformation.setLayoutParams(layoutParams);
        tabLayout.getTabAt(2).setCustomView(tabCOmpetitionInformation);


        TextView tabThree = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tab_text, null);
        tabThree.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        tabThree.setText(tabTitle[3]);
        tabThree.setLayoutParams(layoutParams);
        tabLayout.getTabAt(3).setCustomView(tabThree);



    }

    private void setupViewPager(ViewPager viewPager) {
        // Using the child fragment manager ties the pages to this fragment, and onSuccess walks
        // the fragments held by this same manager.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

        adapter.addFragment(new FragmentCircularMessages());
        adapter.addFragment(new FragmentBulletinMessages());
        adapter.addFragment(new FragmentCompetitionInformationMessages());
        adapter.addFragment(new FragmentOtherMessages());

        viewPager.setAdapter(adapter);
    }

    /**
     * Returns fragments by the position at which they were added, so page i is the i-th
     * addFragment call.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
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
            // With a null title, setupWithViewPager gives the tabs no text, and the visible labels
            // come only from the custom views.
            return null;
        }
    }

    public FragmentMyMessages() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setOrientation(true);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        fragmentView = inflater.inflate(R.layout.fragment_my_messages, container, false);
        ((MainActivity) getActivity()).toolbarEnable(true);
        ((MainActivity) getActivity()).showSync(false);

        initViews();

        return fragmentView;

    }

    @Override
    public void onResume() {
        super.onResume();

        viewPager.setCurrentItem(viewPager.getCurrentItem());

        ((MainActivity) getActivity()).updateTitle(getString(R.string.left_menu_msg_board));
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String url) {

        try {
            // If either key is absent, the JSONException is printed and the code keeps its default
            // of 0 while the message stays null, so any later branch works with those defaults.
            int messageCode = 0;
            String message = null;

            try {
                messageCode = jsonObject.getInt(getString(R.string.MessageCode));
                message = jsonObject.getString(getString(R.string.Message));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // This is the same URL string proceedNext passes to apiCall. Replies for any other URL
            // skip straight to super.onSuccess.
            if (url.equalsIgnoreCase("KBLMessageBroadcaster/GetMessageListByUserId")) {
                DebugLog.showLogCat("MessageBoard Response", "" + jsonObject.toString());

                if (messageCode == StatusCode.FOUND || messageCode == StatusCode.CREATED || messageCode == StatusCode.ACCEPTED) {
                    MyMessageBoardMain messageBoardMain;

                    Gson gson = new Gson();
                    // The whole reply, not just the data part, is mapped onto MyMessageBoardMain.
                    messageBoardMain = gson.fromJson(jsonObject.toString(), MyMessageBoardMain.class);
                    // An empty list leaves the stored messages as they were and only shows a
                    // toast.
                    if (messageBoardMain.getData().getListOfMessage().size() > 0) {

                        // The old rows are deleted first so the inserted list replaces them rather
                        // than adding to them.
                        BaseApplication.getInstance().getAppDatabase().delete_dashboard_report("MY_MESSAGES");
                        BaseApplication.getInstance().getAppDatabase().insertMyMessages(messageBoardMain.getData().getListOfMessage());
                        // The tabs read MY_MESSAGES when their views are made, before this answer
                        // came, so the views of the tabs shown are made again.
                        for (Fragment tab : getChildFragmentManager().getFragments()) {
                            // commitNow runs each transaction at once. Detach destroys the tab's
                            // view and attach creates it again, so onCreateView runs and re-reads
                            // the database before the loop moves on.
                            getChildFragmentManager().beginTransaction().detach(tab).commitNow();
                            getChildFragmentManager().beginTransaction().attach(tab).commitNow();
                        }

                    } else {
                        ToastUtils.showToast(getContext(), getString(R.string.No_Message_Found));
                    }

                } else {
                    ToastUtils.showToast(getContext(), message);
                }
            }
            // The base class gets every reply, whether or not it was handled above.
            super.onSuccess(jsonObject, url);

        } catch (Exception e) {
            // Any failure here, such as a missing data part after parsing, is only printed, and no
            // toast is shown.
            e.printStackTrace();
        }

    }

    public void proceedNext() {

        if (BaseApplication.getInstance().isNetworkAvailable()) {

            // If EmployeeID was never stored, 0 is sent as the id.
            int employeeId = AppSharedPreference.getInt("EmployeeID", 0, getActivity());
            // Passing this as the callback routes the reply to onSuccess with this same URL.
            apiCall("KBLMessageBroadcaster/GetMessageListByUserId", RequestParams.getInstance().getMyMessageParams(employeeId), this);
        } else {
            // With no network nothing is requested, and the tabs show only what is already stored.
            SnackToast.internetUnavailableToast(getContext());

        }

    }

}

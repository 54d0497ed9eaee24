/*
 * Displays the category-3 entries held in the local app database and reacts to taps on them.
 * onCreateView must inflate fragmentView before calling initViews, since the ListView is looked up
 * there. The list is loaded into listOfMessages and given to the adapter, which reports taps back
 * with a position and type. Type 1 decrypts the entry's message into a path and downloads the
 * named file. Type 2 bundles the entry's id, message, type and remarks and opens
 * FragmentMessagesReply.
 */
package com.galretix.kobelco.ui.sales_service_messageboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.listner.RecyclerViewFSROnClickItem;
import com.galretix.kobelco.model.response.message.ListOfMessage;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.Cryptography_Android;

import java.util.ArrayList;

public class FragmentCompetitionInformationMessages extends BaseFragment implements RecyclerViewFSROnClickItem {

    ListView lvMsg;
    View fragmentView;
    /**
     * Loaded in initViews and shared with the adapter; onItemClick relies on its order matching
     * the adapter's positions.
     */
    private ArrayList<ListOfMessage> listOfMessages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setOrientation(true);
        fragmentView = inflater.inflate(R.layout.fragment_msg_board, container, false);
        ((MainActivity) getActivity()).toolbarEnable(true);
        ((MainActivity) getActivity()).showSync(false);
        initViews();
        return fragmentView;
    }

    private void initViews() {
        lvMsg = fragmentView.findViewById(R.id.listViewMsg);
        checkPermission();
        createFolder();
        // Passing 3 loads the competition-information board, where the other two boards use 1 and
        // 2.
        listOfMessages = BaseApplication.getInstance().getAppDatabase().getDataMyMessages(3);
        // An empty result leaves the ListView without an adapter, so nothing is shown and no tap
        // reaches onItemClick.
        if (listOfMessages.size() > 0) {
            MsgBoardAdapter adapter = new MsgBoardAdapter(listOfMessages, this);
            lvMsg.setAdapter(adapter);
        }
    }

    @Override
    public void onItemClick(int pos, int type) {
        // Unrecognised type codes are ignored by both branches.
        if (type == 1) {
            try {
                String url = Cryptography_Android.decryptMessage(listOfMessages.get(pos).getMessage());
                // Everything after the last '/' becomes the file name, e.g. "x/y/sheet.xls" gives
                // "sheet.xls". With no slash, -1 + 1 gives index 0 and the whole string is kept.
                String filename = url.substring(url.lastIndexOf('/') + 1);
                downloadFile(filename, url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type == 2) {
            Bundle bundle = new Bundle();
            bundle.putInt("MessageId", listOfMessages.get(pos).getMessageId());
            // Message and remarks stay encrypted in the bundle and are decrypted by
            // FragmentMessagesReply.
            bundle.putString("Message", listOfMessages.get(pos).getMessage());
            bundle.putString("TypeOfMessage", listOfMessages.get(pos).getTypeofMessage());
            bundle.putString("Remarks", listOfMessages.get(pos).getRemarks());
            ((MainActivity) getActivity()).displayView(new FragmentMessagesReply(), bundle);
        }
    }
}

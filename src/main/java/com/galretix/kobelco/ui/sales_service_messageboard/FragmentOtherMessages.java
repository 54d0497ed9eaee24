/*
 * Fills one message-board tab from locally stored messages, using getDataMyMessages(4), and
 * handles the taps MsgBoardAdapter reports. Index 1 decrypts the message into a URL and downloads
 * the file it names. Index 2 opens FragmentMessagesReply with the message's fields.
 * FragmentMyMessages rebuilds this view after new messages are stored.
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

public class FragmentOtherMessages extends BaseFragment implements RecyclerViewFSROnClickItem {

    View fragmentView;
    ListView lvMsg;

    /**
     * This list backs the adapter, and onItemClick indexes it with the adapter's row position, so
     * the two must stay the same list.
     */
    private ArrayList<ListOfMessage> listOfMessages;

    private void initViews() {

        lvMsg = fragmentView.findViewById(R.id.listViewMsg);
        checkPermission();
        createFolder();

        listOfMessages = BaseApplication.getInstance().getAppDatabase().getDataMyMessages(4);
        // With no stored rows, no adapter is set and the list stays empty.
        if (listOfMessages.size() > 0) {
            MsgBoardAdapter msgBoardAdapter = new MsgBoardAdapter(listOfMessages, this);
            lvMsg.setAdapter(msgBoardAdapter);

        }
    }

    public FragmentOtherMessages() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setOrientation(true);
        fragmentView = inflater.inflate(R.layout.fragment_msg_board, container, false);
        ((MainActivity) getActivity()).toolbarEnable(true);
        ((MainActivity) getActivity()).showSync(false);

        initViews();

        return fragmentView;
    }

    @Override
    public void onItemClick(int position, int index) {
        // Index 1 comes from a tap on a row's type label and index 2 from a tap on its reply view.
        if (index == 1) {
            try {
                String URLEncryptedString = listOfMessages.get(position).getMessage();
                String pdfURL = Cryptography_Android.decryptMessage(URLEncryptedString);
                // File name is the part after the last '/'
                int posChar = pdfURL.lastIndexOf(47);
                // For example, ".../files/report.pdf" gives "report.pdf". With no '/', lastIndexOf
                // returns -1 and substring(0) keeps the whole URL.
                String titlePortion = pdfURL.substring(posChar + 1);
                downloadFile(titlePortion, pdfURL);
            } catch (Exception e) {
                // A failed decryption or download is only printed, and the user sees nothing.
                e.printStackTrace();
            }


        } else if (index == 2) {
            Bundle bundle = new Bundle();
            bundle.putInt("MessageId", listOfMessages.get(position).getMessageId());
            // Message and Remarks are passed as stored, without decryption.
            bundle.putString("Message", listOfMessages.get(position).getMessage());
            bundle.putString("TypeOfMessage", listOfMessages.get(position).getTypeofMessage());
            bundle.putString("Remarks", listOfMessages.get(position).getRemarks());

            ((MainActivity) getActivity()).displayView(new FragmentMessagesReply(), bundle);

        }
    }
}

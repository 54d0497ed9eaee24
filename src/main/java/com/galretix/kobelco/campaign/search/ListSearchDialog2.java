package com.galretix.kobelco.campaign.search;

import android.content.Context;
import android.view.View;

import com.galretix.kobelco.R;
import com.galretix.kobelco.utils.StringUtils;

import java.util.ArrayList;

/**
 * Searchable list of plain names (campaigns, dealers, question options). A tap hands the row's id
 * and name to the listener, which dismisses the dialog itself. The search box is shown only when
 * setListData names a calling screen; an empty name gives a plain short list.
 */
public class ListSearchDialog2 extends ListSearchDialog {

    public ListSearchDialog2(Context context) {
        super(context, R.layout.dialog_list_search2, R.layout.dialog_list_search_element2);
    }

    @Override
    protected String shownName(ListSearchDialogPOJO item) {
        return item.getName() == null ? "" : item.getName();
    }

    /**
     * from names the calling screen, e.g. "FragmentCampaignList"; "" hides the search box.
     */
    public void setListData(ArrayList<ListSearchDialogPOJO> data, String from) {
        etSearch.setVisibility(StringUtils.isNullOrEmpty(from) ? View.GONE : View.VISIBLE);
        setListData(data);
    }
}

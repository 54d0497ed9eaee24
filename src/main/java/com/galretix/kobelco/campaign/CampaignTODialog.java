package com.galretix.kobelco.campaign;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;

import java.util.ArrayList;

/**
 * Shows a campaign's targets or objectives from the synced campaign tables. The title picks the
 * list: "Campaign Targets" lists each target as "name : value measurement", any other title lists
 * the objective names. The close text dismisses it.
 */
public class CampaignTODialog extends Dialog {

    public CampaignTODialog(Context context, String title, String campaignId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_campaign_to);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        ((TextView) findViewById(R.id.textViewDialogTitle)).setText(title);
        findViewById(R.id.txtClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ArrayList<String> rows = new ArrayList<>();
        if (title.equalsIgnoreCase("Campaign Targets")) {
            ArrayList<POJOTargetObjective> targets = BaseApplication.getInstance().getAppDatabase().getPOJOCampaignTargetList(campaignId);
            for (int i = 0; i < targets.size(); i++) {
                rows.add(targets.get(i).getName() + " : " + targets.get(i).getValue() + " " + targets.get(i).getTargetMeasurement());
            }
        } else {
            ArrayList<POJOTargetObjective> objectives = BaseApplication.getInstance().getAppDatabase().getPOJOCampaignObjectiveList(campaignId);
            for (int i = 0; i < objectives.size(); i++) {
                rows.add(objectives.get(i).getName());
            }
        }
        ListView listView = findViewById(R.id.listViewDialog);
        // The layout's message view stands in for an empty list.
        listView.setEmptyView(findViewById(R.id.textViewMsg));
        listView.setAdapter(new ArrayAdapter<String>(context, R.layout.dialog_list_element, R.id.textView, rows));
    }
}

/*
 * Shows the jobs returned by getServiceCall(2, "A") and routes a tap to one of three screens. If
 * the call id is already in the offline submit table, an alert leads to the offline screen.
 * Otherwise the offline start/end rows for statuses 3, 4 and 5 are scanned: a matching row with
 * status 4, or status 5 when the call type id is 1–5, 7 or 8, opens FSR part 1 with the job's
 * details. Any tap that reaches neither screen opens the accept-job screen. The isCallIdAvailable
 * flag keeps the fallback from firing after either of the first two routes.
 */
package com.galretix.kobelco.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.galretix.kobelco.R;
import com.galretix.kobelco.adapter.JobsAdapter;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.dialog.AppAlertDialog;
import com.galretix.kobelco.listner.RecyclerViewOnClickItem;
import com.galretix.kobelco.model.request.startEndJob.StartEndJobMainModel;
import com.galretix.kobelco.model.response.sync.ListOfJob;
import com.galretix.kobelco.ui.activity.MainActivity;

import java.util.ArrayList;

public class FragmentIncompleteJobs extends Fragment implements RecyclerViewOnClickItem {

    View fragmentView;
    ListView lvCalls;
    ArrayList<ListOfJob> listOfJobs;

    /**
     * The list is loaded here, and the click positions index into this same list.
     */
    private void initViews() {
        lvCalls = fragmentView.findViewById(R.id.listViewIncompleteJobs);
        listOfJobs = BaseApplication.getInstance().getAppDatabase().getServiceCall(2, "A");

        // The adapter gets this fragment as its callback, whose onItemClick is empty, so
        // navigation comes only from the ListView listener below.
        JobsAdapter jobsAdapter = new JobsAdapter(listOfJobs, false, 2, FragmentIncompleteJobs.this);
        lvCalls.setAdapter(jobsAdapter);

        lvCalls.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
                // The lookup's int result is compared with the call id; only equality counts as
                // already queued offline.
                int isCallIdAvailableInOfflineTable = BaseApplication.getInstance().getAppDatabase().getServiceCallIdFromOfflineTable(listOfJobs.get(position).getServiceCallId());
                Boolean isCallIdAvailable = false;
                if (isCallIdAvailableInOfflineTable == listOfJobs.get(position).getServiceCallId()) {
                    isCallIdAvailable = true;
                    // The flag is set before the dialog opens, so the accept-job fallback does not
                    // also open; only button 1 navigates, to FragmentOffline with no arguments.
                    final AppAlertDialog dialog = new AppAlertDialog(getActivity());
                    dialog.setDialog(getString(R.string.title), getString(R.string.available_in_OFFLINE));
                    dialog.show2Buttons(false);
                    dialog.show();
                    dialog.setListener1(new AppAlertDialog.OnButton1ClickListener() {
                        @Override
                        public void onButton1Click() {
                            dialog.dismiss();
                            ((MainActivity) (getContext())).displayView(new FragmentOffline(), null);
                        }
                    });
                } else {
                    ArrayList<StartEndJobMainModel> startEndJobOffline = BaseApplication.getInstance().getAppDatabase()
                            .getJobStartEndOfflineData(3, 4, 5);

                    // Rows for other call ids, or matching rows whose status fails both tests, are
                    // skipped; the first qualifying row navigates and breaks out of the loop.
                    for (int i = 0; i < startEndJobOffline.size(); i++) {
                        if (listOfJobs.get(position).getServiceCallId() == startEndJobOffline.get(i).getServiceCallId()) {
                            // Status 4 opens part 1 for any call type, passing the row's detail
                            // and status ids and the job's type, subtype and HMR.
                            if (startEndJobOffline.get(i).getJobStatusId() == 4) {
                                isCallIdAvailable = true;
                                Bundle bundle = new Bundle();
                                bundle.putInt("JobDetailId", startEndJobOffline.get(i).getJobDetailId());
                                bundle.putInt("JobStatusId", startEndJobOffline.get(i).getJobStatusId());
                                bundle.putInt("service_call_id", startEndJobOffline.get(i).getServiceCallId());
                                bundle.putInt("call_type_id", listOfJobs.get(position).getCallTypeId());
                                bundle.putInt("call_sub_type_id", listOfJobs.get(position).getCallSubTypeId());
                                bundle.putString("call_sub_type", listOfJobs.get(position).getCallSubType());
                                bundle.putString("call_type", listOfJobs.get(position).getCallType());
                                bundle.putInt("hmr", listOfJobs.get(position).getHMR());
                                ((MainActivity) getActivity()).displayView(new FragmentFSRPart1(), bundle);
                                break;
                            } else if (startEndJobOffline.get(i).getJobStatusId() == 5
                                    && (listOfJobs.get(position).getCallTypeId() == 1 || listOfJobs.get(position).getCallTypeId() == 2
                                    || listOfJobs.get(position).getCallTypeId() == 3 || listOfJobs.get(position).getCallTypeId() == 4
                                    || listOfJobs.get(position).getCallTypeId() == 5 || listOfJobs.get(position).getCallTypeId() == 7
                                    || listOfJobs.get(position).getCallTypeId() == 8)) {

                                // Example: a status 5 row for a job with call type id 6 fails this
                                // test, so with no other qualifying row the tap falls through to
                                // FragmentAcceptJob.
                                isCallIdAvailable = true;
                                Bundle bundle = new Bundle();
                                bundle.putInt("JobDetailId", startEndJobOffline.get(i).getJobDetailId());
                                bundle.putInt("JobStatusId", startEndJobOffline.get(i).getJobStatusId());
                                bundle.putInt("service_call_id", startEndJobOffline.get(i).getServiceCallId());
                                bundle.putInt("call_type_id", listOfJobs.get(position).getCallTypeId());
                                bundle.putInt("call_sub_type_id", listOfJobs.get(position).getCallSubTypeId());
                                bundle.putString("call_type", listOfJobs.get(position).getCallType());
                                bundle.putString("call_sub_type", listOfJobs.get(position).getCallSubType());
                                bundle.putInt("hmr", listOfJobs.get(position).getHMR());
                                ((MainActivity) getActivity()).displayView(new FragmentFSRPart1(), bundle);
                                break;
                            }
                        }
                    }
                }

                // Reached when the call is neither queued offline nor matched by a qualifying
                // start/end row, so the job opens in the accept screen with only its service call
                // id.
                if (!isCallIdAvailable) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("service_call_id", listOfJobs.get(position).getServiceCallId());
                    ((MainActivity) getActivity()).displayView(new FragmentAcceptJob(), bundle);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_incomplete_jobs, container, false);

        initViews();
        return fragmentView;
    }

    /**
     * Left empty; the adapter's callbacks cause no action in this fragment.
     */
    @Override
    public void onItemClick(int position, Object object, int radiogroup, int radioParent, int radioChild) {

    }
}

/*
 * Fills job rows from a list of ListOfJob records, showing labelled fields with the label in bold,
 * several of them decrypted with Cryptography_Android. Two constructor settings apply to every
 * row: the accept flag shows or hides the accept and reject buttons with their separator, and
 * boxColor picks the card background. Button presses go to the shared listener together with the
 * job's service call id and job detail id, read from the list at click time.
 */
package com.galretix.kobelco.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galretix.kobelco.R;
import com.galretix.kobelco.listner.RecyclerViewOnClickItem;
import com.galretix.kobelco.model.response.sync.ListOfJob;
import com.galretix.kobelco.utils.Cryptography_Android;

import java.util.ArrayList;

public class JobsAdapter extends BaseAdapter {
    ArrayList<ListOfJob> newJobArrayList;
    /**
     * Applies to the whole list; when false the buttons are hidden, but click listeners are still
     * attached to them.
     */
    boolean accept;
    int boxColor;
    private final RecyclerViewOnClickItem mListner;

    public JobsAdapter(ArrayList<ListOfJob> arrayList, boolean accept, int boxColor, RecyclerViewOnClickItem mListner) {
        newJobArrayList = arrayList;
        this.accept = accept;
        this.boxColor = boxColor;
        this.mListner = mListner;
    }

    @Override
    public int getCount() {
        return newJobArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return newJobArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.element_job, null);

            holder = new ViewHolder();
            holder.textViewCallID = convertView.findViewById(R.id.textViewCallID);
            holder.textViewMachineSerialNo = convertView.findViewById(R.id.textViewMachineSerialNo);
            holder.textViewModel = convertView.findViewById(R.id.textViewModel);
            holder.textViewContactPerson = convertView.findViewById(R.id.textViewContactPerson);
            holder.textViewContactNumber = convertView.findViewById(R.id.textViewContactNumber);
            holder.textViewCallType = convertView.findViewById(R.id.textViewCallType);
            holder.textViewCallSubType = convertView.findViewById(R.id.textViewCallSubType);
            holder.textViewSubject = convertView.findViewById(R.id.textViewSubject);
            holder.buttonAccept = convertView.findViewById(R.id.buttonAccept);
            holder.buttonReject = convertView.findViewById(R.id.buttonReject);
            holder.parentLayout = convertView.findViewById(R.id.parentLayout);
            holder.seperator = convertView.findViewById(R.id.view);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only 0 and 2 select a background; any other value leaves whatever background the layout
        // or a recycled row already had.
        if (boxColor == 0)
            holder.parentLayout.setBackgroundResource(R.drawable.rectangle_job_new);
        if (boxColor == 2)
            holder.parentLayout.setBackgroundResource(R.drawable.rectangle_job_incomplete);

        // Values built with "" + are never null, so those rows are always written. Model and
        // CallType are passed as returned, and a null there makes setTextWithSpan skip the row,
        // keeping a recycled view's old text. The Subject label is a literal; the other labels
        // come from string resources.
        setTextWithSpan(holder.textViewCallID, parent.getContext().getString(R.string.call_id), "" + newJobArrayList.get(position).getServiceCallId());
        setTextWithSpan(holder.textViewMachineSerialNo, parent.getContext().getString(R.string.machine), Cryptography_Android.decryptMessage(newJobArrayList.get(position).getMachineSerialNo()));
        setTextWithSpan(holder.textViewModel, parent.getContext().getString(R.string.model), newJobArrayList.get(position).getModel());
        setTextWithSpan(holder.textViewContactPerson, parent.getContext().getString(R.string.contact_person), Cryptography_Android.decryptMessage(newJobArrayList.get(position).getContactPerson()));
        setTextWithSpan(holder.textViewContactNumber, parent.getContext().getString(R.string.contact_number), Cryptography_Android.decryptMessage(newJobArrayList.get(position).getContactNo()));
        setTextWithSpan(holder.textViewCallType, parent.getContext().getString(R.string.call), newJobArrayList.get(position).getCallType());
        setTextWithSpan(holder.textViewCallSubType, parent.getContext().getString(R.string.sub_call), "" + newJobArrayList.get(position).getCallSubType());
        setTextWithSpan(holder.textViewSubject, "Subject :", "" + Cryptography_Android.decryptMessage(newJobArrayList.get(position).getSubject()));

        if (accept) {
            holder.buttonAccept.setVisibility(View.VISIBLE);
            holder.buttonReject.setVisibility(View.VISIBLE);
            holder.seperator.setVisibility(View.VISIBLE);
        } else {
            holder.buttonAccept.setVisibility(View.GONE);
            holder.buttonReject.setVisibility(View.GONE);
            holder.seperator.setVisibility(View.GONE);
        }

        // Both listeners are reattached on every bind so the captured position matches the row now
        // shown. Accept sends action code 1 and reject sends code 2, each with the job's service
        // call id and job detail id.
        holder.buttonAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListner.onItemClick(position, "", 1, newJobArrayList.get(position).getServiceCallId(), newJobArrayList.get(position).getJobDetailId());
            }
        });

        holder.buttonReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListner.onItemClick(position, "", 2, newJobArrayList.get(position).getServiceCallId(), newJobArrayList.get(position).getJobDetailId());
            }
        });

        return convertView;
    }

    /**
     * Writes the label, a space and the message as one string and makes only the label's
     * characters bold. For example, "Subject :" with "Pump" becomes "Subject : Pump" with the bold
     * span over characters 0 to 9. An empty label gets no span, and a null argument returns
     * without touching the view.
     */
    public void setTextWithSpan(TextView tv, String boldText, String message) {

        if (tv == null || boldText == null || message == null) {
            return;
        }

        SpannableString spannableString = new SpannableString(boldText + " " + message);
        if (!boldText.isEmpty())
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, boldText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
    }

    /**
     * Caches the row's child views so a recycled row skips findViewById; it is stored on the row
     * view with setTag.
     */
    public static class ViewHolder {
        private RelativeLayout parentLayout;
        private TextView textViewCallID, textViewMachineSerialNo, textViewModel, textViewContactPerson, textViewContactNumber, textViewCallType, textViewCallSubType, textViewSubject;
        private View seperator;
        private Button buttonAccept, buttonReject;

        private ViewHolder() {
        }
    }
}

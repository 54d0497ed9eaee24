/*
 * Renders one list row per campaign question together with its answer. Row i reads question i and
 * answer list i, so both lists must be in the same order, and the answers must have at least as
 * many entries as the questions. The question type id picks the layout: "5" shows up to three
 * Base64-decoded images, "4" and "6" show the first answer as text, "3" looks up each answer's
 * option text in the database and joins them with newlines, and any other type looks up only the
 * first answer's option. Rows are recycled through ViewHolder, so each branch resets the
 * visibility it changes.
 */
package com.galretix.kobelco.campaign;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.database.AppDBConstants;
import com.galretix.kobelco.database.pojo.campaign.POJOAnswers;
import com.galretix.kobelco.database.pojo.campaign.POJOCampaignQuestionList;

import java.util.ArrayList;
import java.util.List;

public class QuestionAdapter extends BaseAdapter {

    /**
     * Caches a row's subviews so findViewById runs only when a row is inflated, not every time it
     * is bound.
     */
    public static class ViewHolder {
        TextView txtCount;
        TextView txtId;
        TextView txtQuestion;
        TextView txtAnswer;
        ImageView imgImage,imgImage2,imgImage3;
        LinearLayout layImage;
    }

    ArrayList<POJOCampaignQuestionList> pojoCampaignQuestionList;
    List<List<POJOAnswers>> answerMain;
    /**
     * Created by each adapter from that adapter's context.
     */
    private LayoutInflater inflater = null;
    /**
     * One shared field that is reassigned on every getView call and refers to whichever row was
     * bound last.
     */
    QuestionAdapter.ViewHolder holder = null;
    Context mContext;

    public QuestionAdapter( Context mContext, ArrayList<POJOCampaignQuestionList> pojoCampaignQuestionList,List<List<POJOAnswers>> answerMain) {
        this.pojoCampaignQuestionList=pojoCampaignQuestionList;
        this.answerMain=answerMain;
        this.mContext = mContext;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The count comes from the question list alone; the size of answerMain is not checked
        // here.
        return pojoCampaignQuestionList.size();
    }
    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the question object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        if (rowView == null) {
            holder = new QuestionAdapter.ViewHolder();
            // Inflating with a null parent means the root layout_ attributes of question_row are
            // not applied.
            rowView = inflater.inflate(R.layout.question_row, null);
            holder.txtCount = rowView.findViewById(R.id.txtCount);
            holder.txtId = rowView.findViewById(R.id.txtId);
            holder.txtQuestion = rowView.findViewById(R.id.txtQuestion);
            holder.txtAnswer = rowView.findViewById(R.id.txtAnswer);
            holder.imgImage = rowView.findViewById(R.id.imgImage);
            holder.imgImage2 = rowView.findViewById(R.id.imgImage2);
            holder.imgImage3 = rowView.findViewById(R.id.imgImage3);
            holder.layImage = rowView.findViewById(R.id.layImage);
            rowView.setTag(holder);
        } else {
            holder = (QuestionAdapter.ViewHolder) rowView.getTag();
        }
        holder.txtId.setText(pojoCampaignQuestionList.get(position).getId());
        holder.txtQuestion.setText(pojoCampaignQuestionList.get(position).getQuestion());
        // The type id is compared as a string, so a value such as " 5" with a space would not
        // match.
        if(pojoCampaignQuestionList.get(position).getQuestionTypeId().equalsIgnoreCase("5")){
            holder.layImage.setVisibility(View.VISIBLE);
            holder.txtAnswer.setVisibility(View.GONE);
            // The first image is always decoded, and slots 1 and 2 are read too, so answers for
            // this type need three entries, where an empty string hides that slot. BitmapFactory
            // returns null for bytes it cannot decode, which leaves that ImageView blank.
            byte[] decodedString = Base64.decode(answerMain.get(position).get(0).getAnswer(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            holder.imgImage.setImageBitmap(bitmap);
            if(!answerMain.get(position).get(1).getAnswer().equalsIgnoreCase("")) {
                byte[] decodedString2 = Base64.decode(answerMain.get(position).get(1).getAnswer(), Base64.DEFAULT);
                Bitmap bitmap2 = BitmapFactory.decodeByteArray(decodedString2, 0, decodedString2.length);
                holder.imgImage2.setImageBitmap(bitmap2);
                holder.imgImage2.setVisibility(View.VISIBLE);
            }else{
                holder.imgImage2.setVisibility(View.GONE);
            }
            if(!answerMain.get(position).get(2).getAnswer().equalsIgnoreCase("")) {
                byte[] decodedString3 = Base64.decode(answerMain.get(position).get(2).getAnswer(), Base64.DEFAULT);
                Bitmap bitmap3 = BitmapFactory.decodeByteArray(decodedString3, 0, decodedString3.length);
                holder.imgImage3.setImageBitmap(bitmap3);
                holder.imgImage3.setVisibility(View.VISIBLE);
            }else{
                holder.imgImage3.setVisibility(View.GONE);
            }
        }
        else {
            // Reset needed because a recycled row may come from an image question that left the
            // image layout visible.
            holder.layImage.setVisibility(View.GONE);
            holder.txtAnswer.setVisibility(View.VISIBLE);
            if(pojoCampaignQuestionList.get(position).getQuestionTypeId().equalsIgnoreCase("4") || pojoCampaignQuestionList.get(position).getQuestionTypeId().equalsIgnoreCase("6")){
                // String concatenation turns a null answer into the text "null".
                holder.txtAnswer.setText(""+answerMain.get(position).get(0).getAnswer());
            }else if(pojoCampaignQuestionList.get(position).getQuestionTypeId().equalsIgnoreCase("3")){
                String finalAns="";
                // Puts a newline after every option except the last; answers "12" and "15" give
                // the option text for 12, a newline, then the option text for 15. An empty answer
                // list gives an empty string.
                for(int i=0;i<answerMain.get(position).size();i++) {
                    if(i==answerMain.get(position).size()-1)
                        finalAns=finalAns+BaseApplication.getInstance().getAppDatabase().get_id(AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_OPTION, AppDBConstants.TABLE_CAMPAIGN_QUESTION_DETAILS_LIST,AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_ID,""+answerMain.get(position).get(i).getAnswer());
                    else
                        finalAns=finalAns+BaseApplication.getInstance().getAppDatabase().get_id(AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_OPTION, AppDBConstants.TABLE_CAMPAIGN_QUESTION_DETAILS_LIST,AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_ID,""+answerMain.get(position).get(i).getAnswer())+"\n";
                }
                holder.txtAnswer.setText(finalAns);
            }
            else {
                // Looks up the option column of the question details row whose id column equals
                // the first answer.
                String answer=BaseApplication.getInstance().getAppDatabase().get_id(AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_OPTION, AppDBConstants.TABLE_CAMPAIGN_QUESTION_DETAILS_LIST,AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_ID,""+answerMain.get(position).get(0).getAnswer());
                holder.txtAnswer.setText(answer);
            }
            }
        // The count is shown one-based, so position 0 shows "1".
        holder.txtCount.setText("" + (position + 1));
        return rowView;
    }
}

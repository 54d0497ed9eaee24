/*
 * Runs a campaign questionnaire one question at a time. It loads the campaign's questions and
 * their options from the app database and draws each question by its type id: "1" radio buttons,
 * "2" a searchable drop-down, "3" check boxes, "4" a bounded number box, "5" up to three camera
 * photos and "6" a length-limited text box. The input handlers turn the current widget state into
 * a list of strings and pass it to setAnswer, which stores it in answerMain at index questionCount
 * - 1; null there means unanswered. onClick checks the current answer before next advances,
 * button_prev steps back, and both go through setQuestionCount, which sets the buttons and then
 * calls getQuestion to redraw. On the last question the next button reads "Preview", and next
 * serializes answerMain with Gson and hands it, with the campaign arguments, to FragmentReview.
 */
package com.galretix.kobelco.campaign;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.campaign.search.ListSearchDialog2;
import com.galretix.kobelco.campaign.search.ListSearchDialogPOJO;
import com.galretix.kobelco.campaign.search.OnListSearchDialogSelectedListener;
import com.galretix.kobelco.constants.ApiConstants;
import com.galretix.kobelco.database.AppDBConstants;
import com.galretix.kobelco.database.pojo.campaign.POJOAnswers;
import com.galretix.kobelco.database.pojo.campaign.POJOAnswersMain;
import com.galretix.kobelco.database.pojo.campaign.POJOCampaignQuestionDetails;
import com.galretix.kobelco.database.pojo.campaign.POJOCampaignQuestionList;
import com.galretix.kobelco.dialog.AppAlertDialog;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.utils.ImageConversion;
import com.galretix.kobelco.utils.ImageFilePath;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Acts as the click listener for the navigation, drop-down and photo views registered in
 * initViews; onClick dispatches by comparing the clicked view with each field.
 */
public class FragmentQuestion extends BaseFragment implements View.OnClickListener {
    View fragmentView;
    /**
     * Questions of the campaign in display order; index questionCount - 1 is the question on
     * screen.
     */
    ArrayList<POJOCampaignQuestionList> pojoCampaignQuestionList;
    /**
     * Filled for the whole campaign in getQuestionSingle, then replaced with the options of the
     * current question whenever a radio, drop-down, check box or number question is drawn.
     */
    ArrayList<POJOCampaignQuestionDetails> pojoCampaignQuestionDetailsList;

    /*RadioGroup*/
    RadioGroup radioGroup;

    /*LinearLayout*/
    LinearLayout layRadioButton, layDropDown, layCheckBox, layImage, layNumberBox, layTextBox, layCheckBoxValue;

    /*TextView*/
    TextView textViewDropDown, txtQuestionCount, txtQuestion;
    /**
     * Options of the current drop-down question, converted to the id and name pairs the search
     * dialog lists.
     */
    ArrayList<ListSearchDialogPOJO> pojoCampaignQuestionDetailDropDown;
    TextView txtMin, txtChar;


    /*ImageView*/
    ImageView imgImage, imgImage2, imgImage3;

    /*Button*/
    Button button_next, button_prev, button_imgImage, button_imgImage2, button_imgImage3;

    /*EditText*/
    EditText extNumberBox, extTextBox;

    /*String*/
    Bundle bundle;
    /**
     * Campaign arguments read in onCreateView and passed on unchanged to the review screen from
     * next.
     */
    String jsonObjectString;
    String campaignId, targetId, machineId, machineName;
    /**
     * Set from the position the dialog reports when a drop-down option is chosen.
     */
    String textViewDropDownId;
    /**
     * Selects which photo slot the next camera result fills: "button_imgImage", "button_imgImage2"
     * and "button_imgImage3" map to answer indexes 0, 1 and 2 in onActivityResult.
     */
    String imgFlag;
    /**
     * Running decimal text used by basicservicetaxEditTextvalidate; next and the previous button
     * both reset the two to empty.
     */
    private String TEMP = "", INPUT = "";
    /**
     * Character limit of the current text question. The watcher in checkTextBoxValidation reads it
     * on every text change, so changing questions changes the limit without re-registering.
     */
    int lengthOfChar = 0;

    /*List*/
    List<POJOAnswers> answers;
    /**
     * Working answer for the current question. Handlers edit it and pass it to setAnswer, and for
     * photo questions it holds exactly three slots.
     */
    List<String> answerDummyList = null;
    /**
     * One entry per question, created with questionSize nulls. A null entry means the question has
     * no answer, which is what the mandatory checks in onClick test.
     */
    List<List<POJOAnswers>> answerMain = null;


    /*Integer*/
    int questionSize = 0;
    /**
     * 1-based position of the question on screen, mirrored into the tag of txtQuestionCount by
     * setQuestionCount.
     */
    int questionCount = 1;
    /**
     * Bounds of the current number question, parsed from its first and second options in
     * getQuestion and checked in onClick.
     */
    Double min = 0.0, max = 0.0;

    /*AlertDialog*/
    AppAlertDialog mandatoryFieldAlert;

    /*Bitmap*/
    Bitmap bitmapSparePart1 = null;

    /**
     * Binds the views and attaches this fragment as click listener to the drop-down text, the
     * three photo views, their three buttons and the navigation buttons. It must run before
     * getQuestionSingle, which writes to these views.
     */
    private void initViews() {

        radioGroup = fragmentView.findViewById(R.id.radioGroup);
        layRadioButton = fragmentView.findViewById(R.id.layRadioButton);
        layDropDown = fragmentView.findViewById(R.id.layDropDown);
        layCheckBox = fragmentView.findViewById(R.id.layCheckBox);
        layImage = fragmentView.findViewById(R.id.layImage);
        layNumberBox = fragmentView.findViewById(R.id.layNumberBox);
        layTextBox = fragmentView.findViewById(R.id.layTextBox);

        // Every answer layout starts hidden; getQuestion shows the one matching the question type
        // through viewVisibility.
        layRadioButton.setVisibility(View.GONE);
        layDropDown.setVisibility(View.GONE);
        layCheckBox.setVisibility(View.GONE);
        layImage.setVisibility(View.GONE);
        layNumberBox.setVisibility(View.GONE);
        layTextBox.setVisibility(View.GONE);

        layCheckBoxValue = fragmentView.findViewById(R.id.layCheckBoxValue);
        txtQuestionCount = fragmentView.findViewById(R.id.txtQuestionCount);
        txtQuestion = fragmentView.findViewById(R.id.txtQuestion);

        textViewDropDown = fragmentView.findViewById(R.id.textViewDropDown);
        textViewDropDown.setOnClickListener(this);

        imgImage = fragmentView.findViewById(R.id.imgImage);
        imgImage.setOnClickListener(this);
        imgImage2 = fragmentView.findViewById(R.id.imgImage2);
        imgImage2.setOnClickListener(this);
        imgImage3 = fragmentView.findViewById(R.id.imgImage3);
        imgImage3.setOnClickListener(this);

        button_next = fragmentView.findViewById(R.id.button_next);
        button_prev = fragmentView.findViewById(R.id.button_prev);
        button_next.setOnClickListener(this);
        button_prev.setOnClickListener(this);

        button_imgImage = fragmentView.findViewById(R.id.button_imgImage);
        button_imgImage2 = fragmentView.findViewById(R.id.button_imgImage2);
        button_imgImage3 = fragmentView.findViewById(R.id.button_imgImage3);
        button_imgImage.setOnClickListener(this);
        button_imgImage2.setOnClickListener(this);
        button_imgImage3.setOnClickListener(this);


        extNumberBox = fragmentView.findViewById(R.id.extNumberBox);
        // The key listener accepts a sign and a decimal point, and the filter set below further
        // restricts the shape of the text.
        extNumberBox.setKeyListener(DigitsKeyListener.getInstance(true, true));
        extTextBox = fragmentView.findViewById(R.id.extTextBox);

        txtMin = fragmentView.findViewById(R.id.txtMin);
        txtChar = fragmentView.findViewById(R.id.txtChar);

        extNumberBox.setFilters(new InputFilter[]{filter});


    }

    /**
     * Starts the system camera with num as request code, and only when some activity can handle
     * the capture intent, so startActivityForResult never gets an intent nothing can resolve.
     */
    private void openCamera(int num) {

        Intent cIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(cIntent, num);
        }
    }

    public void backMethod() {

        Log.e("backMethod", "backMethod");
        getBack();
    }


    /**
     * Asks for confirmation before leaving the campaign. The first button dismisses the dialog and
     * removes the fragment through MainActivity.removeFrag(3); the second only dismisses, leaving
     * answerMain and the position as they were.
     */
    public void getBack() {

        final AppAlertDialog appAlertDialogpos = new AppAlertDialog(getActivity());
        appAlertDialogpos.setDialog("" + getResources().getString(R.string.confirmation_message), "Do you really want to leave this campaign incomplete ?");
        appAlertDialogpos.show2Buttons(true);
        appAlertDialogpos.show();
        appAlertDialogpos.setListener1(new AppAlertDialog.OnButton1ClickListener() {
            @Override
            public void onButton1Click() {
                appAlertDialogpos.dismiss();
                Log.e("====", "YES");
                ((MainActivity) getActivity()).removeFrag(3);

            }
        });

        appAlertDialogpos.setListener2(new AppAlertDialog.OnButton2ClickListener() {
            @Override
            public void onButton2Click() {
                appAlertDialogpos.dismiss();
                Log.e("====", "NO");
            }
        });


    }

    /**
     * Builds one check box per option of the current question, tagged with the option id, and
     * restores any saved selection from answerMain.
     */
    public void getCheckBox() {

        // Rebuilt below from stored answers, so that later toggles edit the saved selection
        // instead of starting from empty.
        answerDummyList = new ArrayList<>();

        pojoCampaignQuestionDetailsList = BaseApplication.getInstance().getAppDatabase().getPOJOCampaignQuestionDetails_one(txtQuestion.getTag().toString(), campaignId);
        CheckBox[] rb = new CheckBox[pojoCampaignQuestionDetailsList.size()];

        layCheckBoxValue.removeAllViews();

        for (int i = 0; i < pojoCampaignQuestionDetailsList.size(); i++) {
            rb[i] = new CheckBox(getActivity());
            rb[i].setText(pojoCampaignQuestionDetailsList.get(i).getQuestionOption());
            rb[i].setTag(pojoCampaignQuestionDetailsList.get(i).getId());

            // Boxes are checked here before their listener is attached, so restoring a selection
            // does not call setAnswer; matching ids are copied into answerDummyList instead.
            // Example: saved answers "7" and "9" with options 7, 8 and 9 check the first and third
            // boxes and leave answerDummyList as [7, 9].
            if (answerMain.get(questionCount - 1) != null) {
                for (int j = 0; j < answerMain.get(questionCount - 1).size(); j++) {
                    Log.e("===u===", answerMain.get(questionCount - 1).get(j).getAnswer());
                    if (pojoCampaignQuestionDetailsList.get(i).getId().equalsIgnoreCase(answerMain.get(questionCount - 1).get(j).getAnswer())) {
                        rb[i].setChecked(true);
                        answerDummyList.add("" + answerMain.get(questionCount - 1).get(j).getAnswer());
                    }
                }
            }

            // Adds or removes the option id taken from the tag and stores the whole list.
            // Unchecking the last box gives an empty list, which setAnswer turns into null, so the
            // question counts as unanswered again.
            rb[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    boolean isClicked = isChecked;
                    if (isClicked) {
                        answerDummyList.add("" + buttonView.getTag().toString());
                    } else {
                        answerDummyList.remove(buttonView.getTag().toString());
                    }
                    setAnswer(answerDummyList);
                }


            });

            layCheckBoxValue.addView(rb[i]);
        }


    }

    /**
     * Opens the search dialog with the options of the current drop-down question; a choice sets
     * the shown text and stores a one-element answer.
     */
    public void getDropDownData() {

        try {


            final ListSearchDialog2 listSearchDialog2 = new ListSearchDialog2(getActivity());
            listSearchDialog2.setTitle("Select");


            pojoCampaignQuestionDetailsList = BaseApplication.getInstance().getAppDatabase().getPOJOCampaignQuestionDetails_one(txtQuestion.getTag().toString(), campaignId);

            pojoCampaignQuestionDetailDropDown = new ArrayList<>();
            for (int i = 0; i < pojoCampaignQuestionDetailsList.size(); i++) {
                ListSearchDialogPOJO list_searchDialogPOJO = new ListSearchDialogPOJO();
                // Option ids must parse as integers. A NumberFormatException here skips showing
                // the dialog and is only printed by the catch below.
                list_searchDialogPOJO.setId(Integer.parseInt(pojoCampaignQuestionDetailsList.get(i).getId()));
                list_searchDialogPOJO.setName(pojoCampaignQuestionDetailsList.get(i).getQuestionOption());
                pojoCampaignQuestionDetailDropDown.add(list_searchDialogPOJO);

            }
            listSearchDialog2.setListData(pojoCampaignQuestionDetailDropDown, "");
            listSearchDialog2.show();
            listSearchDialog2.setListener(new OnListSearchDialogSelectedListener() {
                @Override
                public void onSelectedPositon(int position, String title) {
                    listSearchDialog2.dismiss();
                    textViewDropDown.setText(title);
                    // The selected position becomes the only answer string, replacing any earlier
                    // drop-down choice.
                    textViewDropDownId = "" + position;
                    answerDummyList = new ArrayList<>();
                    answerDummyList.add(textViewDropDownId);
                    setAnswer(answerDummyList);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the question at questionCount - 1 with its id as the tag of txtQuestion, which the
     * option lookups read. It then branches on the type id to show one layout and refill it from
     * answerMain.
     */
    public void getQuestion() {

        Log.e("=====", "getQuestion()");

        txtQuestion.setText(pojoCampaignQuestionList.get(questionCount - 1).getQuestion());
        txtQuestion.setTag(pojoCampaignQuestionList.get(questionCount - 1).getId());


        // Each branch passes View.GONE, so only the named layout stays visible.
        if (pojoCampaignQuestionList.get(questionCount - 1).getQuestionTypeId().equalsIgnoreCase("1")) {

            viewVisibility(View.GONE, "layRadioButton");
            getRadioButton();


        } else if (pojoCampaignQuestionList.get(questionCount - 1).getQuestionTypeId().equalsIgnoreCase("2")) {


            viewVisibility(View.GONE, "layDropDown");

            // For a stored answer, the displayed text is the option whose details id equals the
            // first stored answer, found through get_id; otherwise the select prompt is shown.
            if (answerMain.get(questionCount - 1) != null) {
                Log.e("=layDropDown==id===", answerMain.get(questionCount - 1).get(0).getAnswer());
                String questionOptionName = BaseApplication.getInstance().getAppDatabase().get_id(AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_OPTION, AppDBConstants.TABLE_CAMPAIGN_QUESTION_DETAILS_LIST, AppDBConstants.KEY_CAMPAIGN_QUESTION_DETAILS_ID, answerMain.get(questionCount - 1).get(0).getAnswer());
                textViewDropDown.setText(questionOptionName);
            } else {

                textViewDropDown.setText(getResources().getString(R.string.select_option));
            }


        } else if (pojoCampaignQuestionList.get(questionCount - 1).getQuestionTypeId().equalsIgnoreCase("3")) {

            viewVisibility(View.GONE, "layCheckBox");
            getCheckBox();


        } else if (pojoCampaignQuestionList.get(questionCount - 1).getQuestionTypeId().equalsIgnoreCase("4")) {

            viewVisibility(View.GONE, "layNumberBox");

            pojoCampaignQuestionDetailsList = BaseApplication.getInstance().getAppDatabase().getPOJOCampaignQuestionDetails_one(txtQuestion.getTag().toString(), campaignId);
            // The first option is the lower bound and the second the upper bound; fewer than two
            // options or non-numeric text throws here. Example: options "10" and "100" display
            // "Input Range ( 10.0 - 100.0 )".
            min = Double.parseDouble(pojoCampaignQuestionDetailsList.get(0).getQuestionOption());
            max = Double.parseDouble(pojoCampaignQuestionDetailsList.get(1).getQuestionOption());
            txtMin.setText("Input Range ( " + min + " - " + max + " )");

            if (answerMain.get(questionCount - 1) != null) {
                Log.e("===u===", answerMain.get(questionCount - 1).get(0).getAnswer());
                extNumberBox.setText("" + answerMain.get(questionCount - 1).get(0).getAnswer());
            } else {

                extNumberBox.setText("");

            }


        } else if (pojoCampaignQuestionList.get(questionCount - 1).getQuestionTypeId().equalsIgnoreCase("5")) {

            viewVisibility(View.GONE, "layImage");
            // Three empty slots, one per photo. Stored photos are copied back into their slots
            // below, so a new capture keeps the other two when setAnswer writes all three.
            answerDummyList = new ArrayList<>();
            answerDummyList.add("");
            answerDummyList.add("");
            answerDummyList.add("");


            if (answerMain.get(questionCount - 1) != null) {

                // A filled slot holds Base64 image data that is decoded into a bitmap for display.
                // An empty slot shows the capture placeholder, which onClick uses to decide
                // whether the next photo may be taken.
                if (!answerMain.get(questionCount - 1).get(0).getAnswer().equalsIgnoreCase("")) {
                    byte[] imageSpare = Base64.decode(answerMain.get(questionCount - 1).get(0).getAnswer(), Base64.DEFAULT);
                    Bitmap bmp1 = BitmapFactory.decodeByteArray(imageSpare, 0, imageSpare.length);
                    imgImage.setImageBitmap(bmp1);
                    answerDummyList.set(0, answerMain.get(questionCount - 1).get(0).getAnswer());

                } else {
                    imgImage.setImageResource(R.drawable.capture);
                }

                if (!answerMain.get(questionCount - 1).get(1).getAnswer().equalsIgnoreCase("")) {
                    byte[] imageSpare = Base64.decode(answerMain.get(questionCount - 1).get(1).getAnswer(), Base64.DEFAULT);
                    Bitmap bmp1 = BitmapFactory.decodeByteArray(imageSpare, 0, imageSpare.length);
                    imgImage2.setImageBitmap(bmp1);
                    answerDummyList.set(1, answerMain.get(questionCount - 1).get(1).getAnswer());

                } else {
                    imgImage2.setImageResource(R.drawable.capture);
                }

                if (!answerMain.get(questionCount - 1).get(2).getAnswer().equalsIgnoreCase("")) {
                    byte[] imageSpare = Base64.decode(answerMain.get(questionCount - 1).get(2).getAnswer(), Base64.DEFAULT);
                    Bitmap bmp1 = BitmapFactory.decodeByteArray(imageSpare, 0, imageSpare.length);
                    imgImage3.setImageBitmap(bmp1);
                    answerDummyList.set(2, answerMain.get(questionCount - 1).get(2).getAnswer());

                } else {
                    imgImage3.setImageResource(R.drawable.capture);
                }


            } else {

                imgImage.setImageResource(R.drawable.capture);
                imgImage2.setImageResource(R.drawable.capture);
                imgImage3.setImageResource(R.drawable.capture);

            }


        } else if (pojoCampaignQuestionList.get(questionCount - 1).getQuestionTypeId().equalsIgnoreCase("6")) {

            viewVisibility(View.GONE, "layTextBox");

            // The limit comes from the question's TLength and goes into lengthOfChar for the
            // watcher, and is also shown under the box.
            String lenght = "" + pojoCampaignQuestionList.get(questionCount - 1).getTLength();
            Log.e("t_length====", lenght);
            int lenght2 = Integer.parseInt(lenght);
            Log.e("t_lenght_main====", "" + lenght2);
            lengthOfChar = lenght2;
            checkTextBoxValidation(getActivity(), extTextBox, lenght2);
            txtChar.setText("Input char Length " + lenght2);

            // Setting the restored text runs the watcher, and each setText inside the watcher runs
            // it again, so text longer than the limit loses its last character repeatedly until it
            // fits.
            if (answerMain.get(questionCount - 1) != null) {
                Log.e("===", answerMain.get(questionCount - 1).get(0).getAnswer());
                extTextBox.setText("");
                extTextBox.setText(answerMain.get(questionCount - 1).get(0).getAnswer());
            } else {

                extTextBox.setText("");
            }


        }


    }

    /**
     * Loads the campaign's questions, sizes answerMain with one null per question and shows
     * question 1 through setQuestionCount. The other methods index answerMain, so this must run
     * first.
     */
    public void getQuestionSingle() {

        pojoCampaignQuestionList = BaseApplication.getInstance().getAppDatabase().getPOJOCampaignQuestion(campaignId);
        pojoCampaignQuestionDetailsList = BaseApplication.getInstance().getAppDatabase().getPOJOCampaignQuestionDetails(campaignId, campaignId);
        questionSize = pojoCampaignQuestionList.size();
        Log.e("questionSize==", questionSize + "");
        answerMain = new ArrayList<>(questionSize);
        for (int i = 0; i < questionSize; i++)
            answerMain.add(null);
        setQuestionCount();
    }

    /**
     * Fills the radio group with one button per option of the current question, tagged with the
     * option id, then checks the saved option if there is one.
     */
    public void getRadioButton() {


        pojoCampaignQuestionDetailsList = BaseApplication.getInstance().getAppDatabase().getPOJOCampaignQuestionDetails_one(txtQuestion.getTag().toString(), campaignId);
        RadioButton[] rb = new RadioButton[pojoCampaignQuestionDetailsList.size()];

        radioGroup.removeAllViews();

        for (int i = 0; i < pojoCampaignQuestionDetailsList.size(); i++) {
            rb[i] = new RadioButton(getActivity());
            rb[i].setText(pojoCampaignQuestionDetailsList.get(i).getQuestionOption());
            rb[i].setTag(pojoCampaignQuestionDetailsList.get(i).getId());
            radioGroup.addView(rb[i], i);


            // Any checked button replaces the answer with its own tag, so the question always
            // holds a single id.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    RadioButton rb = group.findViewById(checkedId);
                    if (null != rb) {
                        answerDummyList = new ArrayList<>();
                        answerDummyList.add(rb.getTag().toString());
                        setAnswer(answerDummyList);
                    }

                }
            });

        }

        // Restoring runs after the group listener is attached, so checking the saved option here
        // also calls setAnswer with that same id.
        for (int i = 0; i < pojoCampaignQuestionDetailsList.size(); i++) {
            if (answerMain.get(questionCount - 1) != null) {
                for (int j = 0; j < answerMain.get(questionCount - 1).size(); j++) {
                    Log.e("===u===", answerMain.get(questionCount - 1).get(j).getAnswer());
                    if (pojoCampaignQuestionDetailsList.get(i).getId().equalsIgnoreCase(answerMain.get(questionCount - 1).get(j).getAnswer())) {
                        ((RadioButton) radioGroup.getChildAt(i)).setChecked(true);
                    }
                }
            }


        }


    }


    /**
     * Leaves the current question: stores typed answers, then either opens the review screen or
     * advances, depending on the next button's text.
     */
    public void next() {

        TEMP = "";
        INPUT = "";

        // Number and text answers are read from their boxes only here, on leaving the question, so
        // what is stored is the trimmed text at that moment.
        if (pojoCampaignQuestionList.get(questionCount - 1).getQuestionTypeId().equalsIgnoreCase("4")) {

            answerDummyList = new ArrayList<>();
            answerDummyList.add(extNumberBox.getText().toString().trim());
            setAnswer(answerDummyList);

        } else if (pojoCampaignQuestionList.get(questionCount - 1).getQuestionTypeId().equalsIgnoreCase("6")) {
            answerDummyList = new ArrayList<>();
            answerDummyList.add(extTextBox.getText().toString().trim());
            setAnswer(answerDummyList);

        }


        if (button_next.getText().equals("Preview")) {

            // Wraps the whole answerMain, including null entries for unanswered questions, in
            // POJOAnswersMain and serializes it to JSON for the review screen.
            POJOAnswersMain pojoAnswersMain = new POJOAnswersMain();
            pojoAnswersMain.setAnswerMain(answerMain);
            Gson gson = new Gson();
            String json = gson.toJson(pojoAnswersMain);

            bundle = new Bundle();
            bundle.putString("jsonObjectString", jsonObjectString);
            bundle.putString("campaignId", campaignId);
            bundle.putString("machineId", machineId);
            bundle.putString("machineName", machineName);
            bundle.putString("targetId", targetId);
            bundle.putString("answerMainString", json);

            ((MainActivity) getActivity()).displayView(new FragmentReview(), bundle);

        }

        // The new position is read back from the counter's tag and incremented, then
        // setQuestionCount redraws. Example: on question 2 of 3 the tag is 2, so question 3 is
        // shown and the button changes to Preview.
        if (button_next.getText().equals("Next")) {
            questionCount = Integer.parseInt(txtQuestionCount.getTag().toString()) + 1;
            setQuestionCount();
        }

    }

    /**
     * Handles the photo taken through getImage and puts it into the slot chosen by imgFlag.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_IMAGE_CAPTURE1 && resultCode == Activity.RESULT_OK) {
            //handle the spare part after image captured

            File imgSpareFile = new File(mCurrentCameraPath);
            // Returns quietly if the camera did not write a file at the path prepared by getImage.
            if (!imgSpareFile.exists()) {
                return;
            }

            // Loads the photo through ImageFilePath with 500 and 500 as size arguments; a null
            // result leaves the slot unchanged.
            bitmapSparePart1 = ImageFilePath.handleSamplingAndRotationBitmap(getContext(), Uri.fromFile(imgSpareFile), 500, 500);


            if (bitmapSparePart1 == null) {
                return;
            }
            // The photo is shown and its Base64 text replaces that index of answerDummyList. This
            // relies on the three-slot list built in getQuestion for photo questions.
            if (imgFlag.equalsIgnoreCase("button_imgImage")) {


                imgImage.setImageBitmap(bitmapSparePart1);
                answerDummyList.set(0, ImageConversion.encodeToBase64(bitmapSparePart1));
                setAnswer(answerDummyList);

            } else if (imgFlag.equalsIgnoreCase("button_imgImage2")) {

                imgImage2.setImageBitmap(bitmapSparePart1);
                answerDummyList.set(1, ImageConversion.encodeToBase64(bitmapSparePart1));
                setAnswer(answerDummyList);

            } else if (imgFlag.equalsIgnoreCase("button_imgImage3")) {

                imgImage3.setImageBitmap(bitmapSparePart1);
                answerDummyList.set(2, ImageConversion.encodeToBase64(bitmapSparePart1));
                setAnswer(answerDummyList);

            }


        }
    }

    /**
     * Validates the current answer before next, navigates back, opens the drop-down, and starts
     * photo captures in slot order.
     */
    @Override
    public void onClick(View v) {

        if (v == button_next) {

            // Choice questions only need a stored answer; an unanswered one raises the alert and
            // stays on screen.
            if (pojoCampaignQuestionList.get(questionCount - 1).getQuestionTypeId().equalsIgnoreCase("1")) {

                if (answerMain.get(questionCount - 1) == null) {
                    mandatoryFieldAlert.setDialog("" + getResources().getString(R.string.alert), "Please select answer");
                    mandatoryFieldAlert.show();

                } else {
                    next();
                }

            } else if (pojoCampaignQuestionList.get(questionCount - 1).getQuestionTypeId().equalsIgnoreCase("2")) {

                if (answerMain.get(questionCount - 1) == null) {
                    mandatoryFieldAlert.setDialog("" + getResources().getString(R.string.alert), "Please select answer");
                    mandatoryFieldAlert.show();
                } else {
                    next();
                }

            } else if (pojoCampaignQuestionList.get(questionCount - 1).getQuestionTypeId().equalsIgnoreCase("3")) {

                if (answerMain.get(questionCount - 1) == null) {
                    mandatoryFieldAlert.setDialog("" + getResources().getString(R.string.alert), "Please select answer");
                    mandatoryFieldAlert.show();
                } else {
                    next();
                }

            } else if (pojoCampaignQuestionList.get(questionCount - 1).getQuestionTypeId().equalsIgnoreCase("4")) {
                // Checks run in order: empty, below min, above max, then both bounds zero, and
                // text that does not parse lands in the catch. Example: with range 10 to 100, "5"
                // shows "Minimum range is 10.0" and "50" advances.
                try {
                    if (extNumberBox.getText().toString().trim().equalsIgnoreCase("")) {
                        mandatoryFieldAlert.setDialog("" + getResources().getString(R.string.alert), "Please enter answer");
                        mandatoryFieldAlert.show();
                    } else if (Double.parseDouble(extNumberBox.getText().toString().trim()) < min) {
                        mandatoryFieldAlert.setDialog("" + getResources().getString(R.string.alert), "Minimum range is " + min);
                        mandatoryFieldAlert.show();
                    } else if (Double.parseDouble(extNumberBox.getText().toString().trim()) > max) {
                        mandatoryFieldAlert.setDialog("" + getResources().getString(R.string.alert), "Maximum range is " + max);
                        mandatoryFieldAlert.show();
                    } else if (min == 0.0 && max == 0.0) {
                        mandatoryFieldAlert.setDialog("" + getResources().getString(R.string.alert), "Invalid input range");
                        mandatoryFieldAlert.show();
                    } else {
                        next();
                    }
                } catch (NumberFormatException nfe) {

                    mandatoryFieldAlert.setDialog("" + getResources().getString(R.string.alert), getString(R.string.incorrectNumber));
                    mandatoryFieldAlert.show();

                }

            } else if (pojoCampaignQuestionList.get(questionCount - 1).getQuestionTypeId().equalsIgnoreCase("5")) {

                // A photo question counts as answered once any capture has stored its three slots,
                // even if only the first holds an image.
                if (answerMain.get(questionCount - 1) == null) {
                    mandatoryFieldAlert.setDialog("" + getResources().getString(R.string.alert), "Please capture image");
                    mandatoryFieldAlert.show();
                } else {
                    next();
                }

            } else if (pojoCampaignQuestionList.get(questionCount - 1).getQuestionTypeId().equalsIgnoreCase("6")) {

                // Text questions only need non-blank input here; the length limit is enforced
                // while typing.
                if (extTextBox.getText().toString().trim().equalsIgnoreCase("")) {
                    mandatoryFieldAlert.setDialog("" + getResources().getString(R.string.alert), "Please enter answer");
                    mandatoryFieldAlert.show();
                } else {
                    next();
                }

            }


        }

        // Clears the decimal state and moves back using the counter's tag. button_prev is hidden
        // on question 1, which keeps questionCount at 1 or above.
        if (v == button_prev) {

            TEMP = "";
            INPUT = "";
            questionCount = Integer.parseInt(txtQuestionCount.getTag().toString()) - 1;
            setQuestionCount();

        }

        if (v == textViewDropDown) {
            getDropDownData();
        }

        // The first photo slot may always be captured.
        if (v == imgImage) {
            imgFlag = "button_imgImage";
            getImage();

        }

        if (v == imgImage2) {

            // The second slot opens only once the first view no longer shows the capture
            // placeholder, compared through the drawables' constant states.
            if (imgImage.getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.capture).getConstantState()) == false) {


                imgFlag = "button_imgImage2";
                getImage();
            } else {

                mandatoryFieldAlert.setDialog("" + getResources().getString(R.string.alert), "Please capture previous image first");
                mandatoryFieldAlert.show();


            }
        }
        // The third slot has the same rule, applied to the second view.
        if (v == imgImage3) {

            if (imgImage2.getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.capture).getConstantState()) == false) {


                imgFlag = "button_imgImage3";
                getImage();
            } else {

                mandatoryFieldAlert.setDialog("" + getResources().getString(R.string.alert), "Please capture previous image first");
                mandatoryFieldAlert.show();


            }


        }

        // The three buttons repeat the rules of the photo views above, so either control opens the
        // same slot.
        if (v == button_imgImage) {

            imgFlag = "button_imgImage";
            getImage();

        }

        if (v == button_imgImage2) {

            if (imgImage.getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.capture).getConstantState()) == false) {


                imgFlag = "button_imgImage2";
                getImage();
            } else {

                mandatoryFieldAlert.setDialog("" + getResources().getString(R.string.alert), "Please capture previous image first");
                mandatoryFieldAlert.show();


            }
        }
        if (v == button_imgImage3) {

            if (imgImage2.getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.capture).getConstantState()) == false) {


                imgFlag = "button_imgImage3";
                getImage();
            } else {

                mandatoryFieldAlert.setDialog("" + getResources().getString(R.string.alert), "Please capture previous image first");
                mandatoryFieldAlert.show();


            }


        }


    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }


    /**
     * Inflates and sets up only when fragmentView is null. Returning to this fragment reuses the
     * existing view and fields, so answers and position survive.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_question, container, false);
            ((MainActivity) getActivity()).toolbarEnable(false);
            ((MainActivity) getActivity()).showSync(false);
            initViews();
            // One-button alert reused for every validation message; its only button dismisses it.
            mandatoryFieldAlert = new AppAlertDialog(getActivity());
            mandatoryFieldAlert.show2Buttons(false);
            mandatoryFieldAlert.setListener1(new AppAlertDialog.OnButton1ClickListener() {
                @Override
                public void onButton1Click() {

                    mandatoryFieldAlert.dismiss();

                }
            });

            // A missing argument bundle is caught and printed, leaving the ids null.
            try {
                jsonObjectString = getArguments().getString("jsonObjectString");
                campaignId = getArguments().getString("campaignId");
                machineId = getArguments().getString("machineId");
                machineName = getArguments().getString("machineName");
                targetId = getArguments().getString("targetId");

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Questions load after initViews, because setQuestionCount and getQuestion write to
            // the bound views.
            getQuestionSingle();

            // The edit boxes handle back on key down themselves, because a focused box receives
            // the key before the root view's listener set in onResume.
            extTextBox.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {

                    if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                        getBack();
                        return true;
                    }
                    return false;
                }
            });


            extNumberBox.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {

                    if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {

                        getBack();
                        return true;
                    }
                    return false;
                }
            });


        }
        return fragmentView;
    }


    /**
     * Sets the title and routes the back key on the root view to the leave confirmation.
     */
    @Override
    public void onResume() {
        Log.e("===", "onResume");
        super.onResume();
        ((MainActivity) getActivity()).updateTitle("Campaign".toUpperCase());

        // The root view must be focusable and focused to receive key events; back is acted on at
        // key up only.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {


                if (event.getAction() != KeyEvent.ACTION_UP) return false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    getBack();
                    return true;

                }
                return false;
            }
        });
    }

    /**
     * Wraps each entry's toString in a POJOAnswers and stores the list at questionCount - 1, so
     * callers must set questionCount first. An empty list stores null, marking the question
     * unanswered. Example: ["7", "9"] on question 3 sets answerMain index 2 to two POJOAnswers.
     */
    public void setAnswer(List answers) {

        List<POJOAnswers> answersList = new ArrayList<>();
        for (int i = 0; i < answers.size(); i++) {
            POJOAnswers questionList = new POJOAnswers();
            questionList.setAnswer(answers.get(i).toString());
            answersList.add(questionList);
        }

        this.answers = answersList;
        if (this.answers.size() == 0) {
            answerMain.set(questionCount - 1, null);
        } else {
            answerMain.set(questionCount - 1, this.answers);
        }


        for (int j = 0; j < answerMain.size(); j++) {

            Log.e("answerMain====", "" + answerMain.get(j));
        }

    }

    /**
     * Updates the counter text and tag, sets the navigation buttons for the position, then draws
     * the question. With three questions: position 1 hides previous and shows Next, position 2
     * shows both, and position 3 shows Preview and previous.
     */
    public void setQuestionCount() {

        txtQuestionCount.setTag(questionCount);
        txtQuestionCount.setText("Question " + questionCount);


        // The last-question check comes first, so a one-question campaign gets Preview with no
        // previous button instead of the first-question branch.
        if (questionCount == questionSize) {

            if (questionSize == 1) {
                button_next.setText("Preview");
                button_prev.setVisibility(View.GONE);
            } else {

                button_next.setText("Preview");
                button_prev.setVisibility(View.VISIBLE);
            }

        } else if (questionCount == 1) {

            button_prev.setVisibility(View.GONE);
            button_next.setText("Next");
            button_next.setVisibility(View.VISIBLE);

        } else {

            button_next.setText("Next");
            button_prev.setVisibility(View.VISIBLE);
            button_next.setVisibility(View.VISIBLE);
        }


        getQuestion();
    }

    /**
     * Shows the layout named by linearLayout and applies i to the other five. Callers pass
     * View.GONE, and an unknown name changes nothing.
     */
    public void viewVisibility(int i, String linearLayout) {

        if (linearLayout.equalsIgnoreCase("layRadioButton")) {

            layRadioButton.setVisibility(View.VISIBLE);
            layDropDown.setVisibility(i);
            layCheckBox.setVisibility(i);
            layImage.setVisibility(i);
            layNumberBox.setVisibility(i);
            layTextBox.setVisibility(i);

        } else if (linearLayout.equalsIgnoreCase("layDropDown")) {

            layRadioButton.setVisibility(i);
            layDropDown.setVisibility(View.VISIBLE);
            layCheckBox.setVisibility(i);
            layImage.setVisibility(i);
            layNumberBox.setVisibility(i);
            layTextBox.setVisibility(i);

        } else if (linearLayout.equalsIgnoreCase("layCheckBox")) {

            layRadioButton.setVisibility(i);
            layDropDown.setVisibility(i);
            layCheckBox.setVisibility(View.VISIBLE);
            layImage.setVisibility(i);
            layNumberBox.setVisibility(i);
            layTextBox.setVisibility(i);

        } else if (linearLayout.equalsIgnoreCase("layImage")) {

            layRadioButton.setVisibility(i);
            layDropDown.setVisibility(i);
            layCheckBox.setVisibility(i);
            layImage.setVisibility(View.VISIBLE);
            layNumberBox.setVisibility(i);
            layTextBox.setVisibility(i);

        } else if (linearLayout.equalsIgnoreCase("layNumberBox")) {

            layRadioButton.setVisibility(i);
            layDropDown.setVisibility(i);
            layCheckBox.setVisibility(i);
            layImage.setVisibility(i);
            layNumberBox.setVisibility(View.VISIBLE);
            layTextBox.setVisibility(i);

        } else if (linearLayout.equalsIgnoreCase("layTextBox")) {

            layRadioButton.setVisibility(i);
            layDropDown.setVisibility(i);
            layCheckBox.setVisibility(i);
            layImage.setVisibility(i);
            layNumberBox.setVisibility(i);
            layTextBox.setVisibility(View.VISIBLE);

        }


    }

    /**
     * Adds a watcher that keeps extTextBox within lengthOfChar characters and within the character
     * pattern below. The limit is read from the field, not from valLength.
     */
    public void checkTextBoxValidation(final Context context, final EditText edt, final int valLength) {

        edt.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {


                try {
                    String value = edt.getText().toString();
                    // Empty text is always accepted.
                    if (value.equals("")) {

                        return;
                    } else if (value.length() < (lengthOfChar + 1)) {

                        String regex = "[a-zA-Z0-9 -_.,:~!@$%^&*()_+-={}|?/`#-]+";
                        if (!value.matches(regex)) {

                            try {

                                edt.setText(edt.getText().toString().substring(0, edt.getText().toString().length() - 1));
                                edt.setSelection(edt.getText().length());

                            } catch (Exception e) {

                            }


                        }

                    } else {


                        // Over the limit, the last character is dropped. Example: with a limit of
                        // 10, an 11th character is removed, and setText re-runs the watcher until
                        // the length is 10.
                        try {

                            edt.setText(edt.getText().toString().substring(0, edt.getText().toString().length() - 1));
                            edt.setSelection(edt.getText().length());

                        } catch (Exception e) {

                        }

                    }

                } catch (Exception e) {

                    // Any failure while trimming clears the box entirely.
                    edt.setText("");
                    edt.setSelection(edt.getText().length());
                }


            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
        });


    }

    /**
     * File path returned by ImageFilePath when the camera is started, read back in
     * onActivityResult to load the photo.
     */
    private String mCurrentCameraPath;

    /**
     * Request code shared by getImage and the check in onActivityResult.
     */
    static final int REQUEST_IMAGE_CAPTURE1 = 1;

    public void getImage() {

        mCurrentCameraPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGE_CAPTURE1);
    }


    /**
     * Logs responses when ApiConstants.IS_LIVE is false and forwards them to the base class; a
     * null result first calls timeout.
     */
    @Override
    public void onSuccess(JSONObject result, final String tag) {
        if (result != null) {

            try {
                if (!ApiConstants.IS_LIVE) {
                    DebugLog.showLogCat("onSuccess===", "" + result.toString());

                }
                super.onSuccess(result, tag);

            } catch (Exception e) {

                e.printStackTrace();
            }

        } else {

            timeout();
            super.onSuccess(result, tag);
        }

    }

    /**
     * Keeps the number box in the shape allowed by the pattern below by checking the text as it
     * would look after each edit.
     */
    InputFilter filter = new InputFilter() {
        final int maxDigitsBeforeDecimalPoint = 5;
        final int maxDigitsAfterDecimalPoint = 2;

        @Override
        public CharSequence filter(CharSequence source,
                                   int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder builder = new StringBuilder(dest);
            builder.replace(dstart, dend,
                    source.subSequence(start, end).toString());
            // The integer part may be empty or one to five digits starting with 1 to 9, optionally
            // followed by a point and up to two digits. Example: "12345.67" and ".5" pass, while
            // "123456" and "1.234" fail.
            if (!Pattern.compile(
                    "(([1-9]{1})([0-9]{0," + (maxDigitsBeforeDecimalPoint - 1) + "})?)?(\\.[0-9]{0,"
                            + maxDigitsAfterDecimalPoint + "})?"
            ).matcher(builder.toString()).matches()
                    ) {
                // An edit that breaks the pattern is undone: a deletion keeps the characters it
                // would remove, and an insertion is replaced with nothing. Returning null accepts
                // the edit as typed.
                if (source.length() == 0)
                    return dest.subSequence(dstart, dend);
                return "";
            }

            return null;
        }
    };


    /**
     * Appends token to INPUT and accepts it only if the result keeps at most two digits after the
     * first point, or has no point and at most five characters. On acceptance INPUT grows; on
     * rejection it is unchanged.
     */
    private CharSequence basicservicetaxEditTextvalidate(String token) {

        Log.e("Token===", "" + token);
        Log.e("INPUT===", "" + INPUT);

        TEMP = INPUT;
        TEMP = TEMP + token;
        Log.e("TEMP===", "" + TEMP);

        if (TEMP.contains(".")) {

            try {


                // Text ending in a point, such as "12.", splits into one part, so the index throws
                // and the token is accepted. Example: INPUT "12.3" with token "45" gives "12.345",
                // whose three decimals are rejected.
                String value2 = TEMP.split("\\.")[1];

                if (value2.length() > 2) {

                    return "";

                } else {

                    INPUT = TEMP;
                    return token;
                }

            } catch (ArrayIndexOutOfBoundsException e) {

                INPUT = TEMP;
                return token;
            }
        } else if (TEMP.length() > 5) {

            return "";

        } else {

            INPUT = TEMP;
            return token;

        }
    }
}

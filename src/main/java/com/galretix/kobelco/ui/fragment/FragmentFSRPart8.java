/*
 * Shows the preventive-maintenance checklist for one section of a service call, given by the
 * "parent_id" argument, checks it when Next is pressed and saves it to shared preferences.
 * onCreateView rounds the "hmr" argument down to an interval bucket and stores it in finalHmr. It
 * then loads the matching checklist intervals from the app database, and initViews hands them to a
 * PMChildAdapter. captureImage and onActivityResult share the position field, so a camera
 * thumbnail goes back to the row that asked for it. onClick runs the adapter's vector through
 * ordered required-entry and value rules and stops at the first failure with a toast. When every
 * rule passes, it writes two JSON strings keyed by parent_id and service_call_id and asks
 * MainActivity to remove a fragment.
 */
package com.galretix.kobelco.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galretix.kobelco.R;
import com.galretix.kobelco.adapter.PMChildAdapter;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.model.request.PMChecklistModel;
import com.galretix.kobelco.model.response.sync.ListOfCheckListInterval;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.StringUtils;
import com.galretix.kobelco.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Registers itself as the click listener for the Next button only; any other view id reaches the
 * empty default branch of onClick.
 */
public class FragmentFSRPart8 extends BaseFragment implements View.OnClickListener {
	/**
	 * Root view inflated in onCreateView; initViews looks up its children, so it must be set
	 * before initViews runs.
	 */
	View fragmentView;
	/**
	 * Last thumbnail returned by the camera; replaced on each successful capture and passed
	 * straight to the adapter.
	 */
	Bitmap bitmapImageView;
	Button btnNext;
	ListView listViewParent;
	/**
	 * Built in initViews. onClick reads its public pmChecklistModels vector directly and
	 * onActivityResult pushes images into it, so both depend on initViews having run.
	 */
	private PMChildAdapter pmChildAdapter;
	/**
	 * A fresh empty model created in initViews and given to the adapter; this class does not read
	 * it after that.
	 */
	public PMChecklistModel pmChecklistModel;
	/**
	 * Request code that onActivityResult compares against to recognise a result from the camera
	 * intent started in captureImage.
	 */
	static final int REQUEST_IMAGEVIEW = 1;
	/**
	 * Rows loaded in onCreateView for this parent_id and HMR bucket; they must be set before
	 * initViews, because the adapter is built from this list.
	 */
	ArrayList<ListOfCheckListInterval> listOfCheckListIntervals;
	/**
	 * Binds the views and builds the adapter. It is called from onCreateView only after
	 * listOfCheckListIntervals and finalHmr are set.
	 */
	private void initViews() {
		btnNext = fragmentView.findViewById(R.id.btnNext);
		btnNext.setOnClickListener(this);
		listViewParent = fragmentView.findViewById(R.id.listViewParent);
		pmChecklistModel = new PMChecklistModel();
		// The adapter also receives this fragment and the service_call_id and parent_id arguments;
		// Bundle.getInt returns 0 for a key that is absent.
		pmChildAdapter = new PMChildAdapter(listOfCheckListIntervals, getContext(), this,
				pmChecklistModel,getArguments().getInt("service_call_id"),getArguments().getInt("parent_id"));
		// From here the list shows the adapter's rows; the same adapter instance is later used by
		// onActivityResult and onClick.
		listViewParent.setAdapter(pmChildAdapter);
	}
	/**
	 * Row index kept between captureImage and onActivityResult. Only one capture can be matched at
	 * a time: a second captureImage call before the result arrives replaces the stored index.
	 */
	int position;

	/**
	 * Called with an adapter row index. It stores the index and opens the camera; the picture
	 * arrives later through onActivityResult.
	 */
	public void captureImage(int pos) {
		position=pos;
		Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The intent is launched only when some installed activity can handle image capture;
		// otherwise nothing happens and no result comes back.
		if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
			// Started from the fragment, so the result is delivered to this fragment's
			// onActivityResult with REQUEST_IMAGEVIEW as the request code.
			startActivityForResult(takePictureIntent, REQUEST_IMAGEVIEW);
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The superclass is called first so the base fragment still sees every result, including
		// ones not meant for this screen.
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled capture leaves the row unchanged.
		if (requestCode == REQUEST_IMAGEVIEW && resultCode == Activity.RESULT_OK) {
			// With ACTION_IMAGE_CAPTURE and no output URI, the camera app returns a small
			// thumbnail Bitmap in the "data" extra, and that extra is what is read here.
			Bundle extras = data.getExtras();
			bitmapImageView = (Bitmap) extras.get("data");
			// The bitmap goes to the row saved by captureImage; the result intent itself carries
			// no row index.
			pmChildAdapter.updateData(position,bitmapImageView);
		}
	}

	/**
	 * Handles the Next button: it runs the validation rules, then saves the section and leaves the
	 * screen.
	 */
	@Override
	public void onClick(View v) {
		// Only btnNext is handled; clicks from other views end in the default branch and do
		// nothing.
		switch (v.getId()) {
		case R.id.btnNext:
			// This is the adapter's own vector, not a copy, so the clear() after saving also
			// empties the adapter's data.
			Vector<PMChecklistModel> pmChecklistModels = pmChildAdapter.pmChecklistModels;
			// Collects only the entries with a non-zero checklist id; this filtered vector is what
			// is saved under the "PM" key.
			Vector<PMChecklistModel> pmChecklistModels1 = new Vector<PMChecklistModel>();
			// Rules run in a fixed order; the first one that fails shows its toast and returns, so
			// nothing is saved. Presence is tested with contains on a model built from just an id.
			// That finds a row only when PMChecklistModel.equals matches it on that id. For
			// parent_id 1, this first rule passes if any one of these nine ids is in the vector.
			if(getArguments().getInt("parent_id")==1 && !pmChecklistModels.contains(new PMChecklistModel(1)) && !pmChecklistModels.contains(new PMChecklistModel(64)) && !pmChecklistModels.contains(new PMChecklistModel(128))
					 && !pmChecklistModels.contains(new PMChecklistModel(196)) && !pmChecklistModels.contains(new PMChecklistModel(254)) && !pmChecklistModels.contains(new PMChecklistModel(326))
					 && !pmChecklistModels.contains(new PMChecklistModel(385)) && !pmChecklistModels.contains(new PMChecklistModel(452)) && !pmChecklistModels.contains(new PMChecklistModel(511))){
				ToastUtils.showToast(getContext(), "Please submit Engine oil Change");
				return;
			}
			// Value rule for the oil-change entries. Each of the nine ids from the presence rule
			// is looked up in turn, and a control type 3 entry whose number is still -1 blocks
			// saving with the quantity message.
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(1))){
				// indexOf returns the first equal entry; contains was checked just before, so the
				// index found here is not -1.
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(1)));
				// Entries of any other control type pass even with number -1. For example, a type
				// 3 entry with number 0 passes, while one with -1 stops the save here.
				if(model.getControlTypeId()==3 && model.getNumber()==-1){
					ToastUtils.showToast(getContext(), "Please enter engine oil change Quantity");
					return;
				}
			}
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(64))){
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(64)));
				if(model.getControlTypeId()==3 && model.getNumber()==-1){
					ToastUtils.showToast(getContext(), "Please enter engine oil change Quantity");
					return;
				}
			}
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(128))){
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(128)));
				if(model.getControlTypeId()==3 && model.getNumber()==-1){
					ToastUtils.showToast(getContext(), "Please enter engine oil change Quantity");
					return;
				}
			}
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(196))){
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(196)));
				if(model.getControlTypeId()==3 && model.getNumber()==-1){
					ToastUtils.showToast(getContext(), "Please enter engine oil change Quantity");
					return;
				}
			}
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(254))){
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(254)));
				if(model.getControlTypeId()==3 && model.getNumber()==-1){
					ToastUtils.showToast(getContext(), "Please enter engine oil change Quantity");
					return;
				}
			}
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(326))){
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(326)));
				if(model.getControlTypeId()==3 && model.getNumber()==-1){
					ToastUtils.showToast(getContext(), "Please enter engine oil change Quantity");
					return;
				}
			}
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(385))){
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(385)));
				if(model.getControlTypeId()==3 && model.getNumber()==-1){
					ToastUtils.showToast(getContext(), "Please enter engine oil change Quantity");
					return;
				}
			}
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(452))){
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(452)));
				if(model.getControlTypeId()==3 && model.getNumber()==-1){
					ToastUtils.showToast(getContext(), "Please enter engine oil change Quantity");
					return;
				}
			}
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(511))){
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(511)));
				if(model.getControlTypeId()==3 && model.getNumber()==-1){
					ToastUtils.showToast(getContext(), "Please enter engine oil change Quantity");
					return;
				}
			}
			// The same any-of-nine presence rule, now for the oil filter ids. It is reached only
			// after every oil-change quantity check has passed.
			if(getArguments().getInt("parent_id")==1 && !pmChecklistModels.contains(new PMChecklistModel(2)) && !pmChecklistModels.contains(new PMChecklistModel(65)) && !pmChecklistModels.contains(new PMChecklistModel(129))
					 && !pmChecklistModels.contains(new PMChecklistModel(197)) && !pmChecklistModels.contains(new PMChecklistModel(255)) && !pmChecklistModels.contains(new PMChecklistModel(327))
					 && !pmChecklistModels.contains(new PMChecklistModel(386)) && !pmChecklistModels.contains(new PMChecklistModel(453)) && !pmChecklistModels.contains(new PMChecklistModel(512))){
				ToastUtils.showToast(getContext(), "Please submit Engine oil filter Change");
				return;
			}
			// Interval-dependent rule, enforced only when finalHmr is 500, 1000, 1250, 1500 or
			// 2000. With finalHmr 750 the whole condition is false and a missing fuel filter entry
			// is allowed. With 1000, one of these five ids must be present.
			if((getArguments().getInt("parent_id")==1 && !pmChecklistModels.contains(new PMChecklistModel(130)) && !pmChecklistModels.contains(new PMChecklistModel(256)) && !pmChecklistModels.contains(new PMChecklistModel(328))
					 && !pmChecklistModels.contains(new PMChecklistModel(387)) && !pmChecklistModels.contains(new PMChecklistModel(513)) && (finalHmr==500 || finalHmr==1000 || finalHmr==1250 || finalHmr==1500 || finalHmr==2000))){
				ToastUtils.showToast(getContext(), "Please submit Fuel filter Change");
				return;
			}
			// Enforced at more buckets than the fuel filter rule, including 250 and 1750; at
			// finalHmr 50 or 750 it is skipped. Any of seven ids satisfies it.
			if(getArguments().getInt("parent_id")==1 && !pmChecklistModels.contains(new PMChecklistModel(66)) && !pmChecklistModels.contains(new PMChecklistModel(131)) && !pmChecklistModels.contains(new PMChecklistModel(454))
					 && !pmChecklistModels.contains(new PMChecklistModel(514)) && !pmChecklistModels.contains(new PMChecklistModel(589)) && !pmChecklistModels.contains(new PMChecklistModel(590))
					&& !pmChecklistModels.contains(new PMChecklistModel(592)) && (finalHmr==250 || finalHmr==500 || finalHmr==1000 || finalHmr==1250 || finalHmr==1500 || finalHmr==1750 || finalHmr==2000)){
				ToastUtils.showToast(getContext(), "Please submit Fuel pre-filter");
				return;
			}
			// Unconditional for parent_id 1: any one of nine ids satisfies it, whatever the HMR
			// bucket.
			if(getArguments().getInt("parent_id")==1 && !pmChecklistModels.contains(new PMChecklistModel(3)) && !pmChecklistModels.contains(new PMChecklistModel(67)) && !pmChecklistModels.contains(new PMChecklistModel(132))
					 && !pmChecklistModels.contains(new PMChecklistModel(198)) && !pmChecklistModels.contains(new PMChecklistModel(257)) && !pmChecklistModels.contains(new PMChecklistModel(329))
					 && !pmChecklistModels.contains(new PMChecklistModel(388)) && !pmChecklistModels.contains(new PMChecklistModel(455)) && !pmChecklistModels.contains(new PMChecklistModel(515))){
				ToastUtils.showToast(getContext(), "Please submit Fuel Tank(Drain water and deposits)");
				return;
			}
			// Applies only at the 1000 and 2000 buckets, and any of two ids is accepted. finalHmr
			// is 2000 only when the raw hmr is exactly 2000, because readings above 2000 are
			// reduced modulo 2000 first.
			if((getArguments().getInt("parent_id")==1 && !pmChecklistModels.contains(new PMChecklistModel(258)) && !pmChecklistModels.contains(new PMChecklistModel(516)) && (finalHmr==1000 || finalHmr==2000))){
				ToastUtils.showToast(getContext(), "Please submit Air Cleaner elements Inner");
				return;
			}
			// Unconditional any-of-nine rule; it comes before the coolant rules, so a missing
			// entry here is reported first.
			if(getArguments().getInt("parent_id")==1 && !pmChecklistModels.contains(new PMChecklistModel(4)) && !pmChecklistModels.contains(new PMChecklistModel(68)) && !pmChecklistModels.contains(new PMChecklistModel(133))
					 && !pmChecklistModels.contains(new PMChecklistModel(199)) && !pmChecklistModels.contains(new PMChecklistModel(259)) && !pmChecklistModels.contains(new PMChecklistModel(330))
					 && !pmChecklistModels.contains(new PMChecklistModel(389)) && !pmChecklistModels.contains(new PMChecklistModel(456)) && !pmChecklistModels.contains(new PMChecklistModel(517))){
				ToastUtils.showToast(getContext(), "Please submit Air Cleaner elements Outer");
				return;
			}
			if(getArguments().getInt("parent_id")==1 && !pmChecklistModels.contains(new PMChecklistModel(5)) && !pmChecklistModels.contains(new PMChecklistModel(69)) && !pmChecklistModels.contains(new PMChecklistModel(134))
					 && !pmChecklistModels.contains(new PMChecklistModel(200)) && !pmChecklistModels.contains(new PMChecklistModel(260)) && !pmChecklistModels.contains(new PMChecklistModel(331))
					 && !pmChecklistModels.contains(new PMChecklistModel(390)) && !pmChecklistModels.contains(new PMChecklistModel(457)) && !pmChecklistModels.contains(new PMChecklistModel(518))){
				ToastUtils.showToast(getContext(), "Please submit Coolant Level");
				return;
			}
			// Coolant value rule. For each of the nine coolant ids that is present, an entry of
			// control type 7 or 9 whose number is -1 blocks saving.
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(5))){
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(5)));
				// Both control types 7 and 9 count here, unlike the oil rule, which only checks
				// type 3; an entry of any other type is not checked.
				if((model.getControlTypeId()==7 || model.getControlTypeId()==9) && model.getNumber()==-1){
					ToastUtils.showToast(getContext(), "Please enter Coolant Level value");
					return;
				}
			}
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(69))){
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(69)));
				if((model.getControlTypeId()==7 || model.getControlTypeId()==9) && model.getNumber()==-1){
					ToastUtils.showToast(getContext(), "Please enter Coolant Level value");
					return;
				}
			}
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(134))){
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(134)));
				if((model.getControlTypeId()==7 || model.getControlTypeId()==9) && model.getNumber()==-1){
					ToastUtils.showToast(getContext(), "Please enter Coolant Level value");
					return;
				}
			}
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(200))){
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(200)));
				if((model.getControlTypeId()==7 || model.getControlTypeId()==9) && model.getNumber()==-1){
					ToastUtils.showToast(getContext(), "Please enter Coolant Level value");
					return;
				}
			}
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(260))){
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(260)));
				if((model.getControlTypeId()==7 || model.getControlTypeId()==9) && model.getNumber()==-1){
					ToastUtils.showToast(getContext(), "Please enter Coolant Level value");
					return;
				}
			}
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(331))){
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(331)));
				if((model.getControlTypeId()==7 || model.getControlTypeId()==9) && model.getNumber()==-1){
					ToastUtils.showToast(getContext(), "Please enter Coolant Level value");
					return;
				}
			}
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(390))){
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(390)));
				if((model.getControlTypeId()==7 || model.getControlTypeId()==9) && model.getNumber()==-1){
					ToastUtils.showToast(getContext(), "Please enter Coolant Level value");
					return;
				}
			}
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(457))){
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(457)));
				if((model.getControlTypeId()==7 || model.getControlTypeId()==9) && model.getNumber()==-1){
					ToastUtils.showToast(getContext(), "Please enter Coolant Level value");
					return;
				}
			}
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(518))){
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(518)));
				if((model.getControlTypeId()==7 || model.getControlTypeId()==9) && model.getNumber()==-1){
					ToastUtils.showToast(getContext(), "Please enter Coolant Level value");
					return;
				}
			}
			// Runs only after every coolant value check has passed; any one of these nine ids
			// satisfies it.
			if(getArguments().getInt("parent_id")==1 && !pmChecklistModels.contains(new PMChecklistModel(9)) && !pmChecklistModels.contains(new PMChecklistModel(73)) && !pmChecklistModels.contains(new PMChecklistModel(138))
					 && !pmChecklistModels.contains(new PMChecklistModel(204)) && !pmChecklistModels.contains(new PMChecklistModel(264)) && !pmChecklistModels.contains(new PMChecklistModel(335))
					 && !pmChecklistModels.contains(new PMChecklistModel(394)) && !pmChecklistModels.contains(new PMChecklistModel(461)) && !pmChecklistModels.contains(new PMChecklistModel(522))){
				ToastUtils.showToast(getContext(), "Please submit Check Water pump belt tensioner");
				return;
			}
			// Presence rule for the smoke entries. Once it passes, the nine checks that follow
			// require remarks on each present control type 3 smoke entry.
			if((getArguments().getInt("parent_id")==1 && !pmChecklistModels.contains(new PMChecklistModel(20)) && !pmChecklistModels.contains(new PMChecklistModel(84)) && !pmChecklistModels.contains(new PMChecklistModel(149))
					 && !pmChecklistModels.contains(new PMChecklistModel(215)) && !pmChecklistModels.contains(new PMChecklistModel(275)) && !pmChecklistModels.contains(new PMChecklistModel(346))
					 && !pmChecklistModels.contains(new PMChecklistModel(405)) && !pmChecklistModels.contains(new PMChecklistModel(472)) && !pmChecklistModels.contains(new PMChecklistModel(534)))){
				ToastUtils.showToast(getContext(), "Please submit White Smoke/ Black Smoke");
				return;
			}
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(20))){
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(20)));
				// Missing remarks are judged by StringUtils.isNullOrEmpty on getRemarks(); smoke
				// entries of other control types pass without remarks.
				if(model.getControlTypeId()==3 && StringUtils.isNullOrEmpty(model.getRemarks())){
					ToastUtils.showToast(getContext(), "Please enter White Smoke/ Black Smoke Remarks");
					return;
				}
			}
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(84))){
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(84)));
				if(model.getControlTypeId()==3 && StringUtils.isNullOrEmpty(model.getRemarks())){
					ToastUtils.showToast(getContext(), "Please enter White Smoke/ Black Smoke Remarks");
					return;
				}
			}
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(149))){
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(149)));
				if(model.getControlTypeId()==3 && StringUtils.isNullOrEmpty(model.getRemarks())){
					ToastUtils.showToast(getContext(), "Please enter White Smoke/ Black Smoke Remarks");
					return;
				}
			}
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(215))){
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(215)));
				if(model.getControlTypeId()==3 && StringUtils.isNullOrEmpty(model.getRemarks())){
					ToastUtils.showToast(getContext(), "Please enter White Smoke/ Black Smoke Remarks");
					return;
				}
			}
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(275))){
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(275)));
				if(model.getControlTypeId()==3 && StringUtils.isNullOrEmpty(model.getRemarks())){
					ToastUtils.showToast(getContext(), "Please enter White Smoke/ Black Smoke Remarks");
					return;
				}
			}
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(346))){
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(346)));
				if(model.getControlTypeId()==3 && StringUtils.isNullOrEmpty(model.getRemarks())){
					ToastUtils.showToast(getContext(), "Please enter White Smoke/ Black Smoke Remarks");
					return;
				}
			}
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(405))){
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(405)));
				if(model.getControlTypeId()==3 && StringUtils.isNullOrEmpty(model.getRemarks())){
					ToastUtils.showToast(getContext(), "Please enter White Smoke/ Black Smoke Remarks");
					return;
				}
			}
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(472))){
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(472)));
				if(model.getControlTypeId()==3 && StringUtils.isNullOrEmpty(model.getRemarks())){
					ToastUtils.showToast(getContext(), "Please enter White Smoke/ Black Smoke Remarks");
					return;
				}
			}
			if(getArguments().getInt("parent_id")==1 && pmChecklistModels.contains(new PMChecklistModel(534))){
				PMChecklistModel model = pmChecklistModels.get(pmChecklistModels.indexOf(new PMChecklistModel(534)));
				if(model.getControlTypeId()==3 && StringUtils.isNullOrEmpty(model.getRemarks())){
					ToastUtils.showToast(getContext(), "Please enter White Smoke/ Black Smoke Remarks");
					return;
				}
			}
			// Last rule for parent_id 1. Every later rule targets another parent_id, so for
			// section 1 the save code is reached right after this.
			if(getArguments().getInt("parent_id")==1 && !pmChecklistModels.contains(new PMChecklistModel(21)) && !pmChecklistModels.contains(new PMChecklistModel(85)) && !pmChecklistModels.contains(new PMChecklistModel(150))
					 && !pmChecklistModels.contains(new PMChecklistModel(216)) && !pmChecklistModels.contains(new PMChecklistModel(276)) && !pmChecklistModels.contains(new PMChecklistModel(347))
					 && !pmChecklistModels.contains(new PMChecklistModel(406)) && !pmChecklistModels.contains(new PMChecklistModel(473)) && !pmChecklistModels.contains(new PMChecklistModel(535))){
				ToastUtils.showToast(getContext(), "Please submit Abnormal sound and vibration");
				return;
			}
			// Rules for parent_id 2 start here; for that section every earlier condition is false
			// at its first term. This one applies only at the 1000 and 2000 buckets.
			if((getArguments().getInt("parent_id")==2 && !pmChecklistModels.contains(new PMChecklistModel(283)) && !pmChecklistModels.contains(new PMChecklistModel(541)) && (finalHmr==1000 || finalHmr==2000))){
				ToastUtils.showToast(getContext(), "Please submit Hydralic Tank Air breather filter");
				return;
			}
			// The remaining parent_id 2 rules are unconditional, and each accepts any one of its
			// nine ids.
			if(getArguments().getInt("parent_id")==2 && !pmChecklistModels.contains(new PMChecklistModel(27)) && !pmChecklistModels.contains(new PMChecklistModel(91)) && !pmChecklistModels.contains(new PMChecklistModel(156))
					 && !pmChecklistModels.contains(new PMChecklistModel(222)) && !pmChecklistModels.contains(new PMChecklistModel(286)) && !pmChecklistModels.contains(new PMChecklistModel(353))
					 && !pmChecklistModels.contains(new PMChecklistModel(412)) && !pmChecklistModels.contains(new PMChecklistModel(479)) && !pmChecklistModels.contains(new PMChecklistModel(544))){
				ToastUtils.showToast(getContext(), "Please submit Hydraulic pump");
				return;
			}
			if(getArguments().getInt("parent_id")==2 && !pmChecklistModels.contains(new PMChecklistModel(28)) && !pmChecklistModels.contains(new PMChecklistModel(92)) && !pmChecklistModels.contains(new PMChecklistModel(157))
					 && !pmChecklistModels.contains(new PMChecklistModel(223)) && !pmChecklistModels.contains(new PMChecklistModel(287)) && !pmChecklistModels.contains(new PMChecklistModel(354))
					 && !pmChecklistModels.contains(new PMChecklistModel(413)) && !pmChecklistModels.contains(new PMChecklistModel(480)) && !pmChecklistModels.contains(new PMChecklistModel(545))){
				ToastUtils.showToast(getContext(), "Please submit Hydraulic Swing motor");
				return;
			}
			if(getArguments().getInt("parent_id")==2 && !pmChecklistModels.contains(new PMChecklistModel(29)) && !pmChecklistModels.contains(new PMChecklistModel(93)) && !pmChecklistModels.contains(new PMChecklistModel(158))
					 && !pmChecklistModels.contains(new PMChecklistModel(224)) && !pmChecklistModels.contains(new PMChecklistModel(288)) && !pmChecklistModels.contains(new PMChecklistModel(355))
					 && !pmChecklistModels.contains(new PMChecklistModel(414)) && !pmChecklistModels.contains(new PMChecklistModel(481)) && !pmChecklistModels.contains(new PMChecklistModel(546))){
				ToastUtils.showToast(getContext(), "Please submit Hydraulic Travel motor");
				return;
			}
			if(getArguments().getInt("parent_id")==2 && !pmChecklistModels.contains(new PMChecklistModel(30)) && !pmChecklistModels.contains(new PMChecklistModel(94)) && !pmChecklistModels.contains(new PMChecklistModel(159))
					 && !pmChecklistModels.contains(new PMChecklistModel(225)) && !pmChecklistModels.contains(new PMChecklistModel(289)) && !pmChecklistModels.contains(new PMChecklistModel(356))
					 && !pmChecklistModels.contains(new PMChecklistModel(415)) && !pmChecklistModels.contains(new PMChecklistModel(482)) && !pmChecklistModels.contains(new PMChecklistModel(547))){
				ToastUtils.showToast(getContext(), "Please submit Pilot");
				return;
			}
			if(getArguments().getInt("parent_id")==2 && !pmChecklistModels.contains(new PMChecklistModel(32)) && !pmChecklistModels.contains(new PMChecklistModel(96)) && !pmChecklistModels.contains(new PMChecklistModel(161))
					 && !pmChecklistModels.contains(new PMChecklistModel(227)) && !pmChecklistModels.contains(new PMChecklistModel(291)) && !pmChecklistModels.contains(new PMChecklistModel(358))
					 && !pmChecklistModels.contains(new PMChecklistModel(417)) && !pmChecklistModels.contains(new PMChecklistModel(484)) && !pmChecklistModels.contains(new PMChecklistModel(549))){
				ToastUtils.showToast(getContext(), "Please submit Control valve");
				return;
			}
			if(getArguments().getInt("parent_id")==2 && !pmChecklistModels.contains(new PMChecklistModel(33)) && !pmChecklistModels.contains(new PMChecklistModel(97)) && !pmChecklistModels.contains(new PMChecklistModel(162))
					 && !pmChecklistModels.contains(new PMChecklistModel(228)) && !pmChecklistModels.contains(new PMChecklistModel(292)) && !pmChecklistModels.contains(new PMChecklistModel(359))
					 && !pmChecklistModels.contains(new PMChecklistModel(418)) && !pmChecklistModels.contains(new PMChecklistModel(485)) && !pmChecklistModels.contains(new PMChecklistModel(550))){
				ToastUtils.showToast(getContext(), "Please submit Boom cylinder");
				return;
			}
			if(getArguments().getInt("parent_id")==2 && !pmChecklistModels.contains(new PMChecklistModel(34)) && !pmChecklistModels.contains(new PMChecklistModel(98)) && !pmChecklistModels.contains(new PMChecklistModel(163))
					 && !pmChecklistModels.contains(new PMChecklistModel(229)) && !pmChecklistModels.contains(new PMChecklistModel(293)) && !pmChecklistModels.contains(new PMChecklistModel(360))
					 && !pmChecklistModels.contains(new PMChecklistModel(419)) && !pmChecklistModels.contains(new PMChecklistModel(486)) && !pmChecklistModels.contains(new PMChecklistModel(551))){
				ToastUtils.showToast(getContext(), "Please submit Arm cylinder");
				return;
			}
			if(getArguments().getInt("parent_id")==2 && !pmChecklistModels.contains(new PMChecklistModel(35)) && !pmChecklistModels.contains(new PMChecklistModel(99)) && !pmChecklistModels.contains(new PMChecklistModel(164))
					 && !pmChecklistModels.contains(new PMChecklistModel(230)) && !pmChecklistModels.contains(new PMChecklistModel(294)) && !pmChecklistModels.contains(new PMChecklistModel(361))
					 && !pmChecklistModels.contains(new PMChecklistModel(420)) && !pmChecklistModels.contains(new PMChecklistModel(487)) && !pmChecklistModels.contains(new PMChecklistModel(552))){
				ToastUtils.showToast(getContext(), "Please submit Bucket cylinder");
				return;
			}
			// Rules for parent_id 3; this one and the slewing ring rule apply at every bucket.
			if(getArguments().getInt("parent_id")==3 && !pmChecklistModels.contains(new PMChecklistModel(36)) && !pmChecklistModels.contains(new PMChecklistModel(100)) && !pmChecklistModels.contains(new PMChecklistModel(165))
					 && !pmChecklistModels.contains(new PMChecklistModel(231)) && !pmChecklistModels.contains(new PMChecklistModel(295)) && !pmChecklistModels.contains(new PMChecklistModel(362))
					 && !pmChecklistModels.contains(new PMChecklistModel(421)) && !pmChecklistModels.contains(new PMChecklistModel(488)) && !pmChecklistModels.contains(new PMChecklistModel(553))){
				ToastUtils.showToast(getContext(), "Please submit Swing reduction oil level & fill");
				return;
			}
			if(getArguments().getInt("parent_id")==3 && !pmChecklistModels.contains(new PMChecklistModel(40)) && !pmChecklistModels.contains(new PMChecklistModel(101)) && !pmChecklistModels.contains(new PMChecklistModel(166))
					 && !pmChecklistModels.contains(new PMChecklistModel(232)) && !pmChecklistModels.contains(new PMChecklistModel(296)) && !pmChecklistModels.contains(new PMChecklistModel(363))
					 && !pmChecklistModels.contains(new PMChecklistModel(422)) && !pmChecklistModels.contains(new PMChecklistModel(489)) && !pmChecklistModels.contains(new PMChecklistModel(557))){
				ToastUtils.showToast(getContext(), "Please submit slewing ring");
				return;
			}
			// Applies only at the 500, 1000 and 1500 buckets, with four ids accepted; at finalHmr
			// 2000 or 250 it is skipped.
			if(getArguments().getInt("parent_id")==3 && !pmChecklistModels.contains(new PMChecklistModel(41)) && !pmChecklistModels.contains(new PMChecklistModel(167)) && !pmChecklistModels.contains(new PMChecklistModel(297))
					 && !pmChecklistModels.contains(new PMChecklistModel(423)) && (finalHmr==500 || finalHmr==1000 || finalHmr==1500)){
				ToastUtils.showToast(getContext(), "Please submit slewing ring greasing");
				return;
			}
			if(getArguments().getInt("parent_id")==3 && !pmChecklistModels.contains(new PMChecklistModel(43)) && !pmChecklistModels.contains(new PMChecklistModel(102)) && !pmChecklistModels.contains(new PMChecklistModel(168))
					 && !pmChecklistModels.contains(new PMChecklistModel(233)) && !pmChecklistModels.contains(new PMChecklistModel(298)) && !pmChecklistModels.contains(new PMChecklistModel(364))
					 && !pmChecklistModels.contains(new PMChecklistModel(424)) && !pmChecklistModels.contains(new PMChecklistModel(490)) && !pmChecklistModels.contains(new PMChecklistModel(559))){
				ToastUtils.showToast(getContext(), "Please submit Upper frame");
				return;
			}
			// parent_id 4 rules: seven unconditional any-of-nine checks in a row, each reported by
			// its own toast.
			if(getArguments().getInt("parent_id")==4 && !pmChecklistModels.contains(new PMChecklistModel(44)) && !pmChecklistModels.contains(new PMChecklistModel(103)) && !pmChecklistModels.contains(new PMChecklistModel(169))
					 && !pmChecklistModels.contains(new PMChecklistModel(234)) && !pmChecklistModels.contains(new PMChecklistModel(299)) && !pmChecklistModels.contains(new PMChecklistModel(365))
					 && !pmChecklistModels.contains(new PMChecklistModel(425)) && !pmChecklistModels.contains(new PMChecklistModel(491)) && !pmChecklistModels.contains(new PMChecklistModel(560))){
				ToastUtils.showToast(getContext(), "Please submit Travel reduction unit oil level & fill");
				return;
			}
			if(getArguments().getInt("parent_id")==4 && !pmChecklistModels.contains(new PMChecklistModel(45)) && !pmChecklistModels.contains(new PMChecklistModel(104)) && !pmChecklistModels.contains(new PMChecklistModel(170))
					 && !pmChecklistModels.contains(new PMChecklistModel(235)) && !pmChecklistModels.contains(new PMChecklistModel(300)) && !pmChecklistModels.contains(new PMChecklistModel(366))
					 && !pmChecklistModels.contains(new PMChecklistModel(426)) && !pmChecklistModels.contains(new PMChecklistModel(492)) && !pmChecklistModels.contains(new PMChecklistModel(561))){
				ToastUtils.showToast(getContext(), "Please submit Hydraulic tube and swivel joint");
				return;
			}
			if(getArguments().getInt("parent_id")==4 && !pmChecklistModels.contains(new PMChecklistModel(46)) && !pmChecklistModels.contains(new PMChecklistModel(105)) && !pmChecklistModels.contains(new PMChecklistModel(171))
					 && !pmChecklistModels.contains(new PMChecklistModel(236)) && !pmChecklistModels.contains(new PMChecklistModel(301)) && !pmChecklistModels.contains(new PMChecklistModel(367))
					 && !pmChecklistModels.contains(new PMChecklistModel(427)) && !pmChecklistModels.contains(new PMChecklistModel(493)) && !pmChecklistModels.contains(new PMChecklistModel(562))){
				ToastUtils.showToast(getContext(), "Please submit Lower Frame");
				return;
			}
			if(getArguments().getInt("parent_id")==4 && !pmChecklistModels.contains(new PMChecklistModel(47)) && !pmChecklistModels.contains(new PMChecklistModel(106)) && !pmChecklistModels.contains(new PMChecklistModel(172))
					 && !pmChecklistModels.contains(new PMChecklistModel(237)) && !pmChecklistModels.contains(new PMChecklistModel(302)) && !pmChecklistModels.contains(new PMChecklistModel(368))
					 && !pmChecklistModels.contains(new PMChecklistModel(428)) && !pmChecklistModels.contains(new PMChecklistModel(494)) && !pmChecklistModels.contains(new PMChecklistModel(563))){
				ToastUtils.showToast(getContext(), "Please submit Tracks shoe Assembly");
				return;
			}
			if(getArguments().getInt("parent_id")==4 && !pmChecklistModels.contains(new PMChecklistModel(48)) && !pmChecklistModels.contains(new PMChecklistModel(107)) && !pmChecklistModels.contains(new PMChecklistModel(173))
					 && !pmChecklistModels.contains(new PMChecklistModel(238)) && !pmChecklistModels.contains(new PMChecklistModel(303)) && !pmChecklistModels.contains(new PMChecklistModel(369))
					 && !pmChecklistModels.contains(new PMChecklistModel(429)) && !pmChecklistModels.contains(new PMChecklistModel(495)) && !pmChecklistModels.contains(new PMChecklistModel(564))){
				ToastUtils.showToast(getContext(), "Please submit Sprocket");
				return;
			}
			if(getArguments().getInt("parent_id")==4 && !pmChecklistModels.contains(new PMChecklistModel(49)) && !pmChecklistModels.contains(new PMChecklistModel(108)) && !pmChecklistModels.contains(new PMChecklistModel(174))
					 && !pmChecklistModels.contains(new PMChecklistModel(239)) && !pmChecklistModels.contains(new PMChecklistModel(304)) && !pmChecklistModels.contains(new PMChecklistModel(370))
					 && !pmChecklistModels.contains(new PMChecklistModel(430)) && !pmChecklistModels.contains(new PMChecklistModel(496)) && !pmChecklistModels.contains(new PMChecklistModel(565))){
				ToastUtils.showToast(getContext(), "Please submit Idler");
				return;
			}
			if(getArguments().getInt("parent_id")==4 && !pmChecklistModels.contains(new PMChecklistModel(50)) && !pmChecklistModels.contains(new PMChecklistModel(109)) && !pmChecklistModels.contains(new PMChecklistModel(175))
					 && !pmChecklistModels.contains(new PMChecklistModel(240)) && !pmChecklistModels.contains(new PMChecklistModel(305)) && !pmChecklistModels.contains(new PMChecklistModel(371))
					 && !pmChecklistModels.contains(new PMChecklistModel(431)) && !pmChecklistModels.contains(new PMChecklistModel(497)) && !pmChecklistModels.contains(new PMChecklistModel(566))){
				ToastUtils.showToast(getContext(), "Please submit Roller & Track Guard");
				return;
			}
			// parent_id 5 rules: five unconditional any-of-nine checks.
			if(getArguments().getInt("parent_id")==5 && !pmChecklistModels.contains(new PMChecklistModel(52)) && !pmChecklistModels.contains(new PMChecklistModel(111)) && !pmChecklistModels.contains(new PMChecklistModel(177))
					 && !pmChecklistModels.contains(new PMChecklistModel(242)) && !pmChecklistModels.contains(new PMChecklistModel(307)) && !pmChecklistModels.contains(new PMChecklistModel(373))
					 && !pmChecklistModels.contains(new PMChecklistModel(433)) && !pmChecklistModels.contains(new PMChecklistModel(499)) && !pmChecklistModels.contains(new PMChecklistModel(568))){
				ToastUtils.showToast(getContext(), "Please submit Arm");
				return;
			}
			if(getArguments().getInt("parent_id")==5 && !pmChecklistModels.contains(new PMChecklistModel(53)) && !pmChecklistModels.contains(new PMChecklistModel(112)) && !pmChecklistModels.contains(new PMChecklistModel(178))
					 && !pmChecklistModels.contains(new PMChecklistModel(243)) && !pmChecklistModels.contains(new PMChecklistModel(308)) && !pmChecklistModels.contains(new PMChecklistModel(374))
					 && !pmChecklistModels.contains(new PMChecklistModel(434)) && !pmChecklistModels.contains(new PMChecklistModel(500)) && !pmChecklistModels.contains(new PMChecklistModel(569))){
				ToastUtils.showToast(getContext(), "Please submit Boom");
				return;
			}
			if(getArguments().getInt("parent_id")==5 && !pmChecklistModels.contains(new PMChecklistModel(54)) && !pmChecklistModels.contains(new PMChecklistModel(113)) && !pmChecklistModels.contains(new PMChecklistModel(179))
					 && !pmChecklistModels.contains(new PMChecklistModel(244)) && !pmChecklistModels.contains(new PMChecklistModel(309)) && !pmChecklistModels.contains(new PMChecklistModel(375))
					 && !pmChecklistModels.contains(new PMChecklistModel(435)) && !pmChecklistModels.contains(new PMChecklistModel(501)) && !pmChecklistModels.contains(new PMChecklistModel(570))){
				ToastUtils.showToast(getContext(), "Please submit Bucket");
				return;
			}
			if(getArguments().getInt("parent_id")==5 && !pmChecklistModels.contains(new PMChecklistModel(55)) && !pmChecklistModels.contains(new PMChecklistModel(114)) && !pmChecklistModels.contains(new PMChecklistModel(180))
					 && !pmChecklistModels.contains(new PMChecklistModel(245)) && !pmChecklistModels.contains(new PMChecklistModel(310)) && !pmChecklistModels.contains(new PMChecklistModel(376))
					 && !pmChecklistModels.contains(new PMChecklistModel(436)) && !pmChecklistModels.contains(new PMChecklistModel(502)) && !pmChecklistModels.contains(new PMChecklistModel(571))){
				ToastUtils.showToast(getContext(), "Please submit H Link / I Link");
				return;
			}
			if(getArguments().getInt("parent_id")==5 && !pmChecklistModels.contains(new PMChecklistModel(56)) && !pmChecklistModels.contains(new PMChecklistModel(115)) && !pmChecklistModels.contains(new PMChecklistModel(181))
					 && !pmChecklistModels.contains(new PMChecklistModel(246)) && !pmChecklistModels.contains(new PMChecklistModel(311)) && !pmChecklistModels.contains(new PMChecklistModel(377))
					 && !pmChecklistModels.contains(new PMChecklistModel(437)) && !pmChecklistModels.contains(new PMChecklistModel(503)) && !pmChecklistModels.contains(new PMChecklistModel(572))){
				ToastUtils.showToast(getContext(), "Please submit Pin and bush");
				return;
			}
			// parent_id 6. The battery presence rule applies at every bucket, while the two rules
			// after it apply only at 500, 1000, 1500 and 2000.
			if(getArguments().getInt("parent_id")==6 && !pmChecklistModels.contains(new PMChecklistModel(57)) && !pmChecklistModels.contains(new PMChecklistModel(116)) && !pmChecklistModels.contains(new PMChecklistModel(182))
					 && !pmChecklistModels.contains(new PMChecklistModel(247)) && !pmChecklistModels.contains(new PMChecklistModel(312)) && !pmChecklistModels.contains(new PMChecklistModel(378))
					 && !pmChecklistModels.contains(new PMChecklistModel(438)) && !pmChecklistModels.contains(new PMChecklistModel(504)) && !pmChecklistModels.contains(new PMChecklistModel(573))){
				ToastUtils.showToast(getContext(), "Please submit Battery");
				return;
			}
			// Four ids are accepted; at finalHmr 50, 250, 750, 1250 or 1750 this rule is skipped.
			if(getArguments().getInt("parent_id")==6 && !pmChecklistModels.contains(new PMChecklistModel(183)) && !pmChecklistModels.contains(new PMChecklistModel(313)) && !pmChecklistModels.contains(new PMChecklistModel(439))
					&& !pmChecklistModels.contains(new PMChecklistModel(574)) && (finalHmr==500 || finalHmr==1000 || finalHmr==1500 || finalHmr==2000)){
				ToastUtils.showToast(getContext(), "Please submit Battery Distilled water");
				return;
			}
			if(getArguments().getInt("parent_id")==6 && !pmChecklistModels.contains(new PMChecklistModel(184)) && !pmChecklistModels.contains(new PMChecklistModel(314)) && !pmChecklistModels.contains(new PMChecklistModel(440))
					&& !pmChecklistModels.contains(new PMChecklistModel(575)) &&(finalHmr==500 || finalHmr==1000 || finalHmr==1500 || finalHmr==2000)){
				ToastUtils.showToast(getContext(), "Please submit Battery terminal");
				return;
			}
			// parent_id 7: this rule accepts any of ten ids, one more than the other unconditional
			// rules.
			if(getArguments().getInt("parent_id")==7 && !pmChecklistModels.contains(new PMChecklistModel(59)) && !pmChecklistModels.contains(new PMChecklistModel(118)) && !pmChecklistModels.contains(new PMChecklistModel(123))
					 && !pmChecklistModels.contains(new PMChecklistModel(191)) && !pmChecklistModels.contains(new PMChecklistModel(249)) && !pmChecklistModels.contains(new PMChecklistModel(321))
					 && !pmChecklistModels.contains(new PMChecklistModel(380)) && !pmChecklistModels.contains(new PMChecklistModel(447)) && !pmChecklistModels.contains(new PMChecklistModel(506))&& !pmChecklistModels.contains(new PMChecklistModel(582))){
				ToastUtils.showToast(getContext(), "Please submit Operator seat & Belt");
				return;
			}
			// Last validation. Any parent_id other than 1 to 7 skips every rule above and goes
			// straight to saving.
			if(getArguments().getInt("parent_id")==7 && !pmChecklistModels.contains(new PMChecklistModel(120)) && !pmChecklistModels.contains(new PMChecklistModel(125)) && !pmChecklistModels.contains(new PMChecklistModel(193))
					 && !pmChecklistModels.contains(new PMChecklistModel(251)) && !pmChecklistModels.contains(new PMChecklistModel(323)) && !pmChecklistModels.contains(new PMChecklistModel(382))
					 && !pmChecklistModels.contains(new PMChecklistModel(449)) && !pmChecklistModels.contains(new PMChecklistModel(508)) && !pmChecklistModels.contains(new PMChecklistModel(584))){
				ToastUtils.showToast(getContext(), "Please submit Gauge Cluster");
				return;
			}
			// Builds the filtered copy. For example, three entries whose getCheckListId() values
			// are 5, 0 and 20 give a filtered vector of two entries, while the adapter vector
			// keeps all three.
			for (int i = 0; i < pmChecklistModels.size(); i++) {
				if(pmChecklistModels.get(i).getCheckListId()!=0){
					pmChecklistModels1.add(pmChecklistModels.get(i));
			}
			}
			// An anonymous TypeToken subclass captures the generic Vector<PMChecklistModel> type,
			// so Gson serializes the elements as PMChecklistModel.
			Type type = new TypeToken<Vector<PMChecklistModel>>() {
			}.getType();
			// JSON of the filtered vector only; entries with checklist id 0 are left out.
			String s = new Gson().toJson(pmChecklistModels1, type);
			// The key is "PM", then parent_id, a comma, then service_call_id. parent_id 1 and
			// service_call_id 42 give "PM1,42", so each section of each call has its own slot, and
			// a later save replaces an earlier one.
			AppSharedPreference.putString("PM" + getArguments().getInt("parent_id") + "," + getArguments().getInt("service_call_id"), s,
					getContext());
			// The unfiltered vector goes under a separate "PM_adapter" key, for example
			// "PM_adapter1,42". Both strings are built before the clear() below, which would
			// otherwise leave them as empty JSON arrays.
			String s1 = new Gson().toJson(pmChecklistModels, type);
			AppSharedPreference.putString(
					"PM_adapter" + getArguments().getInt("parent_id") + "," + getArguments().getInt("service_call_id"), s1, getContext());
			// Empties the adapter's vector in place, after both strings have been stored.
			pmChecklistModels.clear();
			ToastUtils.showToast(getContext(), getString(R.string.PMSavedSuccessfully));
			((MainActivity) getActivity()).removeFrag(1);
			break;
		default:
			break;
		}

	}
/**
 * Bucketed HMR, set in onCreateView and read by the interval-dependent rules in onClick. It is 0
 * until onCreateView runs, and 0 matches none of those rules.
 */
int finalHmr;
	/**
	 * The host is cast to MainActivity here and in onClick and onResume, so any other host
	 * activity would throw a ClassCastException.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		((MainActivity) getActivity()).setOrientation(true);
		// Inflated before initViews, which looks up btnNext and listViewParent inside this view.
		fragmentView = inflater.inflate(R.layout.fragment_fsrpart8, container, false);
		((MainActivity) getActivity()).toolbarEnable(false);
		((MainActivity) getActivity()).showSync(false);
		// Raw hour-meter reading from the arguments; it is rounded down to a service bucket before
		// the database query.
		int hmr = getArguments().getInt("hmr");
		// Readings up to 2000 are bucketed directly. Larger ones are first wrapped with modulo
		// 2000, so the buckets repeat every 2000 hours.
		if(hmr<=2000) {
			// The two tests together amount to hmr < 250, so anything below 250, including 0 and
			// negative values, maps to 50. For example, 1300 falls in [1250, 1500) and becomes
			// 1250.
			if (hmr <= 50 || (hmr >= 50 && hmr < 250)) {
				hmr = 50;
			} else if (hmr >= 250 && hmr < 500) {
				hmr = 250;
			} else if (hmr >= 500 && hmr < 750) {
				hmr = 500;
			} else if (hmr >= 750 && hmr < 1000) {
				hmr = 750;
			} else if (hmr >= 1000 && hmr < 1250) {
				hmr = 1000;
			} else if (hmr >= 1250 && hmr < 1500) {
				hmr = 1250;
			} else if (hmr >= 1500 && hmr < 1750) {
				hmr = 1500;
			} else if (hmr >= 1750 && hmr < 2000) {
				hmr = 1750;
			} else if (hmr == 2000) {
				hmr = 2000;
			}
			// Stored before initViews, so onClick's interval rules use the same bucket as the
			// query.
			finalHmr=hmr;
			// Loads the rows for this section and bucket; the returned list feeds the adapter in
			// initViews.
			listOfCheckListIntervals = BaseApplication.getInstance().getAppDatabase().getListOfCheckListInterval(getArguments().getInt("parent_id"), hmr);
		}else {
			// Reduces the reading into 0 to 1999. For example, 2600 gives 600, which buckets to
			// 500, and 4000 gives 0, which buckets to 50.
			hmr = hmr % 2000;
			// The same ladder as above without the 2000 branch, which the modulo result cannot
			// reach.
			if (hmr <= 50 || (hmr >= 50 && hmr < 250)) {
				hmr = 50;
			} else if (hmr >= 250 && hmr < 500) {
				hmr= 250;
			} else if (hmr >= 500 && hmr < 750) {
				hmr = 500;
			} else if (hmr >= 750 && hmr < 1000) {
				hmr = 750;
			} else if (hmr >= 1000 && hmr < 1250) {
				hmr = 1000;
			} else if (hmr >= 1250 && hmr < 1500) {
				hmr = 1250;
			} else if (hmr >= 1500 && hmr < 1750) {
				hmr = 1500;
			} else if (hmr >= 1750 && hmr < 2000) {
				hmr = 1750;
			}
			// Same assignment as in the first branch, so finalHmr always holds the bucket that was
			// queried.
			finalHmr=hmr;
			listOfCheckListIntervals = BaseApplication.getInstance().getAppDatabase().getListOfCheckListInterval(getArguments().getInt("parent_id"), hmr);
		}
		// Must run after the query, because the adapter is built from listOfCheckListIntervals.
		initViews();
		return fragmentView;
	}

	@Override
	public void onResume() {
		// Sets the host title each time the fragment resumes, so returning to this screen restores
		// its title.
		super.onResume();
		((MainActivity) getActivity()).updateTitle(getString(R.string.title_fsr_8));
	}


}

/*
 * Lists a campaign's documents read from the local database, and on a tap takes the item's URL
 * from the tag of its download view. URLs under Images/CampaignInfo/ get the banner base prefixed
 * and, together with the text after the last slash as file name, are handed to downloadFile.
 * DownloadFileAsync streams a URL into Kobelco/Downloads on external storage behind a cancellable
 * progress dialog, then opens the saved file with a viewer chosen by type. The task reads the
 * shared fields fileNameDownload, type, downloadDirectory and mProgressDialog, so these have to
 * describe the current file before it starts.
 */
package com.galretix.kobelco.campaign;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.constants.ApiConstants;
import com.galretix.kobelco.database.pojo.campaign.POJODocView;
import com.galretix.kobelco.dialog.AppAlertDialog;
import com.galretix.kobelco.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class FragmentDocView extends BaseFragment implements  AdapterView.OnItemClickListener{

    View fragmentView;
    ListView listView;
    ArrayList<POJODocView> pojoDocViews;
    AppAlertDialog mandatoryFieldAlert;
    String campaignId;
    private ProgressDialog mProgressDialog;
    DocViewAdapter docViewAdapter;
    /**
     * Static so the cancel button, built in onPreExecute, can reach the running task;
     * startDownload stores it.
     */
    private static DownloadFileAsync newTask;
    String downloadUrl, fileNameDownload;
    /**
     * Ends with a slash; onPostExecute rebuilds the same folder path itself to test for the saved
     * file.
     */
    String downloadDirectory = Environment.getExternalStorageDirectory().toString() + "/Kobelco/Downloads/";
    /**
     * File extension, or "video", that picks the viewer and MIME type in onPostExecute.
     */
    String type;


    Bundle bundle;
    /**
     * When the database returned null, no adapter is set and the list stays empty.
     */
    private void getList() {

        if (pojoDocViews != null) {
            docViewAdapter = new DocViewAdapter(getActivity(),pojoDocViews);
            listView.setAdapter(docViewAdapter);
        }

    }

    /**
     * URLs without that path segment do nothing. downloadUrl itself is overwritten with the
     * prefixed form, and for ".../Images/CampaignInfo/x/a.pdf" the file name becomes "a.pdf".
     */
    public void downloadInformation() {
        if (downloadUrl.contains("Images/CampaignInfo/")) {
            downloadUrl = ApiConstants.SHOW_BANNER_IMAGE_BASE + downloadUrl;
            try {
                String nm = downloadUrl;
                String filename = nm.substring(nm.lastIndexOf('/') + 1);
                downloadFile(filename, downloadUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (fragmentView == null) {
            // Inflate the layout for this fragment

            fragmentView = inflater.inflate(R.layout.fragment_fragment_doc_view, container, false);

            ((MainActivity) getActivity()).toolbarEnable(false);
            ((MainActivity) getActivity()).showSync(false);
            initViews();

            mandatoryFieldAlert = new AppAlertDialog(getActivity());
            mandatoryFieldAlert.show2Buttons(false);

            mandatoryFieldAlert.setListener1(new AppAlertDialog.OnButton1ClickListener() {
                @Override
                public void onButton1Click() {
                    mandatoryFieldAlert.dismiss();
                }
            });
            listView.setOnItemClickListener(this);

            if (android.os.Build.VERSION.SDK_INT >= 24) {
                try {
                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    m.invoke(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            try {
                // Without arguments the exception is caught, campaignId stays null and the query
                // receives null.
                campaignId = this.getArguments().getString("campaignId");
            } catch (Exception e) {
                e.printStackTrace();
            }

            pojoDocViews = BaseApplication.getInstance().getAppDatabase().getPOJODocViewList(campaignId);
            getList();
        }



        return fragmentView;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter has to tag each row's download view with its URL, because the tag is read
        // here without a null check.
        View txtDownload = view.findViewById(R.id.txtDownload);

        downloadUrl = txtDownload.getTag().toString();
        downloadInformation();
    }


    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).updateTitle("Campaign".toUpperCase());
    }

    private void initViews() {

        listView = fragmentView.findViewById(R.id.listView);

    }

    /**
     * Keeps the running task in the static field so the dialog's cancel button can stop it.
     */
    private void startDownload(String url) {
        newTask = (DownloadFileAsync) new DownloadFileAsync().execute(url);
    }

    public class DownloadFileAsync extends AsyncTask<String, String, String> {
        boolean play = false;
        File file;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage("Downloading file..");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setCancelable(false);
            // Cancel dismisses the dialog, cancels the task with interruption and deletes the file
            // in the downloads folder that has the current file name; the delete result is only
            // printed.
            mProgressDialog.setButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mProgressDialog.dismiss();
                    newTask.cancel(true);
                    File uri = Environment.getExternalStorageDirectory();
                    File fileDir = new File(downloadDirectory + fileNameDownload);
                    System.out.println("uri===" + fileDir);
                    Boolean result = fileDir.delete();
                    System.out.println(result);
                }
            });
            mProgressDialog.show();
        }

        @Override
        public String doInBackground(String... aurl) {

            // Creates the downloads folder, with any missing parents, before the file is written.
            File file = new File(downloadDirectory);
            if (!file.exists()) {
                file.mkdirs();
            }
            this.file = new File(file, fileNameDownload);
            HttpURLConnection urlConnection = null;
            HttpURLConnection httpURLConnection = null;
            InputStream in = null;
            OutputStream output = null;
            try {
                URL url = new URL(aurl[0]);

                // Live and non-live builds fill different connection variables but make the same
                // calls, and finally disconnects whichever one was opened.
                if (!ApiConstants.IS_LIVE) {
                    urlConnection = (HttpURLConnection) url.openConnection();
                } else {
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                }

                // The length is -1 when the server sends none, and then no progress is published.
                int lenghtOfFile;
                if (!ApiConstants.IS_LIVE) {
                    lenghtOfFile = urlConnection.getContentLength();
                } else {
                    lenghtOfFile = httpURLConnection.getContentLength();
                }

                Log.e("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);

                if (!ApiConstants.IS_LIVE) {
                    in = urlConnection.getInputStream();
                } else {
                    in = httpURLConnection.getInputStream();
                }

                String path = downloadDirectory + File.separator + fileNameDownload;
                output = new FileOutputStream(path);

                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = in.read(data)) != -1) {
                    total += count;
                    // Percentage of bytes read so far; for example, 51200 of 204800 bytes gives
                    // 25, and total is a long so total * 100 does not overflow an int.
                    if (lenghtOfFile > 0) {
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    }
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
            } catch (Exception e) {

                // Any failure is logged and a partly written file is deleted, so onPostExecute
                // then reports a missing file.
                e.printStackTrace();
                if (output != null) {
                    this.file.delete();
                }
            } finally {
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (Exception ignored) {
                }
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (Exception ignored) {
                }
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
            // The result is always null; onPostExecute decides success by whether the file exists.
            return null;
        }

        @Override
        public void onPostExecute(String unused) {
            mProgressDialog.dismiss();
            File externalStorage = Environment.getExternalStorageDirectory();
            File mediaFile = new File(externalStorage.getAbsolutePath() + "/Kobelco/Downloads/" + fileNameDownload);

            // A missing file, including one deleted after a failed download, shows the not-found
            // toast.
            if (!mediaFile.exists()) {
                Toast.makeText(getActivity(), R.string.file_not_found, Toast.LENGTH_SHORT).show();
            } else {
                try {

                    // Each type maps to one MIME type, and a type outside these branches opens
                    // nothing; if no app takes the intent, the catch below shows a toast.
                    if (type.equalsIgnoreCase("jpg") || type.equalsIgnoreCase("jpeg") || type.equalsIgnoreCase("png")) {

                        Intent intent = new Intent();
                        intent.setAction(android.content.Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.setDataAndType(Uri.parse("file://" + mediaFile), "image/*");

                        startActivity(intent);
                    } else if (type.equalsIgnoreCase("pdf")) {


                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                        pdfIntent.setDataAndType(Uri.fromFile(mediaFile), "application/pdf");
                        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        startActivity(pdfIntent);

                    } else if(type.equalsIgnoreCase("video")){
                        Intent videoIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("file://" + mediaFile));
                        videoIntent.setDataAndType(Uri.parse("file://" + mediaFile), "video/mp4");
                        startActivity(videoIntent);
                    } else if(type.equalsIgnoreCase("pptx") || type.equalsIgnoreCase("ppt")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);

                        intent.setDataAndType(Uri.fromFile(mediaFile), "application/vnd.ms-powerpoint");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        startActivity(intent);

                    } else if(type.equalsIgnoreCase("docx") || type.equalsIgnoreCase("doc") || type.equalsIgnoreCase("xlsx") || type.equalsIgnoreCase("xls") || type.equalsIgnoreCase("csv")){

                        Intent intent = new Intent();
                        // Word, Excel and CSV files all use the msword MIME type and start the
                        // viewer in a new task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(mediaFile),"application/msword");

                        startActivity(intent);
                    }
                } catch (Exception e) {

                    Toast.makeText(getActivity(), "Kindly install respective app for view.", Toast.LENGTH_SHORT).show();

                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            // The progress text is parsed back into the 0–100 value that the horizontal bar shows.
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}

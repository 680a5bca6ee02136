/*
 * Shows an about screen with a grid of three fixed app entries, a version label, an update button
 * and a share button. onCreate looks up the views, then builds the list and adapter, then attaches
 * listeners. Each click hands off to a static helper in Preference, which opens a Play Store page
 * or a share chooser. A grid click's position indexes the same mApplicationList that was handed to
 * the adapter, so the tapped tile and the opened package always match.
 */
package com.weldevex.nilesh.hanumanwallpaper.AboutSection;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldevex.nilesh.hanumanwallpaper.R;

import java.util.ArrayList;

public class ActivityAbout extends AppCompatActivity {
    Button mUpdate;
    ImageView mShare;
    GridView mGridView;
    ApplicationAdapter mAdapter;
    TextView mVersion;
    ArrayList<WeldevexApplications> mApplicationList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Must run before the next two calls, because both use the views it looks up and would
        // throw NullPointerException on a null field.
        AllocateMemory();
        SetInitialState();
        SetEvent();
    }

    private void AllocateMemory() {
        mUpdate=findViewById(R.id.mUpdate);
        mShare=findViewById(R.id.mShare);
        mGridView=findViewById(R.id.mGridView);
        mVersion=findViewById(R.id.mVersion);
    }

    private void SetInitialState() {

        // The adapter keeps this same list instance, and the item click handler reads it too, so
        // grid position N is element N here.
        mApplicationList=new ArrayList<>();
        WeldevexApplications mMultiEdge=new WeldevexApplications();
        mMultiEdge.setIcon(R.drawable.multiedge);
        mMultiEdge.setTitle("MultiEdge");
        mMultiEdge.setPackageName("com.example.devstudio.multiedge");
        mApplicationList.add(mMultiEdge);
        WeldevexApplications mTextEditor=new WeldevexApplications();
        mTextEditor.setIcon(R.drawable.metexteditor);
        mTextEditor.setTitle("ME Text Editor");
        mTextEditor.setPackageName("com.example.devstudio.metexteditor");
        mApplicationList.add(mTextEditor);
        WeldevexApplications mPrintFromAnywhere=new WeldevexApplications();
        mPrintFromAnywhere.setIcon(R.drawable.printfromanywhere);
        mPrintFromAnywhere.setTitle("Print From Any Where");
        mPrintFromAnywhere.setPackageName("com.example.devstudio.printfromanywhere");
        mApplicationList.add(mPrintFromAnywhere);
        // The activity is passed as the Context the adapter inflates its cells with.
        mAdapter=new ApplicationAdapter(mApplicationList,this);
        mGridView.setAdapter(mAdapter);
        // The version text comes from a fixed string in Preference.getVersion, not from the
        // package manager.
        mVersion.setText("Version "+ Preference.getVersion());
    }

    private void SetEvent() {
        mUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Preference.CheckForUpdateorRateUs(ActivityAbout.this);
            }
        });
        mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Preference.ShareThisApp(ActivityAbout.this);
            }
        });
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the details page for the tapped entry's package name, for example position
                // 1 gives com.example.devstudio.metexteditor.
                Preference.OpenApplicationInPlayStore(ActivityAbout.this,mApplicationList.get(position).getPackageName());
            }
        });
    }
}

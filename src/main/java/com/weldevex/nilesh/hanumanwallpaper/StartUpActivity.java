/*
 * Splash screen that checks the SET_WALLPAPER and INTERNET permissions, then after a one-second
 * delay opens MainActivity and finishes itself. If either permission is missing, it requests both
 * with code 2121 and continues from onRequestPermissionsResult once both are granted.
 */
package com.weldevex.nilesh.hanumanwallpaper;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

public class StartUpActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_up);
        if(CheckSelfPermission())
        {
            // Posts to the main thread with a 1000 ms delay, and calling finish afterwards removes
            // the splash from the back stack so Back does not return to it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent=new Intent(StartUpActivity.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, 1000);
        }
        else
        {
            // Request code 2121 is matched in onRequestPermissionsResult, and the array order
            // fixes the result indexes: SET_WALLPAPER at 0 and INTERNET at 1.
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.SET_WALLPAPER,Manifest.permission.INTERNET},2121);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode==2121)
        {
            // Both results must be granted. If either is denied nothing is scheduled, and the
            // splash stays on screen.
            if(grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED&&grantResults[1]==PackageManager.PERMISSION_GRANTED) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(StartUpActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }, 1000);
            }
        }
        else {
            // Any request code other than 2121 closes the splash.
            finish();
        }
    }

    private boolean CheckSelfPermission() {
        int result1;
        result1=ContextCompat.checkSelfPermission(this,Manifest.permission.SET_WALLPAPER);
        int result2= ContextCompat.checkSelfPermission(this,Manifest.permission.INTERNET);
        // Returns true only when both permissions are already granted, which lets onCreate skip
        // the request.
        return result1==PackageManager.PERMISSION_GRANTED&&result2==PackageManager.PERMISSION_GRANTED;
    }

}

package com.lanvodex.sjmondaisyu;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvodex.sjmondaisyu.databinding.ActivityMainBinding;

/**
 * The launcher activity: hosts the navigation graph, which opens on the home screen.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityMainBinding.inflate(getLayoutInflater()).getRoot());
    }
}

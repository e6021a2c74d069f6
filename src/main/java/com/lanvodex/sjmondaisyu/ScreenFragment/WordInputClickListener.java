package com.lanvodex.sjmondaisyu.ScreenFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;

import com.lanvodex.sjmondaisyu.common.ToastHelper;

/**
 * There is no branch: every click saves the word through saveWord using the stored values.
 */
public final class WordInputClickListener implements View.OnClickListener{
    public WordInputClickListener(ScreenWordInputFragment wordFragment, SwitchCompat jlptListSwitch, Bundle bundle,EditText wordText,Spinner language,EditText meaning,ToastHelper toastHelper){
        this.wordFragment=wordFragment;
        this.jlptListSwitch=jlptListSwitch;
        // Keeps the Bundle reference it was given, so changes the caller makes to that Bundle
        // later are seen at click time.
        this.bundle=bundle;
        this.wordText=wordText;
        this.language=language;
        this.meaning=meaning;
        this.toastHelper=toastHelper;
    }
    public final ScreenWordInputFragment wordFragment;
    public final SwitchCompat jlptListSwitch;
    public final Bundle bundle;
    public final EditText wordText;
    public final Spinner language;
    public final EditText meaning;
    public final ToastHelper toastHelper;
    @Override
    public final void onClick(View view){
        ScreenWordInputFragment.saveWord(wordFragment,jlptListSwitch,bundle, wordText, language,
                meaning, toastHelper, view);
    }
}

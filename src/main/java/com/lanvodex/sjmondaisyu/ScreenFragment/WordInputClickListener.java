/*
 * Sends every click to ScreenWordInputFragment.saveWord with the fragment, switch, bundle, word
 * and explanation fields, tag spinner and toast helper captured at construction, plus the clicked
 * view.
 */
package com.lanvodex.sjmondaisyu.ScreenFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;

import com.lanvodex.sjmondaisyu.common.ToastHelper;

public final class WordInputClickListener implements View.OnClickListener{
    /**
     * Keeps references to the live widgets rather than their contents, so saveWord reads whatever
     * the user has entered at the moment of the click.
     */
    public WordInputClickListener(ScreenWordInputFragment wordFragment, SwitchCompat wrongSwitch, Bundle bundle,EditText wordText,Spinner tagSpinner,EditText explanationText,ToastHelper toastHelper){
        this.wordFragment=wordFragment;
        this.wrongSwitch=wrongSwitch;
        this.bundle=bundle;
        this.wordText=wordText;
        this.tagSpinner=tagSpinner;
        this.explanationText=explanationText;
        this.toastHelper=toastHelper;
    }
    public final ScreenWordInputFragment wordFragment;
    public final SwitchCompat wrongSwitch;
    public final Bundle bundle;
    public final EditText wordText;
    public final Spinner tagSpinner;
    public final EditText explanationText;
    public final ToastHelper toastHelper;
    @Override
    public final void onClick(View view){
        ScreenWordInputFragment.saveWord(wordFragment,wrongSwitch,bundle, wordText, tagSpinner,
                explanationText, toastHelper, view);
    }
}

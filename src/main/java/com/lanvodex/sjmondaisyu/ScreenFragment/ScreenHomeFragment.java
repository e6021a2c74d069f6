/*
 * Home screen: loads a banner ad, sends each button to the word input, word list, tag list, file
 * import or training setting screen, and offers the bundled manual PDF for saving to Downloads.
 * Ads SDK initialization runs on a separate thread, while the banner request is made on the main
 * thread when the view is created. The ad view is kept in a field so it can be destroyed both when
 * the view is rebuilt and when the fragment is destroyed. The manual is copied from assets to the
 * cache on each view creation, and that file is handed to the manual button's listener.
 */
package com.lanvodex.sjmondaisyu.ScreenFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.lanvodex.sjmondaisyu.ResourceIds;
import com.lanvodex.sjmondaisyu.common.AssetUtils;
import com.lanvodex.sjmondaisyu.common.PdfFileHandler;
import com.lanvodex.sjmondaisyu.common.SharedPreferencesHelper;
import com.lanvodex.sjmondaisyu.common.ToastHelper;

import java.io.File;

/**
 * アプリの入口画面。
 *
 * <p>AdMob 初期化、単語登録/一覧/タグ一覧/ファイル入力/学習設定への遷移、PDF 操作マニュアルの
 * ダウンロード保存を担当する。</p>
 */
public class ScreenHomeFragment extends Fragment {
    /**
     * Holds the most recent banner; onCreateView and onDestroy both release it.
     */
    private AdView adView;

    // 操作マニュアルボタンのリスナーから呼ばれる
    public static void onFileClick(ScreenHomeFragment fragment, File cachedFile, View v) {
        fragment.openPdfFile(cachedFile, v);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(ResourceIds.layout.fragment_screen_home, container, false);

        /**
         * AdMob の初期化処理はバックグラウンドで行う
         */
        new Thread(this::initializeAds).start();

        /**
         * 広告を読み込みする
         */
        // A view recreated while the fragment stays on the back stack replaces the previous ad
        // view, which is destroyed first.
        if (adView != null) adView.destroy();
        adView = view.findViewById(ResourceIds.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A fresh request is built on each view creation, so coming back to home loads a new ad.
        adView.loadAd(adRequest);

        // These navigate calls pass no NavOptions, so home stays on the back stack beneath the
        // target screen.
        view.findViewById(ResourceIds.id.ScreenHome_btn_to_ScreenWordInput).setOnClickListener(ScreenHomeFragment::openWordInput);
        view.findViewById(ResourceIds.id.ScreenHome_btn_to_ScreenWordList).setOnClickListener(ScreenHomeFragment::openWordList);
        view.findViewById(ResourceIds.id.ScreenHome_btn_to_ScreenTagList).setOnClickListener(ScreenHomeFragment::openTagList);
        view.findViewById(ResourceIds.id.ScreenHome_btn_to_ScreenFileInput).setOnClickListener(ScreenHomeFragment::openFileInput);
        view.findViewById(ResourceIds.id.ScreenHome_btn_to_ScreenTrainingSetting).setOnClickListener(ScreenHomeFragment::openTrainingSetting);
        /**
         * PDFファイルの生成・ダウンロードフォルダに保存
         */
        File cachedFile = AssetUtils.copyAssetToCache(requireContext(), "操作マニュアル.pdf");
        // cachedFile is captured once per view. A null result from the copy is passed on as it is
        // and handled in openPdfFile.
        view.findViewById(ResourceIds.id.ScreenHome_btn_to_PDF).setOnClickListener(v -> openPdfFile(cachedFile, v));

        /**
         * SharedPreferencesHelper の生成に失敗した場合はエラーを表示する
         */
        try {
            // The instance is thrown away. It is built only to check that preferences can be
            // opened, and message 36 is shown if construction throws.
            new SharedPreferencesHelper(requireContext());
        } catch (Exception e) {
            new ToastHelper().toastOutput(getContext(), 36);
        }


        return view;
    }

    @Override
    public void onDestroy() {
        // The ad is released in onDestroy, not onDestroyView, so a view dropped while on the back
        // stack keeps its ad until the next onCreateView destroys it.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }

    /**
     * AdMob の初期化。
     * 初期化中ならリスナーを追加するだけ、初期化済みなら完了処理を直接呼び、
     * 未初期化の場合のみ初期化を開始する。
     */
    private void initializeAds() {
        // Runs on a worker thread. If the fragment has been detached by the time the thread runs,
        // there is no context and nothing is initialized.
        Context context = getContext();
        if (context == null) return;
        // The completion listener is a static method reference, so the callback keeps no reference
        // to this fragment.
        MobileAds.initialize(context, ScreenHomeFragment::onAdsInitialized);
    }

    /**
     * 初期化完了時の処理（何もしない）
     */
    private static void onAdsInitialized(InitializationStatus status) {
    }

    private static void openWordInput(View view) {
        Bundle bundle_word_input_null = new Bundle();
        // The id is passed as the four-letter string "NULL", not as a null reference.
        bundle_word_input_null.putString("id", "NULL");
        Navigation.findNavController(view)
                .navigate(ResourceIds.id.ScreenWordInputFragment, bundle_word_input_null, null);
    }

    private static void openWordList(View view) {
        Navigation.findNavController(view)
                .navigate(ResourceIds.id.ScreenWordListFragment, null, null);
    }

    private static void openTagList(View view) {
        Navigation.findNavController(view)
                .navigate(ResourceIds.id.ScreenTagListFragment, null, null);
    }

    private static void openFileInput(View view) {
        Navigation.findNavController(view)
                .navigate(ResourceIds.id.ScreenFileInputFragment, null, null);
    }

    private static void openTrainingSetting(View view) {
        Navigation.findNavController(view)
                .navigate(ResourceIds.id.ScreenTrainingSettingFragment, null, null);
    }

    /**
     * Message 27 is shown first. savePdfToDownloads receives only the cached file's name, not the
     * File itself. Message 33 then follows whenever the file is non-null, and message 32 when the
     * asset copy returned null.
     */
    private void openPdfFile(File cachedFile, View v) {
        final ToastHelper toastHelper = new ToastHelper();

        toastHelper.toastOutput(getContext(), 27);

        if (cachedFile != null) {
            PdfFileHandler.savePdfToDownloads(requireContext(), cachedFile.getName());

            toastHelper.toastOutput(getContext(), 33);
        } else {
            toastHelper.toastOutput(getContext(), 32);
        }
    }
}

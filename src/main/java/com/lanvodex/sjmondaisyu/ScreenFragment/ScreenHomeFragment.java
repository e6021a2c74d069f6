package com.lanvodex.sjmondaisyu.ScreenFragment;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.L7;
import com.google.android.gms.internal.ads.Pa;
import com.google.android.gms.internal.ads.Tl;
import com.google.android.gms.internal.ads.k8;
import com.lanvodex.sjmondaisyu.ResourceIds;
import com.lanvodex.sjmondaisyu.common.AssetUtils;
import com.lanvodex.sjmondaisyu.common.PdfFileHandler;
import com.lanvodex.sjmondaisyu.common.SharedPreferencesHelper;
import com.lanvodex.sjmondaisyu.common.ToastHelper;

import java.io.File;

import r1.C0_2;
import r1.D0_2;
import r1.r_2;

import v1.j_2;

/**
 * アプリの入口画面。
 *
 * <p>AdMob 初期化、単語登録/一覧/タグ一覧/ファイル入力/学習設定への遷移、PDF 操作マニュアルの
 * ダウンロード保存を担当する。</p>
 */
public class ScreenHomeFragment extends Fragment {
    /**
     * Kept in a field so onDestroy can reach the view created in onCreateView.
     */
    private AdView adView;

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
        adView = view.findViewById(ResourceIds.id.adView);
        // The ad initialization thread above runs in parallel with this ad load request.
        M0.h adRequest_builder = new M0.h(22);
        k1.f_2 adRequest = new k1.f_2(adRequest_builder);
        adView.b(adRequest);

        view.findViewById(ResourceIds.id.ScreenHome_btn_to_ScreenWordInput).setOnClickListener(ScreenHomeFragment::openWordInput);
        view.findViewById(ResourceIds.id.ScreenHome_btn_to_ScreenWordList).setOnClickListener(ScreenHomeFragment::openWordList);
        view.findViewById(ResourceIds.id.ScreenHome_btn_to_ScreenTagList).setOnClickListener(ScreenHomeFragment::openTagList);
        view.findViewById(ResourceIds.id.ScreenHome_btn_to_ScreenFileInput).setOnClickListener(ScreenHomeFragment::openFileInput);
        view.findViewById(ResourceIds.id.ScreenHome_btn_to_ScreenTrainingSetting).setOnClickListener(ScreenHomeFragment::openTrainingSetting);
        /**
         * PDFファイルの生成・ダウンロードフォルダに保存
         */
        File cachedFile = AssetUtils.copyAssetToCache(requireContext(), "操作マニュアル.pdf");
        // The asset is copied once per view creation. A null copy result is passed through, and
        // openPdfFile handles it with message 32.
        view.findViewById(ResourceIds.id.ScreenHome_btn_to_PDF).setOnClickListener(v -> openPdfFile(cachedFile, v));

        /**
         * SharedPreferencesHelper の生成に失敗した場合はエラーを表示する
         */
        try {
            // The instance is discarded. It is built only so that a construction failure shows
            // message 36 on this screen.
            new SharedPreferencesHelper(requireContext());
        } catch (Exception e) {
            new ToastHelper().toastOutput(getContext(), 36);
        }


        return view;
    }

    @Override
    public void onDestroy() {
        // Null when onCreateView never ran.
        if (adView != null) adView.a();
        super.onDestroy();
    }

    /**
     * AdMob の初期化。
     * 初期化中ならリスナーを追加するだけ、初期化済みなら完了処理を直接呼び、
     * 未初期化の場合のみ初期化を開始する。
     */
    private void initializeAds() {
        // Runs on a worker thread. requireContext throws IllegalStateException if the fragment has
        // been detached by the time the thread runs.
        Context context = requireContext();
        N.c_2 listener = new N.c_2();
        D0_2 manager = D0_2.e();
        synchronized (manager.a) {
            if (manager.c) {
                manager.b.add(listener);
                return;
            }
            if (manager.d) {
                onAdsInitialized(manager.d());
                return;
            }
            manager.c = true;
            manager.b.add(listener);
        }
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        synchronized (manager.e) {
            try {
                manager.c(context);
                manager.f.s1(new Tl(manager, 1));
                manager.f.N0(new Pa());
            } catch (RemoteException e) {
                j_2.j("MobileAdsSettingManager initialization failed", e);
            }
            L7.a(context);
            if ((Boolean) k8.a.p() && (Boolean) r_2.d.c.a(L7.Ka)) {
                j_2.d("Initializing on bg thread");
                v1.c_2.a.execute(new C0_2(manager, context, 0));
            } else if ((Boolean) k8.b.p() && (Boolean) r_2.d.c.a(L7.Ka)) {
                v1.c_2.b.execute(new C0_2(manager, context, 1));
            } else {
                j_2.d("Initializing on calling thread");
                manager.b(context);
            }
        }
    }

    /**
     * 初期化完了時の処理（何もしない）
     */
    private static void onAdsInitialized(p1.a_2 status) {
    }

    private static void openWordInput(View view) {
        Bundle bundle_word_input_null = new Bundle();
        // The text "NULL" is stored, not a null value, so the receiving screen has to compare it
        // as a string.
        bundle_word_input_null.putString("id", "NULL");
        S1.a_2.v(view)
                .i(ResourceIds.id.ScreenWordInputFragment, bundle_word_input_null, null);
    }

    private static void openWordList(View view) {
        S1.a_2.v(view)
                .i(ResourceIds.id.ScreenWordListFragment, null, null);
    }

    private static void openTagList(View view) {
        S1.a_2.v(view)
                .i(ResourceIds.id.ScreenTagListFragment, null, null);
    }

    private static void openFileInput(View view) {
        S1.a_2.v(view)
                .i(ResourceIds.id.ScreenFileInputFragment, null, null);
    }

    private static void openTrainingSetting(View view) {
        S1.a_2.v(view)
                .i(ResourceIds.id.ScreenTrainingSettingFragment, null, null);
    }

    private void openPdfFile(File cachedFile, View v) {
        final ToastHelper toastHelper = new ToastHelper();

        // Message 27 is shown before the null check, so it also appears when the asset copy
        // failed.
        toastHelper.toastOutput(getContext(), 27);

        if (cachedFile != null) {
            PdfFileHandler.savePdfToDownloads(requireContext(), cachedFile.getName());

            toastHelper.toastOutput(getContext(), 33);
        } else {
            toastHelper.toastOutput(getContext(), 32);
        }
    }
}

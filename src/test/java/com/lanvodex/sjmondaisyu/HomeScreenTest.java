/*
 * Robolectric tests that launch MainActivity and check the home screen and the manual download.
 * The first collects and prints the visible texts, then checks the title and the button row. The
 * second stubs the content resolver so the Downloads insert gets a known URI. It then compares the
 * bytes written there with the bundled asset and checks the start and success toasts.
 */
package com.lanvodex.sjmondaisyu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /** Also the start command of the README: prints what the home screen shows. */
    @Test
    public void startsOnHomeScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> shown = new ArrayList<>();
        // Walks the whole tree under the main layout, so buttons contribute their labels too,
        // being TextViews.
        collectTexts(activity.findViewById(R.id.main), shown);
        System.out.println("Home screen: " + String.join(" | ", shown));

        assertEquals("単語帳問題集", ((TextView) activity.findViewById(R.id.ScreenHome_txt_title)).getText().toString());
        ViewGroup buttons = activity.findViewById(R.id.ScreenHome_linear_home_btns);
        // Exactly six children, each a Button.
        assertEquals(6, buttons.getChildCount());
        for (int i = 0; i < 6; i++) {
            assertTrue(buttons.getChildAt(i) instanceof Button);
        }
    }

    @Test
    public void pdfButtonSavesTheManualToDownloads() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // The shadow resolver increments this counter before assigning, so the first insert gets
        // id 1, the id the expected URI below is built with.
        resolver.setNextDatabaseIdForInserts(0);
        Uri entry = ContentUris.withAppendedId(MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), 1);
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Anything the app writes to that URI is captured in written.
        resolver.registerOutputStream(entry, written);

        // Assertions follow without idling the looper, so the insert, the write and both toasts
        // must happen within the click.
        activity.findViewById(R.id.ScreenHome_btn_to_PDF).performClick();

        // The first insert carries the asset's file name as its display name.
        assertEquals("操作マニュアル.pdf",
                resolver.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        try (InputStream in = activity.getAssets().open("操作マニュアル.pdf")) {
            // The saved file must match the bundled asset byte for byte.
            assertArrayEquals(in.readAllBytes(), written.toByteArray());
        }
        assertTrue(ShadowToast.showedToast("操作マニュアルのダウンロードを開始しました。-27"));
        // The start toast was shown at some point, and the success toast is the last one.
        assertEquals("操作マニュアルのダウンロードに成功しました。-33", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Only a TextView's own visibility is checked, not its parents'. A TextView that is not
     * VISIBLE matches no branch and adds nothing, and its ancestors are recursed into whatever
     * their visibility.
     */
    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        } else if (view instanceof AdView) {
            out.add("[ad]");
        }
    }
}

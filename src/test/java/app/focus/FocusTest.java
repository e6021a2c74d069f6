/*
 * Robolectric tests for focus handling: which views FocusCandidateFilter and ViewFilter accept in
 * each mode, the three lazy-layout restore paths (ShownLayoutListener, DelayedFocusRestorer,
 * LazyLayoutRestorer), and RestrictionsDispatcher. Each test gets a fresh activity whose vertical
 * root holds a FocusParkingView, a plain button and a LazyFrame. The restore tests arm all three
 * paths into one-element slot arrays that every restorer receives. They then check that whichever
 * path acts empties every slot and unregisters the others. Main-looper work runs only when a test
 * idles the looper.
 */
package app.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.car.drivingstate.CarUxRestrictions;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import checks.RestrictionsState;
import com.android.car.ui.FocusParkingView;
import ordering.FocusOrder;
import util.ViewUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FocusTest {
    /** A container whose layout completes when the test says so. */
    static final class LazyFrame extends FrameLayout implements LazyLayoutView {
        /**
         * isLayoutCompleted reports this flag. Tests also set it directly to change that answer
         * without running any completion listener.
         */
        boolean completed;
        /**
         * The registered completion listeners; assertSlotsCleared reads this list to see whether
         * LazyLayoutRestorer is still attached.
         */
        final List<Runnable> listeners = new ArrayList<>();

        LazyFrame(Context context) { super(context); }
        public boolean isLayoutCompleted() { return completed; }
        public void addOnLayoutCompleteListener(Runnable r) { listeners.add(r); }
        public void removeOnLayoutCompleteListener(Runnable r) { listeners.remove(r); }
        void complete() {
            completed = true;
            // Iterates over a copy because a listener run here may remove itself through
            // removeOnLayoutCompleteListener, which would break iteration over the live list.
            // completed stays true, so calling complete again reruns whatever is still registered.
            for (Runnable r : new ArrayList<>(listeners)) r.run();
        }
    }

    Activity activity;
    LinearLayout root;
    FocusParkingView parking;
    Button outside;
    LazyFrame lazy;
    /**
     * One-element slots, the same arrays handed to all three restorers, so any one of them can
     * cancel the others; null means that path is not armed.
     */
    final ViewTreeObserver.OnGlobalLayoutListener[] listeners = new ViewTreeObserver.OnGlobalLayoutListener[1];
    final Runnable[] pending = new Runnable[1];
    final Runnable[] completion = new Runnable[1];

    @Before
    public void setUp() {
        // setup() drives the activity to the resumed state, so the root is attached and gets laid
        // out once the looper idles.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        parking = new FocusParkingView(activity);
        outside = button("outside");
        lazy = new LazyFrame(activity);
        root.addView(parking, 10, 10);
        root.addView(outside);
        root.addView(lazy);
        activity.setContentView(root);
        // Runs the pending first layout pass before each test body starts.
        idle();
    }

    Button button(String name) {
        Button b = new Button(activity);
        b.setText(name);
        return b;
    }

    /**
     * Drains everything due on the main looper now; work posted with a delay still waits until the
     * looper's clock passes it.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** Arms the three restore paths the way their comments describe, each in its shared slot. */
    void armRestorePaths() {
        listeners[0] = new ShownLayoutListener(lazy, lazy, listeners, pending, completion);
        lazy.getViewTreeObserver().addOnGlobalLayoutListener(listeners[0]);
        pending[0] = new DelayedFocusRestorer(lazy, lazy, listeners, pending, completion);
        // Posted with a 1000 ms delay, so plain idle() leaves it waiting; only idleFor past one
        // second, or a direct run(), executes it.
        lazy.postDelayed(pending[0], 1000);
        completion[0] = new LazyLayoutRestorer(lazy, listeners, pending, completion);
        lazy.addOnLayoutCompleteListener(completion[0]);
    }

    /**
     * With cleared true, every slot is null and LazyFrame has no completion listener left; with
     * false, all of them are still set.
     */
    void assertSlotsCleared(boolean cleared) {
        assertEquals(cleared, listeners[0] == null);
        assertEquals(cleared, pending[0] == null);
        assertEquals(cleared, completion[0] == null);
        assertEquals(cleared, lazy.listeners.isEmpty());
    }

    /**
     * Returns the tags of the views the predicate accepts, in argument order, so a failure shows
     * exactly which view was wrongly taken or left out.
     */
    static List<String> accepted(java.util.function.Predicate<View> filter, View... views) {
        List<String> names = new ArrayList<>();
        for (View v : views) if (filter.test(v)) names.add(String.valueOf(v.getTag()));
        return names;
    }

    @Test
    public void candidateFilterAndViewFilterPickByModeAndKind() {
        Button plain = button("plain"), excluded = button("excluded"), disabled = button("disabled");
        Button hidden = button("hidden"), offScreen = button("offScreen"), selected = button("selected");
        Button byDefault = button("byDefault");
        disabled.setEnabled(false);
        hidden.setVisibility(View.GONE);
        // Still enabled and shown, but moved far outside the window, so it has no visible area on
        // screen.
        offScreen.setTranslationX(100000);
        selected.setSelected(true);
        byDefault.setFocusedByDefault(true);
        lazy.setFocusable(true);
        // parking and lazy are already children of root; only the buttons are added here, and
        // parking and lazy get their tags below.
        View[] views = {plain, excluded, disabled, hidden, offScreen, selected, byDefault, lazy, parking};
        for (View v : views) {
            if (v instanceof Button) {
                v.setTag(((Button) v).getText());
                root.addView(v);
            }
        }
        lazy.setTag("lazy");
        parking.setTag("parking");
        idle();

        // Mode 0 keeps only plain, selected and byDefault. It drops excluded, disabled, hidden,
        // the parking view, the off-screen button and lazy.
        assertEquals(Arrays.asList("plain", "selected", "byDefault"),
                accepted(new FocusCandidateFilter(0, excluded), views));
        // Mode 1 also takes offScreen and lazy, so on-screen visibility is not required here.
        assertEquals(Arrays.asList("plain", "offScreen", "selected", "byDefault", "lazy"),
                accepted(new FocusCandidateFilter(1, excluded), views));
        assertEquals(Arrays.asList("selected"), accepted(new FocusCandidateFilter(2, excluded), views));
        assertEquals(Arrays.asList("byDefault"), accepted(new FocusCandidateFilter(7, excluded), views));
        // Excluding the only selected view leaves mode 2 with no candidate at all.
        assertEquals(Arrays.asList(), accepted(new FocusCandidateFilter(2, selected), views));

        // Kind 0 takes every view except the FocusParkingView.
        assertEquals(Arrays.asList("plain", "excluded", "disabled", "hidden", "offScreen", "selected",
                "byDefault", "lazy"), accepted(new ViewFilter(0), views));
        for (int kind : new int[] {1, 3, 6, 7, 8, 9}) {
            assertEquals(Arrays.asList("hidden"), accepted(new ViewFilter(kind), views));
        }
        assertEquals(Arrays.asList("lazy"), accepted(new ViewFilter(2), views));
        // Kind 4 takes the hidden view and lazy while lazy's layout is incomplete; once completed
        // is set, lazy drops out.
        assertEquals(Arrays.asList("hidden", "lazy"), accepted(new ViewFilter(4), views));
        lazy.completed = true;
        assertEquals(Arrays.asList("hidden"), accepted(new ViewFilter(4), views));
        assertEquals(Arrays.asList("lazy"), accepted(new ViewFilter(5), views));
        lazy.setEnabled(false);
        // Kind 5 took lazy while it was enabled; after it is disabled, kind 5 takes nothing.
        assertEquals(Arrays.asList(), accepted(new ViewFilter(5), views));
        // Kinds 10 and 11 are tested on FocusOrder pairs; only the pair with both keys at
        // Integer.MAX_VALUE is expected to match.
        assertTrue(new ViewFilter(10).test(new FocusOrder(Integer.MAX_VALUE, Integer.MAX_VALUE)));
        assertFalse(new ViewFilter(10).test(new FocusOrder(Integer.MAX_VALUE, 0)));
        assertFalse(new ViewFilter(11).test(new FocusOrder(0, Integer.MAX_VALUE)));
    }

    @Test
    public void lazyLayoutRestorerClearsSlotsOnlyWhenFocusIsRestored() {
        armRestorePaths();
        // With the parking view holding focus, no real view is focused, which is the case the
        // restorers act on.
        parking.requestFocus();
        lazy.complete(); // nothing focusable in it yet: the attempt fails
        assertSame(parking, root.findFocus());
        // A failed attempt leaves all three paths armed, so a later completion can try again.
        assertSlotsCleared(false);

        Button inside = button("inside");
        lazy.addView(inside);
        lazy.complete(); // before the next layout pass, so only this path acts

        assertTrue(inside.isFocused());
        assertSlotsCleared(true);
        ShadowLog.clear();
        // Two seconds is past the 1000 ms delay; an empty ViewUtils log afterwards shows the
        // delayed path never ran.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ShadowLog.getLogsForTag("ViewUtils").isEmpty()); // the delayed task was cancelled
    }

    @Test
    public void shownLayoutListenerFocusesTheNavigableDefaultOnceShownAndClears() {
        Button inside = button("inside");
        lazy.addView(inside);
        lazy.setVisibility(View.GONE);
        idle();
        armRestorePaths();
        parking.requestFocus();
        // Forces a global layout pass while lazy is GONE, so the listener sees it hidden.
        root.requestLayout();
        idle();
        assertSlotsCleared(false); // hidden: stays registered

        lazy.setVisibility(View.VISIBLE);
        idle();
        // Confirms inside is the implicit default of lazy, so the focus check below shows the
        // listener moved focus there.
        assertSame(inside, ViewUtils.getImplicitDefaultFocus(lazy));
        assertSlotsCleared(true);
        assertTrue(inside.isFocused());

        lazy.setVisibility(View.GONE);
        idle();
        armRestorePaths();
        // outside is a real focusable view, unlike the parking view.
        outside.requestFocus();
        lazy.setVisibility(View.VISIBLE);
        idle();
        assertSlotsCleared(true);
        assertTrue(outside.isFocused()); // a real view held focus: left alone
    }

    @Test
    public void delayedFocusRestorerClearsFirstThenFocusesLazyViewOrRoot() {
        Button inside = button("inside");
        lazy.addView(inside);
        idle();
        armRestorePaths();
        outside.requestFocus();
        ShadowLog.clear();
        pending[0].run(); // a real view holds focus: cleared all the same, focus left alone
        assertSlotsCleared(true);
        assertTrue(outside.isFocused());
        // A layout pass after clearing must not reach the removed global listener; the check looks
        // for log lines naming onGlobalLayoutListener.
        root.requestLayout();
        idle();
        assertFalse(ShadowLog.getLogsForTag("ViewUtils").stream()
                .anyMatch(l -> l.msg.contains("onGlobalLayoutListener"))); // listener removed

        armRestorePaths();
        parking.requestFocus();
        pending[0].run(); // layout not completed: focus goes anywhere in the root
        // The parking view cannot take focus this way, so outside, the next child of root, is the
        // first view to take it.
        assertTrue(outside.isFocused());
        assertSlotsCleared(true);

        armRestorePaths();
        // Set directly, so no completion listener fires; the delayed path alone finds the layout
        // complete and focuses inside lazy.
        lazy.completed = true;
        parking.requestFocus();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // runs as posted
        assertTrue(inside.isFocused());
        assertSlotsCleared(true);
    }

    @Test
    public void dispatcherStoresRestrictionsAndNotifiesWithStoredValue() {
        RestrictionsState state = new RestrictionsState();
        RestrictionsDispatcher dispatcher = new RestrictionsDispatcher(state);
        List<CarUxRestrictions> heard = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Two listeners, each checking when it is called that state.restrictions already holds
            // the new value, so storing must happen before notifying.
            state.listeners.add((RestrictionsListener) r -> {
                assertSame(state.restrictions, r);
                heard.add(r);
            });
        }
        CarUxRestrictions full = new CarUxRestrictions.Builder(true,
                CarUxRestrictions.UX_RESTRICTIONS_FULLY_RESTRICTED, 5L).build();
        dispatcher.onUxRestrictionsChanged(full);
        assertSame(full, state.restrictions);
        assertEquals(Arrays.asList(full, full), heard);

        // Null is replaced by the default restrictions: baseline, with no distraction optimization
        // required. Listeners get that stored default, not null.
        dispatcher.onUxRestrictionsChanged(null);
        assertEquals(CarUxRestrictions.UX_RESTRICTIONS_BASELINE, state.restrictions.getActiveRestrictions());
        assertFalse(state.restrictions.isRequiresDistractionOptimization());
        // Four calls: two listeners times two changes.
        assertEquals(4, heard.size());
        assertSame(state.restrictions, heard.get(3));
    }
}

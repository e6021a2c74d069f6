/*
 * Stores each new UX restrictions value in the shared RestrictionsState and uses the default
 * restrictions when it is null. It then passes the stored value to every listener in
 * state.listeners.
 */
package app.focus;

import android.car.drivingstate.CarUxRestrictions;
import android.car.drivingstate.CarUxRestrictionsManager;

import checks.RestrictionsState;

import java.util.Set;

public final class RestrictionsDispatcher implements CarUxRestrictionsManager.OnUxRestrictionsChangedListener {
    public final RestrictionsState state;

    public RestrictionsDispatcher(RestrictionsState state) {
        this.state = state;
    }

    @Override
    public void onUxRestrictionsChanged(CarUxRestrictions restrictions) {
        if (restrictions == null) {
            state.restrictions = RestrictionsState.getDefaultRestrictions();
        } else {
            state.restrictions = restrictions;
        }
        // Listeners receive state.restrictions, not the argument, so a null update reaches them as
        // the default.
        for (RestrictionsListener listener : (Set<RestrictionsListener>) state.listeners) {
            listener.onRestrictionsChanged(state.restrictions);
        }
    }
}

package app.focus;

import android.car.drivingstate.CarUxRestrictions;

/**
 * A listener to be notified when the {@link CarUxRestrictions} is changed.
 */
public interface RestrictionsListener {
    /**
     * Called only after RestrictionsState already holds the new restrictions.
     */
    void onRestrictionsChanged(CarUxRestrictions restrictions);
}

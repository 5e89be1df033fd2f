/*
 * Copies the switch state into the fragment's autoSpin flag and stops the spin when the switch
 * turns off; turning it on only sets the flag.
 */
package app.turntable;

import android.widget.CompoundButton;

import com.zalteno.bubu.fragment.turntable.TurntableFragment;

public class TurntableSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final TurntableFragment fragment;

    public TurntableSwitchListener(final TurntableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.autoSpin = isChecked;
        if (!fragment.autoSpin) {
            fragment.stopSpin();
        }
    }
}

/*
 * Bridges the turntable info request to its fragment. ResultCallback calls onSuccess with the
 * ZhuanPan data, which is handed to TurntableFragment's static onZhuanPanLoaded together with the
 * fragment given at construction.
 */
package app.turntable;

import com.zalteno.bubu.fragment.turntable.TurntableFragment;
import com.zalteno.bubu.rpc.data.ZhuanPan;

import app.net.ResultCallback;

/**
 * Applies turntable info only when errno is 0; failures toast.
 */
public class TurntableInfoCallback extends ResultCallback<ZhuanPan> {

    /**
     * Held for the callback's lifetime, so the fragment stays reachable while the request runs.
     */
    public final TurntableFragment fragment;

    public TurntableInfoCallback(TurntableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ZhuanPan data) {
        TurntableFragment.onZhuanPanLoaded(fragment, data);
    }
}

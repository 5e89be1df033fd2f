/*
 * Passes only items whose adstyle equals AdType.BANNER_TYPE; each item is cast to Ad, so a non-Ad
 * item throws ClassCastException.
 */
package app.phrase;

import com.zalteno.bubu.fragment.phrase.PhraseFragment;
import com.zalteno.bubu.rpc.data.Ad;
import com.zalteno.bubu.rpc.data.AdType;

import io.reactivex.functions.Predicate;

public class PhraseBannerAdFilter implements Predicate<Object> {

    public PhraseBannerAdFilter(PhraseFragment fragment) {
    }

    @Override
    public boolean test(Object item) throws Exception {
        return AdType.BANNER_TYPE.equals(((Ad) item).adstyle);
    }
}

package app.phrase;

import com.zalteno.bubu.fragment.phrase.PhraseFragment;
import com.zalteno.bubu.rpc.data.Ad;

import g.a.y.f_2;

/**
 * Loads the ad's code into the fragment's container; the ad must be non-null.
 */
public class PhraseAdConsumer implements f_2<Ad> {

    public final PhraseFragment fragment;

    public PhraseAdConsumer(PhraseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Ad ad) throws Exception {
        fragment.adHelper.loadAd(ad.code, fragment.container);
    }
}

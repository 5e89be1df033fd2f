/*
 * Receives an Ad from an RxJava stream and has the fragment's ad helper load a banner from the
 * ad's code into the fragment's container view.
 */
package app.phrase;

import com.zalteno.bubu.fragment.phrase.PhraseFragment;
import com.zalteno.bubu.rpc.data.Ad;

import io.reactivex.functions.Consumer;

public class PhraseAdConsumer implements Consumer<Ad> {

    public final PhraseFragment fragment;

    public PhraseAdConsumer(PhraseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Ad ad) throws Exception {
        fragment.adHelper.loadBannerAd(ad.code, fragment.container);
    }
}

package app.phrase;

import com.zalteno.bubu.fragment.phrase.PhraseFragment;
import com.zalteno.bubu.rpc.data.Ad;

import g.a.y.o;

/**
 * Keeps only ads whose adstyle is exactly "banner".
 */
public class PhraseBannerAdFilter implements o {

    public PhraseBannerAdFilter(PhraseFragment fragment) {
    }

    @Override
    public boolean a(Object item) throws Exception {
        // With the constant first, a null adstyle gives false; a non-Ad item throws
        // ClassCastException.
        return "banner".equals(((Ad) item).adstyle);
    }
}

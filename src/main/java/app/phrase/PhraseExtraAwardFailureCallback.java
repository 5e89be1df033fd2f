package app.phrase;

import com.zalteno.bubu.fragment.phrase.PhraseExtraAward;

import g.a.y.f_2;

/**
 * Errors are swallowed; the adapter argument is unused.
 */
public class PhraseExtraAwardFailureCallback implements f_2<Throwable> {

    public PhraseExtraAwardFailureCallback(PhraseExtraAward.ExtraAdapter award) {
    }

    @Override
    public void a(Throwable data) throws Exception {

    }
}

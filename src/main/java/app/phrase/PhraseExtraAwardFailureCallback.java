/*
 * Takes a Throwable as an RxJava error consumer and does nothing with it.
 */
package app.phrase;

import com.zalteno.bubu.fragment.phrase.PhraseExtraAward;

import io.reactivex.functions.Consumer;

public class PhraseExtraAwardFailureCallback implements Consumer<Throwable> {

    public PhraseExtraAwardFailureCallback(PhraseExtraAward.ExtraAdapter award) {
    }

    @Override
    public void accept(Throwable data) throws Exception {

    }
}

/*
 * Both shortcuts call the three-argument pickAd. It walks the list in order and returns the first
 * match, so with two banner ads in the list the earlier one wins.
 */
package app.ad.util;

import com.zalteno.bubu.rpc.data.Ad;
import com.zalteno.bubu.rpc.data.AdType;

import java.util.List;

/**
 * Picks an ad from the back end's list by its adstyle; null when the list holds none.
 */
public class AdUtils {
    public static Ad pickAd(List<Ad> list) {
        return pickAd(list, AdType.BANNER_TYPE);
    }

    public static Ad pickDoubleAd(List<Ad> list) {
        return pickAd(list, AdType.VIDEO_TYPE);
    }

    public static Ad pickAd(List<Ad> list, String style) {
        if (list == null) return null;
        for (Ad ad : list) {
            // Null entries are skipped. Since style is the receiver of equals, an ad with no
            // adstyle never matches.
            if (ad != null && style.equals(ad.adstyle)) return ad;
        }
        return null;
    }
}

/*
 * Fills the "me" screen from a user-info RPC result. On errno 0 it stores the MyInfo on the
 * fragment and then fills in the screen. It sets today's and total coin counts, puts the first
 * three cash-out options into three tabs, loads the ticket icon into the sign link, and loads a
 * banner ad from the first ad entry. Any other errno shows errmsg in a short toast.
 */
package app.me.loader;

import android.text.TextUtils;
import android.widget.Toast;

import app.net.DefaultCallback;
import com.zalteno.bubu.fragment.me.MyFragment;
import com.zalteno.bubu.rpc.data.Ad;
import com.zalteno.bubu.rpc.data.MyInfo;
import com.zalteno.bubu.rpc.data.RpcResult;

import com.bumptech.glide.Glide;

public class MyInfoCallback extends DefaultCallback {
    public final MyFragment fragment;

    public MyInfoCallback(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object resultLoader) {
        RpcResult result = (RpcResult) resultLoader;
        if (result.errno == 0) {
            fragment.info = (MyInfo) result.data;
            // The info is read back through MyFragment.getInfo right after it is assigned, and the
            // screen is left untouched when the result data is null.
            if (MyFragment.getInfo(fragment) != null) {
                MyInfo info = MyFragment.getInfo(fragment);
                // info.coin must be non-null here, since there is no check for it.
                fragment.todayMoney.setText("" + info.coin.todaynum);
                fragment.totalMoney.setText("" + info.coin.totalnum);

                // The size check requires at least three entries: with exactly two, no tab is
                // updated, and entries after the third are ignored.
                if (info.cashlist != null && info.cashlist.size() > 2) {
                    MyInfo.Cashlist item1 = info.cashlist.get(0);
                    MyInfo.Cashlist item2 = info.cashlist.get(1);
                    MyInfo.Cashlist item3 = info.cashlist.get(2);

                    fragment.tab1Money.setText("" + item1.yuanmoney);
                    // Each tab keeps its whole Cashlist entry as the view tag, so the entry can be
                    // read back from the view later; the same is done for tabs two and three.
                    fragment.tab1Money.setTag(item1);
                    fragment.tab1MoneyDescription.setText(item1.coin + "现金豆");

                    fragment.tab2Money.setText("" + item2.yuanmoney);
                    fragment.tab2Money.setTag(item2);
                    fragment.tab2MoneyDescription.setText(item2.coin + "现金豆");

                    fragment.tab3Money.setText("" + item3.yuanmoney);
                    fragment.tab3Money.setTag(item3);
                    fragment.tab3MoneyDescription.setText(item3.coin + "现金豆");
                }

                if (info.ticket != null && !TextUtils.isEmpty(info.ticket.icon)) {
                    // Glide ties the image request to the activity, and no image is requested when
                    // the ticket or its icon is missing.
                    Glide.with(fragment.getActivity()).load(info.ticket.icon).into(fragment.signLink);
                }

                // Only the first ad entry is used, and its code drives the banner loaded into
                // adContainer1.
                if (info.ad != null && !info.ad.isEmpty()) {
                    Ad ad = info.ad.get(0);
                    fragment.adHelper.loadBannerAd(ad.code, fragment.adContainer1);
                }
            }
        } else {
            // Concatenating with "" turns a null errmsg into the text "null" instead of passing
            // null to the toast.
            Toast.makeText(fragment.getActivity(), "" + result.errmsg, Toast.LENGTH_SHORT).show();
        }
    }
}

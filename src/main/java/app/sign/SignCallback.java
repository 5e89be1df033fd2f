/*
 * Handles the sign-in RPC result for SignFragment. On errno 0 it stores the SignInfo on the
 * fragment and binds it to the views; otherwise it toasts the server message. Transport errors are
 * ignored.
 */
package app.sign;

import android.widget.Toast;

import com.zalteno.bubu.fragment.SignFragment;
import com.zalteno.bubu.rpc.data.RpcResult;
import com.zalteno.bubu.rpc.data.SignInfo;

import app.net.Callback;

public class SignCallback implements  Callback{

    public final SignFragment fragment;
    public SignCallback(SignFragment fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void onResult(Object resultData) {
        RpcResult result=(RpcResult)resultData;
        if(result.errno==0)
        {
            fragment.signInfo=(SignInfo) result.data;
            // A success that carries null data stores null and skips binding.
            if(SignFragment.getSignInfo(fragment)!=null) {
                fragment.bindSignInfo(SignFragment.getSignInfo(fragment));
            }
        }else{

            Toast.makeText(fragment.getActivity(),""+result.errmsg,Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onError(Throwable exp) {
    }
}

/*
 * Unwraps an RpcResult: errno 0 hands the data to onSuccess, any other errno shows errmsg in a
 * short toast, and a transport error goes to onFailure, whose default does nothing.
 */
package app.net;

import android.widget.Toast;

import com.zalteno.bubu.MyApplication;
import com.zalteno.bubu.rpc.data.RpcResult;

public abstract class ResultCallback<T> implements Callback<RpcResult<T>> {

    @Override
    public void onResult(RpcResult<T> result) {
        // A null result calls no hook and shows no toast.
        if (result != null) {
            if (result.errno == 0) {
                onSuccess(result.data);
            } else {
                Toast.makeText(MyApplication.context, "" + result.errmsg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        onFailure(t);
    }

    public void onSuccess(T data) {

    }

    public void onFailure(Throwable t) {

    }
}

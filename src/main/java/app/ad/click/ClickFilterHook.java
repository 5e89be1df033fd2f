/*
 * Throttles clicks across the app: aroundClick lets the wrapped join point proceed only if at
 * least MIN_CLICK_INTERVAL milliseconds have passed since the last accepted click, and otherwise
 * logs and drops it. The timestamp is static, so every caller shares one window.
 */
package app.ad.click;

import android.util.Log;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

public class ClickFilterHook {
    public static Long lastClickTime = 0L;//上次点击的时间

    public static final Long MIN_CLICK_INTERVAL =500L;//最短点击间隔

    public ClickFilterHook(){

    }
    public static final ClickFilterHook INSTANCE ;
    public static Throwable initError;
    static {
        ClickFilterHook instance = null;
        try {
            instance = new ClickFilterHook();
        } catch (Throwable e) {
            initError = e;
        }
        INSTANCE = instance;
    }

    public void aroundClick(ProceedingJoinPoint joinPoint) {
        // Example: last accepted click at 1000 ms; a click at 1400 gives 400, which is below 500,
        // so it is dropped; a click at 1500 passes and restarts the window.
        if(System.currentTimeMillis() - lastClickTime >= MIN_CLICK_INTERVAL) {

            lastClickTime = System.currentTimeMillis();

            try {
                joinPoint.proceed();
            }catch(Throwable e){
                e.printStackTrace();
            }
        }else{

            Log.e("ClickFilterHook","重复点击,已过滤");
        }
    }

    public static ClickFilterHook getInstance() {//总是产生相同的实例

        // INSTANCE is null only if the constructor threw, and the stored error becomes the cause.
        if (INSTANCE == null) {
            throw new NoAspectBoundException("com.zalteno.bubu.aop.ClickFilterHook", initError);

        }
        return INSTANCE;
    }
}

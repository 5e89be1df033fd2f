/*
 * Checks two helpers that other code reaches by name or as a shared instance: ReflectUtil calling
 * static methods by class name or by class, with arguments matched to parameter types, and
 * SecuritySdkHolder giving one instance across threads and keys.
 */
package com.zalteno.bubu;

import static org.junit.Assert.*;

import android.app.Activity;

import com.zalteno.bubuyoumi.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.graphics.Color;

import app.shared.core.util.helper.CommonUtils;
import reflect.ReflectUtil;
import sdk.SecuritySdk;
import sdk.SecuritySdkHolder;

public class PublicCallsTest extends AppTest {
    @Test
    public void reflectUtilInvokesStaticMethodsByName() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // The boxed Integer resource id is matched to setStatusBarColor's parameters and sets the
        // bar to that color.
        ReflectUtil.invokeStaticByName(CommonUtils.class.getName(), "setStatusBarColor", activity, R.color.color_E35A31);
        assertEquals(activity.getColor(R.color.color_E35A31), activity.getWindow().getStatusBarColor());
        // TypedArg gives the parameter type, int.class, explicitly rather than taking it from the
        // value's class.
        ReflectUtil.TypedArg<Integer> primitive = new ReflectUtil.TypedArg<>();
        primitive.type = int.class;
        primitive.value = R.color.color_EF8C44;
        ReflectUtil.invokeStatic(CommonUtils.class, "setStatusBarColor", activity, primitive);
        assertEquals(activity.getColor(R.color.color_EF8C44), activity.getWindow().getStatusBarColor());
        // The overload taking only the activity sets the bar to black.
        ReflectUtil.invokeStatic(CommonUtils.class, "setStatusBarColor", activity);
        assertEquals(Color.BLACK, activity.getWindow().getStatusBarColor());

        // a plain null argument fits an object parameter, but no primitive one
        ReflectUtil.invokeStatic(java.util.Objects.class, "isNull", (Object) null);
        assertThrows(NoSuchMethodException.class, () -> ReflectUtil.invokeStatic(Integer.class, "toBinaryString", (Object) null));

        // An unknown class name passes quietly, while a known method with no matching parameters
        // throws NoSuchMethodException.
        ReflectUtil.invokeStaticByName("no.such.Helper", "setStatusBarColor", activity);
        assertThrows(NoSuchMethodException.class, () -> ReflectUtil.invokeStatic(CommonUtils.class, "setStatusBarColor", "no activity"));
    }

    @Test
    public void securitySdkHolderGivesOneInstance() throws Exception {
        SecuritySdk first = SecuritySdkHolder.getInstance(RuntimeEnvironment.getApplication(), "key1");
        SecuritySdk[] other = new SecuritySdk[1];
        // A second call from another thread with another key gets the same instance, and the first
        // key stays.
        Thread thread = new Thread(() -> other[0] = SecuritySdkHolder.getInstance(RuntimeEnvironment.getApplication(), "key2"));
        thread.start();
        thread.join();
        assertSame(first, other[0]);
        assertEquals("key1", first.getAppKey());
    }
}

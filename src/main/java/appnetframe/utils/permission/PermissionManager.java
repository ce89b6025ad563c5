/*
 * Requests one runtime permission at a time and routes the outcome to annotated methods on the
 * Activity. Each request helper maps a permission to a fixed request code. If the permission is
 * already held, the @PermissionGranted method for that code runs at once; otherwise the system
 * dialog is shown. The Activity must forward its onRequestPermissionsResult here, which treats the
 * request as granted only when every result is granted and then invokes the matching
 * @PermissionGranted or @PermissionDenied method.
 */
package appnetframe.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 运行时权限：每个 request* 以固定请求码申请一项权限（已授予时直接调用授予方法）；
 * onRequestPermissionsResult 按请求码调用对象上 @PermissionGranted / @PermissionDenied 标记的方法。
 */
public class PermissionManager {

    /**
     * These codes are the requestCode values the annotations must carry; they must stay distinct
     * so each result maps to the right method.
     */
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_CALL_PHONE = 2;
    public static final int REQUEST_EXTERNAL_STORAGE = 3;
    public static final int REQUEST_PHONE_STATE = 4;

    public static void requestCameraPermission(Activity activity) {
        requestPermission(activity, Manifest.permission.CAMERA, REQUEST_CAMERA);
    }

    public static void requestCallPhonePermission(Activity activity) {
        requestPermission(activity, Manifest.permission.CALL_PHONE, REQUEST_CALL_PHONE);
    }

    public static void requestExternalPermission(Activity activity) {
        requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_EXTERNAL_STORAGE);
    }

    public static void requestPhoneStatePermission(Activity activity) {
        requestPermission(activity, Manifest.permission.READ_PHONE_STATE, REQUEST_PHONE_STATE);
    }

    private static void requestPermission(Activity activity, String permission, int requestCode) {
        // On this path the handler runs synchronously inside the request call, so the caller gets
        // the same callback whether or not a dialog was needed.
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            invokeAnnotatedMethod(activity, PermissionGranted.class, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // A null or empty result array counts as denied.
        boolean granted = grantResults != null && grantResults.length > 0;
        if (granted) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        invokeAnnotatedMethod(activity, granted ? PermissionGranted.class : PermissionDenied.class, requestCode);
    }

    /**
     * 调用 target 上带指定注解且 requestCode 相符的无参方法（含父类中声明的）
     */
    private static void invokeAnnotatedMethod(Object target, Class<? extends Annotation> annotationClass, int requestCode) {
        // Walks from the runtime class up to, but excluding, Object, so handlers declared in a
        // base activity are found too.
        for (Class<?> cls = target.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (Method method : cls.getDeclaredMethods()) {
                Annotation annotation = method.getAnnotation(annotationClass);
                // Methods with parameters are skipped even when annotated, because invoke is
                // called with no arguments.
                if (annotation == null || method.getParameterTypes().length != 0) {
                    continue;
                }
                // annotationClass is always one of the two annotations here, so anything that is
                // not PermissionGranted is PermissionDenied.
                int code = annotation instanceof PermissionGranted
                        ? ((PermissionGranted) annotation).requestCode()
                        : ((PermissionDenied) annotation).requestCode();
                if (code != requestCode) {
                    continue;
                }
                try {
                    // Lets private handler methods be called.
                    method.setAccessible(true);
                    method.invoke(target);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    // Unwraps an exception thrown inside the handler so it surfaces as the
                    // original RuntimeException rather than a reflection wrapper.
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new RuntimeException(cause);
                }
                // Only the first matching method runs, searching the subclass before its
                // superclasses.
                return;
            }
        }
    }
}

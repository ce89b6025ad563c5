/*
 * Read by reflection in PermissionManager to find the method to run when the request with this
 * code is granted.
 */
package appnetframe.utils.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记以 requestCode 申请的权限被授予时调用的无参方法
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionGranted {
    int requestCode();
}

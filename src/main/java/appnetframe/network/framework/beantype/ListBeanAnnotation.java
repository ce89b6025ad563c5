package appnetframe.network.framework.beantype;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记响应实体的类型：PLAIN 表示 responseData 是单个对象，LIST 表示是该对象的数组。
 * RequestFactory 据此把 responseData 解析成实体或实体的 ArrayList。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ListBeanAnnotation {

    BEAN_TYPE Type();

    enum BEAN_TYPE {
        PLAIN,
        LIST
    }
}

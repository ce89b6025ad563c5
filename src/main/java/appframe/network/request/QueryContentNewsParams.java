/*
 * Carries only the category_id whose content is to be fetched.
 */
package appframe.network.request;

import java.io.Serializable;

/**
 * 内容分类获取
 */
public class QueryContentNewsParams implements Serializable{

    public String category_id;

}

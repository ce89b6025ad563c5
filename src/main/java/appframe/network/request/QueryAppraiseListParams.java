/*
 * Holds the hospital and register IDs, named in camelCase, unlike most sibling request classes.
 */
package appframe.network.request;

import java.io.Serializable;

/**
 * 查询评价列表
 */
public class QueryAppraiseListParams implements Serializable{

    public String hospitalId;
    public String registerId;

}

/*
 * Groups a list of AppraiseParams entries under one register_id, so that they are sent as a single
 * submission.
 */
package appframe.network.request;

import java.io.Serializable;
import java.util.List;

/**
 * 提交结果评价
 *
 */
public class AddAppraiseParams implements Serializable{

    public String register_id;
    public List<AppraiseParams> list;
}

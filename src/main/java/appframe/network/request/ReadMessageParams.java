package appframe.network.request;

import java.io.Serializable;

/**
 * 读取/删除消息参数
 */
public class ReadMessageParams implements Serializable {
    /**
     * 消息id
     */
    public String mess_id;
}

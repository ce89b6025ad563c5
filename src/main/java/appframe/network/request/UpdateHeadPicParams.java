package appframe.network.request;

import java.io.Serializable;

/**
 * 头像上传
 */
public class UpdateHeadPicParams implements Serializable{

    /**
     * 头像
     */
    public String fileContent;

    /**
     * 图片格式
     */
    public String fileExtName;
}

/*
 * Serializable pair of public strings: an image code's content and its id.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

/**
 * 验证码对象
 */
public class ImgCodeBean implements Serializable{
    public String imgContent;//验证码内容
    public String imgId;//验证码id
}

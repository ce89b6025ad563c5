/*
 * Holds a single boolean result flag, false until set.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspEMChatLoadingFailure {
    public boolean result ;
}

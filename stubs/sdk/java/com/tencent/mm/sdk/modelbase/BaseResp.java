// Stand-in for the WeChat SDK's BaseResp: the answer IWXAPI.handleIntent delivers to IWXAPIEventHandler.onResp.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    /** 0 paid, -1 failed, -2 cancelled by the user. */
    public int errCode;
    public String errStr;

    /** Kind of request answered; 5 = pay. */
    public abstract int getType();
}

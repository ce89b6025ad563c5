// Stand-in for the Hyphenate chat SDK's EMPushManager: there is no push server; a nickname update
// always succeeds (true).
package com.hyphenate.chat;

public class EMPushManager {

    EMPushManager() {
    }

    public boolean updatePushNickname(String nickname) {
        return true;
    }
}

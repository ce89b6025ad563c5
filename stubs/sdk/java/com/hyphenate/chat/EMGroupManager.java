// Stand-in for the Hyphenate chat SDK's EMGroupManager: the stand-in service has no groups.
package com.hyphenate.chat;

public class EMGroupManager {

    EMGroupManager() {
    }

    /** Nothing to load: groups are not kept. */
    public void loadAllGroups() {
    }
}

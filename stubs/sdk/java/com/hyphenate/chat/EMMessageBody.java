// Stand-in for the Hyphenate chat SDK's EMMessageBody: content of an EMMessage.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}

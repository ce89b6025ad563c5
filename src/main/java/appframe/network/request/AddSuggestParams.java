/*
 * Wraps the single free-text contents string of a suggestion submission.
 */
package appframe.network.request;

import java.io.Serializable;

/**
 * 意见建议
 */

public class AddSuggestParams implements Serializable {
    public String contents;
}

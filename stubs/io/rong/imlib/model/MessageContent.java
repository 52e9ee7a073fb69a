// Stand-in for RongCloud IM's message content base class (io.rong.imlib.model), which is not
// served here: a message body that encodes itself to bytes and carries user, mention and extra
// data.
package io.rong.imlib.model;

import android.os.Parcelable;
import org.json.JSONObject;

public abstract class MessageContent implements Parcelable {
    protected JSONObject jsonUserInfo;
    protected JSONObject jsonMentionInfo;
    protected String extra;

    public abstract byte[] encode();

}

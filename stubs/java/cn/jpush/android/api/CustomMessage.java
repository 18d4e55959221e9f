// Stand-in (not a rebuild) for JPush's cn.jpush.android.api.CustomMessage: a custom (in-app)
// message handed to JPushMessageReceiver.onMessage.
package cn.jpush.android.api;

public class CustomMessage {

    public String messageId;
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', extra='" + extra + "'}";
    }
}

// Stand-in (not a rebuild) for Agora RTM 1.x io.agora.rtm.ResultCallback: the answer to an
// asynchronous call of the in-process messaging hub, given on the main thread.
package io.agora.rtm;

public interface ResultCallback<T> {

    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}

/*
 * Keeps a WebSocket connection to the push server for as long as the service lives, sending a
 * heartbeat and an acknowledgement for each pushed message. It turns pushed message types into
 * EventBus posts or, for a turn notice, into a TranslucentActivity launch. onCreate builds the
 * heartbeat JSON and calls collect, which opens the socket on its own thread; onOpen starts the
 * heartbeat timer, and onClose stops it and calls collect again unless isStop is set. onDestroy
 * sets isStop before closing, so that close does not trigger a reconnect.
 */
package com.android.youth.Service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.android.youth.bean.AnchorOutBean;
import com.android.youth.bean.HeatBean;
import com.android.youth.bean.LoginOnLineBean;
import com.android.youth.bean.OffLiveBean;
import com.android.youth.bean.QueueMikeNoticeBean;
import com.android.youth.bean.ScanQrCodeBean;
import com.android.youth.bean.StopLiveBean;
import com.android.youth.bean.StopQueueMikeBean;
import com.android.youth.bean.UpdateMsgBean;
import com.android.youth.bean.WarnBean;
import com.android.youth.utils.AgoraUtils;
import com.android.youth.utils.AppUtils;
import com.android.youth.utils.RxTimer;
import com.google.gson.Gson;

import java.net.URI;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

public class SocketService extends BaseNoticService {
    private static final String TAG = "SocketService";
    WebSocketClient client;
    boolean isReConnecting = false;
    RxTimer rxTimer;
    Gson gson;
    HeatBean heatBean;
    UpdateMsgBean updateMsgBean;
    String heatjson = "";
    AnchorOutBean anchorOutBean;
    WarnBean warnBean;
    LoginOnLineBean loginOnLineBean;
    StopQueueMikeBean stopQueueMikeBean;
    QueueMikeNoticeBean queueMikeNoticeBean;
    /**
     * Marked volatile because onDestroy writes it on the service's thread while onClose reads it
     * on the socket's thread.
     */
    volatile boolean isStop = false;

    @Override
    public void onCreate() {
        super.onCreate();
        isStop = false;
        applyNotiKeepMech();
        gson = new Gson();
        heatBean = new HeatBean();
        updateMsgBean = new UpdateMsgBean();
        heatBean.setType("heart");
        // The user id and token are read once here, so the heartbeat keeps carrying the values
        // present when this service instance was created.
        heatBean.setUser_id(AppUtils.getUid() + "");
        heatBean.setToken(AppUtils.getToken());
        heatjson = gson.toJson(heatBean);
        collect();
    }

    private void collect() {
        // Each call builds a new thread and a new client, so a reconnect after close replaces the
        // client field rather than reusing the old socket.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {

                    // The endpoint can be overridden by the youth.socket.url system property;
                    // otherwise the built-in wss address is used.
                    client = new WebSocketClient(new URI(System.getProperty("youth.socket.url", "wss://203.0.113.10:8686/"))) {
                        @Override
                        public void onWebsocketPong(WebSocket conn, Framedata f) {
                            super.onWebsocketPong(conn, f);
                        }

                        @Override
                        public void onOpen(ServerHandshake handshakedata) {
                            Log.e(TAG, "已连接");
                            // The heartbeat starts only after the handshake succeeds, so nothing
                            // is sent before the connection opens.
                            startHeart();
                        }

                        @Override
                        public void onMessage(String message) {
                            Log.e(TAG, "收到消息");
                            try {
                                JSONObject jsonObject = new JSONObject(message);
                                // A message missing push_id or type throws JSONException here; the
                                // catch below logs it, and the message gets no acknowledgement or
                                // dispatch.
                                String push_id = jsonObject.getString("push_id");
                                String type = jsonObject.getString("type");
                                // The acknowledgement is sent before dispatch and for every type,
                                // including types not matched below.
                                updateMsg(push_id);
                                if (type.equals("wheat_notice")) {//排麦通知
                                    // The parsed bean travels as a parcelable extra, and NEW_TASK
                                    // is set because the activity is started from a service
                                    // context rather than from an activity.
                                    queueMikeNoticeBean=gson.fromJson(message, QueueMikeNoticeBean.class);
                                    Intent intent =new Intent(SocketService.this,TranslucentActivity.class);
                                    intent.putExtra("bean",queueMikeNoticeBean);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);

                                } else if (type.equals("wheat_quit")) {//下麦
                                    // This case and wheat_refuse both post a fresh, empty
                                    // OffLiveBean, so subscribers cannot tell the two apart.
                                    EventBus.getDefault().post(new OffLiveBean());
                                } else if (type.equals("online")) {//在线用户
                                    loginOnLineBean=gson.fromJson(message,LoginOnLineBean.class);
                                    EventBus.getDefault().post(loginOnLineBean);
                                } else if (type.equals("wheat_stop")) {//禁麦/解麦
                                    stopQueueMikeBean=gson.fromJson(message,StopQueueMikeBean.class);
                                    EventBus.getDefault().post(stopQueueMikeBean);
                                }else if (type.equals("chatroom_close")) {//主播结束直播
                                    EventBus.getDefault().post(gson.fromJson(message,StopLiveBean.class));
                                } else if (type.equals("warn")) {//警告
                                    warnBean=gson.fromJson(message,WarnBean.class);
                                    EventBus.getDefault().post(warnBean);

                                }else if (type.equals("wheat_refuse")) {//拒绝连麦
                                    EventBus.getDefault().post(new OffLiveBean());
                                }else if (type.equals("chatroom_unusual")) {//主播掉线
                                    anchorOutBean=gson.fromJson(message,AnchorOutBean.class);
                                    EventBus.getDefault().post(anchorOutBean);
                                }else if (type.equals("activity_scan")) {//扫码成功
                                    EventBus.getDefault().post(gson.fromJson(message,ScanQrCodeBean.class));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onClose(int code, String reason, boolean remote) {
                            Log.e(TAG, "close" + reason);
                            // The timer is stopped before any reconnect, so heartbeat ticks do not
                            // send on the closed client.
                            stopTimer();
                            if (!isStop) {
                                collect();
                            }
                        }

                        @Override
                        public void onError(Exception ex) {
                            ex.printStackTrace();
                        }
                    };
                    client.connect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        applyNotiKeepMech();
        // START_STICKY asks the system to recreate the service after killing it; onCreate then
        // opens a new connection.
        return START_STICKY;//被系统杀死后重启该 Service

    }



    private void startHeart() {
        if (rxTimer != null) {
            rxTimer = null;
        }
        rxTimer = new RxTimer(10, 10 * 60 * 60 * 24 * 73, new RxTimer.TimerCall() {
            @Override
            public void onTick(long number) {
                sendMsg(heatjson);
            }

            @Override
            public void onFinish() {

            }
        });
        rxTimer.start();
    }

    private void updateMsg(String push_id) {
        // The single UpdateMsgBean is reused, and only push_id changes from one acknowledgement to
        // the next.
        updateMsgBean.setType("update");
        updateMsgBean.setPush_id(push_id);
        sendMsg(gson.toJson(updateMsgBean));
    }

    private void reConnectWebSocket() {
        client.connect();
    }

    private void sendMsg(String message) {
        client.send(message);
        Log.e(TAG, "send");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isStop = true;
        try {
            // client can still be null if the connect thread has not assigned it yet; the catch
            // absorbs that and any close failure, so the cleanup below still runs.
            client.close();
        } catch (Exception e) {
            ;
        }
        unApplyNotiKeepMech();
        stopTimer();
        AgoraUtils.loginOut();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    public static void startService(Context context) {
        Intent intent = new Intent(context, SocketService.class);
        // From Android O on, a background caller must use startForegroundService; older versions
        // use the plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }

    }

    public static void stopService(Context context) {
        Intent intent = new Intent(context, SocketService.class);
        context.stopService(intent);
    }

    private void stopTimer() {
        if (rxTimer != null) {
            // With no active timer this only clears the field, so onClose and onDestroy may both
            // call it.
            RxTimer.destoryTimer(rxTimer);
        }
        rxTimer = null;
    }


}

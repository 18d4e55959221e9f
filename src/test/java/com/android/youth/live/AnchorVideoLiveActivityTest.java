/*
 * Drives the host side of a video live against the stub server. The app builds the room through
 * the create screen, and a second user acts as the viewer through its own server token and RTM
 * client. The test then checks the camera view, chat in both directions and what the server
 * answers once the live is over. The viewer Peer is built before the app logs in, so that
 * account's token already exists.
 */
package com.android.youth.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.SurfaceView;
import android.widget.EditText;

import com.android.youth.Phone;
import com.android.youth.R;
import com.android.youth.live.ui.VideoGridContainer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnchorVideoLiveActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    /** Starts a video live from the create screen, shows the camera, talks with a viewer and ends it. */
    @Test
    public void hostVideoLive() {
        LiveRig.Peer viewer = new LiveRig.Peer(LiveRig.user("观众亥", "女", 0));
        LiveRig.app(LiveRig.user("主播戌", "男", 0));
        // Type 3 goes in as an int extra, and confirming with a title must lead to the video room.
        Phone.start(CreateLiveActivity.class, new Intent(RuntimeEnvironment.getApplication(), CreateLiveActivity.class).putExtra("type", 3));
        ((EditText) Phone.top().findViewById(R.id.etTitle)).setText("视频交友");
        Phone.click(R.id.btnConfirm);
        AnchorVideoLiveActivity room = (AnchorVideoLiveActivity) Phone.waitFor(AnchorVideoLiveActivity.class, 3000);
        Phone.pump(300);
        assertTrue(Phone.screen(), Phone.screen().contains("主播戌"));
        VideoGridContainer grid = room.findViewById(R.id.live_video_grid_layout);
        // The grid's first child must already be a SurfaceView before any viewer has joined.
        assertTrue(grid.getChildAt(0) instanceof SurfaceView);

        viewer.call("api/chatroom/join", "id", room.id);
        viewer.joinChannel(room.id);
        viewer.send(LiveRig.msg(viewer, "画面清楚"));
        LiveRig.send((EditText) room.findViewById(R.id.etContent), "谢谢捧场");
        assertTrue(Phone.screen(), Phone.screen().contains("画面清楚"));
        assertTrue(viewer.heardText(), viewer.heardText().contains("谢谢捧场"));

        Phone.click(R.id.ivClose);
        LiveRig.dialogClick(R.id.btnConfirm);
        assertTrue(Phone.screen(), Phone.screen().contains("确定"));
        // A fresh join by the viewer after ending is refused with the ended message, which proves
        // the close reached the server and not only the screen.
        assertEquals("直播已结束", viewer.call("api/chatroom/join", "id", room.id).get("msg").getAsString());
        viewer.leave();
    }
}

/*
 * Tests the report and feedback forms, each a fragment of ComplaintsActivity located with
 * Mine.fragmentView. A report looks a user up by number through the search key, then submits a
 * reason and details. The server keeps each submission as a JsonObject in a named list of its
 * State, which is read back to check the fields. Empty-field checks and the unknown-user toast are
 * covered too.
 */
package com.android.youth.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.android.youth.Phone;
import com.android.youth.R;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class ComplaintsActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    /**
     * Gives the server state's list under that name, with ArrayList::new passed to supply it.
     */
    private static List<JsonObject> bag(String name) {
        return Phone.server().state.bag(name, ArrayList::new);
    }

    @Test
    public void aUserFoundByIdIsReported() {
        State.User other = Mine.login("女");
        State.User me = Mine.login("男");
        Phone.start(ComplaintsActivity.class, new Intent());
        View form = Mine.fragmentView(ComplaintsFragment.class);
        EditText no = form.findViewById(R.id.etNo);
        no.setText(other.number);
        // Calling onEditorAction with the search action stands in for the keyboard's search key,
        // which starts the lookup.
        no.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Mine.waitText(other.s("nickname"), 3000).contains(other.s("nickname")));

        ((EditText) form.findViewById(R.id.etReason)).setText("骚扰");
        ((EditText) form.findViewById(R.id.etContent)).setText("多次发送骚扰信息");
        Mine.tap(form.findViewById(R.id.btnSubmit));
        assertTrue(Mine.waitText("举报成功", 3000).contains("[toast] 举报成功，我们会尽快处理"));
        // The last entry is the newest, since submissions from all tests append to the same list.
        JsonObject report = bag("reports").get(bag("reports").size() - 1);
        assertEquals(me.id, report.get("user_id").getAsInt());
        assertEquals(other.id, report.get("report_id").getAsInt());
        assertEquals("骚扰", report.get("reason").getAsString());
    }

    @Test
    public void reportFormChecksItsFields() {
        Mine.login("男");
        Phone.start(ComplaintsActivity.class, new Intent());
        View form = Mine.fragmentView(ComplaintsFragment.class);
        Mine.tap(form.findViewById(R.id.btnSubmit));
        assertTrue(Mine.waitText("请输入被举报人ID", 1000).contains("[toast] 请输入被举报人ID"));

        EditText no = form.findViewById(R.id.etNo);
        // A number the stub server is expected to match to no user, so the lookup ends in a
        // not-found toast.
        no.setText("999999");
        no.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Mine.waitText("该用户不存在", 3000).contains("[toast] 该用户不存在"));
    }

    @Test
    public void feedbackIsSent() {
        State.User me = Mine.login("女");
        Phone.start(ComplaintsActivity.class, new Intent());
        View form = Mine.fragmentView(FeedbackFragment.class);
        Mine.tap(form.findViewById(R.id.btnSubmit));
        assertTrue(Mine.waitText("请输入您的意见和建议", 1000).contains("[toast] 请输入您的意见和建议"));

        ((EditText) form.findViewById(R.id.etContent)).setText("希望增加夜间模式");
        Mine.tap(form.findViewById(R.id.btnSubmit));
        assertTrue(Mine.waitText("感谢您的反馈", 3000).contains("[toast] 提交成功，感谢您的反馈"));
        // The feedback must be stored under my id with the exact text typed.
        JsonObject feedback = bag("feedback").get(bag("feedback").size() - 1);
        assertEquals(me.id, feedback.get("user_id").getAsInt());
        assertEquals("希望增加夜间模式", feedback.get("content").getAsString());
    }
}

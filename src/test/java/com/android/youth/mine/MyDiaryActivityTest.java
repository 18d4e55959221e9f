/*
 * Tests the screen that lists the user's own diaries and the screen that publishes one. It covers
 * publishing from an empty list, the rule that a photo is needed, and liking and deleting a listed
 * diary. Each result is checked on screen and through myDiaries, which calls the API directly
 * instead of reading the view.
 */
package com.android.youth.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.youth.Phone;
import com.android.youth.R;
import com.android.youth.api.NetWorkManager;
import com.android.youth.bean.YouthDiaryBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyDiaryActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    private static List<YouthDiaryBean> myDiaries() {
        // Blocks for page 1 with 10 rows, third argument 2. Counts asserted after each step come
        // from this server answer.
        return NetWorkManager.getRequest().getYouthDiaryList(1, 10, 2).blockingFirst().getData().getRows();
    }

    @Test
    public void aDiaryWithAPhotoIsPublishedAndListed() throws Exception {
        Mine.login("女");
        Phone.start(MyDiaryActivity.class, new Intent());
        Mine.waitText("暂无数据", 3000);
        Phone.click(R.id.tvPublish);
        Phone.waitFor(PublishDiaryActivity.class, 3000);
        Mine.type(R.id.etContent, "今天去看了海");
        Phone.click(R.id.btnPublish);
        // Text without a photo is refused with a toast, so the list is still empty at this point.
        assertTrue(Mine.waitText("请至少上传一张照片", 1000).contains("[toast] 请至少上传一张照片"));

        // Row 0 of the photo grid opens the picker, and pickPicture answers it with a generated
        // image.
        Mine.tapRow(R.id.mRecyclerView, 0);
        Mine.pickPicture(0x66CC99);
        Phone.waitFor(PublishDiaryActivity.class, 2000);
        Phone.click(R.id.btnPublish);

        Phone.waitFor(MyDiaryActivity.class, 5000);
        assertTrue(Mine.waitText("今天去看了海", 3000).contains("今天去看了海"));
        assertEquals(1, myDiaries().size());
        // The stored image path contains "/uploads/", so the picked file went to the server's
        // upload area.
        assertTrue(myDiaries().get(0).getImgs().contains("/uploads/"));
    }

    @Test
    public void myDiaryIsLikedAndDeleted() {
        Mine.login("男");
        // Creates the diary through the API, so the list shows it on its first load.
        NetWorkManager.getRequest().publishYouthDiary("周末爬山", Phone.server().baseUrl() + "static/d1.png", null, 0).blockingFirst();
        Phone.start(MyDiaryActivity.class, new Intent());
        Mine.waitText("周末爬山", 3000);
        RecyclerView list = Phone.top().findViewById(R.id.mRecyclerView);
        // Measures and lays out the list at 1080x2000 so findViewHolderForAdapterPosition(0) can
        // return a holder for the first row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);

        Mine.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvPraise));
        Phone.pump(500);
        // my_praise 1 means the server has recorded this user's like.
        assertEquals(1, myDiaries().get(0).getMy_praise());

        Mine.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDelete));
        // Delete asks for confirmation first; Mine.confirm accepts it.
        Mine.confirm();
        Phone.pump(500);
        assertTrue(myDiaries().isEmpty());
        assertFalse(Phone.screen().contains("周末爬山"));
    }
}

/*
 * Checks that a search by place lists users living there. A user in 四川省-成都市 and a searcher
 * elsewhere are created. The result screen, opened with one place parameter, must list the first
 * user and must not contain the other name checked in the assertion.
 */
package com.android.youth.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.youth.Phone;
import com.android.youth.bean.SearchParamBean;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void resultsMatchTheSearchedPlace() {
        HomeSteps.newUser("成都姑娘", "女", "四川省-成都市", 0);
        HomeSteps.newUser("找成都的人", "男", "上海市-上海市", 0);
        ArrayList<SearchParamBean> params = new ArrayList<>();
        params.add(new SearchParamBean("place", "成都市", "居住地"));
        // The parameters travel as an ArrayList extra under the key params.
        Phone.start(SearchResultActivity.class, new Intent().putExtra("params", params));
        Phone.pump(800);
        String screen = Phone.screen();
        assertTrue(screen, screen.contains("搜索结果") && screen.contains("成都姑娘") && !screen.contains("阿杰"));
    }
}

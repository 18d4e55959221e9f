/*
 * Represents one ranking list row, either a title or a user. The constructor chosen decides which,
 * and the flag cannot change afterwards.
 */
package com.android.youth.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

//首页排行榜分组：标题或一行用户
public class MySection extends JSectionEntity {

    private boolean isHeader;
    private Object object;

    public MySection(String header) {
        this.isHeader = true;
        this.object = header;
    }

    public MySection(RankBean bean) {
        this.isHeader = false;
        this.object = bean;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    /**
     * The Object is a String when isHeader() is true and a RankBean when it is false, matching the
     * constructor that was used.
     */
    public Object getObject() {
        return object;
    }
}

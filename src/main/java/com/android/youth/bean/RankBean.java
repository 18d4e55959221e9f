/*
 * Adds an id and a rank to the shared member fields, so getDescribe and getSimpleDesc work on
 * ranking rows too.
 */
package com.android.youth.bean;

//排行榜用户
public class RankBean extends MemberBean {

    private int id;
    //名次，客户端按返回顺序赋值
    private int rank;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}

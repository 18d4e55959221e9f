/*
 * Holds unread notification counts: a total plus a nested ReadListBean with one counter per
 * category. Nothing here ties total to the five category counts, so each is read on its own.
 */
package com.android.youth.bean;

//各类通知未读数
public class RemindNotifyBean {

    /**
     * An int, so a missing total reads 0 rather than null.
     */
    private int total;
    private ReadListBean read_list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ReadListBean getRead_list() {
        return read_list;
    }

    public void setRead_list(ReadListBean read_list) {
        this.read_list = read_list;
    }

    //1系统 2关注 3礼物 4活动 5支付
    public static class ReadListBean {
        /**
         * Each readN is the unread count for category N in the list above, and an unset counter
         * reads 0.
         */
        private int read1;
        private int read2;
        private int read3;
        private int read4;
        private int read5;

        public int getRead1() {
            return read1;
        }

        public void setRead1(int read1) {
            this.read1 = read1;
        }

        public int getRead2() {
            return read2;
        }

        public void setRead2(int read2) {
            this.read2 = read2;
        }

        public int getRead3() {
            return read3;
        }

        public void setRead3(int read3) {
            this.read3 = read3;
        }

        public int getRead4() {
            return read4;
        }

        public void setRead4(int read4) {
            this.read4 = read4;
        }

        public int getRead5() {
            return read5;
        }

        public void setRead5(int read5) {
            this.read5 = read5;
        }
    }
}

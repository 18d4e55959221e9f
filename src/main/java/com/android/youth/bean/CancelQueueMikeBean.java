package com.android.youth.bean;

/**
 * 取消排麦
 */
public class CancelQueueMikeBean {
}

/*
 * Stand-in for MarqueeView's IMarqueeItem (com.sunfusheng.marqueeview, not served by any
 * registry): an item that gives the text the marquee shows for it.
 */
package com.sunfusheng.marqueeview;

public interface IMarqueeItem {
    CharSequence marqueeMessage();
}

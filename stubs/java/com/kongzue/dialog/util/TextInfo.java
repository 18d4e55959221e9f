/*
 * Stand-in for the Kongzue DialogV3 TextInfo (not served by any registry): the text look of a
 * dialog element. Only the font colour is kept; 1 means "not set", as in the library.
 */
package com.kongzue.dialog.util;

public class TextInfo {
    private int fontColor = 1;

    public int getFontColor() {
        return fontColor;
    }

    public TextInfo setFontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }
}

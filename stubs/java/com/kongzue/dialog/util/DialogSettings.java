/*
 * Stand-in for the Kongzue DialogV3 DialogSettings (not served by any registry): global look of
 * the stand-in dialogs. style STYLE_IOS centres the message; theme picks light or dark dialogs;
 * buttonTextInfo / buttonPositiveTextInfo colour the cancel and OK buttons of MessageDialog.
 */
package com.kongzue.dialog.util;

public class DialogSettings {

    public enum STYLE {
        STYLE_MATERIAL, STYLE_IOS
    }

    public enum THEME {
        LIGHT, DARK
    }

    public static STYLE style = STYLE.STYLE_MATERIAL;
    public static THEME theme = THEME.LIGHT;
    public static TextInfo buttonTextInfo;
    public static TextInfo buttonPositiveTextInfo;
}

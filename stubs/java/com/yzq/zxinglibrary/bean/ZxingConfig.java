// Stand-in (not a rebuild) for com.yzq.zxinglibrary.bean.ZxingConfig, the scanner's settings,
// passed to CaptureActivity in the "zxingConfig" extra.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {

    /** Whether the scanner offers picking a picture from the album. */
    private boolean isShowAlbum = true;

    public void setShowAlbum(boolean showAlbum) {
        isShowAlbum = showAlbum;
    }
}

// Stand-in for PictureSelector's Luban compressor (com.luck.picture.lib.compress), which is not
// served here.
package com.luck.picture.lib.compress;

import com.luck.picture.lib.entity.LocalMedia;
import java.util.List;

public interface OnCompressListener {
    void onStart();

    void onSuccess(List<LocalMedia> list);

    void onError(Throwable e);
}

// Stand-in for PictureSelector (com.luck.picture.lib, version 2), which is not served here: the
// listener of the picker fragment the app's picture sheet hosts.
package com.luck.picture.lib.interfaces;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface PictureSelectorFragmentListener {
    void onSelectedImages(List<LocalMedia> result, boolean isOpenOriginImage, boolean isOpenCamera);
}

/*
 * Runs 1000 ms after a photo upload; adds one to photoCount.
 */
package app.member.profile

/**
 * 图片上传成功回调
 */
class UploadPhotoCountIncrement(private val viewModel: BaseInfoViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.run { photoCount.postValue(photoCount.value?.plus(1)) }
    }
}

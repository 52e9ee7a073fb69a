/*
 * Runs 1000 ms after a video upload; raises the shared photoCount by one.
 */
package app.member.profile

//视频上传成功回调
class UploadVideoCountIncrement(private val viewModel: BaseInfoViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.run {
            photoCount.postValue(photoCount.value?.plus(1))
        }
    }
}

package facegift

/** The ids of the face gifts (gifts with a face effect) sent in the rooms since the app started. */
object FaceGiftStore {
    val faceGiftIds = mutableListOf<String>()
}

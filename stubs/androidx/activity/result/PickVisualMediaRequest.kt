/*
 * Stand-in for the photo-picker request of androidx.activity 1.7, which the served activity 1.2.4
 * (the newest that links against the API-29 framework resources) lacks. See PickVisualMediaContracts.
 */
package androidx.activity.result

import androidx.activity.result.contract.PickVisualMediaContracts.PickVisualMedia

/** What the picker offers: images, videos or both. */
class PickVisualMediaRequest(val mediaType: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo)

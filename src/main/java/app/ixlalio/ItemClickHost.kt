package app.ixlalio

import api.response.IMadeItAllWithPhotos

/** Holds the optional click callback of an I-made-it-with-photos item. */
interface ItemClickHost {
    val onClick: ((IMadeItAllWithPhotos) -> Unit)?
}
